/*
 * Lets the user pick a location in one of two ways. One is a prebuilt list of current location,
 * favourite home and work, and past searches; the other is a typed query sent to
 * TisServiceManager.searchLocations. The prebuilt list is rebuilt on a background thread at each
 * onStart and shown through historyAdapter. Typed queries go through startLocationSearch, and
 * their results land in suggestionsAdapter on the main thread. Whatever the user picks goes to a
 * SearchDelegate, found in onCreate or set by setSearchDelegate, and latestLocationQuery ensures
 * only the newest search may update the screen.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocation;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.common.GeoCode;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;
import com.brivivel.stagecoachbus.model.location.LocationQuery;
import com.brivivel.stagecoachbus.model.location.LocationResults;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.alert.LocationPermissionRequestDialog;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher;
import com.brivivel.stagecoachbus.views.picker.search.NoResultsFoundHeaderView;
import com.brivivel.stagecoachbus.views.picker.search.SearchDelegate;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class OldStyleSearchFragment extends BaseFragmentWithTopBar {

    LocationLiveData currentLocationData;

    MyLocationManager locationManager;

    FavouritesManager favouritesManager;

    ObjectMapper objectMapper;

    TisServiceManager tisServiceManager;

    EditText searchEditText;
    RelativeLayout searchBarLayout;

    RecyclerView suggestionsRecyclerView;
    RecyclerView historyRecyclerView;

    OnClickItemListener suggestionClickListener;
    OnClickItemListener historyClickListener;

    View placeholderView;
    SCTextView hintText;
    LinearLayout messageContainer;
    SCTextView messageText;
    private SearchDelegate searchDelegate;

    /**
     * getGoogleTagName returns this value, so tags from this screen carry the "analyticsTagName"
     * argument, or the empty string when it is absent.
     */
    String analyticsTagName = "";
    /**
     * Set from the "busSearchArg" argument. When true, every edit at or above the delegate's
     * minimum length starts a search; when false, maybeSearchPartial thins the searches out.
     */
    boolean busSearch = false;
    OldStyleLocationRecyclerViewAdapter suggestionsAdapter = new OldStyleLocationRecyclerViewAdapter();
    /**
     * Replaced by each non-null list passed to updateHistory.
     */
    List historyItems = new ArrayList<>();

    private NoResultsFoundHeaderView noResultsHeader;
    /**
     * Holds the query of the most recent search. Responses are matched against it by reference, so
     * results of an older query that arrive late are dropped.
     */
    private LocationQuery latestLocationQuery;
    OldStyleLocationRecyclerViewAdapter historyAdapter = new OldStyleLocationRecyclerViewAdapter();

    /**
     * Gives a row a callback that forwards it to the delegate, so clicking it in the history list,
     * where onHistoryClicked runs the callback, selects that row.
     */
    private void bindDescriptorCallback(SearchRowDescriptor scrollableListDescriptor) {
        scrollableListDescriptor.setCallback(() -> {
            selectSearchRow(scrollableListDescriptor);
        });
    }

    private void selectSearchRow(SearchRowDescriptor descriptor) {
        searchDelegate.onRowSelected(descriptor);
    }

    /**
     * Fires on the search IME action or on any key-down event, such as a hardware enter. It runs
     * an approximate-match search and hides the keyboard, and returning true consumes the event.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            startLocationSearch(textView.getText().toString(), "approximateMatch");
            hideKeyboard(searchEditText);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131558720, container, false);
        searchEditText = view.findViewById(R.id.edt_search);
        searchBarLayout = view.findViewById(R.id.srl_search_bar);
        suggestionsRecyclerView = view.findViewById(R.id.rv_locations);
        historyRecyclerView = view.findViewById(R.id.history_recyclerView);
        placeholderView = view.findViewById(R.id.placeHolderView);
        hintText = view.findViewById(R.id.txt_search_hint);
        noResultsHeader = view.findViewById(R.id.no_results_header);
        noNetworkAlertView = view.findViewById(R.id.no_network_alert_view);
        messageContainer = view.findViewById(R.id.messageContainer);
        messageText = view.findViewById(R.id.messageText);

        // Arguments are optional; a missing bundle or key leaves the field defaults in place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("analyticsTagName")) {
                analyticsTagName = bundle.getString("analyticsTagName");
            }
            if (bundle.containsKey("busSearchArg")) {
                busSearch = bundle.getBoolean("busSearchArg");
            }
        }

        searchEditText = view.findViewById(R.id.edt_search);
        // Runs after every edit, and the hint shows only while the box is empty. With no network,
        // the searching message is shown and no request starts. Otherwise, a query shorter than
        // the delegate's minimum, or having no delegate, clears the no-results message and header
        // and brings back the placeholder.
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (hintText != null) {
                    if (editable.length() == 0) {
                        hintText.setVisibility(View.VISIBLE);
                    } else {
                        hintText.setVisibility(View.GONE);
                    }
                }
                if (!isNetworkConnected) {
                    showSearchingMessage(true);
                } else {
                    showSearchingMessage(false);

                    // Example with a minimum of 3 and busSearch false: "Ox" resets the view. "Oxf"
                    // reaches maybeSearchPartial and searches. "Oxfo" also reaches it, but length
                    // 4 is even, so no search starts.
                    if (searchDelegate != null && editable.length() >= searchDelegate.getMinCharactersToSearch()) {
                        if (busSearch) {
                            startLocationSearch(editable.toString(), "partialExactMatch");
                        } else {
                            maybeSearchPartial(editable.toString());
                        }
                    } else {
                        showNoResultsMessage(false);
                        if (historyRecyclerView != null) {
                            noResultsHeader.hide();
                        }
                        if (placeholderView != null && placeholderView.getVisibility() != View.VISIBLE) {
                            placeholderView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        searchEditText.setOnEditorActionListener((textView, action, keyEvent) -> onEditorAction(textView, action, keyEvent));
        searchBarLayout = view.findViewById(R.id.srl_search_bar);
        placeholderView = view.findViewById(R.id.placeHolderView);
        hintText = view.findViewById(R.id.txt_search_hint);

        // Initialize recycler view
        suggestionsRecyclerView = view.findViewById(R.id.rv_locations);
        suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestionsRecyclerView.addItemDecoration(BaseRecyclerViewAdapter.createDivider(getContext()));
        // A suggestion click records the row in history and then selects it, as
        // onSuggestionClicked does.
        suggestionClickListener = (descriptor) -> this.onSuggestionClicked((SearchRowDescriptor) descriptor);
        suggestionsAdapter.setClickListener(suggestionClickListener);
        suggestionsRecyclerView.setAdapter(suggestionsAdapter);

        // Initialize history recycler view
        historyRecyclerView = view.findViewById(R.id.history_recyclerView);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerView.addItemDecoration(BaseRecyclerViewAdapter.createDivider(getContext()));
        // History rows carry their own callbacks, which onHistoryClicked runs instead of calling
        // the delegate itself.
        historyClickListener = (v) -> onHistoryClicked((SearchRowDescriptor) v);
        noResultsHeader.hide();
        historyAdapter.setClickListener(historyClickListener);
        historyRecyclerView.setAdapter(historyAdapter);
        historyRecyclerView.setAdapter(historyAdapter);

        // onCreate runs before onCreateView, so a delegate found there is already set here, while
        // one passed later through setSearchDelegate misses this hint setup. A resource id of 0 or
        // less leaves the hint as the layout defines it and requests no focus.
        if (searchDelegate != null && searchDelegate.getHintResId() > 0) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(searchDelegate.getHintResId());
            searchEditText.requestFocus();
        }
        return view;
    }

    /**
     * The delegate adds the row to history first and only then receives it as the selection.
     */
    private void onSuggestionClicked(SearchRowDescriptor descriptor) {
        hideKeyboard(searchEditText);
        searchDelegate.onHistoryRowSelected(descriptor);
        searchDelegate.onRowSelected(descriptor);
    }

    /**
     * A row with no callback only hides the keyboard.
     */
    private void onHistoryClicked(SearchRowDescriptor descriptor) {
        hideKeyboard(searchEditText);
        if (descriptor != null && descriptor.getCallback() != null) {
            descriptor.getCallback().onSelected();
        }
    }

    /**
     * A null list leaves the rows already in the history adapter in place.
     */
    private void updateHistory(List history) {
        if (history != null) {
            historyItems = history;
            historyAdapter.setBackingList(history);
        }
    }

    @Override
    public void onDestroyView() {
        //hide virtual keyboard
        hideKeyboard(searchEditText);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Rebuilding the list on every start lets changes to favourites or history made elsewhere
        // appear when the screen comes back.
        super.onStart();
        trackOpenScreen();
        setUpHistory();
    }

    @Override
    public void onScreenReady() {
        //hide virtual keyboard
        hideKeyboard(searchEditText);
        super.onScreenReady();
    }

    /**
     * Runs on an io thread from setUpHistory and builds rows in a fixed order. First comes the
     * current-location row when the delegate shows history. Next, when search is enabled and a
     * favourite exists, come a header and the home and work rows. Last come a history header and
     * the delegate's history elements. Example: both flags true, only home set and two history
     * elements gives six rows; with no delegate the list is empty.
     */
    public List buildSearchRows() {
        List descriptors = new ArrayList<>();

        // Row for the current location
        if (searchDelegate != null && searchDelegate.isHistoryVisible()) {
            SearchRowDescriptor currentLocationDescriptor = new SearchRowDescriptor();
            currentLocationDescriptor.setName(getString(2131953280));
            currentLocationDescriptor.setIconResId(2131231523);

            // Set the row callback to trigger location selection or permission dialog
            currentLocationDescriptor.setCallback(() -> {
                this.onCurrentLocationClicked();
            });
            descriptors.add(currentLocationDescriptor);
        }

        // Favourite Home and Work rows
        if (searchDelegate != null && searchDelegate.isSearchEnabled()) {
            FavouriteLocation favHome = favouritesManager.getFavouriteHome();
            FavouriteLocation favWork = favouritesManager.getFavouriteWork();
            // With neither favourite set, no favourites header is added.
            if (favHome != null || favWork != null) {
                SearchRowDescriptor favouritesHeaderDescriptor = new SearchRowDescriptor();
                favouritesHeaderDescriptor.setName(getString(2131952635));
                favouritesHeaderDescriptor.setType(SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER);
                descriptors.add(favouritesHeaderDescriptor);

                SearchRowDescriptor descriptor;
                if (favHome != null) {
                    descriptor = new SearchRowDescriptor();
                    descriptor.setName(getString(2131952378));
                    descriptor.setIconResId(2131231525);
                    // Copies the favourite's location into a new object, so the label formatting
                    // below changes only the copy and not the favourite's own location.
                    SCLocation location = new SCLocation(favHome.getLocation().getCategory(), favHome.getLocation().getGeocode(), favHome.getLocation().getFullText(), favHome.getLocation().getLocalityData(), favHome.getLocation().getStopData());
                    location.setZoomLevel(favHome.getLocation().getZoomLevel());
                    location.setCurrentLocation(favHome.getLocation().isCurrentLocation());
                    // Captured before the next line rewrites the full text, so the address keeps
                    // the plain text while the location carries the formatted label.
                    descriptor.setAddress(location.getFullText());
                    location.setFullText(String.format(getString(2131952379), location.getFullText()));
                    descriptor.setScLocation(location);
                    bindDescriptorCallback(descriptor);
                    descriptors.add(descriptor);
                }

                // Follows the same steps as the home row, with the work strings and icon.
                if (favWork != null) {
                    descriptor = new SearchRowDescriptor();
                    descriptor.setName(getString(2131953407));
                    descriptor.setIconResId(2131231528);
                    SCLocation location = new SCLocation(favWork.getLocation().getCategory(), favWork.getLocation().getGeocode(), favWork.getLocation().getFullText(), favWork.getLocation().getLocalityData(), favWork.getLocation().getStopData());
                    location.setZoomLevel(favWork.getLocation().getZoomLevel());
                    location.setCurrentLocation(favWork.getLocation().isCurrentLocation());
                    descriptor.setAddress(location.getFullText());
                    location.setFullText(String.format(getString(2131953408), location.getFullText()));
                    descriptor.setScLocation(location);
                    bindDescriptorCallback(descriptor);
                    descriptors.add(descriptor);
                }
            }
        }

        // Search history rows
        List<SearchRowDescriptor> elements = null;
        // A null or empty history list adds neither a header nor any rows.
        if (searchDelegate != null && searchDelegate.getSearchHistoryElements() != null && searchDelegate.getSearchHistoryElements().size() > 0) {
            elements = searchDelegate.getSearchHistoryElements();
        }
        if (elements != null && elements.size() > 0) {
            SearchRowDescriptor searchHistoryHeaderDescriptor = new SearchRowDescriptor();
            searchHistoryHeaderDescriptor.setName(getString(2131952879));
            searchHistoryHeaderDescriptor.setType(SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER);
            searchHistoryHeaderDescriptor.setExtraName(getString(2131951898));
            // The header's extra action clears history through the delegate and rebuilds the list.
            searchHistoryHeaderDescriptor.setExtraCallback(() -> {
                clearHistory();
            });
            descriptors.add(searchHistoryHeaderDescriptor);
            if (elements.size() > 0) {
                descriptors.addAll(elements);
            }
        }
        return descriptors;
    }

    /**
     * Clearing through the delegate comes first so that the rebuild in setUpHistory sees the
     * emptied history.
     */
    private void clearHistory() {
        searchDelegate.onSearchCleared();
        setUpHistory();
    }

    private static void logError(Throwable e) {
        CrashlyticsLogger.logThrowable(e);
    }

    /**
     * The tag is sent on every click, whether or not a location fix is available.
     */
    private void onCurrentLocationClicked() {
        BrivivelTagManager.TagBundle tagBundle =
                BrivivelTagManager.TagBundle
                        .obtain()
                        .setScreenName(getGoogleTagName());
        getBrivivelTagManager().sendTagWithData("setCurrentLocation", tagBundle.getBundle());

        // With a known fix, the location is used at once. Otherwise, including when
        // currentLocationData is null, the permission dialog is shown.
        if (currentLocationData != null && currentLocationData.getCurrentUserLocation() != null) {
            useCurrentLocation();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Reached only when the latest query fails; the error is logged and the no-results message
     * shown.
     */
    private void onSearchError(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
        showNoResultsMessage(true);
    }

    /**
     * Blocks until the service returns, so startLocationSearch runs it on an io thread.
     */
    private LocationResults fetchLocations(LocationQuery locationQuery) {
        return tisServiceManager.searchLocations(locationQuery);
    }

    /**
     * Null results or a null location list show the no-results message. An empty list goes to
     * setSuggestions, which shows the no-results header instead. Each location becomes a row named
     * by its full text.
     */
    private void showLocationResults(LocationResults results) {
        if (results != null) {
            List<SCLocation> tisLocations = results.getLocations().getLocation();

            List<SearchRowDescriptor> locationsList = new ArrayList<>();

            if (tisLocations != null) {
                for (SCLocation tisLocation : tisLocations) {
                    SearchRowDescriptor row = new SearchRowDescriptor();
                    row.setName(tisLocation.getFullText());
                    row.setIconResId(2131231526);
                    row.setScLocation(tisLocation);
                    locationsList.add(row);
                }
                setSuggestions(locationsList);
                return;
            }
        }
        showNoResultsMessage(true);
    }

    /**
     * The fix is read again here, and if it has become null since the click check, a toast is
     * shown instead. Otherwise the location gets the coordinates, the current-location flag and
     * the thoroughfare name, or a fallback string when no name comes back. The row goes only to
     * the delegate and is not added to history.
     */
    private void useCurrentLocation() {
        Location currentLocation = currentLocationData.getCurrentUserLocation();
        SearchRowDescriptor currentLocationDescriptor = new SearchRowDescriptor();
        SCLocation currentLocationFromAPI = new SCLocation();

        if (currentLocation != null) {
            GeoCode currentPosition = new GeoCode();
            currentPosition.setLatitude(currentLocation.getLatitude());
            currentPosition.setLongitude(currentLocation.getLongitude());
            currentLocationFromAPI.setGeocode(currentPosition);
            currentLocationFromAPI.setCurrentLocation(true);
            String locationName = locationManager.getThoroughfareForCoordinates(currentLocation.getLatitude(), currentLocation.getLongitude());
            if (!Utils.isNullOrEmptyString(locationName)) {
                currentLocationFromAPI.setFullText(locationName);
            } else {
                currentLocationFromAPI.setFullText(getString(2131952006));
            }
            currentLocationDescriptor.setScLocation(currentLocationFromAPI);
            if (searchDelegate != null) {
                searchDelegate.onRowSelected(currentLocationDescriptor);
            }
        } else {
            showToastFromResource(2131953039);
        }
    }

    private void requestLocationPermission() {
        LocationPermissionRequestDialog dialog = new LocationPermissionRequestDialog(requireActivity());
        dialog.showPermissionDialog(getChildFragmentManager());
    }

    /**
     * Both message methods share one text view and one container. The latest call sets the text,
     * and passing false hides the container whichever message it was showing.
     */
    private void showSearchingMessage(final boolean loading) {
        messageText.setText(getString(2131953050));
        messageContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void showNoResultsMessage(final boolean noResults) {
        messageText.setText(getString(2131953049));
        messageContainer.setVisibility(noResults ? View.VISIBLE : View.GONE);
    }

    /**
     * A non-empty list hides the placeholder, the no-results header and the message. An empty list
     * shows the no-results header if either list is visible. The adapter's rows are replaced in
     * both cases.
     */
    private void setSuggestions(List<SearchRowDescriptor> newItems) {
        if (newItems.size() > 0) {
            placeholderView.setVisibility(View.GONE);
            noResultsHeader.hide();
            showNoResultsMessage(false);
        } else {
            if (historyRecyclerView.getVisibility() == View.VISIBLE) {
                noResultsHeader.show();
            }
            if (suggestionsRecyclerView.getVisibility() == View.VISIBLE) {
                noResultsHeader.show();
            }
        }
        suggestionsAdapter.setBackingList(newItems);
    }

    /**
     * Builds the rows off the main thread and hands them to updateHistory on the main thread,
     * tracking the subscription through addDisposable. An error is only logged, so the previous
     * list stays on screen.
     */
    private void setUpHistory() {
        addDisposable(Observable.fromCallable(() ->
                buildSearchRows())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (value) -> updateHistory(value),
                        (e) -> logError(e)
                ));
    }

    @NonNull
    @Override
    public String getGoogleTagName() {
        return analyticsTagName;
    }

    void startLocationSearch(String query, String name) {
        // When a location is known, its geocode goes into the query; otherwise the query is built
        // without one.
        MyLocation location = locationManager.getMyLocation();
        LocationQuery locationQuery;
        if (location != null) {
            locationQuery = new LocationQuery(query, "third-party-44", location.getGeoCode(), null, name, null);
        } else {
            locationQuery = new LocationQuery(query, "third-party-44", null, null, name, null);
        }
        // Set before the request starts, so any response still pending for an earlier query now
        // fails the identity check.
        latestLocationQuery = locationQuery;
        addDisposable(Observable.fromCallable(() -> fetchLocations(locationQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (value) -> {
                            // The comparison is by reference, so two searches for the same text
                            // are still distinct and only the newer one is shown.
                            if (locationQuery == latestLocationQuery) {
                                showLocationResults(value);
                            }
                        },
                        (e) -> {
                            // Errors from superseded queries are logged without touching the
                            // screen.
                            if (locationQuery == latestLocationQuery) {
                                onSearchError(e);
                            } else {
                                logError(e);
                            }
                        }
                ));
    }

    /**
     * Searches only at odd lengths above 2. Lengths 3, 5 and 7 start a request; lengths 4 and 6 do
     * not, which halves the requests while typing.
     */
    void maybeSearchPartial(String query) {
        int length = query.length();
        boolean isOdd = length % 2 != 0;
        if (length > 2 && isOdd) {
            startLocationSearch(query, "partialExactMatch");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A parent fragment implementing SearchDelegate wins over the activity. If neither
        // implements it, the delegate stays null until setSearchDelegate is called.
        // selectSearchRow, onSuggestionClicked and clearHistory use it without a check, so it must
        // be set before those rows are clicked.
        if (getParentFragment() instanceof SearchDelegate) {
            this.searchDelegate = (SearchDelegate) getParentFragment();
        } else if (getActivity() instanceof SearchDelegate) {
            this.searchDelegate = (SearchDelegate) getActivity();
        }
    }

    public void setSearchDelegate(SearchDelegate searchDelegate) {
        this.searchDelegate = searchDelegate;
    }

    // <editor-fold desc="LIFECYCLE">
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView and before onStart. Dependencies injected here
        // are therefore in place for setUpHistory, but not while the view is being built.
        getFragmentComponents().inject(this);
    }

    // </editor-fold>
}
