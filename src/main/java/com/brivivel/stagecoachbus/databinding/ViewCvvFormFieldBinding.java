/*
 * Exposes an existing RelativeLayout as the binding root. It binds no child views and has no
 * factory, so callers pass the root to the public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCvvFormFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ViewCvvFormFieldBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
