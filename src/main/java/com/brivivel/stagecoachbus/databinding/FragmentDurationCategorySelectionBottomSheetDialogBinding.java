/*
 * Wraps the duration-picker bottom sheet's view tree. bind looks up the confirm button and the
 * duration selection view by ID and throws a NullPointerException naming the first one that is
 * absent. It then builds the binding with the root LinearLayout, which is also stored a second
 * time as container.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.picker.durationcategory.DurationSelectionView;

public final class FragmentDurationCategorySelectionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCButton confirmButton;

  @NonNull
  public final DurationSelectionView durationSelection;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentDurationCategorySelectionBottomSheetDialogBinding(
      @NonNull LinearLayout rootView, @NonNull SCButton confirmButton,
      @NonNull DurationSelectionView durationSelection, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.durationSelection = durationSelection;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDurationCategorySelectionBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the exception code, with id left at the ID
    // that was not found.
    missingId: {
      id = R.id.confirmButton;
      SCButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.durationSelection;
      DurationSelectionView durationSelection = ViewBindings.findChildViewById(rootView, id);
      if (durationSelection == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself serves as the container, so this step cannot
      // fail.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentDurationCategorySelectionBottomSheetDialogBinding((LinearLayout) rootView,
          confirmButton, durationSelection, container);
    }
    // If confirmButton is missing, durationSelection is never looked up, and the message names
    // confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
