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
 * Toolbar root with four required children. icon is an AppCompatImageView, while back is a plain
 * ImageView.
 */
public final class ToolbarWithoutRefreshBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SCTextView ovBack;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarWithoutRefreshBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
            @NonNull AppCompatImageView icon, @NonNull SCTextView ovBack,
            @NonNull SCTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.icon = icon;
        this.ovBack = ovBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order back, icon, ovBack, tvTitle. The first null one is named in a
     * NullPointerException, and a child of the wrong type fails its cast instead.
     */
    @NonNull
    public static ToolbarWithoutRefreshBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) b_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) b_2.a(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ovBack;
            SCTextView ovBack = (SCTextView) b_2.a(rootView, id);
            if (ovBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView tvTitle = (SCTextView) b_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ovBack and tvTitle are both SCTextView, so their order here must match the
            // constructor or they bind swapped without a compile error.
            return new ToolbarWithoutRefreshBinding((Toolbar) rootView, back, icon, ovBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
