/*
 * Binds a ConstraintLayout card-selection panel with eight required children: two Guidelines, five
 * SCTextViews and one SCButton. bind looks up each child in a fixed order, tracking the current ID
 * in i so that the single throw names the first absent child. On success it passes the root twice,
 * which makes selectCardPanel the same view as rootView. All references are final once the private
 * constructor has run.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class LayoutContactlessJourneysPaymentsSelectCardBinding implements ViewBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final SCButton submitButton;

    @NonNull
    public final SCTextView subtitleText;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root ConstraintLayout rather than a child view.
     */
    @NonNull
    public final ConstraintLayout selectCardPanel;

    @NonNull
    public final SCTextView bodyText;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final SCTextView cardNameView;

    @NonNull
    public final SCTextView formFactorView;

    /**
     * Parameters follow bind's lookup order rather than the field declaration order. Several are
     * same-typed SCTextViews, so swapping two of them would compile but mislabel the fields.
     */
    private LayoutContactlessJourneysPaymentsSelectCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull SCTextView sCTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull SCTextView sCTextView2, @NonNull SCTextView sCTextView3, @NonNull SCButton sCButton, @NonNull Guideline guideline2, @NonNull SCTextView cardNameView, @NonNull SCTextView formFactorView) {
        this.rootView = constraintLayout;
        this.topGuideline = guideline;
        this.titleText = sCTextView;
        this.selectCardPanel = constraintLayout2;
        this.subtitleText = sCTextView2;
        this.bodyText = sCTextView3;
        this.submitButton = sCButton;
        this.bottomGuideline = guideline2;
        this.cardNameView = cardNameView;
        this.formFactorView = formFactorView;
    }

    @NonNull
    public static LayoutContactlessJourneysPaymentsSelectCardBinding bind(@NonNull View view) {
        // i is updated before each lookup. For example, if topGuideline and selectCardTitle are
        // found but subtitleText is null, the message names R.id.subtitleText.
        int i = R.id.topGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.topGuideline);
        if (guideline != null) {
            // Several fields read IDs with other names: titleText from selectCardTitle, bodyText
            // from selectCardBody, and submitButton from continueButton.
            i = R.id.selectCardTitle;
            SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.selectCardTitle);
            if (sCTextView != null) {
                // The root is cast only after the first two lookups succeed. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.subtitleText;
                SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                if (sCTextView2 != null) {
                    i = R.id.selectCardBody;
                    SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.selectCardBody);
                    if (sCTextView3 != null) {
                        i = R.id.continueButton;
                        SCButton sCButton = (SCButton) ViewBindings.findChildViewById(view, R.id.continueButton);
                        if (sCButton != null) {
                            i = R.id.bottomGuideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.bottomGuideline);
                            if (guideline2 != null) {
                                // The root ConstraintLayout is passed twice, filling both rootView
                                // and selectCardPanel.
                                i = R.id.cardNameView;
                                // These two lookups pass i instead of the literal constant.
                                // Because i has just been set to that ID, the lookup and the error
                                // message always refer to the same value.
                                SCTextView cardNameView = (SCTextView) ViewBindings.findChildViewById(view, i);
                                if (cardNameView != null) {
                                    i = R.id.formFactorView;
                                    SCTextView formFactorView = (SCTextView) ViewBindings.findChildViewById(view, i);
                                    if (formFactorView != null) {
                                        return new LayoutContactlessJourneysPaymentsSelectCardBinding(constraintLayout, guideline, sCTextView, constraintLayout, sCTextView2, sCTextView3, sCButton, guideline2, cardNameView, formFactorView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i holding that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
