/*
 * Holds typed references to a FrameLayout root and its twelve required children: eight
 * SCTextViews, an ImageView, two ConstraintLayouts and a NestedScrollView. A caller passes an
 * already-inflated view to bind. bind looks up the children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root is stored three times, as
 * rootView, contentFrame and termsCardView, so all three fields point at the same FrameLayout.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class LayoutActiveTicketTermsAndConditionsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled with the root view itself, not with a child found by ID.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SCTextView detailText;

    @NonNull
    public final SCTextView footerText;

    @NonNull
    public final SCTextView heading;

    @NonNull
    public final SCTextView helpText;

    @NonNull
    public final SCTextView termsLinkTextView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final SCTextView priceText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SCTextView noteText;

    @NonNull
    public final SCTextView bodyText;

    /**
     * This field is not a constructor parameter. It copies contentFrame at the end of the
     * constructor, so it also ends up as the root.
     */
    @NonNull
    public final FrameLayout termsCardView;

    /**
     * Parameter order follows bind's lookups rather than field order. The first and third
     * FrameLayout parameters receive the same object.
     */
    private LayoutActiveTicketTermsAndConditionsBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout2, @NonNull SCTextView sCTextView, @NonNull ConstraintLayout constraintLayout, @NonNull SCTextView sCTextView2, @NonNull SCTextView sCTextView3, @NonNull NestedScrollView nestedScrollView, @NonNull SCTextView sCTextView4, @NonNull SCTextView sCTextView5, @NonNull SCTextView sCTextView6, @NonNull ConstraintLayout constraintLayout2, @NonNull SCTextView sCTextView7, @NonNull SCTextView sCTextView8) {
        this.rootView = frameLayout;
        this.iconImage = imageView;
        this.contentFrame = frameLayout2;
        this.heading = sCTextView;
        this.infoLayout = constraintLayout;
        this.detailText = sCTextView2;
        this.noteText = sCTextView3;
        this.scrollView = nestedScrollView;
        this.termsLinkTextView = sCTextView4;
        this.bodyText = sCTextView5;
        this.footerText = sCTextView6;
        this.actionLayout = constraintLayout2;
        this.priceText = sCTextView7;
        this.helpText = sCTextView8;
        // Assigned after contentFrame, so it takes the same root FrameLayout.
        this.termsCardView = this.contentFrame;
    }

    @NonNull
    public static LayoutActiveTicketTermsAndConditionsBinding bind(@NonNull View view) {
        // i is reassigned to each ID before its lookup, so the throw at the end names the child
        // that was missing.
        int i = R.id.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
        if (imageView != null) {
            // The root cast comes after the iconImage lookup. A missing iconImage is reported
            // first; otherwise a root that is not a FrameLayout throws ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.heading;
            SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.heading);
            if (sCTextView != null) {
                // The infoLayout field is filled from R.id.info_layout.
                i = R.id.info_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
                if (constraintLayout != null) {
                    i = R.id.detailText;
                    SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.detailText);
                    if (sCTextView2 != null) {
                        i = R.id.noteText;
                        SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.noteText);
                        if (sCTextView3 != null) {
                            i = R.id.scrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                            if (nestedScrollView != null) {
                                // termsLinkTextView is read from R.id.linkText, not from an ID
                                // that matches the field name.
                                i = R.id.linkText;
                                SCTextView sCTextView4 = (SCTextView) ViewBindings.findChildViewById(view, R.id.linkText);
                                if (sCTextView4 != null) {
                                    i = R.id.bodyText;
                                    SCTextView sCTextView5 = (SCTextView) ViewBindings.findChildViewById(view, R.id.bodyText);
                                    if (sCTextView5 != null) {
                                        i = R.id.footerText;
                                        SCTextView sCTextView6 = (SCTextView) ViewBindings.findChildViewById(view, R.id.footerText);
                                        if (sCTextView6 != null) {
                                            // actionLayout comes from R.id.action_layout.
                                            i = R.id.action_layout;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.action_layout);
                                            if (constraintLayout2 != null) {
                                                // The priceText field is filled from
                                                // R.id.termsPriceText.
                                                i = R.id.termsPriceText;
                                                SCTextView sCTextView7 = (SCTextView) ViewBindings.findChildViewById(view, R.id.termsPriceText);
                                                if (sCTextView7 != null) {
                                                    i = R.id.helpText;
                                                    SCTextView sCTextView8 = (SCTextView) ViewBindings.findChildViewById(view, R.id.helpText);
                                                    if (sCTextView8 != null) {
                                                        // frameLayout is passed both as the root and as
                                                        // contentFrame.
                                                        return new LayoutActiveTicketTermsAndConditionsBinding(frameLayout, imageView, frameLayout, sCTextView, constraintLayout, sCTextView2, sCTextView3, nestedScrollView, sCTextView4, sCTextView5, sCTextView6, constraintLayout2, sCTextView7, sCTextView8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every child up to footerText is found but action_layout is null, i still
        // holds R.id.action_layout and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
