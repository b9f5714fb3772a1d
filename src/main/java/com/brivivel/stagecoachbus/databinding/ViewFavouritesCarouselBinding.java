/*
 * Binds the favourites carousel: a card, its container, a title, a list and two side layouts.
 * inflate always adds the layout's views into the given parent and binds the parent itself, so
 * that parent becomes the root. bind checks six required children in order and returns a full
 * binding or throws naming the first missing id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewFavouritesCarouselBinding implements ViewBinding {
  /**
   * A plain View with no cast in bind. When created through inflate, this is the parent that was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView busesCarousel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SCTextView titleText;

  private ViewFavouritesCarouselBinding(@NonNull View rootView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RecyclerView busesCarousel,
      @NonNull CardView cardView, @NonNull ConstraintLayout containerLayout,
      @NonNull SCTextView titleText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.busesCarousel = busesCarousel;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavouritesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is added to it and it then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind can find them by searching beneath parent.
    inflater.inflate(R.layout.view_favourites_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFavouritesCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // leftLayout and rightLayout come from carouselStartLayout and carouselEndLayout, and
      // busesCarousel comes from favouritesList.
      id = R.id.carouselStartLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.carouselEndLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.favouritesList;
      RecyclerView busesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (busesCarousel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The title field is bound from R.id.carouselTitleText, not from R.id.titleText.
      id = R.id.carouselTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is stored without a cast, unlike the bindings above whose root must be a
      // LinearLayout or ConstraintLayout.
      return new ViewFavouritesCarouselBinding(rootView, leftLayout, rightLayout, busesCarousel,
          cardView, containerLayout, titleText);
    }
    // Example: if the two side layouts are found but R.id.favouritesList is missing, id holds
    // R.id.favouritesList and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
