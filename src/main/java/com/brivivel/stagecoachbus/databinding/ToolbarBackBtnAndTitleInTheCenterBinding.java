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
 * Binding for a layout whose root is a Toolbar, holding a back image and a title text view.
 */
public final class ToolbarBackBtnAndTitleInTheCenterBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarBackBtnAndTitleInTheCenterBinding(@NonNull Toolbar rootView,
            @NonNull ImageView back, @NonNull SCTextView tvTitle) {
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
     * The root must be a Toolbar or the cast fails. back is checked before tvTitle, so if both are
     * missing only back is named.
     */
    @NonNull
    public static ToolbarBackBtnAndTitleInTheCenterBinding bind(@NonNull View rootView) {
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

            // The root is cast again here, and this cast is the only place the Toolbar type is
            // enforced.
            return new ToolbarBackBtnAndTitleInTheCenterBinding((Toolbar) rootView, back, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
