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

import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Binds the ticket-to-use layout. All public fields are non-null, because an instance exists only
 * after every lookup in bind has succeeded.
 */
public final class ViewTicketToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCButton activateButton;

  @NonNull
  public final SCButton backButton;

  @NonNull
  public final SCButton doneButton;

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

  @NonNull
  public final SCTextView footerText;

  @NonNull
  public final SCButton shareButton;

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

  @NonNull
  public final SCButton showButton;

  @NonNull
  public final SCTextView validText;

  /**
   * Private, so that every instance comes from bind and all children share one root.
   */
  private ViewTicketToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCButton activateButton, @NonNull SCButton backButton, @NonNull SCButton doneButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout middleLayout, @NonNull ImageView iconImage,
      @NonNull DottedLineView dottedLine, @NonNull SCTextView detailText,
      @NonNull SCButton refreshButton, @NonNull SCTextView footerText,
      @NonNull SCButton shareButton, @NonNull ImageView qrImage,
      @NonNull SCTextView headingText, @NonNull UnifiedProgressBar loadingBar,
      @NonNull ConstraintLayout topLayout, @NonNull SCTextView statusText,
      @NonNull SCButton showButton, @NonNull SCTextView validText) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.middleLayout = middleLayout;
    this.iconImage = iconImage;
    this.dottedLine = dottedLine;
    this.detailText = detailText;
    this.refreshButton = refreshButton;
    this.footerText = footerText;
    this.shareButton = shareButton;
    this.qrImage = qrImage;
    this.headingText = headingText;
    this.loadingBar = loadingBar;
    this.topLayout = topLayout;
    this.statusText = statusText;
    this.showButton = showButton;
    this.validText = validText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the ticket-to-use layout. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewTicketToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the result the layout's own root. A non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(2131558868, parent, false);
    // The view is attached only after inflation, so bind always gets the ticket root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent child. A child or root of an
   * unexpected class fails with ClassCastException.
   */
  @NonNull
  public static ViewTicketToUseBinding bind(@NonNull View rootView) {
    // Declared outside the label so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // Each id is set before its lookup. With several views missing, the first in this order is
      // the one reported.
      id = 2131361871;
      SCButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = 2131361899;
      SCButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362135;
      SCButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = 2131362245;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362246;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362247;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131362272;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362400;
      DottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = 2131363281;
      SCTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363287;
      SCButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = 2131363520;
      SCTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363565;
      SCButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // This id is bound under other field names in sibling ticket bindings. Lookups stay within
      // this root, so each binding resolves it separately.
      id = 2131363640;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = 2131363660;
      SCTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = 2131363661;
      UnifiedProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363694;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363695;
      SCTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363758;
      SCButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = 2131363826;
      SCTextView validText = ViewBindings.findChildViewById(rootView, id);
      if (validText == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout.
      return new ViewTicketToUseBinding((ConstraintLayout) rootView, activateButton, backButton,
          doneButton, bottomLayout, contentLayout, middleLayout, iconImage, dottedLine, detailText,
          refreshButton, footerText, shareButton, qrImage, headingText, loadingBar, topLayout,
          statusText, showButton, validText);
    }
    // getResourceName throws Resources.NotFoundException for an id without a resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
