/*
 * Exposes an existing CardView as the binding root. No children are bound, and the public
 * constructor is the only way to create it.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewFacilitiesExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public ViewFacilitiesExpandedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
