/*
 * Gives typed access to the views of the one-tap completed journey row. Either inflate overload
 * builds the layout and passes its root to bind. bind checks four required children in a fixed
 * order and wraps the header and fares children in their own nested bindings before constructing
 * the object. Instances hold nothing beyond these references, so callers read and update the views
 * directly through the public fields.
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
 * Views of item_contactless_journey_details_complete_one_tap that its screen code uses.
 */
public final class ItemContactlessJourneyDetailsCompleteOneTapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding over the headerLine child rather than the view itself, so the header's
     * inner views are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutContactlessJourneyDetailsHeaderBinding headerLine;

    @NonNull
    public final LayoutContactlessJourneyDetailsFaresBinding fareChips;

    @NonNull
    public final SCTextView tapOnLocation;

    @NonNull
    public final SCTextView tapOnTime;

    private ItemContactlessJourneyDetailsCompleteOneTapBinding(@NonNull LinearLayout rootView, @NonNull LayoutContactlessJourneyDetailsHeaderBinding headerLine, @NonNull LayoutContactlessJourneyDetailsFaresBinding fareChips, @NonNull SCTextView tapOnLocation, @NonNull SCTextView tapOnTime) {
        this.rootView = rootView;
        this.headerLine = headerLine;
        this.fareChips = fareChips;
        this.tapOnLocation = tapOnLocation;
        this.tapOnTime = tapOnTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactlessJourneyDetailsCompleteOneTapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_* attributes on the XML root are not applied and
        // the returned view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactlessJourneyDetailsCompleteOneTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater generate layout parameters that fit
        // parent, and the attach is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_contactless_journey_details_complete_one_tap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactlessJourneyDetailsCompleteOneTapBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.headerLine;
            View headerLineView = ViewBindings.findChildViewById(rootView, id);
            if (headerLineView == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks, so a header lacking its icon,
            // category or fare text throws from inside that call, naming the inner id rather than
            // headerLine.
            LayoutContactlessJourneyDetailsHeaderBinding headerLine = LayoutContactlessJourneyDetailsHeaderBinding.bind(headerLineView);

            id = R.id.fareChips;
            View fareChipsView = ViewBindings.findChildViewById(rootView, id);
            if (fareChipsView == null) {
                break missingId;
            }
            LayoutContactlessJourneyDetailsFaresBinding fareChips = LayoutContactlessJourneyDetailsFaresBinding.bind(fareChipsView);

            id = R.id.tapOnLocation;
            SCTextView tapOnLocation = ViewBindings.findChildViewById(rootView, id);
            if (tapOnLocation == null) {
                break missingId;
            }

            id = R.id.tapOnTime;
            SCTextView tapOnTime = ViewBindings.findChildViewById(rootView, id);
            if (tapOnTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; if, say, the first three views exist but
            // tapOnTime does not, the break leaves id as R.id.tapOnTime and control skips straight
            // to the exception.
            return new ItemContactlessJourneyDetailsCompleteOneTapBinding((LinearLayout) rootView, headerLine, fareChips, tapOnLocation, tapOnTime);
        }
        // getResourceName converts the numeric id to its package:type/entry name so the exception
        // text identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
