/*
 * Holds a ConstraintLayout supplied by the caller and returns it from getRoot; there is no lookup
 * step, so no child views are exposed.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCarnetDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentCarnetDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
