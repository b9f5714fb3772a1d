/*
 * Holds a FrameLayout root that the caller passes in and returns it from getRoot, with no child
 * views bound and no factory methods.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabbarWithTrianglesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public ViewTabbarWithTrianglesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
