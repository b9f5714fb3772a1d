/*
 * Binds a layout whose root is also its only bound view. bind casts the given root to CardView and
 * stores it both as the root and as cardView, so the two fields always reference the same object.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewDownloadingPendingTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  private ViewDownloadingPendingTicketHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadingPendingTicketHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CardView.
    CardView cardView = (CardView) rootView;

    return new ViewDownloadingPendingTicketHeaderBinding((CardView) rootView, cardView);
  }
}
