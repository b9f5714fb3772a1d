/*
 * Shows planned journey results and an inline location search panel, acting as the view that its
 * presenter drives through the overridden view methods. The search state (both locations,
 * passengers, departure date, time type and the itineraries cache id) is seeded from saved state
 * or navigation arguments in onViewCreated, and onResume asks the presenter to load itineraries
 * for that cache id. Focusing the origin or destination field opens the search panel and attaches
 * a text watcher. Typing then filters the suggestions, and tapping a suggestion or favourite hands
 * the location to the presenter and moves focus. The earlier and later loading flags are shared
 * with the results adapter, and tapping an itinerary caches its situations and navigates to the
 * details or tickets screens.
 */
package com.brivivel.stagecoachbus.views.planner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentJourneyResultBinding
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery.MoreItinerariesType
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.navigation.JourneyNavigator
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.setCurrentLocationText
import com.brivivel.stagecoachbus.utils.setLocationText
import com.brivivel.stagecoachbus.views.base.OnClickItemListener
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.common.ToolbarState
import com.brivivel.stagecoachbus.views.common.component.SCEditTextFullStyle
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerBottomSheetFragment
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.picker.search.LocationPickerActivity
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.FilterableLocationRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.adapter.LocationRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView
import com.brivivel.stagecoachbus.views.planner.suggestedroutes.JourneyResultListAdapter
import javax.inject.Inject
import org.parceler.Parcels
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * Implements both the presenter's view interface and the itinerary cell delegate; the results
 * adapter is given this fragment, so clicks on its cells come back to onItineraryClick,
 * onBuyTicketsClick and onAlternativeTicketsClick.
 */
class JourneyResultListFragment :
    BasePresenterFragment<JourneyResultListOxfordTubePresenter, JourneyResultListOxfordTubeView, EmptyViewState>(
        R.layout.fragment_journey_result
    ),
    JourneyResultListOxfordTubeView,
    ItineraryListCellView.ItineraryInfoViewDelegate {

    private val binding by FragmentViewBindingDelegate(this, FragmentJourneyResultBinding::bind)
    /**
     * Navigation arguments feed loadArgs, the cache id fallback in onBuyTicketsClick and the
     * one-time ticket deep link read in onViewCreated.
     */
    private val safeArgs: JourneyResultListFragmentArgs by navArgs()

    /**
     * The injected fields are filled in onAttach, so nothing may read them before the fragment is
     * attached.
     */
    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var plannerCache: PlannerCache

    /**
     * Holds the latest value from locationLiveData; it stays null until the first update, and the
     * latitude and longitude getters then report 0.0.
     */
    private var userLocation: Location? = null
    /**
     * Kept here as well as in the activity because it is passed on to the tickets screen.
     */
    private var favouriteButtonSelected = false
    /**
     * Key for the itinerary list the presenter loads in onResume; it comes from navigation
     * arguments, saved state or showItineraries, and while it is null onItineraryClick does
     * nothing.
     */
    private var itinerariesCacheId: Serializable? = null
    /**
     * Remembered so that onScreenReady can show the update button again after the search panel
     * closes.
     */
    private var updateResultVisible = false
    private var activityListener: JourneyActivityListener? = null
    private lateinit var itemClickListener: OnClickItemListener<SearchRowDescriptor>
    /**
     * Ticket deep link waiting for a matching itinerary; showItineraries uses it at most once and
     * then clears it.
     */
    private var ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams? = null
    /**
     * Set after the first onViewCreated so that later view creations never read the deep link
     * argument again.
     */
    private var ticketDeepLinkArgsRead = false

    /**
     * Current search inputs; they are saved in onSaveInstanceState, restored or loaded from
     * arguments on view creation, and locationFrom and locationTo are sent with every
     * fetchMoreItineraries call.
     */
    private var locationFrom = SCLocation()
    private var locationTo = SCLocation()
    private var passengerClassFilters: PassengerClassFilters = PassengerClassFilters.default
    private var departureDate: Date = Date()
    private var timeType = TargetTimeType.Leave
    /**
     * Shared with the adapter; true while a request for more itineraries at that end is pending,
     * and the list click handler ignores that row until it is cleared.
     */
    private var earlierLoading = ObservableProperty(false)
    private var laterLoading = ObservableProperty(false)
    private val navigator by lazy { JourneyNavigator<JourneyResultListFragment>(this) }

    /**
     * Lazy so that secureUserInfoManager is read only after onAttach has injected it.
     */
    private val journeyResultListAdapter by lazy {
        JourneyResultListAdapter(
            earlierLoading,
            laterLoading,
            secureUserInfoManager.isCorporateEnabled,
            this
        )
    }

    /**
     * The filterable adapter shows results for typed text; the plain adapter shows the default
     * suggestions visible while the field is empty.
     */
    private val filterableLocationAdapter = FilterableLocationRecyclerViewAdapter()
    private val locationAdapter = LocationRecyclerViewAdapter()
    /**
     * Attached to a field only while that field has focus (see setFocusTextWatcher), so only the
     * focused field drives the suggestions.
     */
    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                updateSuggestions(editable)
            }
        }
    }

    private val userLatitude: Double
        get() = userLocation?.latitude ?: 0.0

    private val userLongitude: Double
        get() = userLocation?.longitude ?: 0.0

    companion object {}

    /**
     * Injection runs before anything touches the injected fields; the listener is kept only when
     * the host implements JourneyActivityListener, so otherwise every activityListener call is
     * skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponents().inject(this)
        if (context is JourneyActivityListener) {
            activityListener = context
        }
    }

    override fun getPresenterFactory(): PresenterFactory<JourneyResultListOxfordTubePresenter> {
        return JourneyResultListOxfordTubePresenterFactory(SCApplication.instance)
    }

    override fun getTitle() = getString(R.string.map_host_plan_a_journey)

    /**
     * Both navigation paths call this, so the details and tickets screens get the copy while the
     * situations stay readable from plannerCache by itinerary id.
     */
    private fun cacheItinerary(itinerary: Itinerary): Itinerary {
        plannerCache.cacheSituations(itinerary.itineraryId, itinerary.situations)
        // Situations are stored under the itinerary id before navigating, so the returned copy
        // leaves them out; the passed instance is left unchanged.
        return itinerary.copy(shouldRemoveAlteredLegs = true)
    }

    /**
     * Drops the activity reference so a detached fragment no longer calls into it.
     */
    override fun onDetach() {
        activityListener = null
        super.onDetach()
    }

    /**
     * The work is posted to the UI thread, so this may be called from any thread; it always writes
     * the no-results text into the error layout that setSearchErrorMessage also uses, so whichever
     * runs last decides the message.
     */
    override fun setNoResultsVisible(noResultsVisible: Boolean) {
        with(binding.searchLayout) {
            requireActivity().runOnUiThread {
                errorMessageText.setText(R.string.journey_results_had_no_results)
                errorMessageLayout.isVisible = noResultsVisible
                suggestionsListView.isVisible = !noResultsVisible
            }
        }
    }

    /**
     * Stores the date for saved state and the external website link, then shows it as short
     * weekday, day, short month, two-digit year and 24-hour time.
     */
    override fun setLeavingArrivingTime(time: Long) {
        binding.toolbar.dateBtn.apply {
            departureDate = Date(time)
            setText(DateUtils.formatDate("EEE d MMM yy, HH:mm", Date(time)), TextView.BufferType.NORMAL)
        }
    }

    /**
     * Stored locally for ticket navigation and mirrored to the activity's favourite button.
     */
    override fun setFavouriteButtonSelected(selected: Boolean) {
        favouriteButtonSelected = selected
        activityListener?.setFavouriteButtonState(favouriteButtonSelected)
    }

    override fun setToolbarState(toolbarState: ToolbarState) {
        activityListener?.setToolbarState(toolbarState)
    }

    /**
     * When visible is true the loading view is hidden and the suggestions list is shown; false
     * does the reverse.
     */
    override fun setProgressVisible(visible: Boolean) {
        with(binding.searchLayout) {
            setLoading(!visible)
            suggestionsListView.isVisible = visible
        }
    }

    /**
     * Responds by showing a dialog asking for different locations; it does not change the list or
     * any stored state.
     */
    override fun clearResults() {
        val title = getString(R.string.title_dialog_select_different_locations)
        val message = getString(R.string.message_dialog_select_different_locations)
        val dialog = BlueErrorAlertFragment.newInstance(title, message)
        dialog.show(childFragmentManager, BlueErrorAlertFragment.TAG)
    }

    /**
     * The title is enabled exactly when the search panel is hidden.
     */
    override fun isTitleEnabled() = binding.searchLayout.searchPanel.isVisible.not()

    /**
     * With the search panel hidden this acts as back navigation; with it open, the fields lose
     * focus and the update button gets back its remembered visibility.
     */
    override fun onScreenReady() {
        if (isTitleEnabled()) {
            requireActivity().onBackPressed()
        } else {
            clearFocus()
            binding.updateBtn.isVisible = updateResultVisible
        }
    }

    /**
     * A non-empty list hides the loading view; an empty list shows it only if one of the
     * suggestion lists is on screen; the backing list is replaced in every case.
     */
    override fun setSuggestions(suggestions: List<SearchRowDescriptor>) {
        with(binding.searchLayout) {
            if (suggestions.isNotEmpty()) {
                loadingView.hide()
            } else if (defaultSuggestionsListView.isVisible || suggestionsListView.isVisible) {
                loadingView.show()
            }
        }
        filterableLocationAdapter.setBackingList(suggestions)
    }

    /**
     * Drives the no-network alert from the base class, not the search loading view.
     */
    override fun setLoadingVisibility(visible: Boolean) {
        if (visible) noNetworkAlertView.show() else noNetworkAlertView.hide()
    }

    override fun clearDestination() {
        binding.toolbar.destination.setText(null, TextView.BufferType.NORMAL)
    }

    override fun clearOrigin() {
        binding.toolbar.origin.setText(null, TextView.BufferType.NORMAL)
    }

    override fun showMessage(res: Int) {
        super.showToastFromResource(res)
    }

    override fun hideSearchPanel() {
        val title = getString(R.string.message_dialog_no_results)
        val dialog = BlueErrorAlertFragment.newInstance("", title)
        dialog.show(childFragmentManager, BlueErrorAlertFragment.TAG)
    }

    override fun setDefaultSuggestionsList(list: List<SearchRowDescriptor>) {
        binding.searchLayout.defaultSuggestionsListView.isVisible = true
        locationAdapter.setBackingList(list)
    }

    /**
     * A null location keeps the previous destination, and only the displayed text changes; the
     * current-location flag picks which text helper styles the field.
     */
    override fun setDestinationLocation(name: String, location: SCLocation?, isCurrentLocation: Boolean) {
        locationTo = location ?: locationTo
        with(binding.toolbar.destination) {
            if (isCurrentLocation) {
                setCurrentLocationText(name)
            } else {
                setLocationText(name)
            }
        }
    }

    /**
     * Same rule as the destination: a null location keeps locationFrom as it was.
     */
    override fun setOriginLocation(name: String, location: SCLocation?, isCurrentLocation: Boolean) {
        locationFrom = location ?: locationFrom
        with(binding.toolbar.origin) {
            if (isCurrentLocation) {
                setCurrentLocationText(name)
            } else {
                setLocationText(name)
            }
        }
    }

    /**
     * Rebinds the home and work items each time the presenter supplies favourites, and the
     * pick-on-map item opens the location picker.
     */
    override fun setUpFavouriteLocations(home: FavouriteLocation?, work: FavouriteLocation?) {
        setHomeLocation(home)
        setWorkLocation(work)
        binding.searchLayout.favoriteByMap.setOnClickListener {
            locationPickerLauncher.launch(LocationPickerActivity.createIntent(requireContext(), true))
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * built, as the activity result API requires; the result code is ignored and any return
     * reopens the top panel.
     */
    private val locationPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        resetTopPanel()
        getBrivivelTagManager().sendTagWithData("editFavouriteLocationClickEvent")
    }

    /**
     * With the origin focused the location becomes the FROM point and focus may move to the
     * destination; otherwise it becomes the TO point and focus may move to the origin.
     */
    override fun setSelectedLocation(location: SCLocation) {
        with(binding.toolbar) {
            if (origin.isFocused) {
                setSearchedLocationForFocusDirection(location, destination, JourneyDirection.FROM)
            } else {
                setSearchedLocationForFocusDirection(location, origin, JourneyDirection.TO)
            }
        }
    }

    override fun setProgressVisibility(visible: Boolean) {
        if (visible) showLoading() else dismissLoading()
    }

    override fun setLeavingArrivingTimeToNow() {
        binding.toolbar.dateBtn.setText(
            getString(R.string.text_now),
            TextView.BufferType.NORMAL
        )
    }

    override fun setResultListVisibility(visible: Boolean) {
        binding.itineraryListView.isVisible = visible
    }

    /**
     * Opens the date and time picker bottom sheet with the given time and type, using the
     * activity's fragment manager.
     */
    override fun setLeavingArrivingTimeAndType(dateTime: Long, timeType: TargetTimeType) {
        val bottomSheet =
            DateTimePickerBottomSheetFragment.newInstance(
                dateTime,
                timeType
            )
        bottomSheet.show(requireActivity().supportFragmentManager, "DateTimePickerBottomSheetFragment")
    }

    /**
     * The button shows the description of the filters; the value is kept for saved state and the
     * website link.
     */
    override fun setTotalPassengers(totalPassengers: PassengerClassFilters) {
        binding.toolbar.passengersBtn.text = totalPassengers.getDescription(requireContext())
        passengerClassFilters = totalPassengers
    }

    /**
     * The adapter's first flag is false while the update button is shown, so the earlier and later
     * rows follow whether the results match the current inputs.
     */
    override fun setUpdateResultButtonVisibility(visible: Boolean) {
        binding.updateBtn.isVisible = visible
        updateResultVisible = visible
        journeyResultListAdapter.setEarlierAndLaterState(!updateResultVisible, true)
    }

    /**
     * Swaps the date, passenger and swap buttons for the search panel; opening it loads
     * suggestions, toggles the keyboard and shows the update button, and closing it hides the
     * keyboard.
     */
    override fun setLocationSearchVisibility(visible: Boolean) {
        with(binding) {
            toolbar.dateBtn.isVisible = visible.not()
            toolbar.passengersBtn.isVisible = visible.not()
            toolbar.swapBtn.isVisible = visible.not()
            searchLayout.searchPanel.isVisible = visible
            if (visible) {
                presenter.setUpSuggestionsList()
                toggleKeyboard()
                updateBtn.isVisible = true
            } else {
                hideKeyboard(toolbar.origin)
            }
        }
    }

    /**
     * Navigation needs a cache id, a trip on the first non-walking leg and a service id; if any is
     * missing nothing opens, but the analytics tag is still sent. For example, with legs Walk,
     * Bus, Walk the Bus leg's trip is used.
     */
    override fun onItineraryClick(itinerary: Itinerary) {
        itinerariesCacheId?.let { cache ->
            val journeyInfo = presenter.journeyInfo

            // Uses the first leg that is not a walk; when every leg is walking nothing opens.
            val legs = itinerary.legs.filter { it.transportMode != ItineraryLeg.TransportMode.Walk }
            val trip = legs.firstOrNull()?.trip
            if (trip != null) {
                // Upper-cased with the default locale, and may be null, in which case the
                // formatted string gets the text null in its place.
                val directionName = trip.service
                    ?.direction
                    ?.name
                    ?.uppercase(Locale.getDefault())
                val startPoint = getString(
                    R.string.service_operator_and_number_and_direction_x_x_x_with_service_id,
                    trip.service?.operatorCode,
                    trip.service?.serviceNumber,
                    directionName,
                    trip.service?.serviceId
                )
                val tripId = trip.tripId.toString()

                trip.service?.serviceId?.let { serviceId ->
                    navigator.navigateToJourneyDetails(
                        cacheItinerary(itinerary),
                        journeyInfo.origin,
                        journeyInfo.destination,
                        journeyInfo.passengers,
                        journeyInfo.date,
                        journeyInfo.targetTimeType,
                        cache,
                        startPoint,
                        tripId,
                        serviceId
                    )
                }
            }
        }
        brivivelTagManager.sendTagWithData("fullJourneyDetailsClickEvent")
    }

    /**
     * If no cache id has arrived from the presenter yet, the one from the navigation arguments is
     * passed instead.
     */
    override fun onBuyTicketsClick(itinerary: Itinerary, params: TicketForYourJourneyDeepLinkParams?) {
        getBrivivelTagManager()?.logEvent("paj_mobile_tickets_for_journey")
        val journeyInfo = presenter.journeyInfo
        navigator.navigateToJourneyTickets(
            cacheItinerary(itinerary),
            journeyInfo.origin,
            journeyInfo.destination,
            journeyInfo.passengers,
            journeyInfo.date,
            journeyInfo.targetTimeType,
            itinerariesCacheId ?: safeArgs.itinerariesCacheId,
            favouriteButtonSelected,
            params
        )
    }

    /**
     * Only opens a confirmation screen; the website itself opens when
     * observeGoToExternalConfirmation receives a positive result.
     */
    override fun onAlternativeTicketsClick() {
        brivivelTagManager?.sendTagWithData(
            "allTicketOptionsJourneyDetailsPageClickEvent",
            BrivivelTagManager.TagBundle.obtain().setScreenName(googleTagName).getBundle()
        )

        navigator.navigateToGoExternalConfirmation2(
            JourneyPlannerOutsideAlertFragment.DestinationType.BRIVIVEL
        )
    }

    /**
     * Shows a success message with the given text; only for earlier journeys does closing it
     * reopen the top panel.
     */
    override fun scrollToItinerary(operationResourceId: Int, isEarlier: Boolean) {
        OperationSuccessFragment.newInstance(getString(operationResourceId)).apply {
            if (isEarlier) {
                setOnCloseListener {
                    resetTopPanel()
                }
            }
        }.show(requireActivity().supportFragmentManager, "OperationSuccessFragment")
    }

    /**
     * Maps each end to its shared flag; any other type leaves both flags as they are.
     */
    private fun setMoreItinerariesLoading(type: MoreItinerariesType, loading: Boolean) {
        when (type) {
            MoreItinerariesType.Before -> earlierLoading.set(loading)
            MoreItinerariesType.After -> laterLoading.set(loading)
            else -> {
            }
        }
    }

    override fun showMoreItinerariesLoader(type: MoreItinerariesType) {
        // The presenter calls this when loading more fails; loadMoreItineraries set the flag.
        setMoreItinerariesLoading(type, false)
    }

    override fun showMoreItineraries(
        itineraries: List<Itinerary>,
        type: MoreItinerariesType,
        more: Boolean,
        cacheId: Serializable?
    ) {
        // Clearing the flag lets that row accept taps again; the whole list is replaced with the
        // presenter's list.
        setMoreItinerariesLoading(type, false)
        journeyResultListAdapter.setBackingList(itineraries)
        // The presenter passes its no-more-itineraries flag as more, so the earlier row is hidden
        // once no earlier journeys remain.
        if (more && type == MoreItinerariesType.Before) {
            journeyResultListAdapter.hideEarlier()
        }
    }

    /**
     * The cache id is stored first so later item clicks and onResume use the new list.
     */
    override fun showItineraries(itineraries: List<Itinerary>, cacheId: Serializable?) {
        itinerariesCacheId = cacheId
        binding.itineraryListView.isVisible = true
        val adapter = journeyResultListAdapter
        adapter.setEarlierAndLaterState(!updateResultVisible, false)
        adapter.setBackingList(itineraries)

        // The deep link opens tickets only if an itinerary with its id is in this list; either way
        // the params are cleared, so a later list never reopens tickets.
        ticketDeepLinkParams?.let { params ->
            itineraries.firstOrNull { it.itineraryId == params.itineraryId }?.let {
                onBuyTicketsClick(it, ticketDeepLinkParams)
            }
            ticketDeepLinkParams = null
        }
    }

    /**
     * Saved state wins over navigation arguments, so inputs changed on this screen survive
     * recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            loadArgs()
        }
        binding.run {
            updateBtn.setOnClickListener {
                // Passes 0.0 for both coordinates when no location has arrived yet.
                presenter.onUpdateResultsBtnClicked(isNetworkConnected, userLatitude, userLongitude)
            }

            // Any scroll of the search panel hides the keyboard.
            searchLayout.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                hideKeyboard(searchLayout.scrollView)
            })
        }
        setupItineraryList()
        setTopPanel()
        // Tied to the view lifecycle, so updates stop when the view is destroyed; only the latest
        // location is kept.
        locationLiveData.observe(viewLifecycleOwner, { location ->
            userLocation = location
        })
        // Runs after setTopPanel, which has already assigned itemClickListener, so the lateinit
        // field is set before the adapters read it.
        setupLists()
        observeGoToExternalConfirmation()

        // Read from the navigation arguments only on the first view creation, so a recreated view
        // does not reopen tickets from a deep link already used.
        if (savedInstanceState == null && !ticketDeepLinkArgsRead) {
            ticketDeepLinkParams = safeArgs.ticketDeepLinkParams
        }
        ticketDeepLinkArgsRead = true
    }

    /**
     * Opens the panel, then asks the presenter for recent locations and suggestions.
     */
    private fun showSearchPanel() {
        setLocationSearchVisibility(true)
        presenter.setUpRecentLocations()
        presenter.setUpSuggestionsList()
        toggleKeyboard()
    }

    /**
     * The keys must match those read in restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("locationFrom", Parcels.wrap(locationFrom))
        outState.putParcelable("locationTo", Parcels.wrap(locationTo))
        outState.putSerializable("passengerClassFilters", passengerClassFilters)
        outState.putSerializable("departureTime", departureDate)
        outState.putSerializable("timeType", timeType)
        outState.putSerializable("itinerariesCacheId", itinerariesCacheId)
    }

    /**
     * Every resume reloads itineraries for the stored cache id, counts a screen visit, tracks the
     * screen and resets the activity title.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadItineraries(itinerariesCacheId)
        presenter.countScreenVisit(requireActivity())
        trackOpenScreen()
        activityListener?.setToolbarTitle(getTitle())
    }

    /**
     * Always writes the no-network text; false only hides the layout.
     */
    private fun setSearchErrorMessage(isNoNetworkError: Boolean) {
        with(binding.searchLayout) {
            errorMessageText.setText(R.string.search_no_network_error)
            errorMessageLayout.isVisible = isNoNetworkError
        }
    }

    fun setLoading(isLoading: Boolean) = with(binding.searchLayout) {
        if (isLoading) {
            loadingView.show()
        } else {
            loadingView.hide()
        }
    }

    /**
     * Expects every key written by onSaveInstanceState; a missing value makes the non-null casts
     * throw.
     */
    private fun restoreState(bundle: Bundle) {
        locationFrom = Parcels.unwrap(bundle.getParcelable<Parcelable>("locationFrom"))
        locationTo = Parcels.unwrap(bundle.getParcelable<Parcelable>("locationTo"))
        passengerClassFilters = bundle.getSerializable("passengerClassFilters") as PassengerClassFilters
        departureDate = bundle.getSerializable("departureTime") as Date
        timeType = bundle.getSerializable("timeType") as TargetTimeType
        itinerariesCacheId = bundle.getSerializable("itinerariesCacheId")
    }

    private fun loadArgs() {
        locationFrom = safeArgs.locationFrom
        locationTo = safeArgs.locationTo
        passengerClassFilters = safeArgs.passengerClassFilters
        departureDate = safeArgs.departureTime
        timeType = safeArgs.timeType
        itinerariesCacheId = safeArgs.itinerariesCacheId
    }

    private fun showPassengerSelection() {
        PassengerSelectionBottomSheetFragment.newInstance()
            .show(
                requireActivity().supportFragmentManager,
                "PassengerSelectionBottomSheetFragment"
            )
    }

    /**
     * Hides the swap button while a field is being edited.
     */
    private fun prepareSuggestions() {
        binding.toolbar.swapBtn.isVisible = false
        presenter.setUpSuggestionsList()
    }

    /**
     * Focuses the first empty field: an empty origin gets focus; otherwise an empty destination
     * does. If both fields have text the method returns before opening the search panel.
     */
    private fun resetTopPanel() {
        with(binding.toolbar) {
            when {
                origin.text.toString().isEmpty() -> {
                    clearOrigin()
                    origin.requestFocus()
                }
                else -> {
                    if (destination.text.toString().isNotEmpty()) return
                    clearDestination()
                    destination.requestFocus()
                }
            }
            showSearchPanel()
        }
    }

    private fun clearFocus() = with(binding.toolbar) {
        origin.clearFocus()
        destination.clearFocus()
    }

    /**
     * Every control first calls setFirstValueSetting(false) on the presenter. Focusing a field
     * empties it and opens search; losing focus asks the presenter to set the current origin or
     * destination back into the field.
     */
    private fun setTopPanel() = with(binding.toolbar) {
        origin.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            presenter.setFirstValueSetting(false)
            setFocusTextWatcher(origin, focused)
            if (focused) {
                clearOrigin()
                showSearchPanel()
            } else {
                presenter.setCurrentOriginalLocation()
            }
        }

        destination.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            presenter.setFirstValueSetting(false)
            setFocusTextWatcher(destination, focused)
            if (focused) {
                clearDestination()
                showSearchPanel()
            } else {
                presenter.setCurrentDestinationLocation()
            }
        }

        swapBtn.setOnClickListener {
            presenter.setFirstValueSetting(false)
            presenter.resetJourneyInfo()
        }

        dateBtn.setOnClickListener {
            presenter.setFirstValueSetting(false)
            presenter.updateTargetTime()
        }

        passengersBtn.setOnClickListener {
            presenter.setFirstValueSetting(false)
            showPassengerSelection()
        }
        // Assigns itemClickListener before setupLists reads it.
        setupSuggestionsAdapter()
    }

    /**
     * Tells the presenter whether either field is focused, then adds the watcher on focus or
     * removes it on blur, so text set by code in an unfocused field does not start a search.
     */
    private fun setFocusTextWatcher(editText: SCEditTextFullStyle, focused: Boolean) {
        with(binding) {
            presenter.setScViewsVisible(toolbar.origin.isFocused || toolbar.destination.isFocused)
            if (focused) {
                prepareSuggestions()
                editText.addTextChangedListener(textWatcher)
            } else {
                editText.removeTextChangedListener(textWatcher)
            }
        }

        setFavouritePlacesContentDescriptions()
    }

    /**
     * After the presenter takes the location, focus moves to the other field while it is empty; if
     * it already has text, both fields lose focus.
     */
    private fun setSearchedLocationForFocusDirection(location: SCLocation, editText: SCEditTextFullStyle, direction: JourneyDirection) {
        presenter.setLocationAccordingJourneyPoint(location, direction)
        if (editText.text.toString().isNotEmpty()) {
            clearFocus()
        } else {
            editText.requestFocus()
            editText.isFocusable = true
        }
    }

    /**
     * The current-location row is recognised by its display text; the presenter resolves the
     * location and focus stays where it is. For example, picking a named place while the origin is
     * focused sets FROM and, with an empty destination, focuses it, which opens that field's
     * search.
     */
    private fun setLocationForFocusDirection(row: SearchRowDescriptor, editText: SCEditTextFullStyle, direction: JourneyDirection) {
        val locationName = row.name
        if (locationName == getString(R.string.map_host_use_your_current_location)) {
            presenter.updateCurrentLocation()
            return
        }
        val location = row.scLocation
        presenter.setLocationAccordingJourneyPoint(location, direction)
        if (editText.text.toString().isNotEmpty()) {
            clearFocus()
        } else {
            editText.isFocusable = true
            editText.requestFocus()
        }
    }

    private fun setupSuggestionsAdapter() {
        setupSearchSelection()
        filterableLocationAdapter.setClickListener(itemClickListener)
        binding.searchLayout.suggestionsListView.adapter = filterableLocationAdapter
    }

    /**
     * Sets the layout managers and binds both lists to the same click listener; the filterable
     * adapter reports no matches through setNoResultsVisible.
     */
    private fun setupLists() {
        setupTopPanelSearch()
        binding.searchLayout.suggestionsListView.layoutManager = LinearLayoutManager(context)
        filterableLocationAdapter.setClickListener(itemClickListener)
        filterableLocationAdapter.setNoResultsListener { visible: Boolean ->
            setNoResultsVisible(
                visible
            )
        }
        binding.searchLayout.suggestionsListView.adapter = filterableLocationAdapter
        binding.searchLayout.defaultSuggestionsListView.layoutManager = LinearLayoutManager(context)
        binding.searchLayout.defaultSuggestionsListView.adapter = locationAdapter
        locationAdapter.setClickListener(itemClickListener)
    }

    /**
     * Sets locations clicked -> Set location as origin or destination depending on editText focused
     */
    private fun setupSearchSelection() {
        with(binding.toolbar) {
            itemClickListener = OnClickItemListener { selectedLocation: SearchRowDescriptor ->
                if (origin.isFocused) {
                    setLocationForFocusDirection(selectedLocation, destination, JourneyDirection.FROM)
                } else {
                    setLocationForFocusDirection(selectedLocation, origin, JourneyDirection.TO)
                }
            }
        }
    }

    /**
     * Builds the same listener as setupSearchSelection; whichever runs last replaces the field.
     */
    private fun setupTopPanelSearch() {
        with(binding.toolbar) {
            itemClickListener = OnClickItemListener { selectedLocation: SearchRowDescriptor ->
                if (origin.isFocused) {
                    setLocationForFocusDirection(selectedLocation, destination, JourneyDirection.FROM)
                } else {
                    setLocationForFocusDirection(selectedLocation, origin, JourneyDirection.TO)
                }
            }
        }
    }

    /**
     * A tap on row 0 while the earlier row is shown loads earlier journeys, and a tap on the last
     * row loads later ones. For example, with a count of 6, position 0 loads earlier and position
     * 5 loads later, unless that end is already loading.
     */
    private fun setupItineraryList() {
        with(binding) {
            itineraryListView.adapter = journeyResultListAdapter
            itineraryListView.setItemsCanFocus(true)
            itineraryListView.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                if (journeyResultListAdapter.showEarlier && position == 0 && !earlierLoading.get()) {
                    loadMoreItineraries(MoreItinerariesType.Before)
                } else if (position == journeyResultListAdapter.count - 1 && !laterLoading.get()) {
                    loadMoreItineraries(MoreItinerariesType.After)
                }
            }
        }
    }

    /**
     * The flag is set before the request and cleared by showMoreItineraries or
     * showMoreItinerariesLoader.
     */
    private fun loadMoreItineraries(type: MoreItinerariesType) {
        setMoreItinerariesLoading(type, true)
        presenter.fetchMoreItineraries(locationFrom, locationTo, type)
    }

    /**
     * The default list shows only while the field is empty; with no network the error is shown and
     * no filtering happens; an empty field hides the no-results message and the loader.
     */
    private fun updateSuggestions(editable: Editable) {
        with(binding.searchLayout) {
            defaultSuggestionsListView.isVisible = editable.isEmpty()
            if (!isNetworkConnected) {
                setSearchErrorMessage(true)
                return
            } else {
                setSearchErrorMessage(false)
            }
            if (editable.isNotEmpty()) {
                filterSuggestions(editable.toString())
            } else {
                setNoResultsVisible(false)
                loadingView.hide()
            }
        }
    }

    /**
     * Filtering goes through the adapter's Filter, whose results replace what the suggestions list
     * shows.
     */
    private fun filterSuggestions(searchString: String) {
        filterableLocationAdapter.getFilter().filter(searchString)
    }

    /**
     * The format string gets the item's title and location as its two arguments.
     */
    private fun setContentDescription(miniItemView: FavouritePlaceMiniItemView, messageId: Int) {
        miniItemView.contentDescription = getString(messageId, miniItemView.title, miniItemView.location)
    }

    /**
     * The wording follows whichever field has focus; with neither focused the descriptions stay as
     * they were, and items without a set location always get an empty description.
     */
    private fun setFavouritePlacesContentDescriptions() {
        with(binding) {
            if (toolbar.origin.isFocused) {
                setContentDescription(searchLayout.homeItem, R.string.your_place_you_leaving_from)
                setContentDescription(searchLayout.workItem, R.string.your_place_you_leaving_from)
            } else if (toolbar.destination.isFocused) {
                setContentDescription(searchLayout.homeItem, R.string.your_place_you_going_to)
                setContentDescription(searchLayout.workItem, R.string.your_place_you_going_to)
            }
            if (searchLayout.homeItem.isLocationSet.not()) {
                searchLayout.homeItem.contentDescription = ""
            }
            if (searchLayout.workItem.isLocationSet.not()) {
                searchLayout.workItem.contentDescription = ""
            }
        }
    }

    /**
     * Created as a property initializer so it is registered while the fragment is built.
     */
    private val homeLocationLauncher: ActivityResultLauncher<Intent> = registerLocationLauncher(
        locationExtraKey = "HomeLocation",
        favouriteKey = "favourite_home",
        firebaseLogTag = "setHomeLocationClickEvent"
    )

    /**
     * With no saved home, a tap opens the home picker; with one, a tap applies it to the focused
     * field just like a searched location.
     */
    private fun setHomeLocation(location: FavouriteLocation?) {
        with(binding.searchLayout.homeItem) {
            setLocation(location?.location?.fullText)

            if (location == null) {
                setOnClickListener {
                    homeLocationLauncher.launch(HomeLocationPickerActivity.createIntent(requireContext()))
                }
            } else {
                setOnClickListener {
                    with(binding.toolbar) {
                        if (origin.isFocused) {
                            setSearchedLocationForFocusDirection(location.location, destination, JourneyDirection.FROM)
                        } else {
                            setSearchedLocationForFocusDirection(location.location, origin, JourneyDirection.TO)
                        }
                    }
                }
            }
        }
    }

    private val workLocationLauncher: ActivityResultLauncher<Intent> = registerLocationLauncher(
        locationExtraKey = "WorkLocation",
        favouriteKey = "favourite_work",
        firebaseLogTag = "setWorkLocationClickEvent"
    )

    /**
     * Same behaviour as setHomeLocation, using the work picker and launcher.
     */
    private fun setWorkLocation(location: FavouriteLocation?) {
        with(binding.searchLayout.workItem) {
            setLocation(location?.location?.fullText)

            if (location == null) {
                setOnClickListener { workLocationLauncher.launch(WorkLocationPickerActivity.createIntent(requireContext())) }
            } else {
                setOnClickListener {
                    with(binding.toolbar) {
                        if (origin.isFocused) {
                            setSearchedLocationForFocusDirection(location.location, destination, JourneyDirection.FROM)
                        } else {
                            setSearchedLocationForFocusDirection(location.location, origin, JourneyDirection.TO)
                        }
                    }
                }
            }
        }
    }

    override fun onPresenterReady(presenter: JourneyResultListOxfordTubePresenter) {
    }

    /**
     * The link is built from the current inputs and the presenter's itineraries; a null or empty
     * result opens nothing.
     */
    private fun openExternalWebsite() {
        val alternativeURL = ShowAlternativeOnWebsiteDisplayer(
            departureDate,
            passengerClassFilters,
            locationTo,
            locationFrom,
            presenter.itineraries
        ).buildWebsiteUrl(activity)

        alternativeURL.takeIf { !it.isNullOrEmpty() }?.let {
            requireActivity().run {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    /**
     * Opens the website only when the result bundle's flag is true; a missing flag counts as
     * false.
     */
    private fun observeGoToExternalConfirmation() {
        setFragmentResultListener("request_confirm_to_go_external") { requestKey, bundle ->
            if (requestKey == "request_confirm_to_go_external" && bundle.getBoolean("result_go_external", false)) {
                openExternalWebsite()
            }
        }
    }

    /**
     * Registers during property initialisation. Only a successful result with data is used: the
     * parcelled SCLocation under locationExtraKey is unwrapped, given to the presenter with
     * favouriteKey, and then the tag is sent.
     */
    private fun registerLocationLauncher(
        locationExtraKey: String,
        favouriteKey: String,
        firebaseLogTag: String
    ) = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val location = result.data!!.getParcelableExtra<Parcelable>(locationExtraKey)
            val favouriteLocation = Parcels.unwrap<SCLocation>(location)
            presenter.setHomeOrWorkLocation(favouriteLocation, favouriteKey)
            getBrivivelTagManager().sendTagWithData(firebaseLogTag)
        }
    }
}
