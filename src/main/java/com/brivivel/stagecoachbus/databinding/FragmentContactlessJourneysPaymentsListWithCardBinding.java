/*
 * Binds a ConstraintLayout screen with a ViewPager2 and two ImageView controls. bind finds a
 * title, a button, a divider, two ImageViews, the pager, a subtitle, a separator and two footer
 * texts under the root, and reuses the root itself as the container field. The first absent ID
 * ends the search with a NullPointerException naming it. Otherwise every view goes to the private
 * constructor and lands in a public final field.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentContactlessJourneysPaymentsListWithCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final SCButton button;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.firstImage; goNextWeekBtn comes from R.id.secondImage.
   */
  @NonNull
  public final ImageView goPreviousWeekBtn;

  @NonNull
  public final ImageView goNextWeekBtn;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The same object as rootView, not a child, so container and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SCTextView subtitle;

  @NonNull
  public final View separator;

  @NonNull
  public final SCTextView firstFooterText;

  @NonNull
  public final SCTextView secondFooterText;

  private FragmentContactlessJourneysPaymentsListWithCardBinding(
      @NonNull ConstraintLayout rootView, @NonNull SCTextView titleText,
      @NonNull SCButton button, @NonNull View divider, @NonNull ImageView goPreviousWeekBtn,
      @NonNull ImageView goNextWeekBtn, @NonNull ViewPager2 pager,
      @NonNull ConstraintLayout container, @NonNull SCTextView subtitle,
      @NonNull View separator, @NonNull SCTextView firstFooterText,
      @NonNull SCTextView secondFooterText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.button = button;
    this.divider = divider;
    this.goPreviousWeekBtn = goPreviousWeekBtn;
    this.goNextWeekBtn = goNextWeekBtn;
    this.pager = pager;
    this.container = container;
    this.subtitle = subtitle;
    this.separator = separator;
    this.firstFooterText = firstFooterText;
    this.secondFooterText = secondFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessJourneysPaymentsListWithCardBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // titleText and button use journeys-prefixed IDs. The two ImageViews use firstImage and
      // secondImage. The rest match their field names.
      id = R.id.journeysTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.journeysButton;
      SCButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView goPreviousWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPreviousWeekBtn == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView goNextWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (goNextWeekBtn == null) {
        break missingId;
      }

      // Only the ViewPager2 itself is bound; its page contents are not reached through this class.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The container is the root view itself
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container cast above has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup, even when the earlier lookups succeeded.
      id = R.id.subtitle;
      SCTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.firstFooterText;
      SCTextView firstFooterText = ViewBindings.findChildViewById(rootView, id);
      if (firstFooterText == null) {
        break missingId;
      }

      id = R.id.secondFooterText;
      SCTextView secondFooterText = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in container, so the
      // rootView and container fields share one reference.
      return new FragmentContactlessJourneysPaymentsListWithCardBinding((ConstraintLayout) rootView,
          titleText, button, divider, goPreviousWeekBtn, goNextWeekBtn, pager, container, subtitle,
          separator, firstFooterText, secondFooterText);
    }
    // The lookups run in a fixed order, so e.g. a layout missing both subtitle and separator
    // reports only subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
