/*
 * Shows a location search screen with two lists: default rows (current location, favourite home
 * and work, recent searches) and a filterable list of stops from the repository. Each time the
 * fragment starts, it builds the default rows and maps the stops on a background thread, then
 * hands them to two separate adapters on the main thread. Typed text filters the stop list only
 * when bus search is on and the text meets the delegate's minimum length. Picked rows are passed
 * to the search delegate, which comes from the parent fragment, the activity or an explicit
 * setter. Injected fields are filled only in onActivityCreated, so nothing may read them before
 * that.
 */
package com.brivivel.stagecoachbus.views.picker.search.old

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.OldStyleOxfordTubeSearchFragmentBinding
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.views.alert.LocationPermissionRequestDialog
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.base.OnClickItemListener
import com.brivivel.stagecoachbus.views.picker.search.SearchDelegate
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter
import javax.inject.Inject

class OldStyleOxfordTubeSearchFragment : BaseFragmentWithTopBar() {
    
    companion object {
        /**
         * The argument keys written here must match the keys that onCreateView reads back; a
         * missing key leaves the field at its default (null tag, bus search off).
         */
        fun newInstance(analyticsTagName: String, busSearch: Boolean): OldStyleOxfordTubeSearchFragment {
            val args = bundleOf(
                    "analyticsTagName" to analyticsTagName,
                    "busSearchArg" to busSearch
            )
            val locationPickerFragment = OldStyleOxfordTubeSearchFragment()
            locationPickerFragment.arguments = args
            return locationPickerFragment
        }
    }

    private lateinit var binding: OldStyleOxfordTubeSearchFragmentBinding

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var mapper: ObjectMapper

    @Inject
    lateinit var busStopsRepository: OTBusStopsRepository

    /**
     * Resolved in onCreate, with the parent fragment tried before the activity. While it is null,
     * selections, history and reset are silently dropped, because every use goes through a safe
     * call.
     */
    private var searchDelegate: SearchDelegate? = null
    private var analyticsTagName: String? = null
    /**
     * When false, typing only shows the hint text and never filters. Only the editor search action
     * filters in that case.
     */
    private var busSearch = false

    // recycler view
    private var suggestionsAdapter: OldStyleLocationRecyclerViewAdapter = OldStyleLocationRecyclerViewAdapter()
    /**
     * Listener for the filterable stop list. Its clicks go to onRowClicked, which notifies the
     * delegate directly.
     */
    private var rowClickListener: OnClickItemListener<SearchRowDescriptor>? = null
    /**
     * Holds the full stop list as its backing list and narrows it through its Filter. It reports
     * empty results through the no-results listener wired in onCreateView.
     */
    private var filterableAdapter: FilterableOldStyleLocationRecyclerViewAdapter = FilterableOldStyleLocationRecyclerViewAdapter()
    /**
     * Listener for the default list. Its clicks run the row's own callback instead of calling the
     * delegate.
     */
    private var suggestionClickListener: OnClickItemListener<SearchRowDescriptor>? = null
    /**
     * Replaced by setUpHistory with the last non-empty row list. buildHistoryRows declares a local
     * of the same name, so that method does not read or change this field.
     */
    private var history: MutableList<SearchRowDescriptor> = ArrayList()

    /**
     * Favourite rows need this callback because default-list clicks only invoke row callbacks.
     * Without it, tapping home or work would do nothing.
     */
    private fun attachCallback(searchRowDescriptor: SearchRowDescriptor) {
        searchRowDescriptor.callback = SearchRowCallback {
            notifySelected(searchRowDescriptor)
        }
    }

    private fun notifySelected(row: SearchRowDescriptor) {
        searchDelegate?.onRowSelected(row)
    }

    /**
     * Rows without a callback, such as headers, only hide the keyboard. Rows from the delegate's
     * history behave however their own callback was set.
     */
    private fun onDefaultSuggestionClicked(descriptor: SearchRowDescriptor?) {
        hideKeyboard(binding.searchView)

        descriptor?.callback?.onSelected()
    }

    /**
     * Any key-down, not only the IME search action, triggers filtering. This path ignores both the
     * minimum length and the busSearch flag. Returning true consumes the event.
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.action == KeyEvent.ACTION_DOWN) {
            filterLocations(v.text.toString())
            hideKeyboard(binding.searchView)
            return true
        }
        return false
    }

    /**
     * The delegate gets the same row twice, first as a history selection and then as a normal
     * selection, in that order.
     */
    private fun onRowClicked(row: SearchRowDescriptor?) {
        hideKeyboard(binding.searchView)

        searchDelegate?.let {
            it.onHistoryRowSelected(row)
            it.onRowSelected(row)
        }
    }

    private fun onNoResults(noResults: Boolean) {
        updateNoResults(noResults)
    }

    /**
     * A row is selected only when both a location and a street name are available. If the location
     * is known but the thoroughfare is null or empty, a toast is shown and the delegate is not
     * called. With no location at all, a different toast is shown.
     */
    private fun useCurrentLocation() {
        val currentLocation = locationLiveData.currentUserLocation
        val descriptor = SearchRowDescriptor()
        val scLocation = SCLocation()
        if (currentLocation != null) {
            val geoCode = GeoCode().also {
                it.latitude = currentLocation.latitude
                it.longitude = currentLocation.longitude
            }
            scLocation.geocode = geoCode
            scLocation.isCurrentLocation = true
            descriptor.setScLocation(scLocation)
            val thoroughfare = myLocationManager.getThoroughfareForCoordinates(currentLocation.latitude,
                    currentLocation.longitude)
            if (thoroughfare.isNullOrEmpty()) {
                showToastFromResource(R.string.couldn_t_find_address_for_current_location)
            } else {
                scLocation.fullText = thoroughfare
                searchDelegate?.onRowSelected(descriptor)
            }
        } else {
            showToastFromResource(R.string.cant_get_current_location)
        }
    }

    /**
     * Called on the computation scheduler through setUpHistory. Rows are built in this order: the
     * current-location row, then a favourites header with home and work, then a recent header with
     * reset followed by the delegate's history. For example, with history visible, only work set
     * and two history items, the result is: current location, favourites header, work, recent
     * header, item, item.
     */
    private fun buildHistoryRows(): List<SearchRowDescriptor> {
        val searchRows: MutableList<SearchRowDescriptor> = ArrayList()
        searchDelegate?.let {
            if (it.isHistoryVisible()) {
                val currentLocationRow = SearchRowDescriptor()
                currentLocationRow.name = getString(R.string.use_current_location)
                currentLocationRow.iconResId = R.drawable.ic_searchrow_current_location
                // A known location is used at once. With no location, the permission dialog is
                // shown instead, and the row does not pick anything on this tap.
                currentLocationRow.callback = SearchRowCallback {
                    brivivelTagManager.sendTagWithData("setCurrentLocation", BrivivelTagManager.TagBundle.obtain()
                            .setScreenName(googleTagName)
                            .getBundle())

                    if (locationLiveData.currentUserLocation != null) {
                        useCurrentLocation()
                    } else {
                        showLocationPermissionDialog()
                    }
                }
                searchRows.add(currentLocationRow)
            }
        }

        searchDelegate?.let {
            if (it.isSearchEnabled()) {
                val home = favouritesManager.favouriteHome
                val work = favouritesManager.favouriteWork
                // The favourites header is added only if at least one of home or work exists, so
                // no empty header is shown.
                if (home != null || work != null) {
                    val headerRow = SearchRowDescriptor()
                    headerRow.name = getString(R.string.location_helper_favourite_places_header)
                    headerRow.type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
                    searchRows.add(headerRow)

                    if (home != null) {
                        val location = home.location
                        val descriptor = SearchRowDescriptor()
                        descriptor.name = getString(R.string.location_helper_recent_destination_home_header)
                        descriptor.iconResId = R.drawable.ic_searchrow_home
                        // The address keeps the raw text read before the next line replaces the
                        // location's fullText with the formatted label.
                        descriptor.address = location.fullText
                        location.fullText = String.format(getString(R.string.searchrow_home), location.fullText)
                        descriptor.setScLocation(location)
                        attachCallback(descriptor)
                        searchRows.add(descriptor)
                    }

                    if (work != null) {
                        val location = work.location
                        val descriptor = SearchRowDescriptor()
                        descriptor.name = getString(R.string.location_picker_recent_destination_work_header)
                        descriptor.iconResId = R.drawable.ic_searchrow_work
                        descriptor.address = location.fullText
                        location.fullText = String.format(getString(R.string.searchrow_work), location.fullText)
                        descriptor.setScLocation(location)
                        attachCallback(descriptor)
                        searchRows.add(descriptor)
                    }
                }
            }
        }

        // This local shadows the history field.
        var history: List<SearchRowDescriptor>? = null
        searchDelegate?.let {
            // The delegate's list is fetched up to three times, and only a non-empty one is used.
            if (it.getSearchHistoryElements() != null
                    && it.getSearchHistoryElements().size > 0) {
                history = it.getSearchHistoryElements()
            }
        }

        if (!history.isNullOrEmpty()) {
            val header = SearchRowDescriptor()
            header.name = getString(R.string.location_picker_header_recent)
            header.type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
            header.extraName = getString(R.string.reset)
            // Reset asks the delegate to clear its history, then rebuilds the default rows from
            // the start.
            header.extraCallback = SearchRowCallback {
                searchDelegate?.onSearchCleared()
                setUpHistory()
            }
            searchRows.add(header)

            if (history?.isNotEmpty() == true) {
                searchRows.addAll(history!!)
            }
        }
        return searchRows
    }

    /**
     * Posting to the UI thread lets the filter's no-results callback arrive from any thread. The
     * binding is copied first so that the posted block uses this instance.
     */
    private fun updateNoResults(noResults: Boolean) {
        val binding = this.binding
        requireActivity().runOnUiThread { applyNoResultsState(binding, noResults) }
    }

    /**
     * The hint image and results list always take opposite visibility. This also overwrites the
     * description text that updateHintState sets.
     */
    private fun applyNoResultsState(binding: OldStyleOxfordTubeSearchFragmentBinding, noResults: Boolean) {
        binding.hintDescriptionText.text = getString(R.string.location_helper_no_results)
        binding.hintImage.visibility = if (noResults) View.VISIBLE else View.GONE
        binding.suggestionsListView.visibility = if (noResults) View.GONE else View.VISIBLE
    }

    private fun showLocationPermissionDialog() {
        val alertDialog = LocationPermissionRequestDialog(requireContext())
        alertDialog.showPermissionDialog(childFragmentManager)
    }

    /**
     * This shares hintDescriptionText and hintImage with applyNoResultsState, so whichever of the
     * two ran last decides what the user sees.
     */
    private fun updateHintState(showHint: Boolean) {
        binding.hintDescriptionText.text = getString(R.string.location_hint_description)
        binding.hintImage.visibility = if (showHint) View.VISIBLE else View.GONE
    }

    /**
     * Filtering runs through the adapter's Filter, and results come back later through the adapter
     * and its no-results listener.
     */
    private fun filterLocations(locationFilter: String) {
        filterableAdapter.filter.filter(locationFilter)
    }

    /**
     * Empty suggestions switch to the empty state only while one of the lists is visible;
     * otherwise the state is left as it is. The backing list is replaced in every case.
     */
    private fun setSuggestions(suggestions: List<SearchRowDescriptor>) {
        if (suggestions.isNotEmpty()) {
            binding.stateContainerView.showContentState()
        } else if (binding.defaultSuggestionsListView.isVisible || binding.suggestionsListView.isVisible) {
            binding.stateContainerView.showEmptyState()
        }
        filterableAdapter.setBackingList(suggestions)
    }

    /**
     * Rows are built off the main thread and applied on it. An empty or null result leaves both
     * the field and the adapter's earlier rows untouched, and errors are only logged.
     */
    private fun setUpHistory() {
        addDisposable(Observable.fromCallable(this::buildHistoryRows)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    data?.let {
                        if (it.isNotEmpty()) {
                            history = it.toMutableList()

                            suggestionsAdapter.setBackingList(it)
                        }
                    }
                }, { throwable -> CrashlyticsLogger.logThrowable(throwable) }))
    }

    /**
     * Each stop becomes a row named after the stop, carrying its label as stop data and a geocode
     * of 0.0, 0.0. The stops are collected into one list for setSuggestions.
     */
    private fun setUpOxfordStops() {
        val dataSource = busStopsRepository.getOTBusStops()

        addDisposable(dataSource.flatMap { stops ->
            Observable.fromIterable(stops)
                .map { stop ->
                    val location = SCLocation()
                    location.fullText = stop.stopName
                    location.stopData = SCLocation.StopData(stop.stopLabel)
                    location.geocode = GeoCode(0.0, 0.0)

                    val locationRow = SearchRowDescriptor()
                    locationRow.name = stop.stopName
                    locationRow.iconResId = R.drawable.offline_bus_selector
                    locationRow.scLocation = location

                    return@map locationRow
                }.toList()
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stops ->
                    if (stops.isEmpty()) {
                        binding.suggestionsListView.visibility = View.GONE
                    } else {
                        binding.suggestionsListView.visibility = View.VISIBLE
                        setSuggestions(stops)
                    }
                }, { throwable ->
                    binding.suggestionsListView.visibility = View.GONE
                    CrashlyticsLogger.logThrowable(throwable)
                }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be set before anything below, because the listeners and updates reach
        // views through it.
        binding = OldStyleOxfordTubeSearchFragmentBinding.inflate(inflater, container, false)

        arguments?.let {
            if (it.containsKey("analyticsTagName")) {
                analyticsTagName = it.getString("analyticsTagName")
            }
            if (it.containsKey("busSearchArg")) {
                busSearch = it.getBoolean("busSearchArg")
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The hint label is visible only while the text is empty. With bus search on and a
            // minimum of 3, "ox" clears the no-results state and shows content, while "oxf"
            // filters and returns early.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    binding.editTextHint.visibility = View.VISIBLE
                } else {
                    binding.editTextHint.visibility = View.GONE
                }

                if (!busSearch) {
                    updateHintState(true)
                } else {
                    updateHintState(false)

                    val delegate = searchDelegate
                    if (delegate != null && s != null && s.length >= delegate.getMinCharactersToSearch()) {
                        filterLocations(s.toString())
                        return
                    }
                    updateNoResults(false)
                    binding.stateContainerView.showContentState()
                }
            }
        })

        // Editor actions go through onSearchAction, which decides whether to consume them.
        binding.searchView.setOnEditorActionListener { view, actionId, event -> onSearchAction(view, actionId, event) }

        val searchLayoutManager = LinearLayoutManager(binding.suggestionsListView.context)
        binding.suggestionsListView.layoutManager = searchLayoutManager
        binding.suggestionsListView.addItemDecoration(BaseRecyclerViewAdapter.createDivider(binding.suggestionsListView.context))
        // Stop-list taps are sent to the delegate, while default-list taps (wired below) run each
        // row's own callback.
        rowClickListener = OnClickItemListener { row -> this.onRowClicked(row) }
        filterableAdapter.setClickListener(rowClickListener)
        filterableAdapter.setNoResultsListener { noResults -> this.onNoResults(noResults) }
        binding.suggestionsListView.adapter = filterableAdapter

        val suggestionsLayoutManager = LinearLayoutManager(binding.defaultSuggestionsListView.context)
        binding.defaultSuggestionsListView.layoutManager = suggestionsLayoutManager
        binding.defaultSuggestionsListView.addItemDecoration(BaseRecyclerViewAdapter.createDivider(binding.defaultSuggestionsListView.context))
        suggestionClickListener = OnClickItemListener { row -> onDefaultSuggestionClicked(row) }
        // The screen starts in the content state, before any data arrives.
        binding.stateContainerView.showContentState()

        suggestionsAdapter.setClickListener(suggestionClickListener)
        binding.defaultSuggestionsListView.adapter = suggestionsAdapter

        // Opening the view toggles the soft keyboard; onScreenReady and onDestroyView hide it
        // again.
        toggleKeyboard()

        // A delegate from onCreate is already set at this point. One passed later through
        // setSearchDelegate does not get its hint applied here.
        searchDelegate?.let {
            if (it.hintResId > 0) {
                binding.editTextHint.visibility = View.VISIBLE
                binding.editTextHint.setText(it.hintResId)
                binding.searchView.requestFocus()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the superclass tears down the view.
        hideKeyboard(binding.searchView)
        super.onDestroyView()
    }

    /**
     * Both loads run again on every start, so returning to the screen rebuilds the default rows
     * and reloads the stops.
     */
    override fun onStart() {
        super.onStart()
        trackOpenScreen()
        setUpHistory()
        setUpOxfordStops()
    }

    override fun onScreenReady() {
        hideKeyboard(binding.searchView)
        super.onScreenReady()
    }

    /**
     * The input method manager is looked up on first use and kept in the base-class field.
     * HIDE_IMPLICIT_ONLY is passed as the hide flag of the toggle.
     */
    override fun toggleKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun getGoogleTagName(): String {
        // With no tag argument, an empty tag name is returned.
        return analyticsTagName ?: ""
    }

    /**
     * The parent fragment takes priority, so an activity that is also a delegate is used only when
     * the parent is not one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is SearchDelegate) {
            searchDelegate = parentFragment as SearchDelegate
        } else if (activity is SearchDelegate) {
            searchDelegate = activity as SearchDelegate
        }
    }

    /**
     * This replaces whichever delegate onCreate found. The new delegate is used on the next
     * selection or rebuild.
     */
    fun setSearchDelegate(searchDelegate: SearchDelegate) {
        this.searchDelegate = searchDelegate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection happens here, after onCreate and onCreateView, so the injected fields are
        // first safe to read in onStart.
        fragmentComponents.inject(this)
    }
}
