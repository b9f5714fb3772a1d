/*
 * Holds typed references to the checkout screen's views, all found under one ConstraintLayout
 * root, so callers can reach them without repeated lookups. The static bind method looks up each
 * required ID in a fixed order. It stops at the first absent one and throws a NullPointerException
 * naming it. Only when every view is present does it pass them all to the private constructor,
 * which stores them in final fields. Several field names differ from the IDs they are bound to, so
 * the lookups in bind show which view each field holds.
 */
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

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.alert.MyMissingTicketsAlertView;
import com.brivivel.stagecoachbus.views.buy.payment.button.PaymentButtonsSectionView;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.DiscountCodeItemView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;

public final class FragmentMainCheckoutBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.btnCheckout.
   */
  @NonNull
  public final SCButton button;

  /**
   * Holds the view found under R.id.addCodeEditText.
   */
  @NonNull
  public final SCEditTextFullStyle editText;

  /**
   * Holds the view found under R.id.addDiscountItemImage.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the view found under R.id.addDiscountItem.
   */
  @NonNull
  public final DiscountCodeItemView basketDiscountView;

  /**
   * Holds the view found under R.id.basketViewPager.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Holds the view found under R.id.ivAddDiscountIcon.
   */
  @NonNull
  public final ImageView dividerView;

  /**
   * Holds the view found under R.id.ivBack.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Holds the view found under R.id.cvMoreDetails.
   */
  @NonNull
  public final SCTextView hintText;

  /**
   * Holds the view found under R.id.actionsLayout.
   */
  @NonNull
  public final ConstraintLayout discountCodeLayout;

  /**
   * Holds the view found under R.id.clLineAddDiscount.
   */
  @NonNull
  public final ConstraintLayout discountCodeFieldLayout;

  @NonNull
  public final TextView textView;

  /**
   * Holds the view found under R.id.clLineBottom.
   */
  @NonNull
  public final ConstraintLayout subtotalLayout;

  @NonNull
  public final SCTextView cvMoreDetailsLine;

  /**
   * Holds the view found under R.id.errorText.
   */
  @NonNull
  public final SCTextView discountCodeError;

  @NonNull
  public final MyMissingTicketsAlertView missingTicketsAlertView;

  @NonNull
  public final NoNetworkConnectionAlertView errorMessage;

  /**
   * Holds the view found under R.id.errorTextDetails.
   */
  @NonNull
  public final SCTextView detailText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the view found under R.id.label.
   */
  @NonNull
  public final SCTextView footerText;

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

  /**
   * Holds the view found under R.id.totalPriceValue.
   */
  @NonNull
  public final SCTextView noteText;

  /**
   * Holds the view found under R.id.clLineDiscounts.
   */
  @NonNull
  public final ConstraintLayout discountLayout;

  /**
   * Holds the view found under R.id.tvAddDiscount.
   */
  @NonNull
  public final SCTextView summaryText;

  /**
   * Holds the view found under R.id.tvAddDiscountPrice.
   */
  @NonNull
  public final SCTextView summaryValueText;

  @NonNull
  public final SCTextView tvValue;

  /**
   * Holds the view found under R.id.clLineMidMiddle.
   */
  @NonNull
  public final ConstraintLayout viewPagerHeaderLayout;

  @NonNull
  public final SCTextView messageText;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final SCTextView subtitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and does no lookups of its own, so the argument order must match
   * the order bind passes them in.
   */
  private FragmentMainCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton button, @NonNull SCEditTextFullStyle editText,
      @NonNull ImageView closeImage, @NonNull DiscountCodeItemView basketDiscountView,
      @NonNull ViewPager pager, @NonNull ImageView dividerView,
      @NonNull ImageView logoImage, @NonNull SCTextView hintText,
      @NonNull ConstraintLayout discountCodeLayout, @NonNull ConstraintLayout discountCodeFieldLayout,
      @NonNull TextView textView, @NonNull ConstraintLayout subtotalLayout,
      @NonNull SCTextView cvMoreDetailsLine, @NonNull SCTextView discountCodeError,
      @NonNull MyMissingTicketsAlertView missingTicketsAlertView,
      @NonNull NoNetworkConnectionAlertView errorMessage, @NonNull SCTextView detailText,
      @NonNull LinearLayout linearLayout, @NonNull SCTextView footerText,
      @NonNull UnifiedProgressBar progressBar, @NonNull SCTextView labelOperatorGroupMyTickets,
      @NonNull View divider, @NonNull PaymentButtonsSectionView paymentButtons,
      @NonNull SCTextView labelOperatorGrupMyTicketsSub, @NonNull SCTextView noteText,
      @NonNull ConstraintLayout discountLayout, @NonNull SCTextView summaryText,
      @NonNull SCTextView summaryValueText, @NonNull SCTextView tvValue,
      @NonNull ConstraintLayout viewPagerHeaderLayout, @NonNull SCTextView messageText, @NonNull ImageView chevronRight, @NonNull SCTextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.closeImage = closeImage;
    this.basketDiscountView = basketDiscountView;
    this.pager = pager;
    this.dividerView = dividerView;
    this.logoImage = logoImage;
    this.hintText = hintText;
    this.discountCodeLayout = discountCodeLayout;
    this.discountCodeFieldLayout = discountCodeFieldLayout;
    this.textView = textView;
    this.subtotalLayout = subtotalLayout;
    this.cvMoreDetailsLine = cvMoreDetailsLine;
    this.discountCodeError = discountCodeError;
    this.missingTicketsAlertView = missingTicketsAlertView;
    this.errorMessage = errorMessage;
    this.detailText = detailText;
    this.linearLayout = linearLayout;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.labelOperatorGroupMyTickets = labelOperatorGroupMyTickets;
    this.divider = divider;
    this.paymentButtons = paymentButtons;
    this.labelOperatorGrupMyTicketsSub = labelOperatorGrupMyTicketsSub;
    this.noteText = noteText;
    this.discountLayout = discountLayout;
    this.summaryText = summaryText;
    this.summaryValueText = summaryValueText;
    this.tvValue = tvValue;
    this.viewPagerHeaderLayout = viewPagerHeaderLayout;
    this.messageText = messageText;
    this.chevronRight = chevronRight;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the same view bind was given, typed as ConstraintLayout because bind cast it before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root whose descendants include all 33 IDs looked up below. A view that is found under
   * an ID but has another class fails with ClassCastException at its assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static FragmentMainCheckoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break jumps past the return to the error path below. The block ends normally only
    // through its return.
    missingId: {
      id = R.id.btnCheckout;
      SCButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.addCodeEditText;
      SCEditTextFullStyle editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.addDiscountItemImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.addDiscountItem;
      DiscountCodeItemView basketDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (basketDiscountView == null) {
        break missingId;
      }

      id = R.id.basketViewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ivAddDiscountIcon;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.cvMoreDetails;
      SCTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      ConstraintLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }

      id = R.id.clLineAddDiscount;
      ConstraintLayout discountCodeFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeFieldLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.clLineBottom;
      ConstraintLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.cvMoreDetailsLine;
      SCTextView cvMoreDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreDetailsLine == null) {
        break missingId;
      }

      id = R.id.errorText;
      SCTextView discountCodeError = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeError == null) {
        break missingId;
      }

      id = R.id.missingTicketsAlertView;
      MyMissingTicketsAlertView missingTicketsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (missingTicketsAlertView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NoNetworkConnectionAlertView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTextDetails;
      SCTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.label;
      SCTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.labelOperatorGroupMyTickets;
      SCTextView labelOperatorGroupMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (labelOperatorGroupMyTickets == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.paymentButtons;
      PaymentButtonsSectionView paymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtons == null) {
        break missingId;
      }

      id = R.id.labelOperatorGrupMyTicketsSub;
      SCTextView labelOperatorGrupMyTicketsSub = ViewBindings.findChildViewById(rootView, id);
      if (labelOperatorGrupMyTicketsSub == null) {
        break missingId;
      }

      id = R.id.totalPriceValue;
      SCTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.clLineDiscounts;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.tvAddDiscount;
      SCTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvAddDiscountPrice;
      SCTextView summaryValueText = ViewBindings.findChildViewById(rootView, id);
      if (summaryValueText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      SCTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.clLineMidMiddle;
      ConstraintLayout viewPagerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      SCTextView messageText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
          break missingId;
      }
      id = R.id.chevronRight;
      ImageView chevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
          break missingId;
      }
      id = R.id.subtitleText;
      SCTextView subtitleText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
          break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore passes every check above and then fails with ClassCastException.
      return new FragmentMainCheckoutBinding((ConstraintLayout) rootView, button,
          editText, closeImage, basketDiscountView, pager,
          dividerView, logoImage, hintText, discountCodeLayout, discountCodeFieldLayout, textView,
          subtotalLayout, cvMoreDetailsLine, discountCodeError, missingTicketsAlertView, errorMessage,
          detailText, linearLayout, footerText, progressBar, labelOperatorGroupMyTickets,
          divider, paymentButtons, labelOperatorGrupMyTicketsSub, noteText,
          discountLayout, summaryText, summaryValueText, tvValue, viewPagerHeaderLayout, messageText, chevronRight, subtitleText);
    }
    // Reached only through a break. getResourceName gives the package-qualified entry name, and it
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws instead of leaving a field null, a binding either holds every
    // view or is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
