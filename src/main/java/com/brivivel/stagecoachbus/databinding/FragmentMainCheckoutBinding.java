package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.stagecoachbus.views.alert.MyMissingTicketsAlertView;
import com.brivivel.stagecoachbus.views.buy.payment.button.PaymentButtonsSectionView;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.DiscountCodeItemView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;

/**
 * Holds direct references to the views of the main checkout layout, so callers avoid repeated
 * lookups. Every public field is final and is set once, from the views found in bind.
 */
public final class FragmentMainCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCButton btnCheckout;

  @NonNull
  public final SCEditTextFullStyle addCodeEditText;

  @NonNull
  public final ImageView addDiscountItemImage;

  @NonNull
  public final DiscountCodeItemView addDiscountItem;

  @NonNull
  public final ViewPager basketViewPager;

  @NonNull
  public final ImageView ivAddDiscountIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SCTextView cvMoreDetails;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ConstraintLayout clLineAddDiscount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout clLineBottom;

  @NonNull
  public final SCTextView cvMoreDetailsLine;

  @NonNull
  public final SCTextView errorText;

  @NonNull
  public final MyMissingTicketsAlertView missingTicketsAlertView;

  @NonNull
  public final NoNetworkConnectionAlertView errorMessage;

  @NonNull
  public final SCTextView errorTextDetails;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SCTextView label;

  @NonNull
  public final UnifiedProgressBar progressBar;

  @NonNull
  public final SCTextView labelOperatorGroupMyTickets;

  @NonNull
  public final View divider;

  @NonNull
  public final PaymentButtonsSectionView paymentButtons;

  @NonNull
  public final SCTextView labelOperatorGrupMyTicketsSub;

  @NonNull
  public final SCTextView totalPriceValue;

  @NonNull
  public final ConstraintLayout clLineDiscounts;

  @NonNull
  public final SCTextView tvAddDiscount;

  @NonNull
  public final SCTextView tvAddDiscountPrice;

  @NonNull
  public final SCTextView tvValue;

  @NonNull
  public final ConstraintLayout clLineMidMiddle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMainCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton btnCheckout, @NonNull SCEditTextFullStyle addCodeEditText,
      @NonNull ImageView addDiscountItemImage, @NonNull DiscountCodeItemView addDiscountItem,
      @NonNull ViewPager basketViewPager, @NonNull ImageView ivAddDiscountIcon,
      @NonNull ImageView ivBack, @NonNull SCTextView cvMoreDetails,
      @NonNull ConstraintLayout actionsLayout, @NonNull ConstraintLayout clLineAddDiscount,
      @NonNull TextView textView, @NonNull ConstraintLayout clLineBottom,
      @NonNull SCTextView cvMoreDetailsLine, @NonNull SCTextView errorText,
      @NonNull MyMissingTicketsAlertView missingTicketsAlertView,
      @NonNull NoNetworkConnectionAlertView errorMessage, @NonNull SCTextView errorTextDetails,
      @NonNull LinearLayout linearLayout, @NonNull SCTextView label,
      @NonNull UnifiedProgressBar progressBar, @NonNull SCTextView labelOperatorGroupMyTickets,
      @NonNull View divider, @NonNull PaymentButtonsSectionView paymentButtons,
      @NonNull SCTextView labelOperatorGrupMyTicketsSub, @NonNull SCTextView totalPriceValue,
      @NonNull ConstraintLayout clLineDiscounts, @NonNull SCTextView tvAddDiscount,
      @NonNull SCTextView tvAddDiscountPrice, @NonNull SCTextView tvValue,
      @NonNull ConstraintLayout clLineMidMiddle) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.addCodeEditText = addCodeEditText;
    this.addDiscountItemImage = addDiscountItemImage;
    this.addDiscountItem = addDiscountItem;
    this.basketViewPager = basketViewPager;
    this.ivAddDiscountIcon = ivAddDiscountIcon;
    this.ivBack = ivBack;
    this.cvMoreDetails = cvMoreDetails;
    this.actionsLayout = actionsLayout;
    this.clLineAddDiscount = clLineAddDiscount;
    this.textView = textView;
    this.clLineBottom = clLineBottom;
    this.cvMoreDetailsLine = cvMoreDetailsLine;
    this.errorText = errorText;
    this.missingTicketsAlertView = missingTicketsAlertView;
    this.errorMessage = errorMessage;
    this.errorTextDetails = errorTextDetails;
    this.linearLayout = linearLayout;
    this.label = label;
    this.progressBar = progressBar;
    this.labelOperatorGroupMyTickets = labelOperatorGroupMyTickets;
    this.divider = divider;
    this.paymentButtons = paymentButtons;
    this.labelOperatorGrupMyTicketsSub = labelOperatorGrupMyTicketsSub;
    this.totalPriceValue = totalPriceValue;
    this.clLineDiscounts = clLineDiscounts;
    this.tvAddDiscount = tvAddDiscount;
    this.tvAddDiscountPrice = tvAddDiscountPrice;
    this.tvValue = tvValue;
    this.clLineMidMiddle = clLineMidMiddle;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's top-level
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view tree. It needs all 30 child ids below rootView and throws
   * NullPointerException for the first one not found, in the order checked below. A view found
   * under an id but of another class throws ClassCastException at its assignment, because the
   * lookup result is cast to the declared type.
   */
  @NonNull
  public static FragmentMainCheckoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so on break it still holds the id that was not found; the code
    // after the block reads it.
    missingId: {
      id = 2131361896;
      // The search covers the views below rootView, and a null result means no view with this id
      // exists there.
      SCButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = 2131361897;
      SCEditTextFullStyle addCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEditText == null) {
        break missingId;
      }

      id = 2131361898;
      ImageView addDiscountItemImage = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountItemImage == null) {
        break missingId;
      }

      id = 2131361989;
      DiscountCodeItemView addDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountItem == null) {
        break missingId;
      }

      id = 2131361992;
      ViewPager basketViewPager = ViewBindings.findChildViewById(rootView, id);
      if (basketViewPager == null) {
        break missingId;
      }

      id = 2131362189;
      ImageView ivAddDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiscountIcon == null) {
        break missingId;
      }

      id = 2131362192;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362364;
      SCTextView cvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreDetails == null) {
        break missingId;
      }

      id = 2131362365;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131362366;
      ConstraintLayout clLineAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clLineAddDiscount == null) {
        break missingId;
      }

      id = 2131362367;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362370;
      ConstraintLayout clLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLineBottom == null) {
        break missingId;
      }

      id = 2131362371;
      SCTextView cvMoreDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreDetailsLine == null) {
        break missingId;
      }

      id = 2131362372;
      SCTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131363006;
      MyMissingTicketsAlertView missingTicketsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (missingTicketsAlertView == null) {
        break missingId;
      }

      id = 2131363074;
      NoNetworkConnectionAlertView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = 2131363111;
      SCTextView errorTextDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorTextDetails == null) {
        break missingId;
      }

      id = 2131363192;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363209;
      SCTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363227;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363268;
      SCTextView labelOperatorGroupMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (labelOperatorGroupMyTickets == null) {
        break missingId;
      }

      id = 2131363282;
      // Looked up as a plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363362;
      PaymentButtonsSectionView paymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtons == null) {
        break missingId;
      }

      id = 2131363513;
      SCTextView labelOperatorGrupMyTicketsSub = ViewBindings.findChildViewById(rootView, id);
      if (labelOperatorGrupMyTicketsSub == null) {
        break missingId;
      }

      id = 2131363514;
      SCTextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      id = 2131363521;
      ConstraintLayout clLineDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (clLineDiscounts == null) {
        break missingId;
      }

      id = 2131363563;
      SCTextView tvAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiscount == null) {
        break missingId;
      }

      id = 2131363747;
      SCTextView tvAddDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiscountPrice == null) {
        break missingId;
      }

      id = 2131363748;
      SCTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = 2131363844;
      ConstraintLayout clLineMidMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clLineMidMiddle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // even when the root has the wrong type. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMainCheckoutBinding((ConstraintLayout) rootView, btnCheckout,
          addCodeEditText, addDiscountItemImage, addDiscountItem, basketViewPager,
          ivAddDiscountIcon, ivBack, cvMoreDetails, actionsLayout, clLineAddDiscount, textView,
          clLineBottom, cvMoreDetailsLine, errorText, missingTicketsAlertView, errorMessage,
          errorTextDetails, linearLayout, label, progressBar, labelOperatorGroupMyTickets,
          divider, paymentButtons, labelOperatorGrupMyTicketsSub, totalPriceValue,
          clLineDiscounts, tvAddDiscount, tvAddDiscountPrice, tvValue, clLineMidMiddle);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if these
    // resources do not know the id, and that exception would then replace the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for a layout that lacks a required view, and the message
    // carries the full resource name rather than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
