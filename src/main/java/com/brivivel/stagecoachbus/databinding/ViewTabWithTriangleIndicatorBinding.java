/*
 * Wraps a plain View that the caller supplies and returns it through getRoot. It looks up no
 * children and offers no inflate or bind factory.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabWithTriangleIndicatorBinding implements ViewBinding {
  private final View rootView;

  public ViewTabWithTriangleIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
