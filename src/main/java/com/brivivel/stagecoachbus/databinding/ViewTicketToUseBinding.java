/*
 * Holds typed references to the twenty-one required child views of the view_ticket_to_use layout.
 * inflate creates that layout and passes its root to bind. bind looks each child up by id in a
 * fixed order, aborts at the first one missing, and otherwise hands them all to the private
 * constructor, so every field of a returned binding is non-null. Many fields carry names that
 * differ from the layout ids they are read from, so the lookups in bind are the reference for
 * which view each field holds. The root must be a ConstraintLayout, because bind casts it.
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

public final class ViewTicketToUseBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot for adding the whole card to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCButton activateButton;

  /**
   * Filled from R.id.backButton.
   */
  @NonNull
  public final SCButton cancelButton;

  /**
   * Filled from R.id.doneButton.
   */
  @NonNull
  public final SCButton transferButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final SCTextView detailText;

  @NonNull
  public final SCButton refreshButton;

  /**
   * Filled from R.id.footerText.
   */
  @NonNull
  public final SCTextView useByTextView;

  /**
   * Filled from R.id.shareButton.
   */
  @NonNull
  public final SCButton repurchaseButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final SCTextView headingText;

  @NonNull
  public final UnifiedProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final SCTextView statusText;

  /**
   * Filled from R.id.showButton.
   */
  @NonNull
  public final SCButton addStudentDetailsButton;

  /**
   * Filled from R.id.validText.
   */
  @NonNull
  public final SCTextView subtitleTextView;

  @NonNull
  public final ImageView corporateLogoImageView;

  @NonNull
  public final SCTextView remainingTicketsTextView;

  /**
   * Private, so instances exist only after bind has found every view. It assigns each argument to
   * its field. The parameter order must match the call at the end of bind, because seven
   * parameters are SCButton and a swapped pair would compile silently.
   */
  private ViewTicketToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton activateButton, @NonNull SCButton cancelButton, @NonNull SCButton transferButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout middleLayout, @NonNull ImageView iconImage,
      @NonNull DottedLineView dottedLine, @NonNull SCTextView detailText,
      @NonNull SCButton refreshButton, @NonNull SCTextView useByTextView,
      @NonNull SCButton repurchaseButton, @NonNull ImageView qrImage,
      @NonNull SCTextView headingText, @NonNull UnifiedProgressBar loadingBar,
      @NonNull ConstraintLayout topLayout, @NonNull SCTextView statusText,
      @NonNull SCButton addStudentDetailsButton, @NonNull SCTextView subtitleTextView, @NonNull ImageView corporateLogoImageView, @NonNull SCTextView remainingTicketsTextView) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.transferButton = transferButton;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.middleLayout = middleLayout;
    this.iconImage = iconImage;
    this.dottedLine = dottedLine;
    this.detailText = detailText;
    this.refreshButton = refreshButton;
    this.useByTextView = useByTextView;
    this.repurchaseButton = repurchaseButton;
    this.qrImage = qrImage;
    this.headingText = headingText;
    this.loadingBar = loadingBar;
    this.topLayout = topLayout;
    this.statusText = statusText;
    this.addStudentDetailsButton = addStudentDetailsButton;
    this.subtitleTextView = subtitleTextView;
    this.corporateLogoImageView = corporateLogoImageView;
    this.remainingTicketsTextView = remainingTicketsTextView;
  }

  /**
   * Returns the root given to bind; after inflate, this is the inflated card.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the ticket layout and binds it. With attachToParent true, parent must be non-null,
   * because it is used to add the view.
   */
  @NonNull
  public static ViewTicketToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the card layout params from parent without attaching
    // it. With true, the inflater would return parent rather than the card, so the card is
    // attached by hand below.
    View root = inflater.inflate(R.layout.view_ticket_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all twenty-one required children under rootView or throws naming the first one absent.
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ViewTicketToUseBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on failure it holds the id of the view that was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and falling to the
    // throw. Lookups run in order, so a missing activateButton is reported even if later views are
    // absent as well.
    missingId: {
      id = R.id.activateButton;
      SCButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      SCButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.detailText;
      SCTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      SCButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      SCTextView useByTextView = ViewBindings.findChildViewById(rootView, id);
      if (useByTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      SCButton repurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseButton == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.headingText;
      SCTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      UnifiedProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      SCTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.showButton;
      SCButton addStudentDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (addStudentDetailsButton == null) {
        break missingId;
      }

      id = R.id.validText;
      SCTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.corporateLogoImageView;
      ImageView corporateLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corporateLogoImageView == null) {
          break missingId;
      }
      id = R.id.remainingTicketsTextView;
      SCTextView remainingTicketsTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTicketsTextView == null) {
          break missingId;
      }
      // Reached only when every lookup succeeded; the argument order here must track the
      // constructor's parameter order.
      return new ViewTicketToUseBinding((ConstraintLayout) rootView, activateButton, cancelButton,
          transferButton, bottomLayout, contentLayout, middleLayout, iconImage, dottedLine, detailText,
          refreshButton, useByTextView, repurchaseButton, qrImage, headingText, loadingBar, topLayout,
          statusText, addStudentDetailsButton, subtitleTextView, corporateLogoImageView, remainingTicketsTextView);
    }
    // Maps the failed id to its package:type/entry resource name. For example, a missing refresh
    // button yields a name ending in id/refreshButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller sees a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
