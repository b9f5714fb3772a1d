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
 * Binding whose toolbarNoBack field and root are the same Toolbar instance.
 */
public final class ToolbarOnlyTitleBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Toolbar toolbarNoBack;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarOnlyTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
            @NonNull Toolbar toolbarNoBack, @NonNull SCTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.toolbarNoBack = toolbarNoBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * back and tvTitle must both be present as children, and the first missing one is named in a
     * NullPointerException.
     */
    @NonNull
    public static ToolbarOnlyTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) b_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            // toolbarNoBack is taken from the root, not looked up. It gets no null check, and a
            // non-Toolbar root fails here with ClassCastException.
            Toolbar toolbarNoBack = (Toolbar) rootView;

            id = R.id.tvTitle;
            SCTextView tvTitle = (SCTextView) b_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarOnlyTitleBinding((Toolbar) rootView, back, toolbarNoBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
