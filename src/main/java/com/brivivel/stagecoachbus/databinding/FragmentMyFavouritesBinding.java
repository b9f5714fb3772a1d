package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.home.favourites.view.FavouritesItemsContainerView;

/**
 * Binding for the favourites screen. It holds five FavouritesItemsContainerView sections, a
 * noFavourites layout, the label and fav views, and an included toolbar exposed through its own
 * ToolbarWithMenuBinding.
 */
public final class FragmentMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FavouritesItemsContainerView busStopsView;

  @NonNull
  public final SCTextView titleLabel;

  @NonNull
  public final SCTextView subtitleLabel;

  @NonNull
  public final SCTextView typeLabel;

  @NonNull
  public final LinearLayout favMiddle;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final SCTextView favName;

  @NonNull
  public final FavouritesItemsContainerView placesView;

  @NonNull
  public final FavouritesItemsContainerView routesView;

  @NonNull
  public final FavouritesItemsContainerView journeysView;

  @NonNull
  public final LinearLayout noFavourites;

  @NonNull
  public final FavouritesItemsContainerView servicesView;

  @NonNull
  public final ToolbarWithMenuBinding includeToolbar;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded.
   */
  private FragmentMyFavouritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FavouritesItemsContainerView busStopsView, @NonNull SCTextView titleLabel,
      @NonNull SCTextView subtitleLabel, @NonNull SCTextView typeLabel,
      @NonNull LinearLayout favMiddle, @NonNull ImageView favIcon, @NonNull SCTextView favName,
      @NonNull FavouritesItemsContainerView placesView,
      @NonNull FavouritesItemsContainerView routesView,
      @NonNull FavouritesItemsContainerView journeysView, @NonNull LinearLayout noFavourites,
      @NonNull FavouritesItemsContainerView servicesView,
      @NonNull ToolbarWithMenuBinding includeToolbar) {
    this.rootView = rootView;
    this.busStopsView = busStopsView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.typeLabel = typeLabel;
    this.favMiddle = favMiddle;
    this.favIcon = favIcon;
    this.favName = favName;
    this.placesView = placesView;
    this.routesView = routesView;
    this.journeysView = journeysView;
    this.noFavourites = noFavourites;
    this.servicesView = servicesView;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Requires 13 ids below rootView: twelve direct views and the toolbar, which is checked last.
   * Its nested bind can therefore only run once every other view exists. A found view of the wrong
   * class throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentMyFavouritesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362093;
      FavouritesItemsContainerView busStopsView = ViewBindings.findChildViewById(rootView, id);
      if (busStopsView == null) {
        break missingId;
      }

      id = 2131362461;
      SCTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131362464;
      SCTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = 2131362532;
      SCTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = 2131362534;
      LinearLayout favMiddle = ViewBindings.findChildViewById(rootView, id);
      if (favMiddle == null) {
        break missingId;
      }

      id = 2131362535;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = 2131362536;
      SCTextView favName = ViewBindings.findChildViewById(rootView, id);
      if (favName == null) {
        break missingId;
      }

      id = 2131362537;
      FavouritesItemsContainerView placesView = ViewBindings.findChildViewById(rootView, id);
      if (placesView == null) {
        break missingId;
      }

      id = 2131362538;
      FavouritesItemsContainerView routesView = ViewBindings.findChildViewById(rootView, id);
      if (routesView == null) {
        break missingId;
      }

      id = 2131362796;
      FavouritesItemsContainerView journeysView = ViewBindings.findChildViewById(rootView, id);
      if (journeysView == null) {
        break missingId;
      }

      id = 2131363087;
      LinearLayout noFavourites = ViewBindings.findChildViewById(rootView, id);
      if (noFavourites == null) {
        break missingId;
      }

      id = 2131363404;
      FavouritesItemsContainerView servicesView = ViewBindings.findChildViewById(rootView, id);
      if (servicesView == null) {
        break missingId;
      }

      id = 2131363731;
      // Looked up as a plain View. Typed access to the toolbar's children goes through the nested
      // binding created next.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the include here means any failure inside the toolbar layout comes from this
      // nested call, after all twelve direct views were found.
      ToolbarWithMenuBinding binding_includeToolbar = ToolbarWithMenuBinding.bind(includeToolbar);

      // The root cast comes last, so missing children are reported ahead of a root that is not a
      // CoordinatorLayout.
      return new FragmentMyFavouritesBinding((CoordinatorLayout) rootView, busStopsView,
          titleLabel, subtitleLabel, typeLabel, favMiddle, favIcon, favName, placesView,
          routesView, journeysView, noFavourites, servicesView, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
