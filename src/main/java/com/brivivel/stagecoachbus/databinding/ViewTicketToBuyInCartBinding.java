package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Binds the in-cart ticket layout. This binding has no inflate, so callers must inflate the view
 * themselves and pass its root to bind.
 */
public final class ViewTicketToBuyInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCButton checkoutButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final SCButton removeButton;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final DottedLineView firstDottedLine;

  @NonNull
  public final DottedLineView secondDottedLine;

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

  @NonNull
  public final UnifiedProgressBar loadingBar;

  @NonNull
  public final SCTextView totalText;

  @NonNull
  public final SCTextView titleText;

  /**
   * Reached only through bind, after every child has been found, so no field is ever null.
   */
  private ViewTicketToBuyInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton checkoutButton, @NonNull ImageView arrowImage,
      @NonNull SCButton removeButton, @NonNull LinearLayout itemList,
      @NonNull DottedLineView firstDottedLine, @NonNull DottedLineView secondDottedLine,
      @NonNull SCTextView noteText, @NonNull ImageView cartIcon, @NonNull ImageView infoIcon,
      @NonNull ImageView logoImage, @NonNull SCTextView priceText,
      @NonNull UnifiedProgressBar loadingBar, @NonNull SCTextView totalText,
      @NonNull SCTextView titleText) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.arrowImage = arrowImage;
    this.removeButton = removeButton;
    this.itemList = itemList;
    this.firstDottedLine = firstDottedLine;
    this.secondDottedLine = secondDottedLine;
    this.noteText = noteText;
    this.cartIcon = cartIcon;
    this.infoIcon = infoIcon;
    this.logoImage = logoImage;
    this.priceText = priceText;
    this.loadingBar = loadingBar;
    this.totalText = totalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's top view and a ConstraintLayout. A missing child throws
   * NullPointerException naming it; a child of the wrong type throws ClassCastException.
   */
  @NonNull
  public static ViewTicketToBuyInCartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Each id is set before its lookup, and this order fixes which view is named when more than
      // one is missing.
      id = 2131361900;
      SCButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = 2131362002;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362309;
      SCButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = 2131362368;
      LinearLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131362400;
      DottedLineView firstDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (firstDottedLine == null) {
        break missingId;
      }

      id = 2131362401;
      DottedLineView secondDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (secondDottedLine == null) {
        break missingId;
      }

      id = 2131362604;
      SCTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131363562;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = 2131363640;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131363659;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131363660;
      SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363661;
      UnifiedProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363672;
      SCTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131363695;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException.
      return new ViewTicketToBuyInCartBinding((ConstraintLayout) rootView, checkoutButton,
          arrowImage, removeButton, itemList, firstDottedLine, secondDottedLine, noteText, cartIcon,
          infoIcon, logoImage, priceText, loadingBar, totalText, titleText);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
