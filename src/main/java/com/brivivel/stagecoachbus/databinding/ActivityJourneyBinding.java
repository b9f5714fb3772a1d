/*
 * View binding for activity_journey: a LinearLayout root with an app bar, a toolbar, title and
 * subtitle texts, a leading image, and favourite, basket and basket count views. inflate builds
 * the layout unattached, adds it to a parent only on request, then calls bind. bind resolves all
 * eight children in a fixed chain and builds the binding only when every one is present. Any
 * absent child stops the chain and raises a NullPointerException naming that child's id.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Bound from R.id.leadingImage and checked second, right after the app bar.
     */
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SCTextView subtitleText;
    /**
     * Bound from R.id.titleText, so the field name and the layout id differ.
     */
    @NonNull
    public final SCTextView toolbarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bound from R.id.action_favourite.
     */
    @NonNull
    public final ImageView favouriteButton;

    @NonNull
    public final ImageView basketButton;

    /**
     * Text view beside basketButton; the two are the last lookups in bind.
     */
    @NonNull
    public final SCTextView basketCount;

    /**
     * Parameter order (app bar, leading image, title, favourite button, toolbar, subtitle, basket
     * button, basket count) follows the lookups in bind, not the field declarations.
     */
    private ActivityJourneyBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout2, @NonNull ImageView imageView, @NonNull SCTextView sCTextView, @NonNull ImageView imageView2, @NonNull Toolbar toolbar2, @NonNull SCTextView sCTextView2, @NonNull ImageView basketButton, @NonNull SCTextView basketCount) {
        this.rootView = linearLayout;
        this.appBarLayout = appBarLayout2;
        this.leadingImage = imageView;
        this.toolbarTitle = sCTextView;
        this.favouriteButton = imageView2;
        this.toolbar = toolbar2;
        this.subtitleText = sCTextView2;
        this.basketButton = basketButton;
        this.basketCount = basketCount;
    }

    @NonNull
    public static ActivityJourneyBinding bind(@NonNull View view) {
        // i7 is updated just before each lookup. The exception reports the first absent id in the
        // chain appBarLayout, leadingImage, titleText, action_favourite, toolbar, subtitleText,
        // basketButton, basketCount, even if later ones are also missing.
        int i7 = R.id.appBarLayout;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout2 != null) {
            i7 = R.id.leadingImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leadingImage);
            if (imageView != null) {
                i7 = R.id.titleText;
                SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (sCTextView != null) {
                    i7 = R.id.action_favourite;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.action_favourite);
                    if (imageView2 != null) {
                        i7 = R.id.toolbar;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar2 != null) {
                            i7 = R.id.subtitleText;
                            SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                            if (sCTextView2 != null) {
                                i7 = R.id.basketButton;
                                // This lookup passes i7 rather than the id constant. The two are
                                // equal only because i7 was assigned on the line above, so
                                // reordering these lines would look up the wrong id.
                                ImageView basketButton = (ImageView) ViewBindings.findChildViewById(view, i7);
                                if (basketButton != null) {
                                    i7 = R.id.basketCount;
                                    SCTextView basketCount = (SCTextView) ViewBindings.findChildViewById(view, i7);
                                    if (basketCount != null) {
                                        // The view is cast to LinearLayout without a check, so a
                                        // different root type throws ClassCastException here even
                                        // when all eight children exist. The arguments follow the
                                        // constructor's order, in which the favourite image comes
                                        // before the toolbar.
                                        return new ActivityJourneyBinding((LinearLayout) view, appBarLayout2, imageView, sCTextView, imageView2, toolbar2, sCTextView2, basketButton, basketCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if titleText is absent, i7 equals
        // R.id.titleText and getResourceName turns it into the full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }

    @NonNull
    public static ActivityJourneyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityJourneyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // With attachToRoot false, inflate returns the layout root itself, which is what bind
        // needs. When z7 is true the root is added to viewGroup, so viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_journey, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
