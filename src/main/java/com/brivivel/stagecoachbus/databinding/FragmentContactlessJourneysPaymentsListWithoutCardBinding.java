/*
 * Wraps a ConstraintLayout supplied by the caller and returns it from getRoot; no child views are
 * looked up, so the public constructor is the only way to create it.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentContactlessJourneysPaymentsListWithoutCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public FragmentContactlessJourneysPaymentsListWithoutCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
