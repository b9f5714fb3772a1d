/*
 * Gives typed access to six views of the screen_active_ticket layout, whose root is a FrameLayout:
 * a RecyclerView, two SCTextViews, an SCButton, an ImageView and a ProgressBar. inflate creates
 * the layout detached, optionally adds it to a parent, then calls bind. bind finds every view by
 * id in a fixed order and casts the root. A holder is built only when every lookup succeeds.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of screen_active_ticket that its screen code uses.
 */
public final class ScreenActiveTicketBinding implements ViewBinding {
    /**
     * Typed as FrameLayout so that getRoot returns it without a cast by callers. The cast in bind
     * is what makes this type hold.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView activeTickets;

    @NonNull
    public final SCTextView title;

    @NonNull
    public final SCTextView noTicketsDescription;

    @NonNull
    public final SCButton loginButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar progressBar;

    private ScreenActiveTicketBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView activeTickets, @NonNull SCTextView title, @NonNull SCTextView noTicketsDescription, @NonNull SCButton loginButton, @NonNull ImageView backButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.activeTickets = activeTickets;
        this.title = title;
        this.noTicketsDescription = noTicketsDescription;
        this.loginButton = loginButton;
        this.backButton = backButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenActiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenActiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but nothing is attached here. Attaching is left to the
        // addView below, so it happens only when requested.
        View root = inflater.inflate(R.layout.screen_active_ticket, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenActiveTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Lookups go in field order, from activeTickets through progressBar, and the first null
        // breaks out. If both backButton and progressBar are absent, the message names backButton,
        // because id was last set to R.id.backButton before the break.
        missingId: {
            id = R.id.activeTickets;
            RecyclerView activeTickets = ViewBindings.findChildViewById(rootView, id);
            if (activeTickets == null) {
                break missingId;
            }

            id = R.id.title;
            SCTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.noTicketsDescription;
            SCTextView noTicketsDescription = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsDescription == null) {
                break missingId;
            }

            id = R.id.loginButton;
            SCButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ScreenActiveTicketBinding((FrameLayout) rootView, activeTickets, title, noTicketsDescription, loginButton, backButton, progressBar);
        }
        // The int id is turned into its full resource name so that the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
