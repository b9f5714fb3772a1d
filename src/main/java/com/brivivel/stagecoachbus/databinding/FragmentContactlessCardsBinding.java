/*
 * Binds a LinearLayout root that lists contactless cards. bind finds a RecyclerView, a plain View,
 * a title text view, a NoLinkedContactlessCardsView and a ProgressBar under the root, and throws a
 * NullPointerException naming the first absent ID. Otherwise the constructor stores the views in
 * public final fields. progress aliases progressBar.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.contactless.NoLinkedContactlessCardsView;

public final class FragmentContactlessCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View and filled from the divider ID, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final NoLinkedContactlessCardsView noLinkedContactlessCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as progressBar; it is set in the constructor, not looked up again.
   */
  @NonNull
  public final ProgressBar progress;

  private FragmentContactlessCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View emptyView,
      @NonNull SCTextView titleText, @NonNull NoLinkedContactlessCardsView noLinkedContactlessCard,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.noLinkedContactlessCard = noLinkedContactlessCard;
    this.progressBar = progressBar;
    this.progress = this.progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // emptyView is looked up under R.id.divider and noLinkedContactlessCard under
      // R.id.noCardsView; renaming either ID in the layout means changing the lookup here.
      id = R.id.divider;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noCardsView;
      NoLinkedContactlessCardsView noLinkedContactlessCard = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedContactlessCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentContactlessCardsBinding((LinearLayout) rootView, recyclerView, emptyView,
          titleText, noLinkedContactlessCard, progressBar);
    }
    // id names whichever lookup returned null first; later lookups are never tried, so each call
    // reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
