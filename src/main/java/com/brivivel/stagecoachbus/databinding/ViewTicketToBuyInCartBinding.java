/*
 * Holds typed references to fifteen required child views of an already-inflated cart ticket view.
 * There is no inflate method, so the caller must create the view hierarchy and pass its root to
 * bind. bind looks each child up by id in a fixed order and stops at the first one missing;
 * otherwise it calls the private constructor, so every field of a returned binding is non-null.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewTicketToBuyInCartBinding implements ViewBinding {
  /**
   * The view supplied to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCButton checkoutButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final SCButton removeButton;

  /**
   * Filled from R.id.itemList, not an id matching this field's name.
   */
  @NonNull
  public final LinearLayout discountCodesContainer;

  @NonNull
  public final DottedLineView firstDottedLine;

  /**
   * Filled from R.id.secondDottedLine; it is the second of the two dotted lines, after
   * firstDottedLine.
   */
  @NonNull
  public final DottedLineView dotLineImageView2;

  @NonNull
  public final SCTextView noteText;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SCTextView priceText;

  /**
   * Filled from R.id.loadingBar.
   */
  @NonNull
  public final UnifiedProgressBar ticketProgressBar;

  @NonNull
  public final SCTextView totalText;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCTextView fullPriceTextView;

  /**
   * Private, so a binding is created only by bind once all fifteen views are found. The argument
   * order must match the call at the end of bind, because same-typed parameters could be swapped
   * without a compile error.
   */
  private ViewTicketToBuyInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton checkoutButton, @NonNull ImageView arrowImage,
      @NonNull SCButton removeButton, @NonNull LinearLayout discountCodesContainer,
      @NonNull DottedLineView firstDottedLine, @NonNull DottedLineView dotLineImageView2,
      @NonNull SCTextView noteText, @NonNull ImageView cartIcon, @NonNull ImageView infoIcon,
      @NonNull ImageView logoImage, @NonNull SCTextView priceText,
      @NonNull UnifiedProgressBar ticketProgressBar, @NonNull SCTextView totalText,
      @NonNull SCTextView titleText, @NonNull SCTextView fullPriceTextView) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.arrowImage = arrowImage;
    this.removeButton = removeButton;
    this.discountCodesContainer = discountCodesContainer;
    this.firstDottedLine = firstDottedLine;
    this.dotLineImageView2 = dotLineImageView2;
    this.noteText = noteText;
    this.cartIcon = cartIcon;
    this.infoIcon = infoIcon;
    this.logoImage = logoImage;
    this.priceText = priceText;
    this.ticketProgressBar = ticketProgressBar;
    this.totalText = totalText;
    this.titleText = titleText;
    this.fullPriceTextView = fullPriceTextView;
  }

  /**
   * Returns exactly the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here: it finds every required child under rootView or throws. rootView must
   * be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewTicketToBuyInCartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still names the id that was not found.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the throw.
    // Because checks go in order, only the first missing view is reported.
    missingId: {
      id = R.id.checkoutButton;
      SCButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.removeButton;
      SCButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.itemList;
      LinearLayout discountCodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountCodesContainer == null) {
        break missingId;
      }

      id = R.id.firstDottedLine;
      DottedLineView firstDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (firstDottedLine == null) {
        break missingId;
      }

      id = R.id.secondDottedLine;
      DottedLineView dotLineImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLineImageView2 == null) {
        break missingId;
      }

      id = R.id.noteText;
      SCTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.priceText;
      SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      UnifiedProgressBar ticketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketProgressBar == null) {
        break missingId;
      }

      id = R.id.totalText;
      SCTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fullPriceTextView;
      SCTextView fullPriceTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (fullPriceTextView == null) {
          break missingId;
      }
      // Reached only when every lookup returned a view.
      return new ViewTicketToBuyInCartBinding((ConstraintLayout) rootView, checkoutButton,
          arrowImage, removeButton, discountCodesContainer, firstDottedLine, dotLineImageView2, noteText, cartIcon,
          infoIcon, logoImage, priceText, ticketProgressBar, totalText, titleText, fullPriceTextView);
    }
    // Converts the numeric id to its package:type/entry resource name. For example, a missing
    // remove button gives a name ending in id/removeButton, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null prevents callers from holding a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
