package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import l0.a_2;
import l0.b_2;

/**
 * Toolbar root with the required children back and tvTitle, checked the same way as in
 * ToolbarBackBtnAndTitleInTheCenterBinding.
 */
public final class ToolbarNoRefreshBasketBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarNoRefreshBasketBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
            @NonNull SCTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the root is not a Toolbar. Otherwise the first of back or
     * tvTitle found null is named in the exception.
     */
    @NonNull
    public static ToolbarNoRefreshBasketBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) b_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView tvTitle = (SCTextView) b_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarNoRefreshBasketBinding((Toolbar) rootView, back, tvTitle);
        }
        // Reached only through a break, so id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
