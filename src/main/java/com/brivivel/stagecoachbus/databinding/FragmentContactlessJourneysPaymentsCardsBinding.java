/*
 * Binds a ConstraintLayout root that holds a card-selection include, a
 * NoLinkedContactlessCardsView and a ProgressBar. bind wraps the include in
 * LayoutContactlessJourneysPaymentsSelectCardBinding and checks the other two children. It throws
 * a NullPointerException naming the first absent ID. progress is set as an alias of progressBar.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.contactless.NoLinkedContactlessCardsView;

public final class FragmentContactlessJourneysPaymentsCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include found under R.id.selectCard; its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutContactlessJourneysPaymentsSelectCardBinding selectCard;

  @NonNull
  public final NoLinkedContactlessCardsView noLinkedCards;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progress;

  private FragmentContactlessJourneysPaymentsCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutContactlessJourneysPaymentsSelectCardBinding selectCard,
      @NonNull NoLinkedContactlessCardsView noLinkedCards, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.selectCard = selectCard;
    this.noLinkedCards = noLinkedCards;
    this.progressBar = progressBar;
    this.progress = this.progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactlessJourneysPaymentsCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectCard;
      View selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }
      // Runs before the next two lookups, so the nested bind happens even when a later view turns
      // out to be missing and the call ends in the exception.
      LayoutContactlessJourneysPaymentsSelectCardBinding binding_selectCard = LayoutContactlessJourneysPaymentsSelectCardBinding.bind(selectCard);

      // The noLinkedCards field is filled from the journeysNoCardsView ID.
      id = R.id.journeysNoCardsView;
      NoLinkedContactlessCardsView noLinkedCards = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedCards == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are present.
      return new FragmentContactlessJourneysPaymentsCardsBinding((ConstraintLayout) rootView,
          binding_selectCard, noLinkedCards, progressBar);
    }
    // e.g. if journeysNoCardsView is absent, the message names that ID, not the field name
    // noLinkedCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
