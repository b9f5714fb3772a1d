/*
 * Gives typed access to the name label, the price label and the buy-again button of the
 * recent_ticket_card layout, whose root is a LinearLayout. The one-argument inflate delegates to
 * the three-argument form. That form inflates the layout detached, optionally adds the root to a
 * parent, and then calls bind to look up each child by id and cast the root.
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
 * Views of recent_ticket_card that its screen code uses.
 */
public final class RecentTicketCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SCTextView ticketName;

    @NonNull
    public final SCTextView ticketPrice;

    @NonNull
    public final SCButton buyAgainButton;

    private RecentTicketCardBinding(@NonNull LinearLayout rootView, @NonNull SCTextView ticketName, @NonNull SCTextView ticketPrice, @NonNull SCButton buyAgainButton) {
        this.rootView = rootView;
        this.ticketName = ticketName;
        this.ticketPrice = ticketPrice;
        this.buyAgainButton = buyAgainButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentTicketCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root. Passing false keeps the
        // inflater from attaching the root, so attaching happens only through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.recent_ticket_card, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentTicketCardBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.ticketName;
            SCTextView ticketName = ViewBindings.findChildViewById(rootView, id);
            if (ticketName == null) {
                break missingId;
            }

            id = R.id.ticketPrice;
            SCTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
            if (ticketPrice == null) {
                break missingId;
            }

            id = R.id.buyAgainButton;
            SCButton buyAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (buyAgainButton == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new RecentTicketCardBinding((LinearLayout) rootView, ticketName, ticketPrice, buyAgainButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
