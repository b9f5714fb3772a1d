/*
 * Collects seven views of screen_journey_planner under a LinearLayout root into typed fields for
 * screen code. inflate builds the tree and passes its root to bind, which resolves the views in
 * declaration order. bind stops at the first id it cannot find and throws with that id's resource
 * name. Each field is found under an id spelled like the field, except d, which is found under
 * R.id.panelSearch.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;

/**
 * Views of screen_journey_planner that its screen code uses.
 */
public final class ScreenJourneyPlannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field types must match the classes in the layout. findChildViewById is generic, so a view of
     * another class under the same id fails with ClassCastException at the assignment in bind, not
     * inside the lookup.
     */
    @NonNull
    public final NoNetworkConnectionAlertView f;

    @NonNull
    public final LinearLayout m;

    @NonNull
    public final SCButton b;

    @NonNull
    public final NestedScrollView o;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final RecyclerView i;

    @NonNull
    public final SCButton p;

    /**
     * Parameter order mirrors bind's lookups. m and d are both LinearLayout, and b and p are both
     * SCButton, so swapping them would compile yet cross the fields.
     */
    private ScreenJourneyPlannerBinding(@NonNull LinearLayout rootView, @NonNull NoNetworkConnectionAlertView f, @NonNull LinearLayout m, @NonNull SCButton b, @NonNull NestedScrollView o, @NonNull LinearLayout d, @NonNull RecyclerView i, @NonNull SCButton p) {
        this.rootView = rootView;
        this.f = f;
        this.m = m;
        this.b = b;
        this.o = o;
        this.d = d;
        this.i = i;
        this.p = p;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenJourneyPlannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_journey_planner, parent, false);
        if (attachToParent) {
            // Inflation was told not to attach, so the root is added here; parent must be non-null
            // when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenJourneyPlannerBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // A break from any step leaves id on the view that was missing; for example, if f and m
        // are found but b is not, id is R.id.b.
        missingId: {
            id = R.id.f;
            NoNetworkConnectionAlertView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.m;
            LinearLayout m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.b;
            SCButton b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.o;
            NestedScrollView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            // The lookup id is R.id.panelSearch rather than one named d. A missing view here is
            // reported as panelSearch, and renaming that layout id means changing this line.
            id = R.id.panelSearch;
            LinearLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.i;
            RecyclerView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.p;
            SCButton p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            return new ScreenJourneyPlannerBinding((LinearLayout) rootView, f, m, b, o, d, i, p);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
