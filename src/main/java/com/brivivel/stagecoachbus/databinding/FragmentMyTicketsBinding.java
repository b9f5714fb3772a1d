/*
 * Finds the tickets RecyclerView and ProgressBar of the my-tickets layout, plus two included
 * layouts that it wraps in their own bindings, and keeps them with the FrameLayout root. bind
 * checks the four ids in order and throws with the resource name of the first absent one, so no
 * binding exists with a null field.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;

/**
 * Views of fragment_my_tickets that its screen code uses.
 */
public final class FragmentMyTicketsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView ticketsList;

    /**
     * Nested binding over the included login layout rather than the view itself.
     */
    @NonNull
    public final ViewMyTicketsLoginBinding loginView;

    @NonNull
    public final ViewMyTicketsEmptyViewBinding emptyView;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentMyTicketsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView ticketsList,
                                     @NonNull ViewMyTicketsLoginBinding loginView, @NonNull ViewMyTicketsEmptyViewBinding emptyView,
                                     @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.ticketsList = ticketsList;
        this.loginView = loginView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value the inflated root. Attaching, when requested,
        // is done by hand next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on a break out of the labelled block, it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.ticketsList;
            RecyclerView ticketsList = ViewBindings.findChildViewById(rootView, id);
            if (ticketsList == null) {
                break missingId;
            }
            // Searched as a plain View because it is only passed on to
            // ViewMyTicketsLoginBinding.bind.
            id = R.id.loginView;
            View loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }
            // Built as soon as its view is found, so a later lookup that fails throws away this
            // nested binding; the same holds for emptyView below.
            ViewMyTicketsLoginBinding binding_loginView = ViewMyTicketsLoginBinding.bind(loginView);
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            ViewMyTicketsEmptyViewBinding binding_emptyView = ViewMyTicketsEmptyViewBinding.bind(emptyView);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Reached only once all four lookups succeed; the root must be a FrameLayout for the
            // cast.
            return new FragmentMyTicketsBinding((FrameLayout) rootView, ticketsList, binding_loginView, binding_emptyView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
