/*
 * Inflates or wraps the fragment_activate_ticket_after_hours layout, whose LinearLayout root must
 * contain one required button. Both inflate overloads pass the view to bind, which either returns
 * a holder for the root and that button or throws a NullPointerException naming the button's id.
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
 * Views of fragment_activate_ticket_after_hours that its screen code uses.
 */
public final class FragmentActivateTicketAfterHoursBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCButton dismissButton;

    private FragmentActivateTicketAfterHoursBinding(@NonNull LinearLayout rootView, @NonNull SCButton dismissButton) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivateTicketAfterHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivateTicketAfterHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView below does it when attachToParent is true,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activate_ticket_after_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateTicketAfterHoursBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // With a single lookup the labeled block has one exit; when dismissButton is missing, id
        // still holds R.id.dismissButton and the code after the block reports it.
        missingId: {
            id = R.id.dismissButton;
            SCButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout with a different root class fails here with
            // ClassCastException.
            return new FragmentActivateTicketAfterHoursBinding((LinearLayout) rootView, dismissButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
