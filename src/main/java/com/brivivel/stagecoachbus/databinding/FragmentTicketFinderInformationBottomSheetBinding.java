/*
 * Turns a ConstraintLayout-rooted bottom sheet into a holder of typed references: a divider, close
 * and info icons, a title, two dotted lines, a guideline, a confirm button, three icon-and-text
 * pairs and a footer text. bind looks up fifteen children one after another, entering each step
 * only when the previous child was found, and constructs the binding at the innermost level. Any
 * missing child ends the chain at the shared throw, whose message names that child's ID. getRoot
 * returns the root passed to bind.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTicketFinderInformationBottomSheetBinding implements ViewBinding {
    public final SCButton confirmButton;
    public final ImageView closeIcon;
    public final DottedLineView bottomDottedLine;
    public final SCTextView firstText;
    public final ImageView secondIcon;
    public final SCTextView footerText;
    public final SCTextView secondText;
    public final ImageView firstIcon;
    public final SCTextView stepText;
    public final ImageView stepIcon;
    /**
     * The Guideline is found and kept like any other child, so the layout must declare it under
     * this ID or bind fails.
     */
    public final Guideline guideline;
    public final SCTextView titleText;
    public final ImageView infoIcon;
    public final DottedLineView topDottedLine;
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View; it comes from the ID infoDivider, not divider.
     */
    public final View divider;

    /**
     * Argument order matches the lookup order in bind rather than the field order. Several
     * parameters share a type (two DottedLineViews, five SCTextViews, five ImageViews), so
     * swapping two arguments would still compile but attach the wrong view to a field.
     */
    private FragmentTicketFinderInformationBottomSheetBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, SCTextView sCTextView, DottedLineView dottedLineView, DottedLineView dottedLineView2, Guideline guideline2, ImageView imageView2, SCButton sCButton, ImageView imageView3, SCTextView sCTextView2, ImageView imageView4, SCTextView sCTextView3, ImageView imageView5, SCTextView sCTextView4, SCTextView sCTextView5) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.closeIcon = imageView;
        // titleText is filled from the ID infoTitleText.
        this.titleText = sCTextView;
        this.topDottedLine = dottedLineView;
        this.bottomDottedLine = dottedLineView2;
        this.guideline = guideline2;
        this.infoIcon = imageView2;
        this.confirmButton = sCButton;
        this.stepIcon = imageView3;
        this.stepText = sCTextView2;
        this.firstIcon = imageView4;
        this.firstText = sCTextView3;
        this.secondIcon = imageView5;
        this.secondText = sCTextView4;
        this.footerText = sCTextView5;
    }

    /**
     * Returns either a complete binding or throws NullPointerException. With fifteen required
     * children, the first one absent in lookup order is the one reported, even if later ones are
     * also missing.
     */
    public static FragmentTicketFinderInformationBottomSheetBinding bind(View view) {
        // i tracks the ID currently being searched for. For example, with infoDivider, closeIcon
        // and infoTitleText present but topDottedLine absent, the fourth check fails, i is
        // R.id.topDottedLine, and control skips straight to the throw.
        int i = R.id.infoDivider;
        View dividerView = ViewBindings.findChildViewById(view, R.id.infoDivider);
        if (dividerView != null) {
            i = R.id.closeIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeIcon);
            if (imageView != null) {
                i = R.id.infoTitleText;
                SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.infoTitleText);
                if (sCTextView != null) {
                    i = R.id.topDottedLine;
                    DottedLineView dottedLineView = (DottedLineView) ViewBindings.findChildViewById(view, R.id.topDottedLine);
                    if (dottedLineView != null) {
                        i = R.id.bottomDottedLine;
                        DottedLineView dottedLineView2 = (DottedLineView) ViewBindings.findChildViewById(view, R.id.bottomDottedLine);
                        if (dottedLineView2 != null) {
                            i = R.id.guideline;
                            // The cast assumes the view with this ID is a Guideline; a different
                            // widget type under that ID throws ClassCastException here rather than
                            // being reported as missing.
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                            if (guideline2 != null) {
                                i = R.id.infoIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.infoIcon);
                                if (imageView2 != null) {
                                    i = R.id.confirmButton;
                                    SCButton sCButton = (SCButton) ViewBindings.findChildViewById(view, R.id.confirmButton);
                                    if (sCButton != null) {
                                        i = R.id.stepIcon;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.stepIcon);
                                        if (imageView3 != null) {
                                            i = R.id.stepText;
                                            SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.stepText);
                                            if (sCTextView2 != null) {
                                                i = R.id.firstIcon;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.firstIcon);
                                                if (imageView4 != null) {
                                                    i = R.id.firstText;
                                                    SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.firstText);
                                                    if (sCTextView3 != null) {
                                                        i = R.id.secondIcon;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.secondIcon);
                                                        if (imageView5 != null) {
                                                            i = R.id.secondText;
                                                            SCTextView sCTextView4 = (SCTextView) ViewBindings.findChildViewById(view, R.id.secondText);
                                                            if (sCTextView4 != null) {
                                                                i = R.id.footerText;
                                                                SCTextView sCTextView5 = (SCTextView) ViewBindings.findChildViewById(view, R.id.footerText);
                                                                if (sCTextView5 != null) {
                                                                    // The root is cast to ConstraintLayout only now, so
                                                                    // a root of another type fails with
                                                                    // ClassCastException after all lookups have
                                                                    // succeeded.
                                                                    return new FragmentTicketFinderInformationBottomSheetBinding((ConstraintLayout) view, dividerView, imageView, sCTextView, dottedLineView, dottedLineView2, guideline2, imageView2, sCButton, imageView3, sCTextView2, imageView4, sCTextView3, imageView5, sCTextView4, sCTextView5);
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
                }
            }
        }
        // The message is built from the resource name of whatever i last held; a missing footer,
        // for instance, is reported under R.id.footerText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
