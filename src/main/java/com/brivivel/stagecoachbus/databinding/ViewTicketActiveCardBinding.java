/*
 * Binds the view_ticket_active_card layout to twenty typed fields. inflate builds the view tree
 * from that layout and passes the root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only once all twenty are present. A missing id ends the lookups
 * with an exception naming that id, so callers get either a complete binding or none. The fields
 * are final references into that one tree and are read directly by callers, while the root is
 * reached through getRoot.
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

public final class ViewTicketActiveCardBinding implements ViewBinding {
  /**
   * The same object that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCTextView subtitleTextView;

  @NonNull
  public final SCTextView expiresTextView;

  @NonNull
  public final SCButton repurchaseButton;

  @NonNull
  public final SCButton secondaryButton;

  @NonNull
  public final SCTextView priceText;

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
  public final SCTextView valueText;

  @NonNull
  public final SCTextView noteText;

  @NonNull
  public final ImageView corporateLogoImageView;

  @NonNull
  public final SCTextView rateMyRideTextView;

  /**
   * Private, so an instance exists only after bind has found every one of the twenty views.
   * Callers can therefore read any field without a null check.
   */
  private ViewTicketActiveCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout body,
      @NonNull ConstraintLayout footer, @NonNull ImageView icon, @NonNull DottedLineView dottedLine,
      @NonNull SCTextView titleText, @NonNull SCTextView subtitleTextView,
      @NonNull SCTextView expiresTextView, @NonNull SCButton repurchaseButton,
      @NonNull SCButton secondaryButton, @NonNull SCTextView priceText,
      @NonNull SCButton actionButton, @NonNull ImageView statusIcon,
      @NonNull SCTextView statusText, @NonNull UnifiedProgressBar progressBar,
      @NonNull ConstraintLayout detailsLayout, @NonNull SCTextView valueText,
      @NonNull SCTextView noteText, @NonNull ImageView corporateLogoImageView, @NonNull SCTextView rateMyRideTextView) {
    this.rootView = rootView;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.icon = icon;
    this.dottedLine = dottedLine;
    this.titleText = titleText;
    this.subtitleTextView = subtitleTextView;
    this.expiresTextView = expiresTextView;
    this.repurchaseButton = repurchaseButton;
    this.secondaryButton = secondaryButton;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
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
  public static ViewTicketActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its LayoutParams apply to the card root without attaching it.
    // Attaching is done by the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_ticket_active_card, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree is checked by the same lookups as any other root, so a layout missing one
    // of the ids throws here.
    return bind(root);
  }

  @NonNull
  public static ViewTicketActiveCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching and breaks out on null. When the block is left
    // early, id holds the view that was not found. Falling through to the return means all twenty
    // lookups succeeded.
    missingId: {
      id = R.id.header;
      // findChildViewById searches below rootView, and the generic result is cast to
      // ConstraintLayout on assignment. A view of another class under this id throws
      // ClassCastException rather than being treated as missing.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // The field names differ from the layout ids here: titleText is found under ticketTitleText
      // and subtitleTextView under ticketSubtitleText. Renaming either id in the layout breaks this
      // lookup.
      id = R.id.ticketTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ticketSubtitleText;
      SCTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // expiresTextView is filled from the validityText id, so the layout id, not the field name,
      // decides which view it is.
      id = R.id.validityText;
      SCTextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      // repurchaseButton comes from the primaryButton id. Renaming that id in the layout breaks
      // this lookup even though the field keeps its name.
      id = R.id.primaryButton;
      SCButton repurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseButton == null) {
        break missingId;
      }

      // The remaining lookups use ids that match their field names, so they can be followed one to
      // one with the layout.
      id = R.id.secondaryButton;
      SCButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.priceText;
      SCTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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

      id = R.id.valueText;
      SCTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.noteText;
      SCTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.corporateLogoImageView;
      // The explicit casts on the last two lookups match the implicit casts used above.
      ImageView corporateLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corporateLogoImageView == null) {
          break missingId;
      }
      id = R.id.rateMyRideTextView;
      SCTextView rateMyRideTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateMyRideTextView == null) {
          break missingId;
      }
      // Casting rootView requires the top view of the layout to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after every child was found.
      return new ViewTicketActiveCardBinding((ConstraintLayout) rootView, header, body, footer,
          icon, dottedLine, titleText, subtitleTextView, expiresTextView, repurchaseButton, secondaryButton,
          priceText, actionButton, statusIcon, statusText, progressBar, detailsLayout, valueText,
          noteText, corporateLogoImageView, rateMyRideTextView);
    }
    // Turns the int id into a readable name, for example
    // "com.brivivel.stagecoachbus:id/noteText" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
