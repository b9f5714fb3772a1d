/*
 * Binds a Toolbar root and five required children looked up by id: an AppCompatImageView, two
 * SCTextViews and two ImageViews. bind checks icon, ovBack, refreshButton, streetViewImage1 and
 * tvTitle in that order and throws naming the first missing id. The root itself is also exposed as
 * toolbar.
 */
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

public final class ToolbarWithMenuBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageView firstImage;

    /**
     * Filled from R.id.ovBack, not from an id named after the field.
     */
    @NonNull
    public final SCTextView basketCount;

    @NonNull
    public final ImageView refreshButton;

    /**
     * Filled from R.id.streetViewImage1; the field and id names do not match.
     */
    @NonNull
    public final ImageView basketButton;

    /**
     * Not looked up: bind stores the root here, so toolbar and getRoot() return the same object.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from R.id.tvTitle, the same id the other toolbar bindings here use for their title.
     */
    @NonNull
    public final SCTextView secondText;

    private ToolbarWithMenuBinding(@NonNull Toolbar rootView,
            @NonNull AppCompatImageView firstImage, @NonNull SCTextView basketCount,
            @NonNull ImageView refreshButton, @NonNull ImageView basketButton,
            @NonNull Toolbar toolbar, @NonNull SCTextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.basketCount = basketCount;
        this.refreshButton = refreshButton;
        this.basketButton = basketButton;
        this.toolbar = toolbar;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWithMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The field firstImage is filled from R.id.icon. The field name does not follow the id, so
            // renaming one leaves the other unchanged.
            id = R.id.icon;
            AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.ovBack;
            SCTextView basketCount = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (basketCount == null) {
                break missingId;
            }

            // The refresh image, checked and reported like the other lookups.
            id = R.id.refreshButton;
            ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.streetViewImage1;
            ImageView basketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (basketButton == null) {
                break missingId;
            }

            // Cast before the tvTitle lookup, so a non-Toolbar root throws ClassCastException here
            // even when tvTitle is missing.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvTitle;
            SCTextView secondText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // refreshButton and basketButton share a type, so swapping them here would still
            // compile.
            return new ToolbarWithMenuBinding((Toolbar) rootView, firstImage, basketCount, refreshButton,
                    basketButton, toolbar, secondText);
        }
        // Example: if icon and ovBack are found but refreshButton is not, id holds
        // R.id.refreshButton and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
