/*
 * Binds a Toolbar root with two required children, a back ImageView from R.id.back and an
 * SCTextView from R.id.tvTitle. A static bind throws naming the first missing id.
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

public final class ToolbarBackBtnAndTitleInTheCenterBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SCTextView titleText;

    /**
     * An alias, not a separate view: the constructor copies titleText into it, so both fields
     * always point to the same SCTextView.
     */
    @NonNull
    public final SCTextView title;

    private ToolbarBackBtnAndTitleInTheCenterBinding(@NonNull Toolbar rootView,
            @NonNull ImageView backButton, @NonNull SCTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.title = this.titleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackBtnAndTitleInTheCenterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Precondition: rootView must be a Toolbar, and this cast runs only after both
            // children have been found.
            return new ToolbarBackBtnAndTitleInTheCenterBinding((Toolbar) rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
