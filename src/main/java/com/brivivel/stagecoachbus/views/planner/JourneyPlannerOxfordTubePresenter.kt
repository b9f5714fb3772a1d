/*
 * Drives the Oxford Tube journey form without journey state of its own. Origin, destination, time
 * type, time and passenger counts live in JourneyRepository; bindView subscribes to its streams so
 * any change, from the user, a recent journey or a deep link, redraws the form on the main thread.
 * planJourney builds an ItineraryQuery from stored values, runs FindItinerariesUseCase on io, and
 * when a cache id comes back stores the passengers and navigates with it. View streams go into
 * viewDisposables, one-off loads and saves into disposables.
 */
package com.brivivel.stagecoachbus.views.planner

import android.location.Location
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetRecentMobileTicketsUseCase
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.MaxEarlierItineraries
import com.brivivel.stagecoachbus.model.itinerary.MaxLaterItineraries
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.views.common.ToolbarState
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import javax.inject.Inject

/**
 * Journey planner with the Oxford Tube stops as suggestions. Origin, destination, time and
 * passengers live in the JourneyRepository; planning runs the itinerary search and hands the
 * cached results to the view.
 */
class JourneyPlannerOxfordTubePresenter(
    private val application: SCApplication,
    private val ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams?
) : BasePresenter<JourneyPlannerOxfordTubeView, EmptyViewState>() {

    /**
     * Every lateinit field below is filled by the inject call in the init block, so all of them
     * are set by the time the constructor returns.
     */
    @Inject
    lateinit var addTicketsToBasketUseCase: AddTicketsToBasketUseCase

    @Inject
    lateinit var analyticsAppsFlyerManager: AnalyticsAppsFlyerManager

    @Inject
    lateinit var errorManager: ErrorManager

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var findItinerariesUseCase: FindItinerariesUseCase

    @Inject
    lateinit var recentJourneysUseCase: GetRecentJourneysUseCase

    @Inject
    lateinit var recentMobileTicketsUseCase: GetRecentMobileTicketsUseCase

    @Inject
    lateinit var journeyRepository: JourneyRepository

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var otBusStopsRepository: OTBusStopsRepository

    @Inject
    lateinit var removeRecentJourneyUseCase: RemoveRecentJourneyUseCase

    @Inject
    lateinit var searchHistoryManager: SearchHistoryManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    /**
     * Starts at false so that the combineLatest in subscribeOnRecentJourneys can emit as soon as
     * recent journeys arrive. setAreLocationsEdited pushes every later value.
     */
    private val areLocationsEditedSubject = BehaviorSubject.createDefault(false)

    init {
        // Runs during construction, before any bindView, so the subscriptions made there find
        // their dependencies already set.
        application.appComponents.inject(this)
    }

    override fun createViewState() = EmptyViewState()

    override fun bindView(view: JourneyPlannerOxfordTubeView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)
        // The stored favourites are shown first. Then each repository stream is subscribed, so
        // later changes redraw the matching field.
        setHomeWorkLocations()
        subscribeOnLocations()
        subscribeOnLeavingArrivingTime()
        subscribeOnPassengers()
        subscribeOnRecentJourneys()
        loadRecentTickets()
        runWhenBound {
            // The basket flag is on only for a positive count. For example, two items give true
            // with a badge of 2, and an empty basket gives false with 0.
            it.setToolbarState(ToolbarState(true, false, false, application.currentBasketCount > 0, application.currentBasketCount))
            it.setUpFavouriteJourneyIfThereIs()
        }
        // Deep-link values are written after the subscriptions exist, so they reach the form
        // through the same streams as manual edits. All five values are written again on every
        // bind.
        ticketDeepLinkParams?.let { params ->
            journeyRepository.setOriginLocation(params.origin)
            journeyRepository.setDestinationLocation(params.destination)
            journeyRepository.setTargetTimeType(params.targetTimeType)
            journeyRepository.setLeavingArrivingTime(params.date.time)
            journeyRepository.setPassengerCodeQuantity(params.passengers)
        }
    }

    override fun clearDisposables() {
        // This use case's run is not part of the presenter's disposables, so it is disposed here
        // before the base class clears the rest.
        updateHomeOrWorkLocationUseCase.dispose()
        super.clearDisposables()
    }

    private fun subscribeOnLocations() {
        // An origin with null or empty text clears the fields. An empty destination shows the
        // empty state instead.
        viewDisposables.add(journeyRepository.originLocation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                runWhenBound { if (location.fullText.isNullOrEmpty()) it.clearFields() else it.setOriginLocation(location) }
            }, RecentLocationsErrorHandler))
        viewDisposables.add(journeyRepository.destinationLocation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                runWhenBound { if (location.fullText.isNullOrEmpty()) it.showEmptyState() else it.setDestinationLocation(location) }
            }, RecentLocationsErrorHandler))
        // Emits nothing until each of the three streams has emitted once. The passenger total is
        // the sum of the per-code counts: counts of 2 and 1 give 3, and all zero gives 0.
        viewDisposables.add(Observable.combineLatest(
            journeyRepository.originLocation,
            journeyRepository.destinationLocation,
            journeyRepository.passengerCodeQuantity
        ) { origin, destination, passengers -> OriginDestinationButtonState(origin, destination, passengers.values.sum()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ enabled -> runWhenBound { it.setPlanJourneyBtnEnabled(enabled) } }, RecentLocationsErrorHandler))
    }

    private fun subscribeOnLeavingArrivingTime() {
        viewDisposables.add(journeyRepository.leavingArrivalTime
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ time ->
                // A time of 0 means "now".
                runWhenBound {
                    // The pattern gives the abbreviated day, day of month, abbreviated month,
                    // two-digit year and 24-hour time.
                    if (time > 0) it.setLeavingArrivingTime(DateUtils.formatDate("EEE d MMM yy, HH:mm", Date(time)))
                    else it.setLeavingArrivingTimeToNow()
                }
            }, RecentLocationsErrorHandler))
    }

    private fun subscribeOnPassengers() {
        viewDisposables.add(journeyRepository.passengerCodeQuantity
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quantities -> runWhenBound { it.setTotalPassengers(toPassengerClassFilters(quantities)) } },
                RecentLocationsErrorHandler))
    }

    private fun subscribeOnRecentJourneys() {
        // Recent journeys are always handed to the view, but shown only when the locations are not
        // being edited and the list is not empty. For example, three journeys with edited set to
        // true stay hidden.
        viewDisposables.add(Observable.combineLatest(
            recentJourneysUseCase.getRecentJourneys(RECENT_JOURNEYS_COUNT),
            areLocationsEditedSubject
        ) { journeys, edited -> journeys to edited }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (journeys, edited) ->
                runWhenBound {
                    it.setRecentJourneys(journeys)
                    it.setRecentJourneysVisible(!edited && journeys.isNotEmpty())
                }
            }, RecentLocationsErrorHandler))
    }

    /**
     * Only a signed-in customer has recent tickets to buy again.
     */
    private fun loadRecentTickets() {
        val customerUuid = secureUserInfoManager.customerUUID
        if (customerUuid.isNullOrEmpty()) return
        disposables.add(recentMobileTicketsUseCase.getRecentMobileTickets(customerUuid, "")
            .map { response ->
                (response as? GetCustomersRecentMobileTicketsResponse)?.orderItems.orEmpty()
                    .mapNotNull { item ->
                        item.ticket?.let { ticket ->
                            RecentTicketModel(item.orderItemUuid, item.orderItemNumber, item.fulfillmentStatus, ticket,
                                TextFormatUtils.getPriceString(application, item.purchasePrice))
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tickets -> runWhenBound { it.setRecentTickets(tickets) } }, RecentLocationsErrorHandler))
    }

    private fun setHomeWorkLocations() {
        runWhenBound { it.setUpFavouriteLocations(favouritesManager.favouriteHome, favouritesManager.favouriteWork) }
    }

    private fun toPassengerClassFilters(quantities: EnumMap<PassengerClass.Code, Int>): PassengerClassFilters {
        val filters = PassengerClassFilters()
        // Only positive counts become filters. Counts of 2 and 0 give one entry, so codes with no
        // passengers never reach the query.
        quantities.filter { it.value > 0 }.forEach { (code, quantity) -> filters[code] = quantity }
        return filters
    }

    /**
     * Null when no place name is found for the coordinates.
     */
    private fun createCurrentLocation(location: Location): SCLocation? {
        // Resolves the coordinates to a street name. A null or empty result makes this return
        // null, and the callers then skip setting a location.
        val name = myLocationManager.getThoroughfareForCoordinates(location.latitude, location.longitude)
        if (name.isNullOrEmpty()) return null
        return SCLocation().apply {
            geocode = GeoCode(location.latitude, location.longitude)
            fullText = name
            // Marked as the current location, so planJourney later replaces its geocode and
            // saveSearchedLocation keeps it out of history.
            isCurrentLocation = true
        }
    }

    private fun saveSearchedLocation(location: SCLocation) {
        if (!location.isCurrentLocation) {
            // History is written on the io scheduler; current-location entries never reach it.
            disposables.add(Single.fromCallable { searchHistoryManager.saveToHistory(location, HISTORY_FILE) }
                .subscribeOn(Schedulers.io())
                .subscribe({ SearchHistorySavedLogger(Unit) }, SearchedRecentLocationsErrorLogger))
        }
    }

    fun updateHomeOrWorkLocation(location: SCLocation, favouriteKey: String) {
        updateHomeOrWorkLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.executeWithObserver(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(stored: Boolean) {
                // A false result shows nothing. A true one reloads the favourites, then confirms
                // with the home message for the key "favourite_home" and with the work message for
                // any other key.
                if (stored) {
                    setHomeWorkLocations()
                    val messageId = if (favouriteKey == "favourite_home") R.string.home_location_set_message else R.string.work_location_set_message
                    runWhenBound { it.setPassengerTypeEnabled(messageId, true) }
                }
            }

            override fun onError(error: Throwable) {
                // Failures are only logged; the form is not told about them.
                CrashlyticsLogger.logThrowable(error)
            }
        }, UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(location, favouriteKey))
    }

    /**
     * Shows the stored origin again when its field loses focus.
     */
    fun setCurrentOriginLocation() {
        val origin = journeyRepository.originSCLocation
        // Reads the repository's current value instead of waiting for the stream, and applies the
        // same empty-text rule as the origin subscription.
        runWhenBound { if (origin == null || origin.fullText.isNullOrEmpty()) it.clearFields() else it.setOriginLocation(origin) }
    }

    fun setCurrentDestinationLocation() {
        val destination = journeyRepository.destinationSCLocation
        runWhenBound { if (destination == null || destination.fullText.isNullOrEmpty()) it.showEmptyState() else it.setDestinationLocation(destination) }
    }

    /**
     * Searches itineraries for the stored journey and hands the cached result to the view. The
     * given coordinates stand for "my location" ends.
     */
    fun planJourney(isNetworkConnected: Boolean, latitude: Double, longitude: Double) {
        // When offline, the message is shown before anything is read from the repository or sent.
        if (!isNetworkConnected) {
            runWhenBound { it.showMessage(application.getString(R.string.err_no_internet)) }
            return
        }
        // A missing origin or destination, or a pair that the checker rejects, ends the call
        // without any message.
        val origin = journeyRepository.originSCLocation ?: return
        val destination = journeyRepository.destinationSCLocation ?: return
        if (!AreLocationsSetChecker(origin, destination)) return
        // The geocode is replaced on the objects the repository returned. When both ends are the
        // current location, both get the same point.
        if (origin.isCurrentLocation) origin.geocode = GeoCode(latitude, longitude)
        if (destination.isCurrentLocation) destination.geocode = GeoCode(latitude, longitude)

        val targetTimeType = journeyRepository.targetTimeTypeValue ?: TargetTimeType.Leave
        // With no stored time, or a time of 0, the search runs from the moment of the call.
        val time = journeyRepository.timeValue ?: 0L
        val date = if (time > 0) Date(time) else Date()
        // Missing counts become an empty map, which gives empty filters.
        val filters = toPassengerClassFilters(journeyRepository.passengerCodeQuantityValue
            ?: EnumMap(PassengerClass.Code::class.java))

        val query = ItineraryQuery()
        query.requestId = "third-party-44"
        query.addOrigin(origin)
        query.addDestination(destination)
        // The result window leans toward the requested time: an arrival search asks for 1 later
        // and 4 earlier itineraries, a departure search for 4 later and 1 earlier.
        if (targetTimeType == TargetTimeType.Arrive) {
            query.setArrivalTime(date)
            query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(MaxLaterItineraries(1), MaxEarlierItineraries(4))
        } else {
            query.setDepartureTime(date)
            query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(MaxLaterItineraries(4), MaxEarlierItineraries(1))
        }
        // The analytics tag is sent for every search that gets this far, before any result is
        // known.
        analyticsAppsFlyerManager.sendTagAsync(
            "planJourneyClickEvent",
            AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder().from(origin.fullText).to(destination.fullText).build()
        )
        val params = FindItinerariesUseCase.Params(
            GetItineraryUseCase.GetItineraryUseCaseParams(query, filters),
            origin, destination, filters.totalQuantity, date, targetTimeType
        )
        runWhenBound { it.setFormEnabled(false) }
        disposables.add(findItinerariesUseCase.observeItineraries(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output -> onItinerariesFound(output) }, { error ->
                runWhenBound {
                    it.hideLoading()
                    it.showMessage(application.getString(R.string.err_no_internet))
                }
                CrashlyticsLogger.logException("Can't load itinerary", error)
            }))
    }

    private fun onItinerariesFound(output: FindItinerariesUseCase.Output) {
        val cacheId = output.itineraries.cacheId
        runWhenBound { it.hideLoading() }
        // When there are no itineraries or no cache id, nothing is written to the repository and
        // no navigation happens.
        if (output.itineraries.isEmpty() || cacheId == null) {
            // The view's showLoading tells the user no journey was found.
            runWhenBound { it.showLoading() }
            return
        }
        // The passenger filters from the search are stored before the view navigates.
        journeyRepository.updateJourneyInfo(output.passengerClassFilters)
        runWhenBound {
            // Only a planner built with deep-link parameters takes the deep-link search, which
            // also receives those parameters.
            if (ticketDeepLinkParams != null) {
                it.searchJourneyFromDeepLink(output.origin, output.destination, output.passengerClassFilters,
                    output.leavingArrivingDate, output.targetTimeType, cacheId, ticketDeepLinkParams)
            } else {
                it.searchJourney(output.origin, output.destination, output.passengerClassFilters,
                    output.leavingArrivingDate, output.targetTimeType, cacheId)
            }
        }
    }

    /**
     * Recent searches for the empty field: the current-location row, then the history.
     */
    fun setUpRecentLocations() {
        // The rows are built on the io scheduler and delivered to the view on the main thread.
        disposables.add(Single.fromCallable { buildRecentLocationRows() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows -> runWhenBound { it.setDefaultSuggestionsList(rows) } }, RecentLocationsErrorHandler))
    }

    private fun buildRecentLocationRows(): List<SearchRowDescriptor> {
        val rows = ArrayList<SearchRowDescriptor>()
        // The current-location row is always first, even when there is no history.
        rows.add(SearchRowDescriptor().apply {
            name = application.getString(R.string.current_location_row_title)
            iconResId = R.drawable.ic_location
        })
        @Suppress("UNCHECKED_CAST")
        val history = (searchHistoryManager.loadHistory(HISTORY_FILE, SCLocation::class.java) as List<SCLocation>?).orEmpty()
        // The header and its clear-all action appear only above a non-empty history. Clearing
        // deletes the file and rebuilds the list, which leaves only the current-location row.
        if (history.isNotEmpty()) {
            rows.add(SearchRowDescriptor().apply {
                name = application.getString(R.string.recently_searched_location).uppercase(Locale.UK)
                type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
                extraName = application.getString(R.string.clear_all)
                extraCallback = SearchRowCallback {
                    searchHistoryManager.deleteHistory(HISTORY_FILE)
                    setUpRecentLocations()
                }
            })
        }
        history.forEach { location ->
            rows.add(SearchRowDescriptor().apply {
                name = location.fullText
                // Bus stops get the bus icon; every other category, null included, gets the home
                // icon.
                iconResId = if (location.category == SCLocation.LocationCategory.BusStop) R.drawable.ic_bus else R.drawable.ic_home
                scLocation = location
            })
        }
        return rows
    }

    /**
     * The Oxford Tube stops are the suggestions the typed text filters.
     */
    fun setUpSuggestionsList() {
        // On failure the form is disabled and the error is logged, and no suggestions are set.
        disposables.add(otBusStopsRepository.getOTBusStops()
            .flatMap(SuggestionsListMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows -> runWhenBound { it.setSuggestions(rows) } }, { error ->
                runWhenBound { it.setFormEnabled(false) }
                CrashlyticsLogger.logThrowable(error)
            }))
    }

    fun setAreLocationsEdited(edited: Boolean) {
        // Feeds the combineLatest in subscribeOnRecentJourneys, which hides or shows the recent
        // journeys straight away.
        areLocationsEditedSubject.onNext(edited)
    }

    /**
     * A device fix becomes the origin only while no origin is set.
     */
    fun checkAndSetCurrentLocationIfOriginEmpty(location: Location) {
        val origin = journeyRepository.originSCLocation
        // A device fix never replaces an origin that has text. Once the user has picked a stop,
        // later fixes are ignored.
        if (origin == null || origin.fullText.isNullOrEmpty()) {
            createCurrentLocation(location)?.let { journeyRepository.setOriginLocation(it) }
        }
    }

    fun addTicketToBasket(ticket: Ticket) {
        disposables.add(addTicketsToBasketUseCase.addToBasket(ticket)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ errorCode ->
                when (errorCode) {
                    // The view's showNoSuggestions opens the basket.
                    BasketErrorCode.OK -> runWhenBound { it.showNoSuggestions() }
                    // MB10 opens the too-many-tickets screen. Any other code shows its own
                    // message, or a fallback string when it has none.
                    BasketErrorCode.MB10 -> runWhenBound { it.showTooManyTicketsFragment(null) }
                    else -> runWhenBound { it.showMessage(errorCode.errorMessage ?: application.getString(R.string.error_group_discounts_9)) }
                }
            }, AddTicketToBasketErrorHandler))
    }

    /**
     * Swaps origin and destination.
     */
    fun clearJourneyRepository() {
        journeyRepository.switchRoute()
    }

    /**
     * Opens the time picker at the stored time, or now.
     */
    fun updateLeavingArrivingTime() {
        // A stored time of 0, or no stored time, opens the picker at the current time, with Leave
        // as the default type.
        val time = journeyRepository.timeValue?.takeIf { it > 0 } ?: System.currentTimeMillis()
        val targetTimeType = journeyRepository.targetTimeTypeValue ?: TargetTimeType.Leave
        runWhenBound { it.setTargetTimeMillis(time, targetTimeType) }
    }

    fun setLocationAccordingDirection(location: SCLocation?, direction: JourneyDirection) {
        // A null pick is ignored. Otherwise the location goes to history first, then is stored as
        // the origin for FROM and as the destination for any other direction.
        if (location == null) return
        saveSearchedLocation(location)
        if (direction == JourneyDirection.FROM) journeyRepository.setOriginLocation(location)
        else journeyRepository.setDestinationLocation(location)
    }

    /**
     * The "current location" row: the device position becomes the location of the focused field.
     */
    fun handleActionRowSelected() {
        // When there is no known device position, or no street name for it, the location-disabled
        // toast is shown instead.
        val location = locationLiveData.currentUserLocation?.let { createCurrentLocation(it) }
        if (location != null) {
            runWhenBound { it.setClickListenerForCurrentLocation(location) }
        } else {
            runWhenBound { it.showToastFromResource(R.string.location_disabled_message) }
        }
    }

    fun setOriginalLocation(location: SCLocation) {
        // Unlike setLocationAccordingDirection, this does not add the location to search history.
        journeyRepository.setOriginLocation(location)
    }

    fun setDestinationLocation(location: SCLocation) {
        journeyRepository.setDestinationLocation(location)
    }

    fun selectRecentJourney(recentJourney: RecentJourney) {
        // Only the two ends change; the time and passenger counts keep their stored values.
        journeyRepository.setOriginLocation(recentJourney.locationFrom)
        journeyRepository.setDestinationLocation(recentJourney.locationTo)
    }

    fun removeRecentJourney(id: Int) {
        // Success is ignored; only errors go to the handler.
        disposables.add(removeRecentJourneyUseCase.removeRecentJourney(id)
            .subscribe({}, RecentLocationsErrorHandler))
    }

    fun resetJourney() {
        // The form then redraws through the subscribed repository streams.
        journeyRepository.resetDefaults()
    }

    companion object {
        /**
         * The number of recent journeys requested for the form.
         */
        private const val RECENT_JOURNEYS_COUNT = 3
        /**
         * One history file is shared by saving, loading and clearing, so a clear removes every
         * saved search.
         */
        private val HISTORY_FILE = SearchHistoryManager.HistoryFileName.LOCATION_HISTORY
    }
}
