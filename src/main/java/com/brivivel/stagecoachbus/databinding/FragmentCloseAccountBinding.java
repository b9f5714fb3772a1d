/*
 * Binds the account-closing screen's LinearLayout root. bind looks up eleven children in a fixed
 * order: an edit field, seven text views, a button, a progress bar and a toolbar, which it wraps
 * in its own ToolbarOnlyTitleBinding. The first absent ID ends the search with a
 * NullPointerException naming it; otherwise the constructor stores every view in a public final
 * field. The progress field is an alias of progressBar.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCEditTextFullStyle emailField;

  @NonNull
  public final SCTextView firstText;

  @NonNull
  public final SCTextView secondText;

  @NonNull
  public final SCTextView thirdText;

  @NonNull
  public final SCButton button;

  @NonNull
  public final SCTextView fourthText;

  @NonNull
  public final SCTextView fifthText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SCTextView sixthText;

  @NonNull
  public final SCTextView seventhText;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarOnlyTitleBinding toolbar;

  /**
   * Not a separate view: the constructor points it at the same ProgressBar as progressBar, so
   * either name changes one widget.
   */
  @NonNull
  public final ProgressBar progress;

  private FragmentCloseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SCEditTextFullStyle emailField, @NonNull SCTextView firstText,
      @NonNull SCTextView secondText, @NonNull SCTextView thirdText, @NonNull SCButton button,
      @NonNull SCTextView fourthText, @NonNull SCTextView fifthText,
      @NonNull ProgressBar progressBar, @NonNull SCTextView sixthText,
      @NonNull SCTextView seventhText, @NonNull ToolbarOnlyTitleBinding toolbar) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.button = button;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.progressBar = progressBar;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.toolbar = toolbar;
    // Assigned after progressBar so the alias copies the field that is already set; both
    // references end up equal.
    this.progress = this.progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailField;
      SCEditTextFullStyle emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      // firstText, secondText and button use closeAccount-prefixed IDs; the other views are looked
      // up by IDs named like their fields.
      id = R.id.closeAccountFirstText;
      SCTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.closeAccountSecondText;
      SCTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      SCTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.closeAccountButton;
      SCButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fourthText;
      SCTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      SCTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sixthText;
      SCTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      SCTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never passed null from
      // here.
      ToolbarOnlyTitleBinding binding_toolbar = ToolbarOnlyTitleBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new FragmentCloseAccountBinding((LinearLayout) rootView, emailField, firstText,
          secondText, thirdText, button, fourthText, fifthText, progressBar, sixthText, seventhText,
          binding_toolbar);
    }
    // id holds the last ID tried; e.g. a missing progressBar reports id/progressBar even though
    // the seven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
