/*
 * Exposes an existing BundleBoxInsideTicketView as the root, so getRoot returns that type without
 * a cast. No children are looked up, and callers construct it directly.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivivel.stagecoachbus.views.buy.ticketsviews.BundleBoxInsideTicketView;

public final class ViewBundleDiscountBoxesStubbedLayoutBinding implements ViewBinding {
  @NonNull
  private final BundleBoxInsideTicketView rootView;

  public ViewBundleDiscountBoxesStubbedLayoutBinding(@NonNull BundleBoxInsideTicketView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BundleBoxInsideTicketView getRoot() {
    return rootView;
  }
}
