package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.filters.FiltersView;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerFieldView;

/**
 * Views of fragment_buy_ticket_layout that its screen code uses.
 */
public final class FragmentBuyTicketLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NestedScrollView ticketListContainer;

    @NonNull
    public final AreaPickerFieldView selectedArea;

    @NonNull
    public final View divider;

    @NonNull
    public final SCTextView findMobileTicketsTextView;

    @NonNull
    public final LinearLayout searchProgressLayout;

    @NonNull
    public final SCTextView turnOnLocationTextView;

    @NonNull
    public final LinearLayout myZoneInfoTextView;

    @NonNull
    public final ImageView myZoneImageView;

    @NonNull
    public final SCTextView myZoneLabelTextView;

    @NonNull
    public final LinearLayout appLocationInfoTextView;

    @NonNull
    public final SCTextView findOutMoreOnTFLFares;

    @NonNull
    public final SCButton appLocationInfoLink;

    @NonNull
    public final LinearLayout durationCategoryAndZoneMapPanel;

    @NonNull
    public final SCButton btnViewZoneMap;

    @NonNull
    public final FiltersView filtersView;

    @NonNull
    public final SCTextView selectedFilterMessage;

    @NonNull
    public final RecyclerView ticketListView;

    @NonNull
    public final SCTextView noTicketsOverlay;

    @NonNull
    public final FrameLayout loadingOverlay;

    private FragmentBuyTicketLayoutBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView ticketListContainer, @NonNull AreaPickerFieldView selectedArea, @NonNull View divider, @NonNull SCTextView findMobileTicketsTextView, @NonNull LinearLayout searchProgressLayout, @NonNull SCTextView turnOnLocationTextView, @NonNull LinearLayout myZoneInfoTextView, @NonNull ImageView myZoneImageView, @NonNull SCTextView myZoneLabelTextView, @NonNull LinearLayout appLocationInfoTextView, @NonNull SCTextView findOutMoreOnTFLFares, @NonNull SCButton appLocationInfoLink, @NonNull LinearLayout durationCategoryAndZoneMapPanel, @NonNull SCButton btnViewZoneMap, @NonNull FiltersView filtersView, @NonNull SCTextView selectedFilterMessage, @NonNull RecyclerView ticketListView, @NonNull SCTextView noTicketsOverlay, @NonNull FrameLayout loadingOverlay) {
        this.rootView = rootView;
        this.ticketListContainer = ticketListContainer;
        this.selectedArea = selectedArea;
        this.divider = divider;
        this.findMobileTicketsTextView = findMobileTicketsTextView;
        this.searchProgressLayout = searchProgressLayout;
        this.turnOnLocationTextView = turnOnLocationTextView;
        this.myZoneInfoTextView = myZoneInfoTextView;
        this.myZoneImageView = myZoneImageView;
        this.myZoneLabelTextView = myZoneLabelTextView;
        this.appLocationInfoTextView = appLocationInfoTextView;
        this.findOutMoreOnTFLFares = findOutMoreOnTFLFares;
        this.appLocationInfoLink = appLocationInfoLink;
        this.durationCategoryAndZoneMapPanel = durationCategoryAndZoneMapPanel;
        this.btnViewZoneMap = btnViewZoneMap;
        this.filtersView = filtersView;
        this.selectedFilterMessage = selectedFilterMessage;
        this.ticketListView = ticketListView;
        this.noTicketsOverlay = noTicketsOverlay;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyTicketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_buy_ticket_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyTicketLayoutBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            id = R.id.ticketListContainer;
            NestedScrollView ticketListContainer = ViewBindings.findChildViewById(rootView, id);
            if (ticketListContainer == null) {
                break missingId;
            }

            id = R.id.selectedArea;
            AreaPickerFieldView selectedArea = ViewBindings.findChildViewById(rootView, id);
            if (selectedArea == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.findMobileTicketsTextView;
            SCTextView findMobileTicketsTextView = ViewBindings.findChildViewById(rootView, id);
            if (findMobileTicketsTextView == null) {
                break missingId;
            }

            id = R.id.searchProgressLayout;
            LinearLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressLayout == null) {
                break missingId;
            }

            id = R.id.turnOnLocationTextView;
            SCTextView turnOnLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (turnOnLocationTextView == null) {
                break missingId;
            }

            id = R.id.myZoneInfoTextView;
            LinearLayout myZoneInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (myZoneInfoTextView == null) {
                break missingId;
            }

            id = R.id.myZoneImageView;
            ImageView myZoneImageView = ViewBindings.findChildViewById(rootView, id);
            if (myZoneImageView == null) {
                break missingId;
            }

            id = R.id.myZoneLabelTextView;
            SCTextView myZoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (myZoneLabelTextView == null) {
                break missingId;
            }

            id = R.id.appLocationInfoTextView;
            LinearLayout appLocationInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (appLocationInfoTextView == null) {
                break missingId;
            }

            id = R.id.findOutMoreOnTFLFares;
            SCTextView findOutMoreOnTFLFares = ViewBindings.findChildViewById(rootView, id);
            if (findOutMoreOnTFLFares == null) {
                break missingId;
            }

            id = R.id.appLocationInfoLink;
            SCButton appLocationInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (appLocationInfoLink == null) {
                break missingId;
            }

            id = R.id.durationCategoryAndZoneMapPanel;
            LinearLayout durationCategoryAndZoneMapPanel = ViewBindings.findChildViewById(rootView, id);
            if (durationCategoryAndZoneMapPanel == null) {
                break missingId;
            }

            id = R.id.btnViewZoneMap;
            SCButton btnViewZoneMap = ViewBindings.findChildViewById(rootView, id);
            if (btnViewZoneMap == null) {
                break missingId;
            }

            id = R.id.filtersView;
            FiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
            if (filtersView == null) {
                break missingId;
            }

            id = R.id.selectedFilterMessage;
            SCTextView selectedFilterMessage = ViewBindings.findChildViewById(rootView, id);
            if (selectedFilterMessage == null) {
                break missingId;
            }

            id = R.id.ticketListView;
            RecyclerView ticketListView = ViewBindings.findChildViewById(rootView, id);
            if (ticketListView == null) {
                break missingId;
            }

            id = R.id.noTicketsOverlay;
            SCTextView noTicketsOverlay = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsOverlay == null) {
                break missingId;
            }

            id = R.id.loadingOverlay;
            FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            return new FragmentBuyTicketLayoutBinding((FrameLayout) rootView, ticketListContainer, selectedArea, divider, findMobileTicketsTextView, searchProgressLayout, turnOnLocationTextView, myZoneInfoTextView, myZoneImageView, myZoneLabelTextView, appLocationInfoTextView, findOutMoreOnTFLFares, appLocationInfoLink, durationCategoryAndZoneMapPanel, btnViewZoneMap, filtersView, selectedFilterMessage, ticketListView, noTicketsOverlay, loadingOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
