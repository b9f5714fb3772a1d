/*
 * Exposes an existing ReceiptApiDebugView as the root, so getRoot returns that type without a
 * cast. It binds no children and is built through its public constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivivel.stagecoachbus.views.home.mytickets.ReceiptApiDebugView;

public final class ViewDebugToolbarBinding implements ViewBinding {
  @NonNull
  private final ReceiptApiDebugView rootView;

  public ViewDebugToolbarBinding(@NonNull ReceiptApiDebugView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReceiptApiDebugView getRoot() {
    return rootView;
  }
}
