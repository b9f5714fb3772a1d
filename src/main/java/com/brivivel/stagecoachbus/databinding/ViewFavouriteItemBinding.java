/*
 * Binds the views of a favourite item: three icons, a badge, name, price and details text, a
 * divider and a container. Unlike the inflate methods that take attachToParent, inflate here
 * always adds the layout's views into the given parent and then binds the parent itself. getRoot
 * therefore returns the caller's container, not a newly created view. bind looks up nine required
 * children in order and returns a full binding or throws naming the first missing id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewFavouriteItemBinding implements ViewBinding {
  /**
   * Typed as a plain View, and bind does not cast it, so a root of any view type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.itemIcon.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final SCTextView nameText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SCTextView priceText;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final SCTextView favouriteDetails;

  @NonNull
  public final ImageView alertIcon;

  private ViewFavouriteItemBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull View divider, @NonNull SCTextView nameText, @NonNull LinearLayout container,
      @NonNull SCTextView priceText, @NonNull ImageView favIcon, @NonNull ImageView badgeIcon, @NonNull SCTextView favouriteDetails, @NonNull ImageView alertIcon) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.divider = divider;
    this.nameText = nameText;
    this.container = container;
    this.priceText = priceText;
    this.favIcon = favIcon;
    this.badgeIcon = badgeIcon;
    this.favouriteDetails = favouriteDetails;
    this.alertIcon = alertIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it becomes the binding
    // root. A null parent throws with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the lookups in bind find
    // them beneath parent.
    inflater.inflate(R.layout.view_favourite_item, parent);
    return bind(parent);
  }

  /**
   * When called from inflate, rootView is the caller's parent. If that parent already holds
   * another view with one of these ids, the first match found beneath it is bound.
   */
  @NonNull
  public static ViewFavouriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.itemIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameText;
      SCTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.priceText;
      SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.favouriteDetails;
      SCTextView favouriteDetails = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteDetails == null) {
          break missingId;
      }
      id = R.id.alertIcon;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
          break missingId;
      }
      return new ViewFavouriteItemBinding(rootView, iconView, divider, nameText, container,
          priceText, favIcon, badgeIcon, favouriteDetails, alertIcon);
    }
    // Example: if every view through favouriteDetails is found but R.id.alertIcon is not, id holds
    // R.id.alertIcon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
