/*
 * Wraps a LinearLayout as a binding with no child fields; it has a public constructor and no
 * inflate or bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTicketsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ViewTicketsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
