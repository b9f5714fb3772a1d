/*
 * Wraps a ConstraintLayout as a view binding with no child references. It is built through its
 * public constructor, and getRoot returns that same layout.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyBasketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentMyBasketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
