/*
 * Binds the payment-methods editing screen's view tree to typed fields. bind finds the add button,
 * the payment list, the empty-state text and the progress bar by ID. It throws a
 * NullPointerException naming the first ID it cannot find; otherwise the private constructor
 * stores all four with the RelativeLayout root.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentEditPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the child with ID confirmButton, not from an ID matching the field name.
   */
  @NonNull
  public final SCButton addButton;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final SCTextView emptyText;

  /**
   * Filled from the child with ID paymentProgressBar.
   */
  @NonNull
  public final UnifiedProgressBar progressBar;

  private FragmentEditPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull SCButton addButton, @NonNull RecyclerView paymentList, @NonNull SCTextView emptyText,
      @NonNull UnifiedProgressBar progressBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.paymentList = paymentList;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor call and lands on the exception code, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.confirmButton;
      SCButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.paymentList;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      SCTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.paymentProgressBar;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other class raises
      // ClassCastException here.
      return new FragmentEditPaymentMethodsBinding((RelativeLayout) rootView, addButton,
          paymentList, emptyText, progressBar);
    }
    // Only the first missing view is reported. If both emptyText and progressBar are absent, the
    // message names emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
