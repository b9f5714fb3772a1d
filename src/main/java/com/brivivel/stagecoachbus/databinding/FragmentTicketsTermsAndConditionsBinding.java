/*
 * Gives typed access to the close button, left line, three text views and link container of
 * fragment_tickets_terms_and_conditions. Both inflate overloads end in bind. bind searches for the
 * six required children one by one and builds the holder only when every one is found. Otherwise
 * it throws with the name of the first id that is missing.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_tickets_terms_and_conditions that its screen code uses.
 */
public final class FragmentTicketsTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final View vLeftLine;

    @NonNull
    public final SCTextView tvTicketName;

    @NonNull
    public final SCTextView tvTicketValidity;

    @NonNull
    public final SCTextView tvTerms;

    /**
     * Found under the root by its own id, so it is a separate view from rootView even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout linkContainer;

    private FragmentTicketsTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose, @NonNull View vLeftLine, @NonNull SCTextView tvTicketName, @NonNull SCTextView tvTicketValidity, @NonNull SCTextView tvTerms, @NonNull LinearLayout linkContainer) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.vLeftLine = vLeftLine;
        this.tvTicketName = tvTicketName;
        this.tvTicketValidity = tvTicketValidity;
        this.tvTerms = tvTerms;
        this.linkContainer = linkContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it below when
        // attachToParent is true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.fragment_tickets_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketsTermsAndConditionsBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups run in field order, starting with btClose. id is reassigned before each one, so
        // a break reports the earliest missing view even when later ones are also missing.
        missingId: {
            id = R.id.btClose;
            // findChildViewById searches the views under rootView, not rootView itself. Its
            // generic result is cast to the declared type on assignment, so a view of another
            // class under this id fails here.
            ImageView btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.vLeftLine;
            View vLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (vLeftLine == null) {
                break missingId;
            }

            id = R.id.tvTicketName;
            SCTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketName == null) {
                break missingId;
            }

            id = R.id.tvTicketValidity;
            SCTextView tvTicketValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketValidity == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            SCTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.linkContainer;
            LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
            if (linkContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and all six children are known to be non-null
            // at this point.
            return new FragmentTicketsTermsAndConditionsBinding((LinearLayout) rootView, btClose, vLeftLine, tvTicketName, tvTicketValidity, tvTerms, linkContainer);
        }
        // For example, with tvTerms missing but linkContainer present, id is R.id.tvTerms and only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
