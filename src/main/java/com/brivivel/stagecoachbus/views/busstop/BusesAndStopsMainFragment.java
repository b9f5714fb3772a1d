/*
 * Shows bus stops around a location taken from the fragment arguments, each with its upcoming bus
 * events, and lets the user open stop or bus details, toggle or delete favourites and start a
 * journey plan. onResume either reloads through the injected nearby-stops use case or redraws the
 * cached result. Each result flows through showStops, which picks the visible containers, then
 * through showBusesWithEvents, which marks favourites and fills the adapter. The use case also
 * drives the toolbar spinner through its progress subject, and onPause disposes both that
 * subscription and the running request. List taps come back through the BusStopDelegate callbacks
 * and are mostly forwarded to a parent ExploreFragment.
 */
package com.brivivel.stagecoachbus.views.busstop;

import com.brivivel.stagecoachbus.utils.Toaster;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.events.LocationDisabledEvent;
import com.brivivel.stagecoachbus.events.NetworkConnectEvent;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager.Companion.FavouriteBusStopViewName;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops;
import com.brivivel.stagecoachbus.navigation.TabNavigator;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.EventUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;
import com.brivivel.stagecoachbus.views.busstop.nearby.BusStopDelegate;
import com.brivivel.stagecoachbus.views.busstop.nearby.NearbyBusesAdapter;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithUnderlineLink;
import com.brivivel.stagecoachbus.views.home.ExploreFragment;
import com.brivivel.stagecoachbus.views.home.TabActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public class BusesAndStopsMainFragment extends BaseFragmentWithTopBar implements BusStopDelegate {

    /**
     * Both locations come from the fragment arguments in onCreateView and stay null when their key
     * is absent.
     */
    private SCLocation currentLocation = null;
    /**
     * When non-null this, not currentLocation, is the search point passed to the use case, and it
     * becomes the journey destination in planJourney.
     */
    private SCLocation customLocation = null;

    /**
     * These three package-private fields are set by injection in onAttach; package access lets
     * BusesAndStopsMainFragment_MembersInjector assign them directly.
     */
    GetNearbyBusStopUseCase nearbyBusStopUseCase;
    MyLocationManager locationManager;

    FavouritesManager favouritesManager;

    private ViewGroup gpsEnabledContainer;
    private ViewGroup gpsDisabledContainer;
    private ViewGroup noStopsContainer;
    private RecyclerView busesRecyclerView;
    private SCTextViewWithUnderlineLink locationLinkView;
    private TextView emptyMessageView;
    private TextView planJourneyButton;

    private View loadingView;
    private View emptyStateView;

    /**
     * Subscription to the use case's progress subject; replaced on each onResume and disposed in
     * onPause.
     */
    private Disposable progressSubscription;

    /**
     * Built with this fragment as its delegate, so item taps arrive in the BusStopDelegate methods
     * below; as a field it outlives each recreated view.
     */
    private final NearbyBusesAdapter busesAdapter = new NearbyBusesAdapter(this);

    /**
     * Holds the last result of type 1 or 2. Results of type 3 or 4 and onResume show its stops again
     * instead of replacing them.
     */
    private GetNearbyStopsResults nearbyResults;

    /**
     * Created anew in each onResume, so it is null until the first resume, and onLinkClick uses
     * it.
     */
    private TabNavigator tabNavigator;

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    /**
     * Builds a journey with the current location as origin and the custom location as destination,
     * labelling each by the thoroughfare the location manager finds for its coordinates, or by a
     * string resource when none is found. The planner opens only when both ends got a geocode; for
     * example, with no custom location the destination stays null and the button is hidden
     * instead.
     */
    private void planJourney() {
        if (getActivity() != null && getActivity() instanceof TabActivity) {
            tagManager.logEvent("map_plan_a_journey");
            tagManager.logEvent("map_place_selected");

            FavouriteJourney favouriteJourney = new FavouriteJourney();

            if (currentLocation != null) {
                SCLocation originLocation = new SCLocation();
                GeoCode originGeoCode = currentLocation.getGeocode();
                if (originGeoCode != null) {
                    originLocation.setGeocode(originGeoCode);
                    String thoroughfareFromCoordinates = locationManager.getThoroughfareForCoordinates(originGeoCode.getLatitude(), originGeoCode.getLongitude());
                    if (thoroughfareFromCoordinates != null) {
                        originLocation.setFullText(thoroughfareFromCoordinates);
                    } else {
                        originLocation.setFullText(getString(R.string.current_location));
                    }
                    originLocation.setCurrentLocation(true);
                    favouriteJourney.setOriginLocation(originLocation);
                }
            }

            if (customLocation != null) {
                SCLocation destinationLocation = new SCLocation();
                GeoCode destinationGeoCode = customLocation.getGeocode();
                if (destinationGeoCode != null) {
                    destinationLocation.setGeocode(destinationGeoCode);
                    destinationLocation.setCurrentLocation(false);
                    String thoroughfareFromCoordinates = locationManager.getThoroughfareForCoordinates(destinationGeoCode.getLatitude(), destinationGeoCode.getLongitude());
                    if (thoroughfareFromCoordinates != null) {
                        destinationLocation.setFullText(thoroughfareFromCoordinates);
                    } else {
                        destinationLocation.setFullText(getString(R.string.my_location));
                    }
                    favouriteJourney.setDestinationLocation(destinationLocation);
                }
            }

            // Either end missing, whether the location or its geocode, hides the plan button
            // rather than opening a half-filled planner.
            if (favouriteJourney.getOriginLocation() != null && favouriteJourney.getDestinationLocation() != null) {
                ((TabActivity) getActivity()).openJourneyPlannerForFavourite(favouriteJourney);
            } else {
                planJourneyButton.setVisibility(View.GONE);
            }

        } else {
            // Without a TabActivity host there is nowhere to open the planner, so the button is
            // hidden.
            planJourneyButton.setVisibility(View.GONE);
        }
    }

    //region EventBus

    private class EventBusConsumer implements Consumer {

        /**
         * Only NetworkConnectEvent is handled and any other event on the application bus is
         * ignored; a disconnect shows the no-network banner and a reconnect hides it.
         */
        @Override
        public void accept(Object event) {
            if (event instanceof NetworkConnectEvent) {
                if (!((NetworkConnectEvent) event).isConnected()) {
                    showNoNetworkBanner(getStringResource(R.string.network_connect_error_no_connection));
                } else {
                    hideNoNetworkBanner();
                }
            }
        }
    }

    //endregion


    //region Utils

    private void observeProgress() {
        // With no injected use case the method returns and progressSubscription keeps its previous
        // value.
        GetNearbyBusStopUseCase useCase = nearbyBusStopUseCase;
        if (useCase == null) {
            return;
        }
        // Kept in its own field rather than passed to addDisposable, because onPause disposes it
        // explicitly. onResume calls this every time it runs.
        progressSubscription = useCase.getProgressUpdateSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(show -> handleProgress((Boolean) show));
    }

    /**
     * Reached from onRefreshClick; loadNearbyStops disposes the running request before starting a
     * new one.
     */
    private void retryNearbyStops() {
        loadNearbyStops();
    }

    /**
     * Drives the toolbar spinner from the use case's progress subject, separate from the in-list
     * loadingView handled by showProgress.
     */
    private void handleProgress(Boolean show) {
        if (show) {
            showToolbarLoading();
        } else {
            hideToolbarLoading();
        }
    }

    /**
     * Result handler for deleting a favourite stop: a toast appears only when the emitted value is
     * true, and false is ignored.
     */
    private void showLoadingMessage(Boolean show) {
        if (show) {
            Toaster.show(requireContext(), getString(R.string.deleting_stop));
        }
    }

    /**
     * Error path for the same deletion: the failure is logged to Crashlytics and an error toast is
     * shown.
     */
    private void handleError(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
        showToastFromResource(R.string.error_deleting_stop);
    }

    /**
     * Matches a favourite to a stop by stop label alone; no other field is compared.
     */
    private static boolean isSameStop(StopUIModel stop, FavouriteStops favouriteStops) {
        return favouriteStops.getBusStop().getStopLabel().equals(stop.getStopLabel());
    }

    /**
     * Sets isFavorite on the given model in place, true when any saved favourite stop has the same
     * label; with no favourites it becomes false.
     */
    private void updateFavouriteState(StopUIModel stop) {
        stop.isFavorite = favouritesManager.getFavouriteStops().stream()
                .anyMatch(favouriteStops -> isSameStop(stop, favouriteStops));
    }

    private void hideLoading() {
        showProgress(false);
    }

    /**
     * Fallback when favourite marking fails: the original stops are shown with whatever isFavorite
     * values they already had.
     */
    private void onNearbyStopsError(ArrayList<StopUIModel> stops, Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
        busesAdapter.setItems(stops);
    }

    /**
     * The url is not used: any link tap opens the journey planner with no preset and reports the
     * click as handled.
     */
    private boolean onLinkClick(String url) {
        tabNavigator.openJourneyPlanner(null);
        return true;
    }

    private void onPlanJourneyClick(View v) {
        planJourney();
    }

    /**
     * Marks each stop's favourite state, collects the stops back into one list and hands it to the
     * adapter. doOnTerminate hides the loading view whether the stream completes or fails, and an
     * empty input still completes and sets an empty list.
     */
    private void showBusesWithEvents(ArrayList<StopUIModel> stops) {
        addDisposable(Observable.fromIterable(stops)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateFavouriteState)
                .doOnTerminate(this::hideLoading)
                .toList()
                .subscribe(busesAdapter::setItems, throwable -> onNearbyStopsError(stops, throwable)));
    }

    /**
     * Cancels any earlier execution first so only one observer receives results, then subscribes a
     * new one. The search point is customLocation when present, otherwise currentLocation, with
     * setShouldBeSorted and setAutoRefresh both true.
     */
    private void loadNearbyStops() {
        nearbyBusStopUseCase.dispose();
        nearbyBusStopUseCase.executeWithObserver(new DisposableObserver() {
            @Override
            protected void onStart() {
                super.onStart();
                // The in-list loading view appears as soon as the subscription starts; showStops
                // or showBusesWithEvents hides it later.
                showProgress(true);
            }

            // Called from onNext for each emission; a result type outside 1 to 4 matches no case
            // and changes nothing.
            public void b(GetNearbyStopsResults result) {
                // 1 and 2 bring a new stop list, 3 and 4 show the last known one again
                switch (result.getRessultType()) {
                    case 3:
                    case 4:
                        if (nearbyResults != null && nearbyResults.getStopUIModels() != null) {
                            showStops(nearbyResults.getStopUIModels());
                        } else {
                            showStops(Collections.emptyList());
                        }
                        hideLoadingIfVisible();
                        break;
                    case 1:
                    case 2:
                        // Cached before display so later type 3 or 4 results, errors and onResume
                        // can redraw it; if its list is null nothing is shown and the loading view
                        // is left as it is.
                        nearbyResults = result;
                        List<StopUIModel> stopUIModels = result.getStopUIModels();
                        if (stopUIModels != null) {
                            showStops(stopUIModels);
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "error");
                // Errors fall back to the cached list, or to an empty list, which goes through the
                // no-stops branch of showStops.
                if (nearbyResults != null && nearbyResults.getStopUIModels() != null) {
                    showStops(nearbyResults.getStopUIModels());
                } else {
                    showStops(Collections.emptyList());
                }
                hideLoadingIfVisible();
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }

            @Override
            public void onNext(Object o) {
                // Results arrive untyped through the raw observer and are cast here; a value of
                // another type would throw ClassCastException.
                b((GetNearbyStopsResults) o);
            }
        }, GetNearbyBusStopUseCase.GetNearbyBusStopParams.builder()
                .setShouldBeSorted(true)
                .setAutoRefresh(true)
                .setLocation(customLocation != null ? customLocation : currentLocation)
                .build()
        );
    }


    /**
     * True only when both locations are set and Utils.distFrom between their geocodes is more than
     * 0.3; with either location null it is false, so the plan button stays hidden.
     */
    private boolean isCustomLocationDistant() {
        return currentLocation != null && customLocation != null &&
                Utils.distFrom(
                        currentLocation.getGeocode().getLatitude(),
                        currentLocation.getGeocode().getLongitude(),
                        customLocation.getGeocode().getLatitude(),
                        customLocation.getGeocode().getLongitude()) > 0.3;

    }

    /**
     * Swaps in the GPS-disabled layout, stops the loading view and posts LocationDisabledEvent on
     * the application bus for other listeners.
     */
    private void setUpViewWhenGPSDisabled() {
        gpsEnabledContainer.setVisibility(View.GONE);
        gpsDisabledContainer.setVisibility(View.VISIBLE);
        showProgress(false);
        noStopsContainer.setVisibility(View.GONE);
        SCApplication.getInstance().getBus().post(new LocationDisabledEvent());
    }

    /**
     * Shows the normal container and hides the two alternative ones; the loading view and the list
     * are left untouched.
     */
    private void setUpViewWhenGPSEnabled() {
        gpsEnabledContainer.setVisibility(View.VISIBLE);
        gpsDisabledContainer.setVisibility(View.GONE);
        noStopsContainer.setVisibility(View.GONE);
    }

    //endregion

    //region View Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the optional location arguments, looks up the views, wires the link and button
        // listeners and the network-event subscription, and attaches the adapter to a vertical
        // list. The locations are read here, before onResume starts the first load, so that load
        // uses them.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_stops_main, container, false); // inflate our layout file

        //region initialize views

        if (getArguments() != null) {
            Bundle args = getArguments();
            // Each key is optional; a missing key leaves the field with its earlier value rather
            // than clearing it.
            if (args.containsKey("key_current_location")) {
                currentLocation = (SCLocation) getArguments().getSerializable("key_current_location");
            }

            if (args.containsKey("key_custom_location")) {
                customLocation = (SCLocation) getArguments().getSerializable("key_custom_location");
            }
        }

        emptyMessageView = view.findViewById(R.id.empty_message);
        gpsEnabledContainer = view.findViewById(R.id.gps_enabled_container);
        gpsDisabledContainer = view.findViewById(R.id.gps_disabled_container);
        noStopsContainer = view.findViewById(R.id.no_stops_container);
        busesRecyclerView = view.findViewById(R.id.buses_recycler_view);
        loadingView = view.findViewById(R.id.loading);
        emptyStateView = view.findViewById(R.id.empty_state);
        missingTicketsAlertView = view.findViewById(R.id.missingTicketsAlert);

        locationLinkView = view.findViewById(R.id.location_link_view);
        locationLinkView.setOnLinkClickListener(this::onLinkClick);
        planJourneyButton = view.findViewById(R.id.plan_journey_button);
        planJourneyButton.setOnClickListener(this::onPlanJourneyClick);

        // A new network-event listener is added on each view creation and held through
        // addDisposable.
        addDisposable(SCApplication.getInstance().getBus().subscribe(new EventBusConsumer()));

        //endregion

        //region recycler view setup

        busesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        busesRecyclerView.setAdapter(busesAdapter);

        //endregion

        return view;
    }

    @Override
    public void onStopClicked(StopUIModel stop) {
        // Deletes the favourite with this stop's label off the main thread and reports back on it;
        // the list itself is not reloaded here.
        addDisposable(favouritesManager.deleteFavouriteStop(stop.getStopLabel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoadingMessage, this::handleError));
    }

    @Override
    public void onPause() {
        // Stops progress updates and the running nearby-stops request; onResume restarts both, so
        // without this they would keep running while the screen is paused.
        if (progressSubscription != null) progressSubscription.dispose();
        this.nearbyBusStopUseCase.dispose();
        super.onPause();
    }

    /**
     * Acts only when loadingView exists and is visible, so a hidden or not yet created view is
     * left alone.
     */
    void hideLoadingIfVisible() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            showProgress(false);
        }
    }

    @Override
    public void onResume() {
        // Loads only when nothing is cached; otherwise the cached stops are redrawn with no
        // request, so returning to the screen does not refetch.
        super.onResume();
        setUpViewWhenGPSEnabled();
        if (nearbyResults == null || nearbyResults.getStopUIModels() == null) {
            loadNearbyStops();
        } else {
            showStops(nearbyResults.getStopUIModels());
        }
        observeProgress(); // for status change
        tabNavigator = new TabNavigator(this);
    }

    @Override
    public void showProgress(boolean show) {
        // loadingView is set only once onCreateView runs, so calls before that do nothing.
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Chooses the layout for a result. A non-empty list keeps only stops with at least one bus
     * event, so three stops where one has an empty event list pass two on to showBusesWithEvents;
     * if none have events an empty list is still passed on and no empty state appears. An empty
     * list chooses among three layouts: online with location permission, online without it, and
     * offline.
     */
    public void showStops(List<StopUIModel> nearbyStops) {
        if (nearbyStops.size() > 0) {
            setUpViewWhenGPSEnabled();
            emptyStateView.setVisibility(View.GONE);
            noStopsContainer.setVisibility(View.GONE);
            busesRecyclerView.setVisibility(View.VISIBLE);
            // The plan button is offered only when the custom location is more than 0.3 from the
            // current one, as isCustomLocationDistant measures it.
            if (isCustomLocationDistant()) {
                planJourneyButton.setVisibility(View.VISIBLE);
            } else {
                planJourneyButton.setVisibility(View.GONE);
            }
            ArrayList<StopUIModel> stopsList = new ArrayList<>();
            for (StopUIModel stop : nearbyStops) {
                if (stop.getBusWithEvents() != null && !stop.getBusWithEvents().isEmpty()) {
                    stopsList.add(stop);
                }
            }
            showBusesWithEvents(stopsList);
        } else {
            tagManager.logEvent("map_no_nearby_services_and_stops");
            if (isNetworkConnected) {
                emptyStateView.setVisibility(View.GONE);
                // Without location permission the GPS-disabled layout replaces the no-stops
                // message and LocationDisabledEvent is posted.
                if (Utils.hasLocationStatePermission(getActivity())) {
                    locationLinkView.setVisibility(View.VISIBLE);
                    noStopsContainer.setVisibility(View.VISIBLE);
                    busesRecyclerView.setVisibility(View.VISIBLE);
                    emptyMessageView.setVisibility(View.GONE);
                } else {
                    emptyMessageView.setVisibility(View.GONE);
                    planJourneyButton.setVisibility(View.GONE);
                    setUpViewWhenGPSDisabled();
                }
            } else {
                // Offline, the empty-state view replaces both the list and the no-stops container.
                emptyStateView.setVisibility(View.VISIBLE);
                busesRecyclerView.setVisibility(View.GONE);
                noStopsContainer.setVisibility(View.GONE);
                setUpViewWhenGPSEnabled();
            }
            // Only this branch hides the loading view directly; the non-empty branch leaves that
            // to showBusesWithEvents.
            hideLoadingIfVisible();
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.title_explore);
    }

    @Override
    public void onStopDetailsRequested(StopUIModel stop) {
        // Forwards only to a parent ExploreFragment; under any other parent the tap does nothing.
        if (getActivity() != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof ExploreFragment) {
                ((ExploreFragment) parentFragment).showStopDetailsFromGeo(stop.getGeoCode(), stop.getStopLabel(), stop.getName());
			}
        }
    }

    @Override
    public void onStopLongClicked(StopUIModel stop) {
        // Favourite toggling is handed to the parent ExploreFragment, tagged with the nearby-stops
        // view name; without that parent the long press is ignored.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ExploreFragment) {
            ((ExploreFragment) parentFragment).toggleFavouriteStop(stop, FavouriteBusStopViewName.NEARBY_STOPS_VIEW);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, before onCreateView and onResume use the use case, the
        // location manager and the favourites manager.
        getFragmentComponents().inject(this);
    }

    @Override
    public void onRefreshClick() {
        retryNearbyStops();
    }

    @Override
    public void onBusEventClicked(StopUIModel stop, BusWithEventsUIModel busWithEvents) {
        // Passes the trip id and display time of the first event in the bus's list; both stay null
        // when busWithEvents is null or has no events, and the trip id also stays null when the
        // first event has none.
        if (getActivity() != null) {
            Fragment parentFragment = getParentFragment();
            Date firstEventTime = null;
            String tripId = null;
            if (busWithEvents != null && busWithEvents.events != null &&
                    !busWithEvents.events.isEmpty()) {
                EventUIModel firstEvent = busWithEvents.events.get(0);
                if(firstEvent.getTripId() != null) {
                    tripId = firstEvent.getTripId().toString();
                }
                firstEventTime = firstEvent.getTimeToDisplay();
            }
            if (parentFragment instanceof ExploreFragment) {
                ((ExploreFragment) parentFragment).showBusFromStop(stop, busWithEvents, tripId, firstEventTime);
            }
        }
    }
    //endregion
}
