/*
 * Gives typed access to the views of the incomplete-journey row, reusing the header and fares
 * binding types of the completed rows but under their own ids. bind looks up four required
 * children in order, wraps the first two in those nested bindings, and creates the object only
 * once all are present. The inflate overloads build the layout and delegate to bind.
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

/**
 * Views of item_contactless_journey_details_incomplete that its screen code uses.
 */
public final class ItemContactlessJourneyDetailsIncompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the header binding, so the same fields serve here as in the completed rows even
     * though the child is found under incompleteToolbar.
     */
    @NonNull
    public final LayoutContactlessJourneyDetailsHeaderBinding incompleteToolbar;

    /**
     * A fares binding over the incompleteLayout child, built by that class's own bind.
     */
    @NonNull
    public final LayoutContactlessJourneyDetailsFaresBinding incompleteLayout;

    /**
     * Only a tap-on stop and time are bound; this row has no tap-off fields.
     */
    @NonNull
    public final SCTextView incompleteJourneyTapOnStop;

    @NonNull
    public final SCTextView incompleteJourneyTapOnTime;

    private ItemContactlessJourneyDetailsIncompleteBinding(@NonNull LinearLayout rootView, @NonNull LayoutContactlessJourneyDetailsHeaderBinding incompleteToolbar, @NonNull LayoutContactlessJourneyDetailsFaresBinding incompleteLayout, @NonNull SCTextView incompleteJourneyTapOnStop, @NonNull SCTextView incompleteJourneyTapOnTime) {
        this.rootView = rootView;
        this.incompleteToolbar = incompleteToolbar;
        this.incompleteLayout = incompleteLayout;
        this.incompleteJourneyTapOnStop = incompleteJourneyTapOnStop;
        this.incompleteJourneyTapOnTime = incompleteJourneyTapOnTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactlessJourneyDetailsIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactlessJourneyDetailsIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout resource is fixed, so the root's class is whatever that layout
        // declares; bind later requires it to be a LinearLayout.
        View root = inflater.inflate(R.layout.item_contactless_journey_details_incomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactlessJourneyDetailsIncompleteBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.incompleteToolbar;
            View incompleteToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (incompleteToolbarView == null) {
                break missingId;
            }
            // Any required view missing inside the toolbar child is reported by the nested bind
            // with its own id, before incompleteLayout is even looked up.
            LayoutContactlessJourneyDetailsHeaderBinding incompleteToolbar = LayoutContactlessJourneyDetailsHeaderBinding.bind(incompleteToolbarView);

            id = R.id.incompleteLayout;
            View incompleteLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (incompleteLayoutView == null) {
                break missingId;
            }
            LayoutContactlessJourneyDetailsFaresBinding incompleteLayout = LayoutContactlessJourneyDetailsFaresBinding.bind(incompleteLayoutView);

            id = R.id.incompleteJourneyTapOnStop;
            SCTextView incompleteJourneyTapOnStop = ViewBindings.findChildViewById(rootView, id);
            if (incompleteJourneyTapOnStop == null) {
                break missingId;
            }

            // Last of the four checks; for example, with the stop text found but
            // incompleteJourneyTapOnTime absent, id ends as R.id.incompleteJourneyTapOnTime and
            // the message names it.
            id = R.id.incompleteJourneyTapOnTime;
            SCTextView incompleteJourneyTapOnTime = ViewBindings.findChildViewById(rootView, id);
            if (incompleteJourneyTapOnTime == null) {
                break missingId;
            }

            return new ItemContactlessJourneyDetailsIncompleteBinding((LinearLayout) rootView, incompleteToolbar, incompleteLayout, incompleteJourneyTapOnStop, incompleteJourneyTapOnTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
