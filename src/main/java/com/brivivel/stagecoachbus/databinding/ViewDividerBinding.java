/*
 * Exposes an existing view as the binding root with no child lookups. Callers construct it
 * directly, and getRoot returns exactly that view.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public ViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
