/*
 * Binds the view_ticket_expired_card layout to nineteen typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up each child by id in a fixed order. Only when all
 * nineteen are found does bind pass them with the root to the private constructor. Several fields
 * are filled from ids whose names differ from the field, so the layout ids, not the field names,
 * decide which view each field holds. The first missing id stops the lookups and raises an
 * exception naming it, so no partly filled binding is returned.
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

public final class ViewTicketExpiredCardBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCButton primaryButton;

  @NonNull
  public final SCButton secondaryButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final SCTextView subtitleTextView;

  @NonNull
  public final SCTextView activatedDateTextView;

  @NonNull
  public final SCTextView expiredDateTextView;

  @NonNull
  public final SCButton actionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final SCTextView statusText;

  @NonNull
  public final UnifiedProgressBar progressBar;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final SCTextView noteText;

  @NonNull
  public final ImageView corporateLogoImageView;

  @NonNull
  public final SCTextView rateMyRideTextView;

  /**
   * Private, so instances are created only by bind after every argument has been found. Callers
   * can read each field without a null check.
   */
  private ViewTicketExpiredCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCTextView titleText, @NonNull SCButton primaryButton,
      @NonNull SCButton secondaryButton, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout body, @NonNull ImageView icon,
      @NonNull LinearLayout detailsContainer, @NonNull DottedLineView dottedLine,
      @NonNull SCTextView subtitleTextView, @NonNull SCTextView activatedDateTextView,
      @NonNull SCTextView expiredDateTextView, @NonNull SCButton actionButton, @NonNull ImageView statusIcon,
      @NonNull SCTextView statusText, @NonNull UnifiedProgressBar progressBar,
      @NonNull ConstraintLayout detailsLayout, @NonNull SCTextView noteText, @NonNull ImageView corporateLogoImageView, @NonNull SCTextView rateMyRideTextView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.header = header;
    this.body = body;
    this.icon = icon;
    this.detailsContainer = detailsContainer;
    this.dottedLine = dottedLine;
    this.subtitleTextView = subtitleTextView;
    this.activatedDateTextView = activatedDateTextView;
    this.expiredDateTextView = expiredDateTextView;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.detailsLayout = detailsLayout;
    this.noteText = noteText;
    this.corporateLogoImageView = corporateLogoImageView;
    this.rateMyRideTextView = rateMyRideTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketExpiredCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's LayoutParams to the root without adding it.
    // The check below adds it, so the root is attached at most once.
    View root = inflater.inflate(R.layout.view_ticket_expired_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same lookups as any other root, so a layout lacking a
    // required id throws from here.
    return bind(root);
  }

  @NonNull
  public static ViewTicketExpiredCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup writes id first and breaks out of the block on null. After an early exit, id
    // names the missing view. Reaching the return means all nineteen views were found.
    missingId: {
      // titleText, primaryButton and secondaryButton are filled from the expired-prefixed ids, so
      // renaming those ids in the layout breaks these first three lookups.
      id = R.id.expiredTitleText;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // of another class under this id throws ClassCastException instead of being treated as
      // missing.
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.expiredPrimaryButton;
      SCButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.expiredSecondaryButton;
      SCButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // subtitleTextView comes from expiredSubtitleText, while the next lookup fills
      // activatedDateTextView from ticketSubtitleText. The two subtitle ids must stay distinct in
      // the layout.
      id = R.id.expiredSubtitleText;
      SCTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.ticketSubtitleText;
      SCTextView activatedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatedDateTextView == null) {
        break missingId;
      }

      // expiredDateTextView is filled from the priceText id, so that id in this layout must belong
      // to the view meant to show the expiry date.
      id = R.id.priceText;
      SCTextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTextView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      SCButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      SCTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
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

      // noteText is filled from the valueText id, not from an id named noteText.
      id = R.id.valueText;
      SCTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.corporateLogoImageView;
      // The explicit casts on the last two lookups do the same job as the implicit ones above.
      ImageView corporateLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corporateLogoImageView == null) {
          break missingId;
      }
      id = R.id.rateMyRideTextView;
      SCTextView rateMyRideTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateMyRideTextView == null) {
          break missingId;
      }
      // Casting rootView requires the layout's top view to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after every child was found.
      return new ViewTicketExpiredCardBinding((ConstraintLayout) rootView, titleText,
          primaryButton, secondaryButton, header, body, icon, detailsContainer, dottedLine,
          subtitleTextView, activatedDateTextView, expiredDateTextView, actionButton, statusIcon, statusText, progressBar,
          detailsLayout, noteText, corporateLogoImageView, rateMyRideTextView);
    }
    // The error message carries the full resource name, for example
    // "com.brivivel.stagecoachbus:id/expiredTitleText" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
