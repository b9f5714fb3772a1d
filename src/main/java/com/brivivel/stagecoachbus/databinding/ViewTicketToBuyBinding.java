/*
 * Holds typed references to the twenty-six required child views of the view_ticket_to_buy layout.
 * inflate builds that layout and hands its root to bind. bind looks each child up by id in a fixed
 * order, stops at the first missing one, and otherwise passes all of them to the private
 * constructor. As a result, every field of a returned binding is non-null. Several fields are
 * named differently from the layout ids they are filled from, so the lookup in bind, not the field
 * name, shows which view a field holds. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewTicketToBuyBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot so callers can place the whole ticket card in
   * a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; the same holds
   * for divider and adultFareBackground.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Filled from R.id.discountText, not an id named after this field.
   */
  @NonNull
  public final SCTextView subtitleTextView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final SCButton buyButton;

  /**
   * Filled from R.id.ticketList; a LinearLayout is expected under that id, and the lookup result
   * is assigned straight to this type.
   */
  @NonNull
  public final LinearLayout priceBreakdownContainer;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final SCTextView fareText;

  /**
   * Filled from R.id.footnoteText.
   */
  @NonNull
  public final SCTextView validPeriodTextView;

  @NonNull
  public final SCButton cancelButton;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final SCTextView passengerText;

  /**
   * Filled from R.id.loadingBar.
   */
  @NonNull
  public final UnifiedProgressBar ticketProgressBar;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final SCTextView dateText;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final SCTextView timeText;

  @NonNull
  public final ImageView adultFareInfoIcon;

  @NonNull
  public final View adultFareBackground;

  @NonNull
  public final SCTextView adultFareNotificationTextView;

  /**
   * Private, so instances exist only after bind has found every view. It assigns each argument to
   * the matching field. The parameter order must match the constructor call in bind, because many
   * parameters share ImageView or SCTextView types and a swapped pair would still compile.
   */
  private ViewTicketToBuyBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull ImageView arrowImage, @NonNull SCTextView subtitleTextView,
      @NonNull ImageView barcodeImage, @NonNull ImageView checkIcon, @NonNull ImageView helpIcon,
      @NonNull DottedLineView dottedLine, @NonNull SCButton buyButton,
      @NonNull LinearLayout priceBreakdownContainer, @NonNull ConstraintLayout summaryLayout,
      @NonNull SCTextView fareText, @NonNull SCTextView validPeriodTextView,
      @NonNull SCButton cancelButton, @NonNull ImageView infoIcon, @NonNull ImageView logoImage,
      @NonNull ImageView qrImage, @NonNull SCTextView passengerText,
      @NonNull UnifiedProgressBar ticketProgressBar, @NonNull ImageView ticketIcon,
      @NonNull SCTextView dateText, @NonNull SCTextView titleText, @NonNull View divider,
      @NonNull SCTextView timeText, @NonNull ImageView adultFareInfoIcon, @NonNull View adultFareBackground, @NonNull SCTextView adultFareNotificationTextView) {
    this.rootView = rootView;
    this.separator = separator;
    this.arrowImage = arrowImage;
    this.subtitleTextView = subtitleTextView;
    this.barcodeImage = barcodeImage;
    this.checkIcon = checkIcon;
    this.helpIcon = helpIcon;
    this.dottedLine = dottedLine;
    this.buyButton = buyButton;
    this.priceBreakdownContainer = priceBreakdownContainer;
    this.summaryLayout = summaryLayout;
    this.fareText = fareText;
    this.validPeriodTextView = validPeriodTextView;
    this.cancelButton = cancelButton;
    this.infoIcon = infoIcon;
    this.logoImage = logoImage;
    this.qrImage = qrImage;
    this.passengerText = passengerText;
    this.ticketProgressBar = ticketProgressBar;
    this.ticketIcon = ticketIcon;
    this.dateText = dateText;
    this.titleText = titleText;
    this.divider = divider;
    this.timeText = timeText;
    this.adultFareInfoIcon = adultFareInfoIcon;
    this.adultFareBackground = adultFareBackground;
    this.adultFareNotificationTextView = adultFareNotificationTextView;
  }

  /**
   * Returns the root passed to bind; after inflate this is the inflated ticket card itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the ticket layout and binds it. If attachToParent is true, parent must not be null,
   * because it is used to add the view.
   */
  @NonNull
  public static ViewTicketToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but a parent lets the inflater apply parent's layout params without
    // attaching. With true, inflate would return parent instead of the card, so the card is added
    // manually afterwards and the card's own root is what reaches bind.
    View root = inflater.inflate(R.layout.view_ticket_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-six required children under rootView, or throws naming the first one not
   * found. rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ViewTicketToBuyBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the id of the absent view
    // for the error message.
    int id;
    // Each null result breaks out of this labelled block, skipping the return and landing on the
    // throw below. Checks run top to bottom, so if both separator and divider were missing, only
    // separator would be reported.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.discountText;
      SCTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.buyButton;
      SCButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.ticketList;
      LinearLayout priceBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.fareText;
      SCTextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      SCTextView validPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.passengerText;
      SCTextView passengerText = ViewBindings.findChildViewById(rootView, id);
      if (passengerText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      UnifiedProgressBar ticketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketProgressBar == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      SCTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timeText;
      SCTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The three adult-fare views are required like the rest, so a layout without them makes bind
      // throw rather than leave these fields null.
      id = R.id.adultFareInfoIcon;
      ImageView adultFareInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adultFareInfoIcon == null) {
          break missingId;
      }
      id = R.id.adultFareBackground;
      View adultFareBackground = ViewBindings.findChildViewById(rootView, id);
      if (adultFareBackground == null) {
          break missingId;
      }
      id = R.id.adultFareNotificationTextView;
      SCTextView adultFareNotificationTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (adultFareNotificationTextView == null) {
          break missingId;
      }
      // Reached only after every lookup has succeeded; the order of arguments here must follow the
      // constructor's parameter list exactly.
      return new ViewTicketToBuyBinding((ConstraintLayout) rootView, separator, arrowImage,
          subtitleTextView, barcodeImage, checkIcon, helpIcon, dottedLine, buyButton, priceBreakdownContainer,
          summaryLayout, fareText, validPeriodTextView, cancelButton, infoIcon, logoImage, qrImage,
          passengerText, ticketProgressBar, ticketIcon, dateText, titleText, divider, timeText, adultFareInfoIcon, adultFareBackground, adultFareNotificationTextView);
    }
    // getResourceName converts the failed numeric id into a package:type/entry name. For example,
    // a missing buy button yields a name ending in id/buyButton, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
