/*
 * Holds typed references to the child views of the view_ticket_on_other_device_card layout, so
 * callers avoid repeated id lookups. inflate builds the layout and passes its root to bind. bind
 * fetches each required child by id in a fixed order and stops at the first one that is absent.
 * Only when all nineteen are found does it call the private constructor, so every public field of
 * a returned binding is non-null. The root itself must be a ConstraintLayout, because bind casts
 * it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ViewTicketOnOtherDeviceCardBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is the handle
   * callers use to add the whole card to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final SCTextView infoText;

  @NonNull
  public final SCTextView expiryText;

  @NonNull
  public final SCTextView subtitleText;

  @NonNull
  public final SCTextView priceText;

  @NonNull
  public final SCButton primaryButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * The field name differs from its layout id: bind fills it from R.id.validityText, so when
   * changing this view in the layout, look for validityText.
   */
  @NonNull
  public final SCTextView expiresTextView;

  @NonNull
  public final UnifiedProgressBar progressBar;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final SCTextView dateText;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCButton secondaryButton;

  @NonNull
  public final SCTextView rateMyRideTextView;

  @NonNull
  public final ImageView corporateLogoImageView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument in the field of the same name. The parameter order must match the call at the end of
   * bind, because several parameters share a type and a swap would still compile.
   */
  private ViewTicketOnOtherDeviceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout statusLayout, @NonNull ImageView badgeImage,
      @NonNull DottedLineView dottedLine, @NonNull SCTextView infoText,
      @NonNull SCTextView expiryText, @NonNull SCTextView subtitleText,
      @NonNull SCTextView priceText, @NonNull SCButton primaryButton,
      @NonNull ImageView iconImage, @NonNull SCTextView expiresTextView,
      @NonNull UnifiedProgressBar progressBar, @NonNull ConstraintLayout detailsLayout,
      @NonNull SCTextView dateText, @NonNull SCTextView titleText,
      @NonNull SCButton secondaryButton, @NonNull SCTextView rateMyRideTextView, @NonNull ImageView corporateLogoImageView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.statusLayout = statusLayout;
    this.badgeImage = badgeImage;
    this.dottedLine = dottedLine;
    this.infoText = infoText;
    this.expiryText = expiryText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.expiresTextView = expiresTextView;
    this.progressBar = progressBar;
    this.detailsLayout = detailsLayout;
    this.dateText = dateText;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.rateMyRideTextView = rateMyRideTextView;
    this.corporateLogoImageView = corporateLogoImageView;
  }

  /**
   * Returns the root that was given to bind; for inflate this is the freshly inflated card,
   * whether or not it was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the card and binds it. When attachToParent is true, parent must be non-null, since it
   * is dereferenced to add the view.
   */
  @NonNull
  public static ViewTicketOnOtherDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. With true, inflate would return parent rather than the card's root, which is why
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_ticket_on_other_device_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id and wraps them, throwing if any is absent.
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewTicketOnOtherDeviceCardBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below. Lookups run in field order, so only the first missing view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.infoText;
      SCTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.expiryText;
      SCTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SCTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      SCButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.validityText;
      SCTextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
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

      id = R.id.secondaryButton;
      SCButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.rateMyRideTextView;
      SCTextView rateMyRideTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateMyRideTextView == null) {
          break missingId;
      }
      id = R.id.corporateLogoImageView;
      ImageView corporateLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corporateLogoImageView == null) {
          break missingId;
      }
      // Reached only when all nineteen lookups returned views; this is also the first point where
      // rootView's type is checked.
      return new ViewTicketOnOtherDeviceCardBinding((ConstraintLayout) rootView, actionLayout,
          footerLayout, statusLayout, badgeImage, dottedLine, infoText, expiryText, subtitleText,
          priceText, primaryButton, iconImage, expiresTextView, progressBar, detailsLayout, dateText,
          titleText, secondaryButton, rateMyRideTextView, corporateLogoImageView);
    }
    // Turns the numeric id into a resource name of the form package:type/entry, so the message
    // names the view. For example, a missing footer gives a name ending in id/footerLayout instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
