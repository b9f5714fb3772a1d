/*
 * Inflates or wraps the tickets-for-your-journey layout: a FrameLayout root with a
 * NestedScrollView, journey text views, favourite ImageViews, itinerary and no-tickets
 * LinearLayouts, a tickets RecyclerView and a ProgressBar. inflate creates the tree and passes it
 * to bind, which looks up child ids in a fixed order from scrollView to progress and breaks out at
 * the first that returns null. When the lookups all succeed, bind calls the private constructor;
 * otherwise it throws a NullPointerException whose message carries the resource name of the id
 * that failed. getRoot returns the FrameLayout the tree was bound from.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of fragment_ticket_for_your_journey that its screen code uses.
 */
public final class FragmentTicketForYourJourneyBinding implements ViewBinding {
    /**
     * Root cast to FrameLayout in bind; getRoot hands it back with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed NestedScrollView, so a view with this id of another class fails the cast in bind with
     * ClassCastException rather than failing the null check.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SCTextView locationFromText;

    @NonNull
    public final SCTextView locationToText;

    @NonNull
    public final SCTextView departureDateText;

    @NonNull
    public final SCTextView passengerClassText;

    @NonNull
    public final ImageView favouriteButton;

    @NonNull
    public final ImageView favouriteToggle;

    /**
     * Typed LinearLayout, so the view with this id must be a LinearLayout, not just any ViewGroup,
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout itineraryContainer;

    @NonNull
    public final SCTextView durationCategorySelector;

    @NonNull
    public final SCTextView durationTicketCategory;

    @NonNull
    public final LinearLayout noTicketsContainer;

    @NonNull
    public final ImageView noTicketsImage;

    @NonNull
    public final SCTextView noMobileTicketsInAreaText;

    /**
     * bind's cast accepts a RecyclerView, or any subclass of it, under this id.
     */
    @NonNull
    public final RecyclerView ticketsView;

    @NonNull
    public final ProgressBar progress;

    /**
     * Only bind calls this private constructor, once its lookups have all returned non-null views,
     * so the values passed in here are non-null.
     */
    private FragmentTicketForYourJourneyBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull SCTextView locationFromText, @NonNull SCTextView locationToText, @NonNull SCTextView departureDateText, @NonNull SCTextView passengerClassText, @NonNull ImageView favouriteButton, @NonNull ImageView favouriteToggle, @NonNull LinearLayout itineraryContainer, @NonNull SCTextView durationCategorySelector, @NonNull SCTextView durationTicketCategory, @NonNull LinearLayout noTicketsContainer, @NonNull ImageView noTicketsImage, @NonNull SCTextView noMobileTicketsInAreaText, @NonNull RecyclerView ticketsView, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.locationFromText = locationFromText;
        this.locationToText = locationToText;
        this.departureDateText = departureDateText;
        this.passengerClassText = passengerClassText;
        this.favouriteButton = favouriteButton;
        this.favouriteToggle = favouriteToggle;
        this.itineraryContainer = itineraryContainer;
        this.durationCategorySelector = durationCategorySelector;
        this.durationTicketCategory = durationTicketCategory;
        this.noTicketsContainer = noTicketsContainer;
        this.noTicketsImage = noTicketsImage;
        this.noMobileTicketsInAreaText = noMobileTicketsInAreaText;
        this.ticketsView = ticketsView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketForYourJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to its own
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketForYourJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, which bind casts
        // to FrameLayout; parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_ticket_for_your_journey, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketForYourJourneyBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Each step sets id before searching, so a break leaves id on the failing view; e.g. if
        // noTicketsImage is missing, the ten lookups before it succeeded and
        // noMobileTicketsInAreaText, ticketsView and progress are never searched.
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.locationFromText;
            SCTextView locationFromText = ViewBindings.findChildViewById(rootView, id);
            if (locationFromText == null) {
                break missingId;
            }

            id = R.id.locationToText;
            SCTextView locationToText = ViewBindings.findChildViewById(rootView, id);
            if (locationToText == null) {
                break missingId;
            }

            id = R.id.departureDateText;
            SCTextView departureDateText = ViewBindings.findChildViewById(rootView, id);
            if (departureDateText == null) {
                break missingId;
            }

            id = R.id.passengerClassText;
            SCTextView passengerClassText = ViewBindings.findChildViewById(rootView, id);
            if (passengerClassText == null) {
                break missingId;
            }

            id = R.id.favouriteButton;
            ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favouriteButton == null) {
                break missingId;
            }

            id = R.id.itineraryContainer;
            LinearLayout itineraryContainer = ViewBindings.findChildViewById(rootView, id);
            if (itineraryContainer == null) {
                break missingId;
            }

            id = R.id.durationCategorySelector;
            SCTextView durationCategorySelector = ViewBindings.findChildViewById(rootView, id);
            if (durationCategorySelector == null) {
                break missingId;
            }

            id = R.id.durationTicketCategory;
            SCTextView durationTicketCategory = ViewBindings.findChildViewById(rootView, id);
            if (durationTicketCategory == null) {
                break missingId;
            }

            id = R.id.noTicketsContainer;
            LinearLayout noTicketsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsContainer == null) {
                break missingId;
            }

            id = R.id.noTicketsImage;
            ImageView noTicketsImage = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsImage == null) {
                break missingId;
            }

            id = R.id.noMobileTicketsInAreaText;
            SCTextView noMobileTicketsInAreaText = ViewBindings.findChildViewById(rootView, id);
            if (noMobileTicketsInAreaText == null) {
                break missingId;
            }

            // ticketsView and progress are the last two lookups, so when either is missing, every
            // earlier id has already been found before bind throws.
            id = R.id.ticketsView;
            RecyclerView ticketsView = ViewBindings.findChildViewById(rootView, id);
            if (ticketsView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if bind was given a root of
            // another type.
            return new FragmentTicketForYourJourneyBinding((FrameLayout) rootView, scrollView, locationFromText, locationToText, departureDateText, passengerClassText, favouriteButton, favouriteButton, itineraryContainer, durationCategorySelector, durationTicketCategory, noTicketsContainer, noTicketsImage, noMobileTicketsInAreaText, ticketsView, progress);
        }
        // getResourceName turns the failing id into its full resource name, so the message names
        // the view rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
