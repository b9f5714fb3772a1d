/*
 * Binds a Toolbar root with a back ImageView and a title SCTextView. bind looks up
 * R.id.back_button, then R.id.title_view, and throws naming the first id not found.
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

public final class ToolbarNoRefreshBasketBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SCTextView titleText;

    private ToolbarNoRefreshBasketBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
            @NonNull SCTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarNoRefreshBasketBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Uses the snake_case ids back_button and title_view, unlike the other toolbars here,
            // which look up back and tvTitle. This binding therefore needs a layout that defines
            // these two ids.
            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_view;
            SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to Toolbar only here, after both lookups have succeeded.
            return new ToolbarNoRefreshBasketBinding((Toolbar) rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
