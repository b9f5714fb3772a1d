package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root, typed as a NestedScrollView.
 */
public final class ViewSingleActiveTicketBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
