/*
 * Gives typed access to the three SCButtons of the screen_do_you_want_to_save_account_data_alert
 * layout, whose root is a LinearLayout. inflate creates the layout detached, optionally adds it to
 * a parent, and calls bind. bind finds saveButton, dontSaveButton and cancelButton by id in that
 * order, casts the root, and throws for the first button it cannot find.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

/**
 * Views of screen_do_you_want_to_save_account_data_alert that its screen code uses.
 */
public final class ScreenDoYouWantToSaveAccountDataAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton saveButton;

    @NonNull
    public final SCButton dontSaveButton;

    @NonNull
    public final SCButton cancelButton;

    /**
     * Private, so instances come only from bind, after all three buttons have been found.
     */
    private ScreenDoYouWantToSaveAccountDataAlertBinding(@NonNull LinearLayout rootView, @NonNull SCButton saveButton, @NonNull SCButton dontSaveButton, @NonNull SCButton cancelButton) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.dontSaveButton = dontSaveButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDoYouWantToSaveAccountDataAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDoYouWantToSaveAccountDataAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root. The parent only shapes the
        // root's layout params, and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.screen_do_you_want_to_save_account_data_alert, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDoYouWantToSaveAccountDataAlertBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // All three views have the same SCButton type, so only the lookup ids decide which button
        // lands in which field. If cancelButton alone is absent, id ends as R.id.cancelButton and
        // no holder is built.
        missingId: {
            id = R.id.saveButton;
            SCButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.dontSaveButton;
            SCButton dontSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (dontSaveButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new ScreenDoYouWantToSaveAccountDataAlertBinding((LinearLayout) rootView, saveButton, dontSaveButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
