/*
 * Binds a CoordinatorLayout root to its app bar and to two included layouts, each wrapped in its
 * own binding type. bind looks up the app bar first. It then finds the screenContent view and
 * hands it to ScreenMobilePagesFeedBinding.bind, then finds the toolbar view and hands it to
 * ToolbarNoRefreshBasketBinding.bind. The first absent ID ends the search with a
 * NullPointerException that names it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMobilePagesFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding for the included layout under R.id.screenContent, built in bind from that view rather
   * than stored as a single widget.
   */
  @NonNull
  public final ScreenMobilePagesFeedBinding screenContent;

  @NonNull
  public final ToolbarNoRefreshBasketBinding toolbar;

  private FragmentMobilePagesFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ScreenMobilePagesFeedBinding screenContent,
      @NonNull ToolbarNoRefreshBasketBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.screenContent = screenContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePagesFeedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.screenContent;
      View screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }
      // Delegated before the toolbar is looked up, so the included layout's binding is built even
      // when the toolbar lookup later fails.
      ScreenMobilePagesFeedBinding binding_screenContent = ScreenMobilePagesFeedBinding.bind(screenContent);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNoRefreshBasketBinding binding_toolbar = ToolbarNoRefreshBasketBinding.bind(toolbar);

      // The root cast comes last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after every lookup has succeeded.
      return new FragmentMobilePagesFeedBinding((CoordinatorLayout) rootView, appBar,
          binding_screenContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
