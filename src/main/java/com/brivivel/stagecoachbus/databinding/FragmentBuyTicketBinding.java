/*
 * Inflates or wraps the fragment_buy_ticket layout and holds typed references to its LinearLayout
 * root and thirty required children: text views, buttons, containers, two progress bars, a scroll
 * view, a list, a fragment container and one nested binding for the journey top panel. Both
 * inflate overloads end in bind, which looks each child up by id in declaration order, stops at
 * the first miss and throws a NullPointerException naming it, or else returns a holder where every
 * field is set. Nothing here changes visibility, text or listeners; the holder only hands out the
 * views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerFieldView;

/**
 * Views of fragment_buy_ticket that its screen code uses.
 */
public final class FragmentBuyTicketBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the cast in bind makes a non-LinearLayout root fail with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a NoNetworkConnectionAlertView; a view of another class under this id throws
     * ClassCastException at its assignment in bind rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final NoNetworkConnectionAlertView noInternetConnectivityBanner;

    /**
     * A NestedScrollView from androidx.core, held as found with no scroll position set here.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Held as an AreaPickerFieldView; bind only confirms that a view of that class exists under
     * R.id.selectedArea.
     */
    @NonNull
    public final AreaPickerFieldView selectedArea;

    /**
     * Typed only as View, so any class under R.id.divider passes its lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final SCTextView findMobileTicketsTextView;

    /**
     * ticketFinder is one of several LinearLayout fields found by id; since they share a type, the
     * compiler will not catch two of them swapped in the constructor call.
     */
    @NonNull
    public final LinearLayout ticketFinder;

    @NonNull
    public final SCTextView ticketFinderTitle;

    @NonNull
    public final ImageView ticketFinderCloseButton;

    /**
     * Not a View but a nested ViewJourneyTopPanelBinding built from the view found under
     * R.id.journeyTopPanel, so callers reach that panel's contents through this object.
     */
    @NonNull
    public final ViewJourneyTopPanelBinding journeyTopPanel;

    @NonNull
    public final SCTextView suggestedRoutesExplanationTextView;

    @NonNull
    public final SCButton searchButton;

    @NonNull
    public final LinearLayout suggestedRoutesLayout;

    @NonNull
    public final SCTextView suggestedRouteTitle;

    @NonNull
    public final SCTextView suggestedRouteDetails;

    /**
     * A FragmentContainerView kept only as a view; nothing in this class adds a fragment to it.
     */
    @NonNull
    public final FragmentContainerView recentlyPurchasedContainer;

    @NonNull
    public final LinearLayout durationCategoryAndZoneMapContainer;

    @NonNull
    public final SCTextView durationCategoryName;

    @NonNull
    public final SCButton btnViewZoneMap;

    @NonNull
    public final SCButton durationCategorySelector;

    @NonNull
    public final SCButton passengerClassButton;

    /**
     * progressBar and waitForDynamicTicketProgressBar are separate ProgressBar fields under
     * distinct ids; only the id decides which one each field holds, and bind neither shows nor
     * hides either.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar waitForDynamicTicketProgressBar;

    /**
     * The RecyclerView is held as found; no adapter is set in this class.
     */
    @NonNull
    public final RecyclerView ticketsToBuy;

    @NonNull
    public final LinearLayout londonCityChosenContainer;

    @NonNull
    public final SCTextView tflTermsText;

    @NonNull
    public final LinearLayout noInternetConnectionContainer;

    @NonNull
    public final LinearLayout notMobileTicketsInAreaContainer;

    @NonNull
    public final SCButton ticketsLinkButton;

    @NonNull
    public final LinearLayout noUserCurrentLocationSetContainer;

    /**
     * A FrameLayout found by id, separate from the LinearLayout root.
     */
    @NonNull
    public final FrameLayout ticketFinderOverlay;

    /**
     * Thirty-one positional parameters in field order; many share SCTextView, SCButton or
     * LinearLayout, so an argument swap in the call at the end of bind would compile and mislabel
     * views. Only bind calls this, after every lookup succeeded.
     */
    private FragmentBuyTicketBinding(@NonNull LinearLayout rootView, @NonNull NoNetworkConnectionAlertView noInternetConnectivityBanner, @NonNull NestedScrollView scrollContainer, @NonNull AreaPickerFieldView selectedArea, @NonNull View divider, @NonNull SCTextView findMobileTicketsTextView, @NonNull LinearLayout ticketFinder, @NonNull SCTextView ticketFinderTitle, @NonNull ImageView ticketFinderCloseButton, @NonNull ViewJourneyTopPanelBinding journeyTopPanel, @NonNull SCTextView suggestedRoutesExplanationTextView, @NonNull SCButton searchButton, @NonNull LinearLayout suggestedRoutesLayout, @NonNull SCTextView suggestedRouteTitle, @NonNull SCTextView suggestedRouteDetails, @NonNull FragmentContainerView recentlyPurchasedContainer, @NonNull LinearLayout durationCategoryAndZoneMapContainer, @NonNull SCTextView durationCategoryName, @NonNull SCButton btnViewZoneMap, @NonNull SCButton durationCategorySelector, @NonNull SCButton passengerClassButton, @NonNull ProgressBar progressBar, @NonNull ProgressBar waitForDynamicTicketProgressBar, @NonNull RecyclerView ticketsToBuy, @NonNull LinearLayout londonCityChosenContainer, @NonNull SCTextView tflTermsText, @NonNull LinearLayout noInternetConnectionContainer, @NonNull LinearLayout notMobileTicketsInAreaContainer, @NonNull SCButton ticketsLinkButton, @NonNull LinearLayout noUserCurrentLocationSetContainer, @NonNull FrameLayout ticketFinderOverlay) {
        this.rootView = rootView;
        this.noInternetConnectivityBanner = noInternetConnectivityBanner;
        this.scrollContainer = scrollContainer;
        this.selectedArea = selectedArea;
        this.divider = divider;
        this.findMobileTicketsTextView = findMobileTicketsTextView;
        this.ticketFinder = ticketFinder;
        this.ticketFinderTitle = ticketFinderTitle;
        this.ticketFinderCloseButton = ticketFinderCloseButton;
        this.journeyTopPanel = journeyTopPanel;
        this.suggestedRoutesExplanationTextView = suggestedRoutesExplanationTextView;
        this.searchButton = searchButton;
        this.suggestedRoutesLayout = suggestedRoutesLayout;
        this.suggestedRouteTitle = suggestedRouteTitle;
        this.suggestedRouteDetails = suggestedRouteDetails;
        this.recentlyPurchasedContainer = recentlyPurchasedContainer;
        this.durationCategoryAndZoneMapContainer = durationCategoryAndZoneMapContainer;
        this.durationCategoryName = durationCategoryName;
        this.btnViewZoneMap = btnViewZoneMap;
        this.durationCategorySelector = durationCategorySelector;
        this.passengerClassButton = passengerClassButton;
        this.progressBar = progressBar;
        this.waitForDynamicTicketProgressBar = waitForDynamicTicketProgressBar;
        this.ticketsToBuy = ticketsToBuy;
        this.londonCityChosenContainer = londonCityChosenContainer;
        this.tflTermsText = tflTermsText;
        this.noInternetConnectionContainer = noInternetConnectionContainer;
        this.notMobileTicketsInAreaContainer = notMobileTicketsInAreaContainer;
        this.ticketsLinkButton = ticketsLinkButton;
        this.noUserCurrentLocationSetContainer = noUserCurrentLocationSetContainer;
        this.ticketFinderOverlay = ticketFinderOverlay;
    }

    /**
     * Returns the same LinearLayout instance bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no parent-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it when attachToParent is true, so
        // parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_buy_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyTicketBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Thirty lookups run in field order and the first null breaks out past the return; e.g.
        // with searchButton and ticketsToBuy both missing, the break happens at searchButton,
        // ticketsToBuy is never searched, and the message names searchButton. The String local
        // below shares the name missingId with this label without clashing, since Java keeps
        // labels in their own namespace.
        missingId: {
            id = R.id.noInternetConnectivityBanner;
            // findChildViewById returns a generic type, so the cast to the declared type happens
            // at the assignment; a view of the wrong class fails here, not at the null check.
            NoNetworkConnectionAlertView noInternetConnectivityBanner = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnectivityBanner == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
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

            id = R.id.ticketFinder;
            LinearLayout ticketFinder = ViewBindings.findChildViewById(rootView, id);
            if (ticketFinder == null) {
                break missingId;
            }

            id = R.id.ticketFinderTitle;
            SCTextView ticketFinderTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketFinderTitle == null) {
                break missingId;
            }

            id = R.id.ticketFinderCloseButton;
            ImageView ticketFinderCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketFinderCloseButton == null) {
                break missingId;
            }

            id = R.id.journeyTopPanel;
            // Kept as a plain View first because the panel is wrapped below rather than stored
            // directly.
            View journeyTopPanelView = ViewBindings.findChildViewById(rootView, id);
            if (journeyTopPanelView == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; it also runs
            // before the remaining lookups, so anything it throws propagates from here and the ids
            // after it are never checked.
            ViewJourneyTopPanelBinding journeyTopPanel = ViewJourneyTopPanelBinding.bind(journeyTopPanelView);

            id = R.id.suggestedRoutesExplanationTextView;
            SCTextView suggestedRoutesExplanationTextView = ViewBindings.findChildViewById(rootView, id);
            if (suggestedRoutesExplanationTextView == null) {
                break missingId;
            }

            id = R.id.searchButton;
            SCButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.suggestedRoutesLayout;
            LinearLayout suggestedRoutesLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestedRoutesLayout == null) {
                break missingId;
            }

            id = R.id.suggestedRouteTitle;
            SCTextView suggestedRouteTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedRouteTitle == null) {
                break missingId;
            }

            id = R.id.suggestedRouteDetails;
            SCTextView suggestedRouteDetails = ViewBindings.findChildViewById(rootView, id);
            if (suggestedRouteDetails == null) {
                break missingId;
            }

            id = R.id.recentlyPurchasedContainer;
            // Only presence and class are checked here; no fragment manager is involved.
            FragmentContainerView recentlyPurchasedContainer = ViewBindings.findChildViewById(rootView, id);
            if (recentlyPurchasedContainer == null) {
                break missingId;
            }

            id = R.id.durationCategoryAndZoneMapContainer;
            LinearLayout durationCategoryAndZoneMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (durationCategoryAndZoneMapContainer == null) {
                break missingId;
            }

            id = R.id.durationCategoryName;
            SCTextView durationCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (durationCategoryName == null) {
                break missingId;
            }

            id = R.id.btnViewZoneMap;
            SCButton btnViewZoneMap = ViewBindings.findChildViewById(rootView, id);
            if (btnViewZoneMap == null) {
                break missingId;
            }

            id = R.id.durationCategorySelector;
            SCButton durationCategorySelector = ViewBindings.findChildViewById(rootView, id);
            if (durationCategorySelector == null) {
                break missingId;
            }

            id = R.id.passengerClassButton;
            SCButton passengerClassButton = ViewBindings.findChildViewById(rootView, id);
            if (passengerClassButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.waitForDynamicTicketProgressBar;
            ProgressBar waitForDynamicTicketProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (waitForDynamicTicketProgressBar == null) {
                break missingId;
            }

            id = R.id.ticketsToBuy;
            // Like every other check, a missing list stops binding entirely; no view in this
            // holder is optional.
            RecyclerView ticketsToBuy = ViewBindings.findChildViewById(rootView, id);
            if (ticketsToBuy == null) {
                break missingId;
            }

            id = R.id.londonCityChosenContainer;
            LinearLayout londonCityChosenContainer = ViewBindings.findChildViewById(rootView, id);
            if (londonCityChosenContainer == null) {
                break missingId;
            }

            id = R.id.tflTermsText;
            SCTextView tflTermsText = ViewBindings.findChildViewById(rootView, id);
            if (tflTermsText == null) {
                break missingId;
            }

            id = R.id.noInternetConnectionContainer;
            LinearLayout noInternetConnectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnectionContainer == null) {
                break missingId;
            }

            id = R.id.notMobileTicketsInAreaContainer;
            LinearLayout notMobileTicketsInAreaContainer = ViewBindings.findChildViewById(rootView, id);
            if (notMobileTicketsInAreaContainer == null) {
                break missingId;
            }

            id = R.id.ticketsLinkButton;
            SCButton ticketsLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketsLinkButton == null) {
                break missingId;
            }

            id = R.id.noUserCurrentLocationSetContainer;
            LinearLayout noUserCurrentLocationSetContainer = ViewBindings.findChildViewById(rootView, id);
            if (noUserCurrentLocationSetContainer == null) {
                break missingId;
            }

            id = R.id.ticketFinderOverlay;
            // Last lookup; reaching the return below means all thirty were found.
            FrameLayout ticketFinderOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ticketFinderOverlay == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass, so a layout with both a missing
            // child and a non-LinearLayout root reports the missing child first.
            return new FragmentBuyTicketBinding((LinearLayout) rootView, noInternetConnectivityBanner, scrollContainer, selectedArea, divider, findMobileTicketsTextView, ticketFinder, ticketFinderTitle, ticketFinderCloseButton, journeyTopPanel, suggestedRoutesExplanationTextView, searchButton, suggestedRoutesLayout, suggestedRouteTitle, suggestedRouteDetails, recentlyPurchasedContainer, durationCategoryAndZoneMapContainer, durationCategoryName, btnViewZoneMap, durationCategorySelector, passengerClassButton, progressBar, waitForDynamicTicketProgressBar, ticketsToBuy, londonCityChosenContainer, tflTermsText, noInternetConnectionContainer, notMobileTicketsInAreaContainer, ticketsLinkButton, noUserCurrentLocationSetContainer, ticketFinderOverlay);
        }
        // id holds the id of the check that broke out; getResourceName turns it into the
        // package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
