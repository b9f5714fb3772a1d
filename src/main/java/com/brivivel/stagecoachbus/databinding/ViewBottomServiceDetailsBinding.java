/*
 * Holds typed references to the service details bottom panel, including its list of stops, so
 * callers reach each view directly. inflate builds R.layout.view_bottom_service_details, adds it
 * to a parent if asked, and hands the new root to bind. bind looks up seventeen required child
 * views in a fixed order. It returns a binding that holds them all, or throws naming the first
 * missing id. Several fields are bound from ids whose names differ from the field names, so the
 * id, not the field name, tells which view in the layout a field refers to.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewBottomServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.closeButton, the same id the bus details binding uses for its close button.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * Bound from R.id.frame, which must be a ConstraintLayout in this layout. The field named frame
   * below comes from R.id.statusFrame instead.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Bound from R.id.statusText.
   */
  @NonNull
  public final SCTextView subtitleText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * bodyLayout and footerLayout are bound from R.id.leftLayout and R.id.rightLayout respectively.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final UnifiedProgressBar progressBar;

  /**
   * Bound from R.id.actionButton.
   */
  @NonNull
  public final ImageButton addBusToFavouritesButton;

  /**
   * Bound from R.id.recyclerView. This binding sets no adapter or layout manager on it, so callers
   * attach those themselves.
   */
  @NonNull
  public final RecyclerView stopsList;

  @NonNull
  public final SCTextView emptyText;

  @NonNull
  public final ImageButton removeBusFromFavouritesButton;

  @NonNull
  public final SCTextView tapOnStopLabel;

  @NonNull
  public final SCTextView noBusInformation;

  @NonNull
  public final LinearLayout noInternetLayout;

  private ViewBottomServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout cardLayout,
      @NonNull SCTextView titleText, @NonNull ImageView iconView, @NonNull FrameLayout frame,
      @NonNull SCTextView subtitleText, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
      @NonNull UnifiedProgressBar progressBar, @NonNull ImageButton addBusToFavouritesButton,
      @NonNull RecyclerView stopsList, @NonNull SCTextView emptyText, @NonNull ImageButton removeBusFromFavouritesButton, @NonNull SCTextView tapOnStopLabel, @NonNull SCTextView noBusInformation, @NonNull LinearLayout noInternetLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.frame = frame;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.addBusToFavouritesButton = addBusToFavouritesButton;
    this.stopsList = stopsList;
    this.emptyText = emptyText;
    this.removeBusFromFavouritesButton = removeBusFromFavouritesButton;
    this.tapOnStopLabel = tapOnStopLabel;
    this.noBusInformation = noBusInformation;
    this.noInternetLayout = noInternetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent provide the root's layout parameters
    // without adding it. The addView below then attaches it only on request, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.view_bottom_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child beneath rootView with ViewBindings.findChildViewById, which does not
   * match rootView itself. Because the root is cast to LinearLayout, a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  public static ViewBottomServiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // A break from any null check skips the return, so control falls through to the exception only
    // when some required view is missing.
    missingId: {
      id = R.id.closeButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.statusFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.statusText;
      SCTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UnifiedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton addBusToFavouritesButton = ViewBindings.findChildViewById(rootView, id);
      if (addBusToFavouritesButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView stopsList = ViewBindings.findChildViewById(rootView, id);
      if (stopsList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      SCTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.removeBusFromFavouritesButton;
      ImageButton removeBusFromFavouritesButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeBusFromFavouritesButton == null) {
          break missingId;
      }
      id = R.id.tapOnStopLabel;
      SCTextView tapOnStopLabel = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (tapOnStopLabel == null) {
          break missingId;
      }
      id = R.id.noBusInformation;
      SCTextView noBusInformation = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (noBusInformation == null) {
          break missingId;
      }
      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
          break missingId;
      }
      // The argument order must match the constructor's parameter order exactly. Both ImageButtons
      // and several SCTextViews share a type, so a swapped pair would still compile but bind the
      // wrong views.
      return new ViewBottomServiceDetailsBinding((LinearLayout) rootView, backButton, cardLayout,
          titleText, iconView, frame, subtitleText, headerLayout, bodyLayout, footerLayout,
          progressBar, addBusToFavouritesButton, stopsList, emptyText, removeBusFromFavouritesButton, tapOnStopLabel, noBusInformation, noInternetLayout);
    }
    // Example: if all views are present except tapOnStopLabel, the break leaves id equal to
    // R.id.tapOnStopLabel, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
