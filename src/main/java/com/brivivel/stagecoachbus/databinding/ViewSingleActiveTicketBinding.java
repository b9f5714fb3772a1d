/*
 * Holds a NestedScrollView that the caller supplies and returns it from getRoot. There are no
 * child fields, and no inflate or bind method builds it.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ViewSingleActiveTicketBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public ViewSingleActiveTicketBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
