/*
 * Binds an androidx Toolbar root and its six required children: two AppCompatImageViews, three
 * SCTextViews and one ImageView. bind looks them up in a fixed order, keeping the current ID in i
 * so the single throw names the first absent child. It casts the root only when building the
 * result. Every field is final and is assigned once in the private constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class LayoutToolbarWithTitleBasketNavSupportBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView basketButton;

    @NonNull
    public final AppCompatImageView navIcon;

    @NonNull
    public final SCTextView supportText;

    @NonNull
    public final SCTextView titleText;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final SCTextView basketCount;

    @NonNull
    private final Toolbar rootView;

    /**
     * Parameters follow bind's lookup order. Three of them are SCTextViews, so their positions
     * decide which field each view lands in.
     */
    private LayoutToolbarWithTitleBasketNavSupportBinding(@NonNull Toolbar toolbar, @NonNull AppCompatImageView appCompatImageView, @NonNull SCTextView sCTextView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SCTextView sCTextView2, @NonNull ImageView downloadButton, @NonNull SCTextView basketCount) {
        this.rootView = toolbar;
        this.navIcon = appCompatImageView;
        this.titleText = sCTextView;
        this.basketButton = appCompatImageView2;
        this.supportText = sCTextView2;
        this.downloadButton = downloadButton;
        this.basketCount = basketCount;
    }

    @NonNull
    public static LayoutToolbarWithTitleBasketNavSupportBinding bind(@NonNull View view) {
        // Some fields read IDs with different names: titleText from R.id.toolbarTitle and
        // basketButton from R.id.basketIcon.
        int i = R.id.navIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.navIcon);
        if (appCompatImageView != null) {
            i = R.id.toolbarTitle;
            SCTextView sCTextView = (SCTextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle);
            if (sCTextView != null) {
                i = R.id.basketIcon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.basketIcon);
                if (appCompatImageView2 != null) {
                    i = R.id.supportText;
                    SCTextView sCTextView2 = (SCTextView) ViewBindings.findChildViewById(view, R.id.supportText);
                    if (sCTextView2 != null) {
                        i = R.id.downloadButton;
                        // The last two lookups pass i, which has just been set, so the ID searched
                        // and the ID reported on failure cannot diverge.
                        ImageView downloadButton = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (downloadButton != null) {
                            i = R.id.basketCount;
                            SCTextView basketCount = (SCTextView) ViewBindings.findChildViewById(view, i);
                            if (basketCount != null) {
                                // Because the cast is to the androidx Toolbar, a root of any other
                                // class throws ClassCastException here, after all children have
                                // been found.
                                return new LayoutToolbarWithTitleBasketNavSupportBinding((Toolbar) view, appCompatImageView, sCTextView, appCompatImageView2, sCTextView2, downloadButton, basketCount);
                            }
                        }
                    }
                }
            }
        }
        // For example, if every child up to supportText is found but downloadButton is null, the
        // message names R.id.downloadButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }
}
