/*
 * Binds the view_select_address_single layout. inflate builds the tree and passes its root to
 * bind, which finds four child views by id in a fixed order and passes them with the root to the
 * private constructor. Lookups stop at the first missing id with an exception, so a returned
 * binding always has all four views set. The root must be a ConstraintLayout, because bind casts
 * it before constructing the binding.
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

public final class ViewSelectAddressSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final SCTextView addressText;

  @NonNull
  public final ImageView addressChevronImageView;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ViewSelectAddressSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull View addressDivider,
      @NonNull SCTextView addressText, @NonNull ImageView addressChevronImageView) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressDivider = addressDivider;
    this.addressText = addressText;
    this.addressChevronImageView = addressChevronImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAddressSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's LayoutParams to the root without
    // attaching it. Attaching is done below, so it happens at most once.
    View root = inflater.inflate(R.layout.view_select_address_single, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAddressSingleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.addressIcon;
      // A view under this id with a type other than ImageView throws ClassCastException on
      // assignment rather than returning null.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressDivider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.addressText;
      SCTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressChevronImageView;
      ImageView addressChevronImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressChevronImageView == null) {
          break missingId;
      }
      // The cast of rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewSelectAddressSingleBinding((ConstraintLayout) rootView, addressIcon,
          addressDivider, addressText, addressChevronImageView);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.brivivel.stagecoachbus:id/addressText" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
