/*
 * Binds the fare chip layout: two icons and a label inside a ConstraintLayout root. inflate builds
 * R.layout.view_fare_chip, adds it to parent if asked and calls bind. bind finds the three
 * children in order and throws naming the first missing id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewFareChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fareChipIcon;

  @NonNull
  public final ImageView fareChipGeneralInformation;

  @NonNull
  public final SCTextView labelText;

  private ViewFareChipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fareChipIcon,
      @NonNull ImageView fareChipGeneralInformation, @NonNull SCTextView labelText) {
    this.rootView = rootView;
    this.fareChipIcon = fareChipIcon;
    this.fareChipGeneralInformation = fareChipGeneralInformation;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFareChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in the addView below, which
    // runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_fare_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFareChipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // The icon ids use snake_case, unlike labelText: fareChipIcon maps to start_icon and fareChipGeneralInformation to
      // end_icon.
      id = R.id.start_icon;
      ImageView fareChipIcon = ViewBindings.findChildViewById(rootView, id);
      if (fareChipIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView fareChipGeneralInformation = ViewBindings.findChildViewById(rootView, id);
      if (fareChipGeneralInformation == null) {
        break missingId;
      }

      id = R.id.labelText;
      SCTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ViewFareChipBinding((ConstraintLayout) rootView, fareChipIcon, fareChipGeneralInformation, labelText);
    }
    // Example: if start_icon exists but end_icon does not, id is left at R.id.end_icon and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
