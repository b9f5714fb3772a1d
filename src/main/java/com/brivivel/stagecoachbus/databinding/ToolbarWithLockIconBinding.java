/*
 * Binds a Toolbar root with three required children: a back ImageView, a lock ImageView and a
 * title SCTextView. bind looks up R.id.back, R.id.lock and R.id.tvTitle in that order and throws
 * naming the first one missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarWithLockIconBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final SCTextView toolbarTitle;

    private ToolbarWithLockIconBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
            @NonNull ImageView lockImage, @NonNull SCTextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.lockImage = lockImage;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWithLockIconBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Example: on a toolbar layout that has back and tvTitle but no lock, this check
            // breaks out and the message names lock, even though tvTitle would have been found.
            id = R.id.lock;
            ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView toolbarTitle = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The Toolbar cast comes last, so a non-Toolbar root fails only when all three
            // children exist.
            return new ToolbarWithLockIconBinding((Toolbar) rootView, backButton, lockImage, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
