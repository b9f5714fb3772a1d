/*
 * Binds a Toolbar root, its back ImageView from R.id.back and its title SCTextView from
 * R.id.tvTitle; bind throws naming the first id it cannot find.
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

public final class ToolbarOnlyTitleBinding implements ViewBinding {
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Not looked up by id: bind stores the root Toolbar here, so toolbarNoBack and getRoot()
     * return the same object.
     */
    @NonNull
    public final Toolbar toolbarNoBack;

    @NonNull
    public final SCTextView titleText;

    private ToolbarOnlyTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
            @NonNull Toolbar toolbarNoBack, @NonNull SCTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolbarNoBack = toolbarNoBack;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarOnlyTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Cast before the tvTitle lookup, so a non-Toolbar root that has a back view throws
            // ClassCastException even if tvTitle is missing.
            Toolbar toolbarNoBack = (Toolbar) rootView;

            id = R.id.tvTitle;
            SCTextView titleText = (SCTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ToolbarOnlyTitleBinding((Toolbar) rootView, backButton, toolbarNoBack, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
