/*
 * Binds one carousel item: an image, a badge, a title, a subtitle and their container. inflate
 * always adds the item layout into the given parent and binds that parent, so the parent becomes
 * the root. bind finds five required children in order and throws naming the first that is
 * missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewFavouritesCarouselItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.itemTitleText, not from R.id.titleText.
   */
  @NonNull
  public final SCTextView titleText;

  /**
   * Bound from R.id.itemContainer.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final SCTextView subtitleText;

  private ViewFavouritesCarouselItemBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull SCTextView titleText, @NonNull ConstraintLayout container,
      @NonNull ImageView badgeView, @NonNull SCTextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.container = container;
    this.badgeView = badgeView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavouritesCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the layout is added to it and bind searches beneath
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the item's views to parent. This is why the next line
    // binds parent rather than a separate root.
    inflater.inflate(R.layout.view_favourites_carousel_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFavouritesCarouselItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SCTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewFavouritesCarouselItemBinding(rootView, imageView, titleText, container,
          badgeView, subtitleText);
    }
    // Example: if imageView, the title and the container are found but R.id.badgeView is not, id
    // holds R.id.badgeView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
