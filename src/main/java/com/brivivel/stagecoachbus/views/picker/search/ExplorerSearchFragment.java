/*
 * Runs the search page of the map explorer. It lists the home and work favourites and the saved
 * search history in a RecyclerView, and sends the row the user taps to the parent ExploreFragment,
 * which shows a service, a bus stop or a custom location. searchDelegate starts as the inner
 * default, but onActivityCreated replaces it with the parent fragment or the activity when either
 * implements SearchDelegate. Rows are built on an io thread by buildRows and applied on the main
 * thread by updateAdapterList. Each onResume runs refresh, which cancels pending work and rebuilds
 * the list. The presenter's suggestions arrive through setBusSuggestions and are merged into the
 * same adapter.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment;
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState;
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg;
import com.brivivel.stagecoachbus.model.itinerary.Service;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.home.ExploreFragment;
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter;
import com.brivivel.stagecoachbus.views.picker.search.adapter.LocationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExplorerSearchFragment extends BasePresenterFragment<ExplorerSearchPresenter, ExplorerSearchPresenter.ExplorerSearchView, EmptyViewState>
        implements
        ExplorerSearchPresenter.ExplorerSearchView {

    /**
     * Both views are bound in onCreateView and are null until then.
     */
    TextView titleText;
    RecyclerView recyclerView;
    /**
     * These five fields are set by ExplorerSearchFragment_MembersInjector when onAttach injects
     * the fragment. They are package-private so that the injector, in the same package, can assign
     * them directly.
     */
    LocationLiveData locationLiveData;
    MyLocationManager myLocationManager;
    FavouritesManager favouritesManager;
    SearchHistoryManager searchHistoryManager;
    ObjectMapper objectMapper;
    private NoResultsFoundHeaderView noResultsHeader;
    private LocationDisableHeaderView locationDisabledHeader;
    private View placeholderView;
    /**
     * Formatted into the not-found message by showNoResults when suggestions are empty.
     */
    private String lastQuery;
    /**
     * Set in onCreateView to onItemClicked and handed to the adapter, so every tap goes through
     * that method.
     */
    OnClickItemListener<SearchRowDescriptor> clickItemListener;

    /**
     * Default delegate, used only while neither the parent fragment nor the activity implements
     * SearchDelegate.
     */
    public SearchDelegate searchDelegate = new SearchDelegate() {

        // Search term reported by logSearchEvent; it is trimmed to four characters for postcodes.
        String query = "";

        // The callback routes to this inner delegate's own onRowSelected, not through the
        // fragment's searchDelegate field. History rows built here therefore keep using this
        // delegate.
        private void attachCallback(final SearchRowDescriptor descriptor) {
            descriptor.setCallback(() -> selectDescriptor(descriptor));
        }

        private void selectDescriptor(final SearchRowDescriptor descriptor) {
            this.onRowSelected(descriptor);
        }

        // The event type is chosen in this order: "service" when a service is set, otherwise the
        // location's category string, otherwise "other". For a postcode, a query such as "AB12
        // 3CD" (8 characters, more than 4) is reported as "AB12", so only the first four
        // characters are sent.
        private void logSearchEvent(final SearchRowDescriptor descriptor) {
            String term = query;
            String type;
            if (descriptor.getService() != null) {
                type = "service";
            } else if (descriptor.getScLocation() != null) {
                type = SCLocation.LocationCategory.toString(descriptor.getScLocation().getCategory());
                if (type.equals("postcode") && query.length() > 4) {
                    term = query.substring(0, 4);
                }
            } else {
                type = "other";
            }
            Bundle extras = new Bundle();
            extras.putString("search_term", term);
            extras.putString("search_type", type);
            tagManager.logEventWithData("map_search", extras);
        }

        @Override
        public void onRowSelected(SearchRowDescriptor descriptor) {
            // Both analytics events and the keyboard hide happen before the parent check, so they
            // still run when there is no ExploreFragment to update.
            tagManager.logEvent("map_service_search_and_select");
            logSearchEvent(descriptor);

            hideKeyboard(getView());

            final Fragment p = getParentFragment();
            if (!(p instanceof ExploreFragment)) {
                return;
            }

            final ExploreFragment f = (ExploreFragment) p;
            if (descriptor == null) {
                return;
            }

            // The parent is told in this order: onMapShown first, then the service or location
            // change, then onMapHidden last.
            f.onMapShown();
            // A row carries either a service or a location, and the service takes priority when
            // both are set.
            if (descriptor.getService() != null) {
                f.showService(descriptor.getService());
            } else {
                SCLocation location = descriptor.getScLocation();
                // The location is marked as not the device position before it is applied.
                location.setCurrentLocation(false);
                // Runs asynchronously on an io thread, so the parent calls below do not wait for
                // the location to be stored.
                selectLocation(location);

                // A bus stop opens stop details only when its stop data has a label. Without one,
                // only the location update above takes effect. Every other category is shown as a
                // custom location.
                if (descriptor.getScLocation().getCategory() == SCLocation.LocationCategory.BusStop) {
                    if (descriptor.getScLocation().getStopData() != null && descriptor.getScLocation().getStopData().getStopLabel() != null) {
                        f.showStopDetailsFromGeo(descriptor.getScLocation().getGeocode(), descriptor.getScLocation().getStopData().getStopLabel(), descriptor.getScLocation().getFullText());
                    }
                } else {
                    f.showCustomLocation(location);
                }
            }
            f.onMapHidden();
        }

        @Override
        public void onSearchCleared() {
            // Both history files are removed, so services and places are cleared together.
            searchHistoryManager.deleteHistory(SearchHistoryManager.HistoryFileName.BUS_HISTORY);
            searchHistoryManager.deleteHistory(SearchHistoryManager.HistoryFileName.LOCATION_HISTORY);
        }

        @Override
        public void onHistoryRowSelected(SearchRowDescriptor descriptor) {
            // onItemClicked calls this for every tapped non-header row before onRowSelected. A
            // service goes to bus history, and anything else goes to location history.
            if (descriptor != null) {
                if (descriptor.getService() != null) {
                    searchHistoryManager.saveToHistory(descriptor.getService(), SearchHistoryManager.HistoryFileName.BUS_HISTORY);
                } else {
                    searchHistoryManager.saveToHistory(descriptor.getScLocation(), SearchHistoryManager.HistoryFileName.LOCATION_HISTORY);
                }
            }
        }

        @Override
        public int getHintResId() {
            return R.string.fragment_search_footstep_explorer_search_hint;
        }

        @DrawableRes
        public int getDefaultIconResId() {
            return R.drawable.ic_search_grey_24px;
        }

        @DrawableRes
        public int getModeIconResId(ItineraryLeg.TransportMode mode) {
            // Falls back to the default search icon when the mode is null or has no search icon of
            // its own.
            if (mode != null) {
                if (mode.getTransportModeSearchIconResId() != null) {
                    return mode.getTransportModeSearchIconResId();
                }
            }
            return getDefaultIconResId();
        }

        @Override
        public int getMinCharactersToSearch() {
            // One typed character is enough to trigger a search.
            return 1;
        }

        @Override
        public List<SearchRowDescriptor> getSearchHistoryElements() {
            // Bus history rows come first, then location history rows. Each row is flagged as
            // history and gets a callback to this delegate.
            List<SearchRowDescriptor> elements = new ArrayList<>();
            List<Service> ss = searchHistoryManager.loadHistory(SearchHistoryManager.HistoryFileName.BUS_HISTORY, Service.class);
            if (ss != null && ss.size() > 0) {
                for (Service s : ss) {
                    SearchRowDescriptor row = new SearchRowDescriptor();
                    String num = "";

                    // Worked example for service number "X5": the number becomes "X5 ". With a
                    // mode that has a text resource, that text is formatted around "X5 ". With a
                    // mode that has none, the name is reset to plain "X5". With no mode, it stays
                    // "X5 ".
                    if (s.getServiceNumber() != null && !s.getServiceNumber().isEmpty()) {
                        num = s.getServiceNumber() + " ";
                    }
                    if (s.getMode() != null) {
                        if (s.getMode().getTransportModeTextForNumberResId() != null) {
                            // This runs on an io thread through buildRows, so getStringSafe is
                            // used in case the fragment has been detached by then.
                            num = String.format(getStringSafe(s.getMode().getTransportModeTextForNumberResId()), num);
                        } else {
                            num = s.getServiceNumber();
                        }
                    }

                    row.setName(num);
                    if (s.getDescription() != null) {
                        row.setAddress(s.getDescription());
                    }
                    row.setIconResId(getModeIconResId(s.getMode()));
                    row.setService(s);
                    attachCallback(row);
                    row.history = true;
                    elements.add(row);
                }
            }
            List<SCLocation> locations = searchHistoryManager.loadHistory(SearchHistoryManager.HistoryFileName.LOCATION_HISTORY, SCLocation.class);
            if (locations != null && locations.size() > 0) {
                for (SCLocation l : locations) {
                    SearchRowDescriptor r = new SearchRowDescriptor();
                    r.setName(l.getFullText());
                    r.setIconResId(getLocationIcon(l));
                    r.setScLocation(l);
                    attachCallback(r);
                    r.history = true;
                    elements.add(r);
                }
            }
            return elements;
        }

        @Override
        public boolean isSearchEnabled() {
            // true makes buildRows add the home and work section.
            return true;
        }

        @Override
        public boolean isHistoryVisible() {
            // false keeps buildRows from adding the "use my location" row while this default
            // delegate is in use.
            return false;
        }
    };
    /**
     * Created with the fragment rather than in onCreateView, so the same adapter is reattached
     * when the view is recreated.
     */
    LocationListAdapter adapter = new LocationListAdapter();

    /**
     * The location-disabled header is always hidden. With an empty list, showNoResults still shows
     * its header only when the adapter itself is also empty.
     */
    private void updateHeaders(List<SearchRowDescriptor> items) {
        locationDisabledHeader.hide();
        if (items.size() > 0) {
            noResultsHeader.setVisibility(View.GONE);
            noResultsHeader.hide();
        } else {
            showNoResults(lastQuery);
        }
    }

    /**
     * Unlike attachCallback, this goes through the fragment's onRowSelected, so it reaches
     * whichever searchDelegate is set at the time of the tap.
     */
    private void setRowCallback(final SearchRowDescriptor descriptor) {
        descriptor.setCallback(() -> onRowSelected(descriptor));
    }

    /**
     * The plain full text is copied to the row's address first. Only after that is the location's
     * full text replaced by the template-formatted version. Swapping these two steps would show
     * the formatted text as the address.
     */
    private SearchRowDescriptor createFavouriteRow(@StringRes int title, @DrawableRes int iconResId, FavouriteLocation fl, @StringRes int template) {
        SearchRowDescriptor descriptor = new SearchRowDescriptor();
        descriptor.setName(getString(title));
        descriptor.setIconResId(iconResId);
        SCLocation scLocation = fl.getLocation();
        descriptor.setAddress(scLocation.getFullText());
        scLocation.setFullText(String.format(getString(template), scLocation.getFullText()));
        descriptor.setScLocation(scLocation);
        setRowCallback(descriptor);
        return descriptor;
    }

    @DrawableRes
    private int getLocationIcon(SCLocation scLocation) {
        if (scLocation.getCategory() == SCLocation.LocationCategory.BusStop) {
            return R.drawable.ic_bus_grey_24px;
        } else {
            return R.drawable.ic_location_on_non_transparent_24px;
        }
    }

    private void onRowSelected(SearchRowDescriptor descriptor) {
        searchDelegate.onRowSelected(descriptor);
    }

    /**
     * Null and header rows are not selected. A header flagged as history fires its callback and
     * extra callback; this is how the "Clear" action on the history header runs
     * clearSearchHistory. Other rows are saved to history and then selected directly, without
     * using their own callback.
     */
    private void onItemClicked(SearchRowDescriptor item) {
        if (item == null || item.getType() == SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER) {
            if (item != null && item.history) {
                if (item.getCallback() != null) {
                    item.getCallback().onSelected();
                }
                if (item.getExtraCallback() != null) {
                    item.getExtraCallback().onSelected();
                }
            }
            return;
        }
        searchDelegate.onHistoryRowSelected(item);
        searchDelegate.onRowSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // noNetworkAlertView is an inherited field. The click listener is set on the adapter
        // before the adapter is attached, and the no-results header starts hidden.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_explorer_search, container, false);
        titleText = view.findViewById(R.id.searchMessageTextView);
        noResultsHeader = view.findViewById(R.id.no_results_view);
        locationDisabledHeader = view.findViewById(R.id.location_disabled_view);
        noNetworkAlertView = view.findViewById(R.id.network_connection_view);
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView);
        placeholderView = view.findViewById(R.id.searchPhView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(BaseRecyclerViewAdapter.createDivider(getContext()));
        clickItemListener = this::onItemClicked;
        adapter.setClickListener(clickItemListener);
        recyclerView.setAdapter(adapter);
        noResultsHeader.hide();
        return view;
    }

    /**
     * Matching rows are removed first. With removeHistory, the suggestions are inserted at the
     * start of the list; otherwise they replace the backing list. History is then reloaded
     * asynchronously.
     */
    private void applySuggestions(boolean removeHistory, List<SearchRowDescriptor> suggestions) {
        adapter.removeMatchingRows(removeHistory);
        if (removeHistory) {
            adapter.setBackingListInBegan(suggestions);
        } else {
            adapter.setBackingList(suggestions);
        }
        setUpHistory();
    }

    /**
     * A null or empty result clears the adapter instead of setting an empty backing list.
     */
    private void updateAdapterList(List<SearchRowDescriptor> elements) {
        adapter.removeSelected();
        if (elements != null && elements.size() > 0) {
            adapter.setBackingList(elements);
        } else {
            adapter.clear();
        }
    }

    /**
     * Error handler for setUpHistory, so a failure while building rows is logged instead of
     * crashing the stream.
     */
    private static void logError2(final Throwable e) {
        CrashlyticsLogger.logThrowable(e);
    }

    /**
     * The tag is sent on every tap, but selection happens only when a location fix is available.
     */
    private void selectCurrentLocation() {
        getBrivivelTagManager().sendTagWithData("setCurrentLocation",
                BrivivelTagManager.TagBundle.obtain().setScreenName(getGoogleTagName()).getBundle());

        if (locationLiveData != null && locationLiveData.getCurrentUserLocation() != null) {
            selectUserLocation();
        }
    }

    /**
     * History is deleted first and then the list is rebuilt, so the history section disappears.
     */
    private void clearSearchHistory() {
        if (searchDelegate != null) {
            searchDelegate.onSearchCleared();
        }
        setUpHistory();
    }

    private void updateLocation(SCLocation location) {
        myLocationManager.applyLocation(location, false);
    }

    /**
     * Builds a location from the last fix. Its label is the thoroughfare from a coordinate lookup,
     * falling back to the "your location" string when the lookup is null or empty. If no fix is
     * available, a toast is shown instead of selecting anything.
     */
    private void selectUserLocation() {
        Location lastCoordinates = locationLiveData.getCurrentUserLocation();

        SearchRowDescriptor searchRowDescriptor = new SearchRowDescriptor();
        SCLocation location = new SCLocation();

        if (lastCoordinates != null) {
            GeoCode geoCode = new GeoCode();
            geoCode.setLatitude(lastCoordinates.getLatitude());
            geoCode.setLongitude(lastCoordinates.getLongitude());

            location.setGeocode(geoCode);
            location.setCurrentLocation(true);

            String formattedAddress = myLocationManager.getThoroughfareForCoordinates(lastCoordinates.getLatitude(), lastCoordinates.getLongitude());
            if (!Utils.isNullOrEmptyString(formattedAddress)) {
                location.setFullText(formattedAddress);
            } else {
                location.setFullText(getString(R.string.YOUR_LOCATION));
            }

            searchRowDescriptor.setScLocation(location);
            if (searchDelegate != null) {
                searchDelegate.onRowSelected(searchRowDescriptor);
            }
        } else {
            showToastFromResource(R.string.Unable_To_Get_Your_Current_Location_Please_Try_Again);
        }
    }

    private void selectLocation(SCLocation location) {
        // Fire-and-forget on an io thread, registered with addDisposable so that refresh's
        // clearDisposables can cancel it while it is still pending.
        addDisposable(Completable.fromAction(() -> updateLocation(location))
                .subscribeOn(Schedulers.io())
                .subscribe()
        );
    }

    @Override
    protected void onPresenterReady(ExplorerSearchPresenter presenter) {
    }

    /**
     * buildRows calls getString, so nothing is built while the fragment is not added. Rows are
     * built on io and delivered on the main thread.
     */
    private void setUpHistory() {

        if (!isAdded()) {

            return;
        }

        addDisposable(Observable.fromCallable(this::buildRows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAdapterList, ExplorerSearchFragment::logError2));

    }

    /**
     * Rows are added in this order: the current-location row (only when history is visible), then
     * the home and work header with its rows, then the history header with its rows. Example: home
     * set, work null, two history entries gives [header, home, history header, h1, h2], five rows.
     */
    public List<SearchRowDescriptor> buildRows() {
        List<SearchRowDescriptor> data = new ArrayList<>();
        if (searchDelegate != null && searchDelegate.isHistoryVisible()) {
            // Show Current Location
            SearchRowDescriptor row = new SearchRowDescriptor();
            row.setName(getString(R.string.fragment_search_explorer_search_locationIfUseUserLocation));
            row.setIconResId(R.drawable.ic_location_at_line_24);
            row.setCallback(this::selectCurrentLocation);
            data.add(row);
        }

        if (searchDelegate != null && searchDelegate.isSearchEnabled()) {

            final FavouriteLocation home = favouritesManager.getFavouriteHome();
            final FavouriteLocation work = favouritesManager.getFavouriteWork();

            if ((home != null || work != null)) {
                SearchRowDescriptor header = new SearchRowDescriptor();
                header.setName(getString(R.string.HOME_AND_WORK));
                header.setType(SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER);
                // No action header
                data.add(header);
            }

            if (home != null) {
                data.add(createFavouriteRow(R.string.HOME, R.drawable.ic_favourite_home_24px, home, R.string.search_row_home_format));
            }

            if (work != null) {
                data.add(createFavouriteRow(R.string.WORK, R.drawable.ic_favourite_work_24px, work, R.string.search_row_work_format));
            }
        }
        // getSearchHistoryElements is called again on each check here, and each call reloads both
        // history files.
        List<SearchRowDescriptor> history = searchDelegate != null && searchDelegate.getSearchHistoryElements() != null && searchDelegate.getSearchHistoryElements().size() > 0 ? searchDelegate.getSearchHistoryElements() : null;
        if (history != null && history.size() > 0) {

            SearchRowDescriptor clearHistoryHeader = new SearchRowDescriptor();
            clearHistoryHeader.setName(getString(R.string.Search_History));
            clearHistoryHeader.setType(SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER);
            clearHistoryHeader.setExtraName(getString(R.string.Clear));
            clearHistoryHeader.setExtraCallback(this::clearSearchHistory);
            data.add(clearHistoryHeader);
            data.addAll(history);
        }

        // Every row, headers included, is flagged so that onItemClicked fires header callbacks
        // such as "Clear".
        for (SearchRowDescriptor descriptor : data) {
            descriptor.history = true;
        }

        return data;
    }

    @NonNull
    @Override
    protected PresenterFactory<ExplorerSearchPresenter> getPresenterFactory() {
        // Needs an attached activity, because getActivity is dereferenced to reach the application
        // context.
        return new ExplorerSearchPresenter.ExplorerSearchPresenterFactory(getActivity().getApplicationContext());
    }

    public void showNoResults(String searchValue) {
        // Shown only when the adapter holds no rows. When offline, the no-internet text replaces
        // the not-found message built from searchValue.
        if (adapter.isEmpty()) {
            tagManager.logEvent("map_no_search_results_found");
            noResultsHeader.setVisibility(View.VISIBLE);
            noResultsHeader.showMessage(isNetworkConnected ? String.format(getString(R.string.SEARCH_VALUE_NOT_FOUND), searchValue) : getString(R.string.NO_INTERNET_CONNECTION_ALERT));
        }
    }

    public String getStringSafe(@StringRes int stringRes) {
        // Returns an empty string when the fragment is not added or is detached, so background
        // callers do not call getString without an attached context.
        return isAdded() && !isDetached() ? getString(stringRes) : "";
    }

    public void refresh() {
        // Pending history and location work is cancelled first. setUpHistory is then posted so
        // that it runs on the RecyclerView's message queue after the current frame work.
        clearDisposables();
        locationDisabledHeader.hide();
        recyclerView.post(this::setUpHistory);
    }

    @Override
    public void onScreenReady() {
        // Closes this screen by sending a back press to the hosting activity.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackOpenScreen();
        // Runs on every resume, so history changes saved elsewhere show up when returning to this
        // screen.
        refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent fragment wins over the activity. If neither implements SearchDelegate, the
        // inner default stays in place.
        if (getParentFragment() instanceof SearchDelegate) {
            searchDelegate = (SearchDelegate) getParentFragment();
        } else if (getActivity() instanceof SearchDelegate) {
            searchDelegate = (SearchDelegate) getActivity();
        }
    }

    @Override
    public void setBusSuggestions(List<SearchRowDescriptor> suggestions, boolean removeHistory, boolean showNoResultsHeader) {
        // When the flag is true, the headers are updated at once and the rows are applied on a
        // later post. When it is false, only the no-results message is considered.
        if (showNoResultsHeader) {
            tagManager.logEvent("map_search_place_results");
            updateHeaders(suggestions);
            recyclerView.post(() -> applySuggestions(removeHistory, suggestions));
        } else {
            showNoResults(lastQuery);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, so the injected managers are set before onCreateView and
        // the other lifecycle methods use them.
        getFragmentComponents().inject(this);
    }

}
