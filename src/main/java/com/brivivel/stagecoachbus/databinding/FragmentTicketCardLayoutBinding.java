/*
 * Resolves a ConstraintLayout-rooted card layout into one object with typed fields for its icons,
 * texts, action button, dotted line, divider, progress bar and corporate logo. bind performs
 * fifteen child lookups in a fixed sequence, each guarded by a null check that nests the next one.
 * Only when all of them succeed is the root cast and the constructor called. A failure at any
 * depth falls through to a single throw that reports the last ID attempted; getRoot returns the
 * root that bind received.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DottedLineView;
import com.brivivel.stagecoachbus.views.common.UnifiedProgressBar;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTicketCardLayoutBinding implements ViewBinding {
    public final SCButton actionButton;
    public final ImageView arrowIcon;
    public final ImageView checkIcon;
    public final DottedLineView dottedLine;
    public final SCTextView departureText;
    public final SCTextView durationText;
    /**
     * Held as a plain View because no specific widget type is assumed for the divider.
     */
    public final View divider;
    public final ImageView logoImage;
    public final ImageView qrIcon;
    public final SCTextView priceText;
    /**
     * Filled from the ID progressBar; the field name differs from the layout ID.
     */
    public final UnifiedProgressBar ticketProgressBar;
    public final ImageView routeIcon;
    private final ConstraintLayout rootView;
    public final ImageView statusIcon;
    public final SCTextView validityText;
    public final ImageView corporateLogoImageView;

    /**
     * Parameters follow the order in which bind finds the views, which differs from the field
     * declaration order above. The assignments map each parameter by position, so adding a view
     * means editing the signature, the body and the call in bind together.
     */
    private FragmentTicketCardLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, DottedLineView dottedLineView, SCTextView sCTextView, SCButton sCButton, ImageView imageView3, ImageView imageView4, ImageView imageView5, SCTextView sCTextView2, UnifiedProgressBar unifiedProgressBar, ImageView imageView6, SCTextView sCTextView3, SCTextView sCTextView4, View view, ImageView corporateLogoImageView) {
        this.rootView = constraintLayout;
        this.logoImage = imageView;
        this.routeIcon = imageView2;
        this.dottedLine = dottedLineView;
        this.departureText = sCTextView;
        this.actionButton = sCButton;
        this.statusIcon = imageView3;
        this.arrowIcon = imageView4;
        this.qrIcon = imageView5;
        this.priceText = sCTextView2;
        this.ticketProgressBar = unifiedProgressBar;
        this.checkIcon = imageView6;
        this.validityText = sCTextView3;
        this.durationText = sCTextView4;
        this.divider = view;
        this.corporateLogoImageView = corporateLogoImageView;
    }

    /**
     * Returns a fully populated binding or throws; it never returns null and never yields a
     * partial binding. The caller must pass the inflated root of this layout, since the root is
     * cast to ConstraintLayout at the end.
     */
    public static FragmentTicketCardLayoutBinding bind(View view) {
        // i is reassigned before every lookup so the final throw can name the failing ID. For
        // example, if everything through priceText is found but progressBar is missing, i equals
        // R.id.progressBar when control reaches the throw, and the message carries that resource's
        // name.
        int i = R.id.logoImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImage);
        if (imageView != null) {
            i = R.id.routeIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.routeIcon);
            if (imageView2 != null) {
                i = R.id.dottedLine;
                DottedLineView dottedLineView = (DottedLineView) ViewBindings.findChildViewById(view, R.id.dottedLine);
                if (dottedLineView != null) {
                    i = R.id.departureText;
                    SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.departureText);
                    if (sCTextView != null) {
                        i = R.id.actionButton;
                        SCButton sCButton = (SCButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                        if (sCButton != null) {
                            i = R.id.statusIcon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.statusIcon);
                            if (imageView3 != null) {
                                i = R.id.arrowIcon;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowIcon);
                                if (imageView4 != null) {
                                    i = R.id.qrIcon;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.qrIcon);
                                    if (imageView5 != null) {
                                        i = R.id.priceText;
                                        SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.priceText);
                                        if (sCTextView2 != null) {
                                            i = R.id.progressBar;
                                            UnifiedProgressBar unifiedProgressBar = (UnifiedProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (unifiedProgressBar != null) {
                                                i = R.id.checkIcon;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.checkIcon);
                                                if (imageView6 != null) {
                                                    i = R.id.validityText;
                                                    SCTextView sCTextView3 = (SCTextView) ViewBindings.findChildViewById(view, R.id.validityText);
                                                    if (sCTextView3 != null) {
                                                        i = R.id.durationText;
                                                        SCTextView sCTextView4 = (SCTextView) ViewBindings.findChildViewById(view, R.id.durationText);
                                                        if (sCTextView4 != null) {
                                                            i = R.id.divider;
                                                            // findChildViewById searches only the descendants of
                                                            // the given view, so a view with this ID that is not
                                                            // inside the root is not picked up.
                                                            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                                                            if (dividerView != null) {
                                                                i = R.id.corporateLogoImageView;
                                                                // Unlike the other lookups, this one passes i, which
                                                                // already holds R.id.corporateLogoImageView from the
                                                                // previous statement, so the result is the same as
                                                                // naming the ID directly.
                                                                ImageView corporateLogoImageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (corporateLogoImageView != null) {
                                                                    // The root is cast only here, after all fifteen
                                                                    // children have been found; a root of another type
                                                                    // fails with ClassCastException instead of the
                                                                    // missing-view message.
                                                                    return new FragmentTicketCardLayoutBinding((ConstraintLayout) view, imageView, imageView2, dottedLineView, sCTextView, sCButton, imageView3, imageView4, imageView5, sCTextView2, unifiedProgressBar, imageView6, sCTextView3, sCTextView4, dividerView, corporateLogoImageView);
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
        // Only reached when one of the nested checks fails; getResourceName turns the numeric ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
