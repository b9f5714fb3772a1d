package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import l0.a_2;
import l0.b_2;

/**
 * Binding whose toolbar field is the root itself, alongside five required children.
 */
public final class ToolbarWithMenuBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final SCTextView ovBack;

    @NonNull
    public final ImageView streetViewImage;

    @NonNull
    public final ImageView streetViewImage1;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarWithMenuBinding(@NonNull Toolbar rootView,
            @NonNull AppCompatImageView icon1, @NonNull SCTextView ovBack,
            @NonNull ImageView streetViewImage, @NonNull ImageView streetViewImage1,
            @NonNull Toolbar toolbar, @NonNull SCTextView tvTitle) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.ovBack = ovBack;
        this.streetViewImage = streetViewImage;
        this.streetViewImage1 = streetViewImage1;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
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
            // The field icon1 is filled from R.id.icon. The field name does not follow the id, so
            // renaming one leaves the other unchanged.
            id = R.id.icon;
            AppCompatImageView icon1 = (AppCompatImageView) b_2.a(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.ovBack;
            SCTextView ovBack = (SCTextView) b_2.a(rootView, id);
            if (ovBack == null) {
                break missingId;
            }

            // A numeric literal id, checked and reported like the R.id lookups.
            id = 2131362936;
            ImageView streetViewImage = (ImageView) b_2.a(rootView, id);
            if (streetViewImage == null) {
                break missingId;
            }

            id = R.id.streetViewImage1;
            ImageView streetViewImage1 = (ImageView) b_2.a(rootView, id);
            if (streetViewImage1 == null) {
                break missingId;
            }

            // toolbar is the root, not a child. It has no lookup or null check, and the cast fails
            // if the root is not a Toolbar.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvTitle;
            SCTextView tvTitle = (SCTextView) b_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // streetViewImage and streetViewImage1 share a type, so swapping them here would still
            // compile.
            return new ToolbarWithMenuBinding((Toolbar) rootView, icon1, ovBack, streetViewImage,
                    streetViewImage1, toolbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
