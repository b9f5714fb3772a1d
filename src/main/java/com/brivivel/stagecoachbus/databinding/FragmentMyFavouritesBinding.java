/*
 * Holds the favourites screen's views under a CoordinatorLayout root. These are several
 * FavouritesItemsContainerView sections, an empty-state layout, labels, and an included toolbar
 * wrapped in ToolbarWithMenuBinding. bind checks fourteen IDs in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. Only then does it pass every view to
 * the private constructor. The toolbar is the one entry stored as a nested binding rather than a
 * view, so its children are reached through that binding.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.home.favourites.view.FavouritesItemsContainerView;

public final class FragmentMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the view found under R.id.busStopsView.
   */
  @NonNull
  public final FavouritesItemsContainerView busStopsContainer;

  /**
   * Holds the view found under R.id.titleLabel.
   */
  @NonNull
  public final SCTextView emailAlertTitleTextView;

  /**
   * Holds the view found under R.id.subtitleLabel.
   */
  @NonNull
  public final SCTextView emailAlertDescriptionTextView;

  @NonNull
  public final SCTextView typeLabel;

  @NonNull
  public final LinearLayout favMiddle;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final SCTextView favName;

  /**
   * Holds the view found under R.id.placesView.
   */
  @NonNull
  public final FavouritesItemsContainerView favouritesShortcutsContainer;

  @NonNull
  public final FavouritesItemsContainerView routesView;

  /**
   * Holds the view found under R.id.journeysView.
   */
  @NonNull
  public final FavouritesItemsContainerView favouritesJourneysContainer;

  /**
   * Holds the view found under R.id.noFavourites.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Holds the view found under R.id.servicesView.
   */
  @NonNull
  public final FavouritesItemsContainerView favouritesBusesCarousel;

  /**
   * Built by ToolbarWithMenuBinding.bind from the view under R.id.includeToolbar, not
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithMenuBinding toolbar;

  @NonNull
  public final LinearLayout favouritesBusesContainer;

  /**
   * Only bind calls this, passing the included toolbar already wrapped in its binding and every
   * other view already checked for null.
   */
  private FragmentMyFavouritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FavouritesItemsContainerView busStopsContainer, @NonNull SCTextView emailAlertTitleTextView,
      @NonNull SCTextView emailAlertDescriptionTextView, @NonNull SCTextView typeLabel,
      @NonNull LinearLayout favMiddle, @NonNull ImageView favIcon, @NonNull SCTextView favName,
      @NonNull FavouritesItemsContainerView favouritesShortcutsContainer,
      @NonNull FavouritesItemsContainerView routesView,
      @NonNull FavouritesItemsContainerView favouritesJourneysContainer, @NonNull LinearLayout emptyLayout,
      @NonNull FavouritesItemsContainerView favouritesBusesCarousel,
      @NonNull ToolbarWithMenuBinding toolbar, @NonNull LinearLayout favouritesBusesContainer) {
    this.rootView = rootView;
    this.busStopsContainer = busStopsContainer;
    this.emailAlertTitleTextView = emailAlertTitleTextView;
    this.emailAlertDescriptionTextView = emailAlertDescriptionTextView;
    this.typeLabel = typeLabel;
    this.favMiddle = favMiddle;
    this.favIcon = favIcon;
    this.favName = favName;
    this.favouritesShortcutsContainer = favouritesShortcutsContainer;
    this.routesView = routesView;
    this.favouritesJourneysContainer = favouritesJourneysContainer;
    this.emptyLayout = emptyLayout;
    this.favouritesBusesCarousel = favouritesBusesCarousel;
    this.toolbar = toolbar;
    this.favouritesBusesContainer = favouritesBusesContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root whose descendants include all fourteen IDs. A view that is found under an ID but
   * has another class fails with ClassCastException at its assignment instead of with the
   * missing-view error.
   */
  @NonNull
  public static FragmentMyFavouritesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.busStopsView;
      FavouritesItemsContainerView busStopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (busStopsContainer == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      SCTextView emailAlertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      SCTextView emailAlertDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      SCTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.favMiddle;
      LinearLayout favMiddle = ViewBindings.findChildViewById(rootView, id);
      if (favMiddle == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favName;
      SCTextView favName = ViewBindings.findChildViewById(rootView, id);
      if (favName == null) {
        break missingId;
      }

      id = R.id.placesView;
      FavouritesItemsContainerView favouritesShortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesShortcutsContainer == null) {
        break missingId;
      }

      id = R.id.routesView;
      FavouritesItemsContainerView routesView = ViewBindings.findChildViewById(rootView, id);
      if (routesView == null) {
        break missingId;
      }

      id = R.id.journeysView;
      FavouritesItemsContainerView favouritesJourneysContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesJourneysContainer == null) {
        break missingId;
      }

      id = R.id.noFavourites;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.servicesView;
      FavouritesItemsContainerView favouritesBusesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (favouritesBusesCarousel == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before favouritesBusesContainer is checked, so the toolbar's
      // binding is built even when that last lookup fails.
      ToolbarWithMenuBinding binding_includeToolbar = ToolbarWithMenuBinding.bind(toolbar);

      id = R.id.favouritesBusesContainer;
      LinearLayout favouritesBusesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favouritesBusesContainer == null) {
          break missingId;
      }
      // The root is cast to CoordinatorLayout only after all fourteen lookups, so a root of
      // another type fails here with ClassCastException.
      return new FragmentMyFavouritesBinding((CoordinatorLayout) rootView, busStopsContainer,
          emailAlertTitleTextView, emailAlertDescriptionTextView, typeLabel, favMiddle, favIcon, favName, favouritesShortcutsContainer,
          routesView, favouritesJourneysContainer, emptyLayout, favouritesBusesCarousel, binding_includeToolbar, favouritesBusesContainer);
    }
    // id still holds the ID that was not found. For example, if R.id.noFavourites is absent, ten
    // lookups succeeded, id still holds R.id.noFavourites, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
