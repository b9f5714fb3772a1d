/*
 * Binds the email-already-registered screen's view tree to typed fields. bind looks up three
 * buttons and two text views by ID in a fixed order. The first null result becomes a
 * NullPointerException naming that ID; if none is null, the private constructor stores them with
 * the RelativeLayout root returned by getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentEmailAlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SCButton loginButton;

  @NonNull
  public final SCButton resetButton;

  /**
   * Filled from the child with ID emailCancelButton.
   */
  @NonNull
  public final SCButton cancelButton;

  @NonNull
  public final SCTextView messageText;

  /**
   * Filled from the child with ID emailTitleText.
   */
  @NonNull
  public final SCTextView titleText;

  private FragmentEmailAlreadyRegisteredBinding(@NonNull RelativeLayout rootView,
      @NonNull SCButton loginButton, @NonNull SCButton resetButton, @NonNull SCButton cancelButton,
      @NonNull SCTextView messageText, @NonNull SCTextView titleText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.resetButton = resetButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAlreadyRegisteredBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break exits this labelled block without building a binding, leaving id at the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.loginButton;
      SCButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      SCButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.emailCancelButton;
      SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      SCTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.emailTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new FragmentEmailAlreadyRegisteredBinding((RelativeLayout) rootView, loginButton,
          resetButton, cancelButton, messageText, titleText);
    }
    // Lookups stop at the first failure. A layout lacking both resetButton and messageText
    // therefore yields a message naming resetButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
