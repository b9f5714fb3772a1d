/*
 * Binds the two SCButton views of screen_exit_new_card_alert, leaveBtn and cancelBtn, to typed
 * fields beside the LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each button up by id and returns a complete holder, or throws a
 * NullPointerException naming the first id it could not find.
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
 * Views of screen_exit_new_card_alert that its screen code uses.
 */
public final class ScreenExitNewCardAlertBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton leaveBtn;

    @NonNull
    public final SCButton cancelBtn;

    private ScreenExitNewCardAlertBinding(@NonNull LinearLayout rootView, @NonNull SCButton leaveBtn, @NonNull SCButton cancelBtn) {
        this.rootView = rootView;
        this.leaveBtn = leaveBtn;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenExitNewCardAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenExitNewCardAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params suited to it are built. Attaching is
        // done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.screen_exit_new_card_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenExitNewCardAlertBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step stores its id before searching, so a break leaves id on the first absent view:
        // if leaveBtn is found but cancelBtn is not, id is R.id.cancelBtn.
        missingId: {
            id = R.id.leaveBtn;
            SCButton leaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveBtn == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            SCButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            return new ScreenExitNewCardAlertBinding((LinearLayout) rootView, leaveBtn, cancelBtn);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
