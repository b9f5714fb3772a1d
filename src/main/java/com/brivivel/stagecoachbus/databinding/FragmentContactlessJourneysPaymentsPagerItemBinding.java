/*
 * Binds one ConstraintLayout page. bind finds a divider, a RecyclerView, a constraint Group, two
 * text views and a ProgressBar under the root, and throws a NullPointerException naming the first
 * absent ID. Otherwise it stores the views in public final fields. Most lookup IDs carry a pager
 * prefix that the field names do not.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentContactlessJourneysPaymentsPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.pagerRecyclerView.
   */
  @NonNull
  public final RecyclerView journeys;

  /**
   * A Group found under R.id.group; setting its visibility in ConstraintLayout applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group noOperationalDays;

  @NonNull
  public final SCTextView firstText;

  @NonNull
  public final SCTextView secondText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentContactlessJourneysPaymentsPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView journeys, @NonNull Group noOperationalDays,
      @NonNull SCTextView firstText, @NonNull SCTextView secondText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.journeys = journeys;
    this.noOperationalDays = noOperationalDays;
    this.firstText = firstText;
    this.secondText = secondText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessJourneysPaymentsPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below this page's root, so the divider ID, which other
      // bindings also use, matches this page's own divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pagerRecyclerView;
      RecyclerView journeys = ViewBindings.findChildViewById(rootView, id);
      if (journeys == null) {
        break missingId;
      }

      id = R.id.group;
      Group noOperationalDays = ViewBindings.findChildViewById(rootView, id);
      if (noOperationalDays == null) {
        break missingId;
      }

      id = R.id.pagerFirstText;
      SCTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.pagerSecondText;
      SCTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Looked up under pagerProgressBar, not progressBar, and no progress alias is set in this
      // class.
      id = R.id.pagerProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentContactlessJourneysPaymentsPagerItemBinding((ConstraintLayout) rootView,
          divider, journeys, noOperationalDays, firstText, secondText, progressBar);
    }
    // e.g. if only pagerSecondText is absent, divider through pagerFirstText are found first and
    // the message names pagerSecondText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
