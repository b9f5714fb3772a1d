/*
 * Binds the title and text views and the goExternalButton and cancelButton buttons of an alert
 * layout with a LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind, which resolves the four ids in order. bind returns a holder only when all four are
 * present; otherwise it throws a NullPointerException with the name of the first missing id.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of screen_journey_planner_brivivel_page_alert that its screen code uses.
 */
public final class ScreenJourneyPlannerBrivivelPageAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final SCTextView text;

    @NonNull
    public final SCButton goExternalButton;

    @NonNull
    public final SCButton cancelButton;

    /**
     * Reached only from bind. title and text are both SCTextView, and the two buttons are both
     * SCButton, so argument order is what keeps each pair apart.
     */
    private ScreenJourneyPlannerBrivivelPageAlertBinding(@NonNull LinearLayout rootView, @NonNull SCTextView title, @NonNull SCTextView text, @NonNull SCButton goExternalButton, @NonNull SCButton cancelButton) {
        this.rootView = rootView;
        this.title = title;
        this.text = text;
        this.goExternalButton = goExternalButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenJourneyPlannerBrivivelPageAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenJourneyPlannerBrivivelPageAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Adding to it is done in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_journey_planner_brivivel_page_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenJourneyPlannerBrivivelPageAlertBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step assigns id before searching, so if title and text exist but goExternalButton
        // does not, the break leaves id as R.id.goExternalButton.
        missingId: {
            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.text;
            SCTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.goExternalButton;
            SCButton goExternalButton = ViewBindings.findChildViewById(rootView, id);
            if (goExternalButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            SCButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after every lookup succeeds, so a root of another
            // type fails here with ClassCastException.
            return new ScreenJourneyPlannerBrivivelPageAlertBinding((LinearLayout) rootView, title, text, goExternalButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
