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
 * Toolbar root with three required children: back, lock and tvTitle.
 */
public final class ToolbarWithLockIconBinding implements a_2 {
    private final Toolbar rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final SCTextView tvTitle;

    private ToolbarWithLockIconBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
            @NonNull ImageView lock, @NonNull SCTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.lock = lock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Checks run in the order back, lock, tvTitle, and the first null one is reported by resource
     * name. The root must be a Toolbar.
     */
    @NonNull
    public static ToolbarWithLockIconBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) b_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = (ImageView) b_2.a(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView tvTitle = (SCTextView) b_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarWithLockIconBinding((Toolbar) rootView, back, lock, tvTitle);
        }
        // id holds the failing lookup here, because every path to this line goes through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
