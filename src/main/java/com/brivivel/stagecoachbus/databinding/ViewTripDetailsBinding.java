/*
 * Puts thirteen views of the view_trip_details layout into typed, non-null fields, with the
 * LinearLayout root kept for getRoot. Both inflate overloads inflate the layout, optionally attach
 * it to a parent, and then call bind. bind searches below the root for each id in the order the
 * fields are declared, stopping at the first miss. It throws an exception that names the missing
 * id. The root is cast to LinearLayout only after every lookup has succeeded.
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
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.TripLegListView;

/**
 * Views of view_trip_details that its screen code uses.
 */
public final class ViewTripDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it, and it is the view that
     * inflate attaches to a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout p;

    @NonNull
    public final SCTextView m;

    @NonNull
    public final View v;

    @NonNull
    public final SCTextView k;

    @NonNull
    public final SCTextView h;

    @NonNull
    public final SCTextView c;

    @NonNull
    public final SCTextView u;

    @NonNull
    public final SCTextView i;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final SCTextView e;

    @NonNull
    public final LinearLayout q;

    @NonNull
    public final SCTextView r;

    @NonNull
    public final TripLegListView t;

    private ViewTripDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout p, @NonNull SCTextView m, @NonNull View v, @NonNull SCTextView k, @NonNull SCTextView h, @NonNull SCTextView c, @NonNull SCTextView u, @NonNull SCTextView i, @NonNull LinearLayout d, @NonNull SCTextView e, @NonNull LinearLayout q, @NonNull SCTextView r, @NonNull TripLegListView t) {
        this.rootView = rootView;
        this.p = p;
        this.m = m;
        this.v = v;
        this.k = k;
        this.h = h;
        this.c = c;
        this.u = u;
        this.i = i;
        this.d = d;
        this.e = e;
        this.q = q;
        this.r = r;
        this.t = t;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached. The caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when parent is non-null. That way
        // the root's layout params fit parent, but attaching is left to the step below.
        View root = inflater.inflate(R.layout.view_trip_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTripDetailsBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id that
        // was searched. The message after the block is built from it.
        missingId: {
            id = R.id.p;
            LinearLayout p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.m;
            SCTextView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            // This lookup asks for a plain View, so a view of any type under this id passes. The
            // other lookups assign the result to a specific subtype instead.
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.k;
            SCTextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.h;
            SCTextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.c;
            SCTextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.u;
            SCTextView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            id = R.id.i;
            SCTextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.d;
            LinearLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            SCTextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.q;
            LinearLayout q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = R.id.r;
            SCTextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }

            id = R.id.t;
            // TripLegListView is the last lookup. A layout missing only this view therefore passes
            // all twelve earlier checks before failing here.
            TripLegListView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after all
            // lookups have succeeded, rather than the missing-view exception.
            return new ViewTripDetailsBinding((LinearLayout) rootView, p, m, v, k, h, c, u, i, d, e, q, r, t);
        }
        // getResourceName turns the int id into its full resource name. If the view under R.id.q
        // is missing, for example, the message ends in id/q.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
