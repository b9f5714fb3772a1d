/*
 * Wraps a CoordinatorLayout as a view binding with no child references. A caller builds it through
 * the public constructor, and getRoot returns that same layout.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyAccountAddAddressesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public FragmentMyAccountAddAddressesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
