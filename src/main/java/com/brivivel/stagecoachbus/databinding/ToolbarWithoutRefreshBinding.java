package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Toolbar root with six required children. icon is an AppCompatImageView, while back is a plain
 * ImageView. textTwo is the title view again, and backBtn and b are the back view again.
 */
public final class ToolbarWithoutRefreshBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SCTextView ovBack;

    @NonNull
    public final SCTextView toolbarTitle;

    @NonNull
    public final ImageView basketButton;

    @NonNull
    public final SCTextView basketCount;

    @NonNull
    public final SCTextView textTwo;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView b;

    @NonNull
    public final AppCompatImageView c;

    private ToolbarWithoutRefreshBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
            @NonNull AppCompatImageView icon, @NonNull SCTextView ovBack,
            @NonNull SCTextView toolbarTitle, @NonNull ImageView basketButton, @NonNull SCTextView basketCount) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.icon = icon;
        this.ovBack = ovBack;
        this.toolbarTitle = toolbarTitle;
        this.basketButton = basketButton;
        this.basketCount = basketCount;
        this.textTwo = this.toolbarTitle;
        this.backBtn = this.backButton;
        this.b = this.backButton;
        this.c = this.icon;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order back, icon, ovBack, tvTitle, basketButton, basketCount. The first
     * null one is named in a NullPointerException, and a child of the wrong type fails its cast
     * instead.
     */
    @NonNull
    public static ToolbarWithoutRefreshBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ovBack;
            SCTextView ovBack = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (ovBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView toolbarTitle = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // ovBack and tvTitle are both SCTextView, so their order here must match the
            // constructor or they bind swapped without a compile error.
            id = R.id.basketButton;
            ImageView basketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (basketButton == null) {
                break missingId;
            }
            id = R.id.basketCount;
            SCTextView basketCount = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (basketCount == null) {
                break missingId;
            }
            return new ToolbarWithoutRefreshBinding((Toolbar) rootView, backButton, icon, ovBack, toolbarTitle, basketButton, basketCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
