/*
 * Wraps a RelativeLayout as a binding with no child view fields; it is built directly through its
 * public constructor, with no inflate or bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTimetablePdfDownloaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public ViewTimetablePdfDownloaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
