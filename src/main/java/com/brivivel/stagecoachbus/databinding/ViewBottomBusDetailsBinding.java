/*
 * Holds typed references to the views of the bus details bottom panel, so callers reach each one
 * without looking it up again. inflate builds R.layout.view_bottom_bus_details, adds it to a
 * parent if asked, and passes the new root to bind. bind looks up fourteen required child views in
 * a fixed order. It either returns a binding that holds all of them or throws an exception naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a binding never changes which views it points to.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewBottomBusDetailsBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. It is kept private and exposed through getRoot,
   * and bind requires it to be a LinearLayout because it casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.closeButton, not by an id that matches this field's name.
   */
  @NonNull
  public final ImageButton closeDetailsButton;

  @NonNull
  public final FrameLayout frame;

  /**
   * Bound from R.id.detailsLayout.
   */
  @NonNull
  public final LinearLayout busDetailsContainerLayout;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final SCTextView statusText;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Bound from R.id.rightLayout, while leftLayout above comes from R.id.leftLayout.
   */
  @NonNull
  public final LinearLayout favouriteButtonsLayout;

  @NonNull
  public final UnifiedProgressBar progressBar;

  /**
   * Bound from R.id.actionButton, whereas the remove button below uses the matching
   * R.id.removeBusFromFavouritesButton id.
   */
  @NonNull
  public final ImageButton addBusToFavouritesButton;

  @NonNull
  public final ImageButton removeBusFromFavouritesButton;

  @NonNull
  public final SCTextView noBusInformation;

  @NonNull
  public final LinearLayout noInternetLayout;

  private ViewBottomBusDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeDetailsButton, @NonNull FrameLayout frame,
      @NonNull LinearLayout busDetailsContainerLayout, @NonNull SCTextView titleText,
      @NonNull ImageView iconView, @NonNull FrameLayout statusFrame,
      @NonNull SCTextView statusText, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout favouriteButtonsLayout, @NonNull UnifiedProgressBar progressBar,
      @NonNull ImageButton addBusToFavouritesButton, @NonNull ImageButton removeBusFromFavouritesButton, @NonNull SCTextView noBusInformation, @NonNull LinearLayout noInternetLayout) {
    this.rootView = rootView;
    this.closeDetailsButton = closeDetailsButton;
    this.frame = frame;
    this.busDetailsContainerLayout = busDetailsContainerLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.statusFrame = statusFrame;
    this.statusText = statusText;
    this.leftLayout = leftLayout;
    this.favouriteButtonsLayout = favouriteButtonsLayout;
    this.progressBar = progressBar;
    this.addBusToFavouritesButton = addBusToFavouritesButton;
    this.removeBusFromFavouritesButton = removeBusFromFavouritesButton;
    this.noBusInformation = noBusInformation;
    this.noInternetLayout = noInternetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets parent supply layout parameters for the
    // root, while the explicit addView below decides attachment. Because addView is called on it,
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_bus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown when the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches beneath rootView but not
   * rootView itself. It also casts rootView to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static ViewBottomBusDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Each null check breaks out of this labelled block. The return is reached only after all
    // fourteen lookups succeed, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDetailsButton == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout busDetailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (busDetailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.statusFrame;
      FrameLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.statusText;
      SCTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout favouriteButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButtonsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton addBusToFavouritesButton = ViewBindings.findChildViewById(rootView, id);
      if (addBusToFavouritesButton == null) {
        break missingId;
      }

      id = R.id.removeBusFromFavouritesButton;
      ImageButton removeBusFromFavouritesButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeBusFromFavouritesButton == null) {
          break missingId;
      }
      id = R.id.noBusInformation;
      SCTextView noBusInformation = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (noBusInformation == null) {
          break missingId;
      }
      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
          break missingId;
      }
      // The arguments follow the constructor's parameter order, so adding a bound view means
      // extending the field list, the constructor and this call together.
      return new ViewBottomBusDetailsBinding((LinearLayout) rootView, closeDetailsButton, frame,
          busDetailsContainerLayout, titleText, iconView, statusFrame, statusText, leftLayout, favouriteButtonsLayout,
          progressBar, addBusToFavouritesButton, removeBusFromFavouritesButton, noBusInformation, noInternetLayout);
    }
    // Example: if every view up to progressBar is found but R.id.actionButton is absent, id still
    // holds R.id.actionButton here, and the message is the prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
