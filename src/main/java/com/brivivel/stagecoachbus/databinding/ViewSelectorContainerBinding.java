/*
 * Wraps a LinearLayout root that the caller supplies and returns it from getRoot, with no child
 * lookups and no inflate or bind factory.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSelectorContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ViewSelectorContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
