/*
 * Binds cell_itinerary_list by inflating its children straight into a caller-given parent, which
 * then serves as the binding's root. There is no overload without a parent and no attach flag:
 * inflate always attaches, then bind looks up twelve required views under that parent. bind throws
 * naming the first missing id in lookup order, so a returned binding has all twelve fields set.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.planner.HorizontalTripBreakdownView;

/**
 * Views of cell_itinerary_list that its screen code uses.
 */
public final class CellItineraryListBinding implements ViewBinding {
    /**
     * Typed View, not LinearLayout: it is whatever parent was given to inflate or the view given
     * to bind, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout itineraryCard;

    @NonNull
    public final LinearLayout datePanel;

    @NonNull
    public final SCTextView dateLabel;

    @NonNull
    public final SCTextView departureTime;

    @NonNull
    public final SCTextView departureExpectedTime;

    @NonNull
    public final SCTextView departureExpectedTimeCancelled;

    @NonNull
    public final SCTextView arrivalTime;

    @NonNull
    public final SCTextView arrivalExpectedTime;

    @NonNull
    public final SCTextView journeyDuration;

    /**
     * Held as HorizontalTripBreakdownView, so the layout's view with this id must be that type or
     * a subclass, else the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HorizontalTripBreakdownView journeyServicesBar;

    @NonNull
    public final SCTextView possibleDisruptionLabel;

    /**
     * Like every field here it is found below the root, never the root itself, since
     * findChildViewById searches only descendants.
     */
    @NonNull
    public final SCButton buyTicketsButton;

    private CellItineraryListBinding(@NonNull View rootView, @NonNull LinearLayout itineraryCard, @NonNull LinearLayout datePanel, @NonNull SCTextView dateLabel, @NonNull SCTextView departureTime, @NonNull SCTextView departureExpectedTime, @NonNull SCTextView departureExpectedTimeCancelled, @NonNull SCTextView arrivalTime, @NonNull SCTextView arrivalExpectedTime, @NonNull SCTextView journeyDuration, @NonNull HorizontalTripBreakdownView journeyServicesBar, @NonNull SCTextView possibleDisruptionLabel, @NonNull SCButton buyTicketsButton) {
        this.rootView = rootView;
        this.itineraryCard = itineraryCard;
        this.datePanel = datePanel;
        this.dateLabel = dateLabel;
        this.departureTime = departureTime;
        this.departureExpectedTime = departureExpectedTime;
        this.departureExpectedTimeCancelled = departureExpectedTimeCancelled;
        this.arrivalTime = arrivalTime;
        this.arrivalExpectedTime = arrivalExpectedTime;
        this.journeyDuration = journeyDuration;
        this.journeyServicesBar = journeyServicesBar;
        this.possibleDisruptionLabel = possibleDisruptionLabel;
        this.buyTicketsButton = buyTicketsButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static CellItineraryListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails fast with the message parent
        // when a caller passes null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the layout's views join
        // parent directly; the return value is not kept.
        inflater.inflate(R.layout.cell_itinerary_list, parent);
        // bind searches all of parent, so parent should hold no other views with these ids; the
        // first match in child order would be taken.
        return bind(parent);
    }

    @NonNull
    public static CellItineraryListBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each miss breaks to the throw below with id naming the view just looked up; the views
        // after it are not looked up.
        missingId: {
            id = R.id.itineraryCard;
            LinearLayout itineraryCard = ViewBindings.findChildViewById(rootView, id);
            if (itineraryCard == null) {
                break missingId;
            }

            id = R.id.datePanel;
            LinearLayout datePanel = ViewBindings.findChildViewById(rootView, id);
            if (datePanel == null) {
                break missingId;
            }

            id = R.id.dateLabel;
            SCTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.departureTime;
            SCTextView departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.departureExpectedTime;
            SCTextView departureExpectedTime = ViewBindings.findChildViewById(rootView, id);
            if (departureExpectedTime == null) {
                break missingId;
            }

            id = R.id.departureExpectedTimeCancelled;
            SCTextView departureExpectedTimeCancelled = ViewBindings.findChildViewById(rootView, id);
            if (departureExpectedTimeCancelled == null) {
                break missingId;
            }

            id = R.id.arrivalTime;
            SCTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTime == null) {
                break missingId;
            }

            id = R.id.arrivalExpectedTime;
            SCTextView arrivalExpectedTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalExpectedTime == null) {
                break missingId;
            }

            id = R.id.journeyDuration;
            SCTextView journeyDuration = ViewBindings.findChildViewById(rootView, id);
            if (journeyDuration == null) {
                break missingId;
            }

            // Tenth of twelve lookups; a miss here means the nine before it were all found.
            id = R.id.journeyServicesBar;
            HorizontalTripBreakdownView journeyServicesBar = ViewBindings.findChildViewById(rootView, id);
            if (journeyServicesBar == null) {
                break missingId;
            }

            id = R.id.possibleDisruptionLabel;
            SCTextView possibleDisruptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (possibleDisruptionLabel == null) {
                break missingId;
            }

            id = R.id.buyTicketsButton;
            SCButton buyTicketsButton = ViewBindings.findChildViewById(rootView, id);
            if (buyTicketsButton == null) {
                break missingId;
            }

            // No cast is needed because rootView is stored as View, so bind accepts any ViewGroup
            // root that holds all twelve ids.
            return new CellItineraryListBinding(rootView, itineraryCard, datePanel, dateLabel, departureTime, departureExpectedTime, departureExpectedTimeCancelled, arrivalTime, arrivalExpectedTime, journeyDuration, journeyServicesBar, possibleDisruptionLabel, buyTicketsButton);
        }
        // Example: if datePanel is missing, id holds R.id.datePanel after the itineraryCard lookup
        // passed, and the message names datePanel; dateLabel onward is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
