/*
 * Wraps a CardView root supplied by the caller and returns it from getRoot; no child views are
 * looked up or exposed.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCoronavirusBinding implements ViewBinding {
  private final androidx.cardview.widget.CardView rootView;

  public FragmentCoronavirusBinding(@NonNull androidx.cardview.widget.CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }
}
