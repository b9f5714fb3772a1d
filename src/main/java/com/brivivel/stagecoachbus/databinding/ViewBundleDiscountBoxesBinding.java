/*
 * Exposes an existing view as this binding's root. It holds no child views and has no inflate or
 * bind factory, so callers construct it directly.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBundleDiscountBoxesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public ViewBundleDiscountBoxesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
