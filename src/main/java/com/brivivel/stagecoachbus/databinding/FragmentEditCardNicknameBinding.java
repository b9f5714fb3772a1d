/*
 * Binds the edit-card-nickname layout to typed fields. inflate creates the view tree from the
 * layout resource and passes it to bind. bind finds 11 required children by ID and hands them to
 * the private constructor. A missing child makes bind throw a NullPointerException naming the
 * first absent ID, so callers either get every field filled or no binding at all.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentEditCardNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with ID closeIcon.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final SCButton saveButton;

  @NonNull
  public final SCButton cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCTextView labelText;

  @NonNull
  public final SCTextView hintText;

  /**
   * Filled from the child with ID errorText.
   */
  @NonNull
  public final SCTextView errorMessage;

  @NonNull
  public final SCEditTextFullStyle nicknameInput;

  @NonNull
  public final SCTextView counterText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEditCardNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull SCButton saveButton,
      @NonNull SCButton cancelButton, @NonNull View divider, @NonNull SCTextView titleText,
      @NonNull SCTextView labelText, @NonNull SCTextView hintText, @NonNull SCTextView errorMessage,
      @NonNull SCEditTextFullStyle nicknameInput, @NonNull SCTextView counterText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorMessage = errorMessage;
    this.nicknameInput = nicknameInput;
    this.counterText = counterText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The attachToParent flag here replaces the inflater's own attach option, so the returned
   * binding always wraps the inflated layout root.
   */
  @NonNull
  public static FragmentEditCardNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent instead of the new layout root, and bind would then search the wrong view and cast
    // the parent to ConstraintLayout. The parent is still used to compute the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_edit_card_nickname, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound whether or not it was attached, so a missing child fails here with the
    // same exception bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardNicknameBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break ends the labelled block early and skips the return, leaving id set to the lookup
    // that returned null.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SCButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      SCTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      SCTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.errorText;
      SCTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.nicknameInput;
      SCEditTextFullStyle nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.counterText;
      SCTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class fails here
      // with ClassCastException.
      return new FragmentEditCardNicknameBinding((ConstraintLayout) rootView, closeImage,
          saveButton, cancelButton, divider, titleText, labelText, hintText, errorMessage,
          nicknameInput, counterText, progressBar);
    }
    // Lookups stop at the first failure. If both saveButton and progressBar are absent, the
    // message names saveButton, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
