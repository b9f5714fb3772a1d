/*
 * Drives a ticket-buying screen: it settles which ticket area applies, loads that area's tickets
 * grouped by duration category, turns the groups into filter tabs and shows the groups of the
 * selected tab narrowed to the current passenger counts. Area tickets flow through loadAreaData,
 * loadTicketsForArea, mapToTicketGroups, applyTicketGroupsPair, setContentForFilters and
 * updateFilterList, which share ticketGroupsByCategory, allTicketGroups, currentFilters,
 * ticketGroups and promotionCode, so each new load resets that state before the tabs are rebuilt.
 * A second path combines the JourneyRepository origin, destination, time and passenger streams
 * into an itinerary query and shows the matching tickets with suggested routes. Basket adds,
 * analytics events and walkthrough flags hang off the same presenter, and Rx chains built here
 * that touch the view switch to the main thread with observeOn first.
 */
package com.brivivel.stagecoachbus.views.buytickets

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.model.secureapi.DynamicSettingsResponse
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.basemvp.BasePresenter
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.NetworkStateRepository
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsForTheJourneyUseCase
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsWithItineraryUseCase
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.model.exception.CorporateCustomerNotAssociatedException
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.MaxEarlierItineraries
import com.brivivel.stagecoachbus.model.itinerary.MaxLaterItineraries
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.ticket.DurationCategory
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Collaborators arrive through the constructor; the presenter keeps per-screen ticket and filter
 * state in the fields below and reaches the screen only through the nullable view from
 * BasePresenter, so each view call is skipped while no view is attached.
 */
class BuyTicketPresenter(
    private val apiService: SecureApiServiceRepository,
    private val application: SCApplication,
    private val errorManager: ErrorManager,
    private val databaseManager: DatabaseProvider,
    private val myLocationManager: MyLocationManager,
    private val cacheTicketManager: CacheTicketManager,
    private val brivivelTagManager: BrivivelTagManager,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val networkStateRepository: NetworkStateRepository,
    private val customerAccountManager: CustomerAccountManager,
    private val firebaseAnalyticsCache: FirebaseAnalyticsCachePrefs,
    internal val ticketsServiceRepository: TicketServiceRepository,
    private val analyticsAppsFlyerManager: AnalyticsAppsFlyerManager,
    private val saveDurationCategoryUseCase: SaveDurationCategoriesUseCase,
    private val getDurationCategoriesUseCase: GetDurationCategoriesUseCase,
    private val journeyRepository: JourneyRepository,
    private val locationLiveData: LocationLiveData,
    private val findTicketsForTheJourneyUseCase: FindTicketsForTheJourneyUseCase,
    private val findTicketsWithItineraryUseCase: FindTicketsWithItineraryUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val uiPrefs: UIPrefs
) : BasePresenter<BuyTicketView>() {

    /**
     * PROMOTED_GROUP_NAME and ALL_GROUP_NAME act both as map keys and as the durationCategory of
     * filter items; getTicketsForDurationCategories compares against the literal "ALL", so the two
     * must stay equal. The two positions say where empty SINGLE and RETURN groups go when the
     * ticket finder is on.
     */
    companion object {
        private const val CURRENCY_GBP = "GBP"
        private const val PROMOTED_GROUP_NAME = "PROMOTED"
        private const val ALL_GROUP_NAME = "ALL"
        private const val SINGLE_ONLY_POSITION = 0
        private const val RETURN_ONLY_POSITION = 1
    }

    /**
     * Flattened ticket groups of every category except PROMOTED, rebuilt by applyTicketGroupsPair
     * and served as they are when the ALL tab is selected.
     */
    private val allTicketGroups: MutableList<TicketGroup> = mutableListOf()
    /**
     * Ticket groups keyed by the group name the server sent (for example "SINGLE"), plus a
     * PROMOTED entry added by storePromotedGroups; the map's iteration order decides the order of
     * the category tabs.
     */
    private val ticketGroupsByCategory: MutableMap<String, List<TicketGroup>> = mutableMapOf()
    /**
     * Filter tabs currently shown; cleared on each ticket load, refilled by
     * selectFirstFilterFromList or applyFilterSelection, and handed out live by getCurrentFilters.
     */
    private val currentFilters: MutableList<FilterItem> = mutableListOf()
    /**
     * Category metadata used to turn group names into tab labels; a group whose name matches no
     * entry here gets no tab of its own but still appears under ALL.
     */
    private val durationCategories: MutableList<DurationCategory> = mutableListOf()

    /**
     * Groups of the selected tab before passenger filtering, kept so a later change in passenger
     * counts can re-filter them without reloading.
     */
    private var ticketGroups: List<TicketGroup>? = null
    /**
     * Visibility flags and list positions from the previous updateTicketGroups call, used to log a
     * view only when a ticket turns visible.
     */
    private var lastTicketGroups: Map<Ticket, Pair<Boolean, Int>>? = null
    /**
     * Set together when a basket add is attempted while logged out; retryPendingAddToBasket
     * replays them only when all three are non-null.
     */
    private var pendingTickets: List<Ticket>? = null
    private var pendingObserver: (() -> Unit)? = null
    private var pendingPassengerCount: Int? = null
    /**
     * Assigned only in loadAreaData, when no city name is chosen and a device location exists;
     * once set, later calls keep it, and it decides which branch updateLocationDisplay takes.
     */
    private var useCurrentLocation: Boolean = false
    /**
     * Copied from the feature flag inside the ticket load chain before mapToTicketGroups reads it;
     * false until the first load gets that far.
     */
    private var ticketFinderEnabled: Boolean = false
    /**
     * Promotion code paired with the last ticket response; a non-empty value adds a PROMOTED tab
     * first and lowers the tab-count threshold in updateFilterList, and setContentForFilters
     * blanks it when no ticket carries the code.
     */
    private var promotionCode: String? = null

    /**
     * Saving duration categories on attach starts the chain saveDurationCategories then
     * loadDurationCategories, which fills durationCategories so later ticket loads can label tabs
     * without another fetch.
     */
    override fun attachView(view: BuyTicketView) {
        super.attachView(view)
        saveDurationCategories()
    }

    /**
     * Each call adds four subscriptions that mirror the journey's origin, destination, time type
     * and time into the view; the total-passenger subscription is added separately by
     * loadTicketsForArea.
     */
    fun subscribeToStreams() {
        subscribeOnOriginLocation()
        subscribeOnDestinationLocation()
        subscribeOnTargetTimeType()
        subscribeOnLeavingArrivingTime()
    }

    fun updateOriginLocation(location: Location) {
        // Only a blank origin is replaced: it must not be the current location, must have no
        // geocode and must have text that is empty but not null; a null fullText makes the check
        // false and the origin stays.
        journeyRepository.originSCLocation?.let { originLocation ->
            if (!originLocation.isCurrentLocation && originLocation.geocode == null && originLocation.fullText?.isEmpty() == true) {
                // buildLocationFromGps returns null when no locality name is found, and the origin
                // is then left unchanged.
                buildLocationFromGps(location)?.let { currentLocation ->
                    journeyRepository.setOriginLocation(currentLocation)
                }
            }
        }
    }

    /**
     * Builds a current-location SCLocation from the GPS coordinates but returns it only when the
     * location manager can name the locality, so an unnamed fix yields null.
     */
    private fun buildLocationFromGps(location: Location): SCLocation? {
        val currentLocation = SCLocation()
        currentLocation.geocode = GeoCode(location.getLatitude(), location.getLongitude())
        currentLocation.isCurrentLocation = true
        val name = myLocationManager.getLocalityForCoordinates(location.getLatitude(), location.getLongitude())
        if (!name.isNullOrEmpty()) {
            currentLocation.fullText = name
            return currentLocation
        }

        return null
    }

    private fun subscribeOnOriginLocation() {
        // buildLocationPair throws when the location has no text, which ends this subscription
        // through the error callback; an empty name and that error both lead to showDatePicker.
        addDisposable(
            journeyRepository.originLocation
                .map { location -> buildLocationPair(location) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locationPair ->
                    val (locationName, isCurrentLocation) = locationPair
                    if (locationName.isEmpty()) {
                        view?.showDatePicker()
                    } else {
                        view?.setTFOriginLocation(locationName, isCurrentLocation)
                    }
                }, {
                    view?.showDatePicker()
                })
        )
    }

    /**
     * Last positive leaving or arriving time in milliseconds; the default 0 means "now" in
     * pushLeavingTimeToView.
     */
    private val departureTimeSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    /**
     * Latest target time type, defaulting to Leave until the repository emits.
     */
    private val targetTimeTypeSubject: BehaviorSubject<TargetTimeType> =
        BehaviorSubject.createDefault(TargetTimeType.Leave)

    /**
     * Same shape as the origin subscription: an empty destination name goes to
     * showTicketFinderError, and a null name does too while ending the subscription.
     */
    private fun subscribeOnDestinationLocation() {
        addDisposable(
            journeyRepository.destinationLocation
                .map { location -> buildLocationPair(location) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locationPair ->
                    val (locationName, isCurrentLocation) = locationPair
                    if (locationName.isEmpty()) {
                        view?.showTicketFinderError()
                    } else {
                        view?.setTFDestinationLocation(locationName, isCurrentLocation)
                    }
                }, {
                    view?.showTicketFinderError()
                })
        )
    }

    /**
     * Only relays the repository's time type into targetTimeTypeSubject for pushLeavingTimeToView;
     * errors are swallowed, which ends the relay.
     */
    private fun subscribeOnTargetTimeType() {
        addDisposable(
            journeyRepository.targetTimeType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ targetTimeType ->
                    targetTimeTypeSubject.onNext(targetTimeType)
                }, {
                })
        )
    }

    /**
     * Non-positive times mean "now": they map to an empty string, which the subscriber turns into
     * setLeavingArrivingTimeToNow.
     */
    private fun subscribeOnLeavingArrivingTime() {
        addDisposable(
            journeyRepository.leavingArrivalTime
                .map { timeInMillis ->
                    if (timeInMillis > 0L) {
                        // Recorded as a side effect inside map, on whatever thread the repository
                        // emits on, so pushLeavingTimeToView can read the last positive time
                        // later; a zero time never overwrites it.
                        departureTimeSubject.onNext(timeInMillis)
                        // The pattern gives abbreviated weekday, day, abbreviated month, two-digit
                        // year and 24-hour time.
                        DateUtils.formatDateWithFormatter("EEE d MMM yy, HH:mm", Date(timeInMillis))
                    } else {
                        ""
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ timePart ->
                    Timber.d("Get leaving arriving time: %s", timePart)

                    if (timePart.isEmpty()) {
                        view?.setLeavingArrivingTimeToNow()
                    } else {
                        view?.setLeavingArrivingTime(timePart)
                    }
                }, {
                    view?.setLeavingArrivingTimeToNow()
                })
        )
    }

    // The first emission is skipped: the current value is shown once the tickets are loaded
    private fun subscribeOnTotalPassengers() {
        // Each passenger change rebuilds the passenger filters and re-filters the cached
        // ticketGroups from the last updateFilterList; before any tickets are shown ticketGroups
        // is null and only the filters update.
        addDisposable(
            journeyRepository.passengerCodeQuantity
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe({ passengerCodeQuantity ->
                    Timber.d("Get passenger code quantity: %s", passengerCodeQuantity)
                    // Classes with a zero count are dropped here, so both the view and the
                    // filtering only see classes that have passengers.
                    val passengerClassFilters = buildPassengerClassFilters(passengerCodeQuantity)
                    view?.showPassengerFilters(passengerClassFilters)
                    ticketGroups?.let { filterTicketsByPassengerMap(it, passengerClassFilters.map) }?.let {
                        view?.showTicketList(it)
                    }
                }, {
                })
        )
    }

    fun switchJourneyRoute() {
        journeyRepository.switchRoute()
    }

    /**
     * Ticket-finder search: builds one itinerary query from the current journey values, fetches
     * itineraries with single and return tickets, then shows the tickets plus suggested routes
     * with the first route preselected.
     */
    fun runFindTicketsForTheJourney() {
        // The combiner runs inside the Rx chain while the names are needed later in the
        // subscriber, so they are carried across in these holders rather than in the emitted pair.
        val originName = AtomicReference<String?>(null)
        val destinationName = AtomicReference<String?>(null)
        // combineLatest waits until all six streams have emitted once and take(1) keeps only that
        // first combination, so later journey changes do not start another search from this call;
        // the total passenger stream must emit but its value is ignored.
        addDisposable(
            Observable.combineLatest(
                journeyRepository.originLocation,
                journeyRepository.destinationLocation,
                journeyRepository.targetTimeType,
                journeyRepository.leavingArrivalTime,
                journeyRepository.passengerCodeQuantity,
                journeyRepository.totalPassenger,
                Function6 { originLocation: SCLocation, destinationLocation: SCLocation, timeType: TargetTimeType,
                            time: Long, passengerCodeQuantity: EnumMap<PassengerClass.Code, Int>, _: Int ->
                    buildItineraryQuery(
                        originName,
                        destinationName,
                        originLocation,
                        destinationLocation,
                        timeType,
                        time,
                        passengerCodeQuantity
                    )
                })
                .take(1)
                .flatMapSingle { itineraryQuery ->
                    findTicketsWithItineraryUseCase(
                        itineraryQuery.first, itineraryQuery.second,
                        setOf(DurationCategoryCode.SINGLE, DurationCategoryCode.RETURN)
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showDynamicTicketsLoading()
                }
                .subscribe({ itinerariesAndTickets ->
                    val (itineraries, tickets) = itinerariesAndTickets

                    view?.run {
                        hideSuggestedRoutes()

                        // The tickets are shown with passenger filters built from the repository's
                        // current counts; when those counts are null the filters argument is null.
                        val totalPassengers = journeyRepository.passengerCodeQuantityValue
                        showTicketResults(
                            tickets,
                            totalPassengers?.let { buildPassengerClassFilters(it) }
                        )
                        // Itineraries missing a service number, a time or either place name are
                        // skipped, so the route list can be shorter than the itinerary list or
                        // empty.
                        val suggestedRoutes = mutableListOf<SuggestedRoutesModel.SuggestedRoute>()
                        itineraries?.forEach {
                            buildSuggestedRoute(
                                it,
                                originName.get(),
                                destinationName.get()
                            )?.let { route -> suggestedRoutes.add(route) }
                        }

                        val suggestedRoutesModel = SuggestedRoutesModel(suggestedRoutes)

                        // Only the first route is marked selected and shown; with no routes
                        // nothing is preselected, but the empty model is still passed to
                        // setUpSuggestedRoutes.
                        suggestedRoutesModel.routes.firstOrNull()?.let { route ->
                            route.isSelected = true
                            showSuggestedRoute(route)
                        }

                        setUpSuggestedRoutes(suggestedRoutesModel)
                    }
                }, {
                    // Any failure in building the query, the use case or the mapping lands here:
                    // routes are cleared and the screen falls back to refreshTickets.
                    view?.run {
                        clearSuggestedRoutes()
                        refreshTickets()
                    }
                })
        )
    }

    /**
     * Re-fetches tickets for one chosen itinerary; nothing runs when the repository has no
     * passenger counts, because the whole chain is built inside the let.
     */
    fun loadTicketsForItinerary(itinerary: Itinerary) {
        journeyRepository.passengerCodeQuantityValue?.let { buildPassengerClassFilters(it) }?.let { passengerClassFilters ->
            findTicketsForTheJourneyUseCase.getTicketsForJourney(
                itinerary,
                passengerClassFilters,
                setOf(DurationCategoryCode.SINGLE, DurationCategoryCode.RETURN)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showDynamicTicketsLoading()
                }
                .subscribe({ durationCategoryGroups ->
                    view?.run {
                        hideSuggestedRoutes()

                        val totalPassengers = journeyRepository.passengerCodeQuantityValue
                        showTicketResults(
                            durationCategoryGroups,
                            totalPassengers?.let { buildPassengerClassFilters(it) }
                        )
                    }
                }, {
                    view?.run {
                        clearSuggestedRoutes()
                        refreshTickets()
                    }
                })
        }
    }

    private fun buildSuggestedRoute(
        itinerary: Itinerary,
        originLocation: String?,
        destinationLocation: String?
    ): SuggestedRoutesModel.SuggestedRoute? {
        // The first non-walking leg supplies the service number and departure time, while the last
        // leg of any mode supplies the arrival time. Example: legs walk, bus 12 boarding at 08:10,
        // walk alighting at 08:40 give service 12, 08:10 and 08:40.
        val transportLeg = itinerary.legs
            .firstOrNull { it.transportMode != ItineraryLeg.TransportMode.Walk }
        val rightOfWaySegment = itinerary.legs.lastOrNull()

        val mainService = transportLeg?.serviceNumber
        val firstLegDeparturePlace =
            transportLeg?.legBoard?.time?.let { DateUtils.formatDateWithFormatter("HH:mm", it) }
        val lastLegArrivalPlace =
            rightOfWaySegment?.legAlight?.time?.let { DateUtils.formatDateWithFormatter("HH:mm", it) }

        // Any missing piece yields null, so an all-walking itinerary, which has no transport leg,
        // or a location without text is left out of the suggestions.
        return if (mainService != null && originLocation != null && destinationLocation != null && firstLegDeparturePlace != null && lastLegArrivalPlace != null) {
            SuggestedRoutesModel.SuggestedRoute(
                mainService,
                originLocation,
                destinationLocation,
                firstLegDeparturePlace,
                lastLegArrivalPlace,
                itinerary
            )
        } else {
            null
        }
    }

    /**
     * Builds the itinerary query and passenger filters from one combined journey snapshot; as side
     * effects it stores the place names for the caller and logs a search event.
     */
    private fun buildItineraryQuery(
        originName: AtomicReference<String?>,
        destinationName: AtomicReference<String?>,
        originLocation: SCLocation,
        destinationLocation: SCLocation,
        timeType: TargetTimeType,
        time: Long,
        passengerCodeQuantity: EnumMap<PassengerClass.Code, Int>
    ): Pair<ItineraryQuery, PassengerClassFilters> {
        originName.set(originLocation.fullText)
        destinationName.set(destinationLocation.fullText)

        // A zero time means "now", so the query uses the clock at the moment the combination
        // arrives.
        val date = if (time == 0L) Date(System.currentTimeMillis()) else Date(time)

        // For current-location entries the geocode is overwritten on the same SCLocation objects
        // the repository emitted, using the latest position held by locationLiveData.
        if (originLocation.isCurrentLocation) {
            originLocation.geocode = locationLiveData.currentLocationAsGeoCode
        }
        if (destinationLocation.isCurrentLocation) {
            destinationLocation.geocode = locationLiveData.currentLocationAsGeoCode
        }

        val query = ItineraryQuery()
        query.requestId = "third-party-44"
        query.addOrigin(originLocation)
        query.addDestination(destinationLocation)
        // The result window leans toward the target: arriving asks for 4 earlier and 1 later
        // itinerary, leaving asks for 4 later and 1 earlier, and any other time type sets neither
        // a time nor a window.
        when (timeType) {
            TargetTimeType.Arrive -> {
                query.setArrivalTime(date)
                query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(
                    MaxLaterItineraries(1),
                    MaxEarlierItineraries(4)
                )
            }
            TargetTimeType.Leave -> {
                query.setDepartureTime(date)
                query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(
                    MaxLaterItineraries(4),
                    MaxEarlierItineraries(1)
                )
            }
            else -> {}
        }

        // The ticket category sent is the label of the first selected tab, or an empty string when
        // no tab is selected.
        logTicketFinderSearch(
            originLocation.fullText,
            destinationLocation.fullText,
            DateUtils.formatDateWithFormatter("dd/MM/yy", date),
            DateUtils.formatDateWithFormatter("HH:mm", date),
            timeType.name,
            getPassengerSummary(passengerCodeQuantity),
            currentFilters.firstOrNull { it.isSelected }?.label ?: ""
        )

        // The passenger filters come from the same snapshot, so the tickets fetched match the
        // counts used for this search.
        return Pair(query, buildPassengerClassFilters(passengerCodeQuantity))
    }

    private fun logTicketFinderSearch(
        origin: String?,
        destination: String?,
        travelDate: String,
        travelTime: String,
        departArrive: String,
        pax: String,
        ticketCategory: String
    ) {
        // Each argument becomes one entry of the event bundle; a null origin or destination is put
        // in as a null value.
        brivivelTagManager.logEventWithData(
            "ticket_finder_search",
            bundleOf(
                "origin" to origin,
                "destination" to destination,
                "travel_date" to travelDate,
                "travel_time" to travelTime,
                "depart_arrive" to departArrive,
                "pax" to pax,
                "ticket_category" to ticketCategory
            )
        )
    }

    /**
     * Formats the string resource with this id using five counts in the order adult, child,
     * concession, student and young person, each defaulting to 0 when the class is absent from the
     * map.
     */
    private fun getPassengerSummary(passengerCodeQuantity: EnumMap<PassengerClass.Code, Int>): String {
        val context: Context = application
        return context.getString(
            2131952745,
            passengerCodeQuantity.getOrDefault(PassengerClass.Code.Adult, 0),
            passengerCodeQuantity.getOrDefault(PassengerClass.Code.Child, 0),
            passengerCodeQuantity.getOrDefault(PassengerClass.Code.Concession, 0),
            passengerCodeQuantity.getOrDefault(PassengerClass.Code.Student, 0),
            passengerCodeQuantity.getOrDefault(PassengerClass.Code.YoungPerson, 0)
        )
    }

    /**
     * Copies only positive counts into a new PassengerClassFilters. Example: {Adult=2, Child=0,
     * Student=1} sets Adult to 2 and Student to 1 and leaves Child out.
     */
    private fun buildPassengerClassFilters(totalPassengers: EnumMap<PassengerClass.Code, Int>): PassengerClassFilters {
        return PassengerClassFilters().apply {
            totalPassengers.entries.map { Pair(it.key, it.value) }
                .filter { it.second > 0 }
                .forEach {
                    set(it.first, it.second)
                }
        }
    }

    /**
     * Throws NullPointerException with a message when the location has no text; the location
     * subscriptions rely on this to route a missing name into their error callbacks.
     */
    internal fun buildLocationPair(location: SCLocation): Pair<String, Boolean> {
        val locationName = location.fullText
            ?: throw NullPointerException("Location name is null")

        return Pair(locationName, location.isCurrentLocation)
    }

    /**
     * Loads location name from database for display in journey stops component
     * @param locationCode Location code used for querying database
     */
    private fun loadLocationNameFromLocationCode(locationCode: String) {
        // Looks up the city for a location code in the area map built from the opco data held by
        // databaseManager; with more than one area it stores the city and shows journey stops,
        // otherwise it asks loadOpcoFromServer, which calls back here when its flag is true.
        addDisposable(
            Observable
                .fromCallable {
                    databaseManager.opcoFromJsonFile!!
                }
                .map { response ->
                    if (response.values.isNotEmpty()) {
                        // The area map is only built when the opco data has values; otherwise null
                        // reaches the subscriber.
                        databaseManager.getOpcoAreaMap(response.values.toSet())
                    } else {
                        null
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result!!.size > 1) {
                        // The outer map's values are city-to-code maps: the first one holding the
                        // code is picked, and its key for that code is taken as the city name.
                        val areaMap = result.values.firstOrNull {
                            it.values.contains(locationCode)
                        }
                        // first cannot miss here because the chosen map was found by holding that
                        // code; when no map holds it, the elvis branch shows the routes-loading
                        // view instead.
                        areaMap?.entries?.first {
                            it.value == locationCode
                        }?.key?.let { cityName ->
                            secureUserInfoManager.setTicketAreaCityName(cityName)
                            secureUserInfoManager.setTicketAreaCode(locationCode)
                            myLocationManager.clearChosenLocation()
                            view?.showJourneyStops(locationCode, cityName)
                        } ?: view?.showRoutesLoading()
                    } else {
                        loadOpcoFromServer(locationCode)
                    }
                }, {})
        )
    }

    /**
     * Sets user's last entered ticket area
     *
     * @param areaCode - user's last entered ticket area code
     * @param cityName  - user's last entered ticket area city name
     * @param areaName - user's last entered ticket area name
     */
    fun setLocationDetails(areaCode: String?, cityName: String?, areaName: String?) {
        // Stores the three values as given, nulls included, then clears the chosen location kept
        // by the location manager.
        secureUserInfoManager.setTicketAreaCityName(cityName)
        secureUserInfoManager.setTicketAreaCode(areaCode)
        secureUserInfoManager.setTicketAreaName(areaName)
        myLocationManager.clearChosenLocation()
    }

    private fun getAreaCode(): String {
        return secureUserInfoManager.getTicketChosenAreaCode().ifEmpty { secureUserInfoManager.getTicketAreaCode() ?: "" }
    }

    /**
     * Applies a deep-link ticket area: finds its code in the area map, stores the code, area name
     * and city name, and after a successful lookup continues with loadAreaData for the same
     * params.
     */
    fun updateTicketArea(ticketDeepLinkParams: TicketDeepLinkParams) {
        val ticketAreaCode = ticketDeepLinkParams.ticketLocation
        addDisposable(
            Observable.fromCallable {
                databaseManager.opcoFromJsonFile!!
            }
                .map { response ->
                    if (response.values.isNotEmpty()) {
                        databaseManager.getOpcoAreaMap(response.values.toSet())
                    } else {
                        null
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ opcoCityMap ->
                    if (opcoCityMap!!.isNotEmpty()) {
                        // The outer key becomes the area name and the inner key holding the code
                        // becomes the city name. Example: {"North" -> {"Townville" -> "ABC"}} with
                        // code "ABC" stores area "North" and city "Townville".
                        val cityEntry =
                            opcoCityMap.entries.firstOrNull { it.value.containsValue(ticketAreaCode) }
                        if (cityEntry != null) {
                            secureUserInfoManager.setTicketAreaCode(ticketAreaCode)
                            secureUserInfoManager.setTicketAreaName(cityEntry.key)
                            // first cannot fail here, since cityEntry was chosen because its map
                            // holds the code.
                            secureUserInfoManager.setTicketAreaCityName(cityEntry.value.filter { it.value == ticketAreaCode }.entries.first().key)
                        } else {
                            // An unmatched code keeps whatever area code was stored before but
                            // blanks the stored area and city names.
                            secureUserInfoManager.setTicketAreaName("")
                            secureUserInfoManager.setTicketAreaCityName("")
                        }
                        myLocationManager.clearChosenLocation()
                    } else {
                        view?.showRoutesLoading()
                    }
                    // Runs after every successful lookup, empty map included, so tickets are
                    // requested for the deep-link area whether or not it matched.
                    loadAreaData(ticketDeepLinkParams)
                }, {
                    // A failed lookup stops here without loading area data.
                    Timber.e(it)
                    view?.showRoutesLoading()
                })
        )
    }

    /**
     * The banner is shown while the network reports disconnected and hidden once connected; an
     * error ends the observation silently.
     */
    fun startInternetConnectivityObservation() {
        addDisposable(
            networkStateRepository.getNetworkConnectedFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { connected ->
                        view?.setNoInternetConnectivityBannerVisibility(!connected)
                    }, {
                    }
                )
        )
    }

    /**
     * Loads area tickets
     */
    fun loadAreaData(deepLinkParamsForBuyTicket: TicketDeepLinkParams?) {
        // Unless the current-location and London checks all hold, the area's opco code is checked
        // against the dynamic settings and tickets load only when it is accepted; every other
        // outcome ends in updateLocationDisplay or showTimePicker.
        val cityAreaName = getSelectedCityName()

        // default area code to SOX only if deeplink params are not provided
        val ticketAreaCode = deepLinkParamsForBuyTicket?.ticketLocation ?: "SOX"

        // user is using current location only if they have a current location
        // and haven't chosen a different location from the list
        if (cityAreaName.isNullOrEmpty() && myLocationManager.getMyLocation() != null) {
            useCurrentLocation = true
        }

        // A non-null city name shows the journey stops at once with the deep-link or default code,
        // before the availability check finishes.
        if (cityAreaName != null) {
            view?.showJourneyStops(ticketAreaCode, cityAreaName)
        }

        // The time picker is reached only when all three hold: current location is in use, the
        // chosen city is London and the city name is London; any single false condition sends the
        // flow to the availability check.
        if (!useCurrentLocation || !myLocationManager.isChosenCityLondon() || !myLocationManager.isLondon(cityAreaName)) {
            if (ticketAreaCode.isNotEmpty()) {
                // check that user entered area code that is in the database
                val secureRepoObservable = databaseManager.dynamicSettingsFromCache
                // Both sources are Flowables and zip pairs their emissions one to one, so the
                // check runs once per pair and stops when either source completes.
                val dbObservable = fetchOpcoData(ticketAreaCode)
                addDisposable(
                    Flowable.zip(
                        secureRepoObservable,
                        dbObservable,
                        BiFunction { dynamicSettingsResponse: DynamicSettingsResponse, availableOpcos: String ->
                            Pair(dynamicSettingsResponse, availableOpcos)
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pair ->
                            val dynamicSettingsResponse = pair.first
                            val availableOpcos = pair.second

                            // Tickets load only when the dynamic settings accept the area's opco
                            // code; a rejection, or any error in either source, leaves the message
                            // choice to updateLocationDisplay.
                            if (dynamicSettingsResponse.isOpcoCodeAvailable(availableOpcos)) {
                                loadTicketsForArea(ticketAreaCode, deepLinkParamsForBuyTicket)
                            } else {
                                updateLocationDisplay()
                            }
                        }, {
                            Timber.e(it)
                            updateLocationDisplay()
                        })
                )
            } else {
                // Only reached with an empty deep-link location, since the default code is not
                // empty.
                updateLocationDisplay()
            }
        } else {
            view?.showTimePicker()
        }
    }

    private fun fetchOpcoData(ticketAreaCode: String): Flowable<String> {
        return databaseManager.getOpcoCodeForAreaReactive(ticketAreaCode)
    }

    /**
     * Picks the message for an area without tickets. On current location: no position shows
     * no-location, a London chosen city shows the time picker, anything else shows unavailable.
     * Otherwise the stored city decides: London shows the time picker, another city shows
     * unavailable, none shows no-location.
     */
    internal fun updateLocationDisplay() {
        if (useCurrentLocation) {
            if (myLocationManager.getMyLocation() == null) {
                view?.showNoLocationSet()
            } else if (myLocationManager.isChosenCityLondon()) {
                view?.showTimePicker()
            } else {
                view?.showTicketsUnavailable()
            }
        } else {
            if (!secureUserInfoManager.getTicketAreaCityName().isNullOrEmpty()) {
                if (myLocationManager.isLondon(secureUserInfoManager.getTicketAreaCityName())) {
                    view?.showTimePicker()
                } else {
                    view?.showTicketsUnavailable()
                }
            } else {
                view?.showNoLocationSet()
            }
        }
        // Runs after every branch, passing the stored city name even when it is null or empty.
        myLocationManager.setChosenAreaForCity(secureUserInfoManager.getTicketAreaCityName())
    }

    /**
     * Loads tickets for the user's last entered location area
     */
    private fun loadTicketsForArea(
        ticketAreaCode: String,
        ticketDeepLinkParams: TicketDeepLinkParams?
    ) {
        // Each call adds another total-passenger subscription before the request starts; its
        // skip(1) drops the count replayed on subscribe.
        view?.dismissDialog()

        subscribeOnTotalPassengers()

        // Order inside the chain matters: the feature flag is read first and stored in
        // ticketFinderEnabled, then the ticket request runs, then pairWithPromotion and
        // mapToTicketGroups, and mapToTicketGroups reads the flag set earlier in this same chain.
        val ticketMapObservable =
            featureFlagManager.isTicketFinderEnabled()
                .flatMap { isEnabled ->
                    ticketFinderEnabled = isEnabled
                    ticketsServiceRepository.getMobileTicketsForLocation(
                        ticketAreaCode, 1
                    )
                }
                .let {
                    mapToTicketGroups(
                        pairWithPromotion(it, ticketAreaCode)
                    )
                }
                .onErrorResumeNext { error: Throwable ->
                    if (error is CorporateCustomerNotAssociatedException) {
                        // A corporate-association error triggers a corporate status check on the
                        // io thread and is then replaced by a plain RuntimeException, so the error
                        // handler never sees the original exception.
                        Single.create { emitter ->
                            customerAccountManager.checkCorporateStatus()
                            emitter.onError(
                                RuntimeException()
                            )
                        }
                    } else {
                        // Other errors pass through only when the device is connected and the
                        // error is not an IOException; an IOException while connected, or any
                        // error while offline, becomes NetworkNotAvailableException.
                        if (networkStateRepository.isConnected() && error !is IOException) {
                            Single.error(error)
                        } else {
                            Single.error(NetworkNotAvailableException())
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // On success the third value, when present, goes to showSelectedDate, the groups are
        // applied, a deep link if given is applied against the same groups, and passenger filters
        // are shown from the repository counts; failures go to HandleTicketsLoadError with the
        // deep-link params.
        addDisposable(
            ticketMapObservable.subscribe({ ticketsMap ->
                ticketsMap.third?.let { view?.showSelectedDate(it) }

                // The Triple is narrowed to promotion and groups here; applyTicketGroupsPair
                // resets all filter state from them.
                applyTicketGroupsPair(Pair(ticketsMap.first, ticketsMap.second))
                ticketDeepLinkParams?.let { applyDeeplinkParams(it, ticketsMap.second) }
                journeyRepository.passengerCodeQuantityValue?.let {
                    view?.showPassengerFilters(buildPassengerClassFilters(it))
                }
                Timber.d(
                    "Successfully load tickets for location: %s, ticketMap: %s",
                    ticketAreaCode,
                    ticketsMap.second
                )
            }, HandleTicketsLoadError(ticketDeepLinkParams, this)::invoke)
        )
    }

    /**
     * Maps api responses to tickets grouped by duration category
     *
     * @return Triple of promotion code, grouped ticket map and location zone map
     */
    private fun mapToTicketGroups(observable: Single<Pair<String, BaseHeaderResponse>>): Single<Triple<String, Map<String, List<TicketGroup>>, String?>> {
        // For each duration category group with a name, tags every ticket with that name and its
        // DurationCategoryCode and stores the group list under the name; groups without a name or
        // without a ticket group list are left out.
        return observable.map { responsePair ->
            val promotion = responsePair.first
            val response = responsePair.second
            val ticketMap = mutableMapOf<String, List<TicketGroup>>()
            // The third value is the response's locationZoneMap; when the response is not a
            // MobileTicketsForLocationResponse it is null and the ticket map starts empty.
            val requestedDate =
                if (response is MobileTicketsForLocationResponse) response.locationZoneMap else null
            val durationCategoryGroups =
                (response as? MobileTicketsForLocationResponse)?.durationCategoryGroupsList?.durationCategoryGroups
            durationCategoryGroups?.forEach { durationCategoryGroup ->
                durationCategoryGroup.durationCategoryGroupName?.let { durationCategoryGroupName ->
                    val durationCategoryCode = try {
                        // Names that are not DurationCategoryCode constants are logged and tagged
                        // UNKNOWN, but their groups are still stored under the original name.
                        DurationCategoryCode.valueOf(durationCategoryGroupName)
                    } catch (e: IllegalArgumentException) {
                        Timber.e(e, "In DurationCategoryCode no constant with specified name")
                        DurationCategoryCode.UNKNOWN
                    }
                    durationCategoryGroup.ticketGroupsList?.ticketGroups?.let { listOfTicketGroup ->
                        listOfTicketGroup.forEach { ticketGroup ->
                            ticketGroup.tickets?.ticket?.forEach {
                                it.durationCategoryName = durationCategoryGroupName
                                it.durationCategory = durationCategoryCode
                            }
                        }

                        // A later group with the same name replaces the earlier one in the map.
                        ticketMap[durationCategoryGroupName] = listOfTicketGroup
                    }
                }

            }
            // With the ticket finder on, SINGLE and RETURN keys exist even when the server sent
            // neither, each holding an empty list. Example: keys [DAY, WEEK] become [SINGLE, DAY,
            // WEEK] and then [SINGLE, RETURN, DAY, WEEK].
            if (ticketFinderEnabled) {
                val singleKey = "SINGLE"
                val returnKey = "RETURN"
                if (!ticketMap.containsKey(singleKey)){
                    // SINGLE is inserted before RETURN, so position 1 is in range even when the
                    // map started empty.
                    ticketMap.insertMapEntryAt(SINGLE_ONLY_POSITION, singleKey, emptyList<TicketGroup>())
                }
                if (!ticketMap.containsKey(returnKey)){
                    ticketMap.insertMapEntryAt(RETURN_ONLY_POSITION, returnKey, emptyList<TicketGroup>())
                }
            }
            Triple(promotion, ticketMap, requestedDate)
        }
    }

    /**
     * Rebuilds the map so the new entry sits at the given position in iteration order; this relies
     * on the receiver keeping insertion order, as the map from mutableMapOf does. An index past
     * the current size throws IndexOutOfBoundsException.
     */
    private fun MutableMap<String, List<TicketGroup>>.insertMapEntryAt(
        index: Int,
        key: String,
        value: List<TicketGroup>
    ){
        // The entries are copied into a list first because the map is cleared before they are put
        // back.
        val listOfPairs = entries.toMutableList()
        listOfPairs.add(index, java.util.AbstractMap.SimpleEntry(key, value))
        clear()
        putAll(listOfPairs.associateBy({it.key}, {it.value}))
    }

    /**
     * The promoted tab's label is the promotion code itself and its category key is PROMOTED.
     */
    private fun addPromotedFilterLabel(labels: MutableList<Pair<String, String>>) {
        if (!promotionCode.isNullOrEmpty()) {
            labels.add(Pair(promotionCode!!, PROMOTED_GROUP_NAME))
        }
    }

    /**
     * Category tabs follow the order of categoryNames and take the label of the duration category
     * with the same name; names with no match add nothing.
     */
    private fun addCategoryFilterLabels(
        categoryNames: Set<String>,
        labels: MutableList<Pair<String, String>>
    ) {
        categoryNames.forEach { categoryName ->
            durationCategories.find { it.name == categoryName }?.let { category ->
                Timber.d("Add filter label to filter list: %s", category.label)
                labels.add(Pair(category.label, category.name))
            }
        }
    }

    /**
     * "All" is appended after the promoted and category tabs, so it is always last.
     */
    private fun addAllTicketOption(labels: MutableList<Pair<String, String>>) {
        labels.add(Pair("All", ALL_GROUP_NAME))
    }

    /**
     * Expands counts into one entry per passenger, in the map's iteration order. Example:
     * {Adult=2, Child=1} becomes [Adult, Adult, Child]; a null map or zero counts give an empty
     * list.
     */
    private fun expandPassengerMap(codeMap: Map<PassengerClass.Code, Int>?): ArrayList<PassengerClass.Code> {
        val result = ArrayList<PassengerClass.Code>()
        codeMap?.let {
            for ((code, count) in it) {
                for (i in 0 until count) {
                    result.add(code)
                }
            }
        }
        return result
    }

    /**
     * Pairs the tickets response with the promotion of the given area
     */
    private fun pairWithPromotion(
        single: Single<BaseHeaderResponse>,
        ticketAreaCode: String
    ): Single<Pair<String, BaseHeaderResponse>> {
        // PairTicketResponseWithPromotion receives the area code and this presenter and supplies
        // the step that pairs the ticket response with a promotion string.
        return single.flatMap(PairTicketResponseWithPromotion(ticketAreaCode, this)::invoke)
    }

    /**
     * Finds promoted tickets and prepares them for display in filter
     *
     * @param groupedTickets Map of grouped tickets
     * @return List of promoted tickets by groups if promotion exists
     */
    private fun collectPromotedTickets(groupedTickets: Map<String, List<TicketGroup>>): List<TicketGroup> {
        // Gathers, across all categories, tickets whose promoted value equals promotionCode into
        // one group per ticket group name; same-named groups in different categories feed one
        // shared promoted group.
        val promotedTicketGroups = mutableMapOf<String, TicketGroup>()
        for (ticketGroup in groupedTickets.values.flatten()) {
            group(ticketGroup, promotedTicketGroups)
        }
        Timber.d("PROMOTED tickets group: %s", promotedTicketGroups.values.toList())
        return promotedTicketGroups.values.toList()
    }

    /**
     * A new promoted group copies the source group and has its ticket list emptied before the
     * first promoted ticket is added. Example: group "Day" with ticket A promoted as X and ticket
     * B not promoted, with promotionCode X, yields a promoted "Day" group holding only A.
     */
    private fun group(
        ticketGroup: TicketGroup,
        promotedTicketGroups: MutableMap<String, TicketGroup>
    ) {
        ticketGroup.tickets?.ticket?.filter {
            val promoted = it.promoted
            // Null or blank promoted values never match, so a null or empty promotionCode collects
            // nothing.
            !promoted.isNullOrBlank() && promoted == promotionCode
        }?.forEach { promotedTicket ->
            val existingGroup = promotedTicketGroups[ticketGroup.ticketName]
                ?: TicketGroup(ticketGroup).also { promotionGroup ->
                    promotionGroup.tickets?.ticket?.apply { clear() }
                }
            existingGroup.tickets?.ticket?.add(promotedTicket)
            // A group whose ticketName is null is not stored in the map, so its promoted tickets
            // do not reach the result.
            existingGroup.ticketName?.let { name ->
                promotedTicketGroups[name] = existingGroup
            }
        }
    }

    /**
     * Stores the promoted ticket groups under the PROMOTED group
     *
     * @param promotedTicketsGroups - promoted ticket groups
     */
    private fun storePromotedGroups(promotedTicketsGroups: List<TicketGroup>) {
        // Overwrites any earlier PROMOTED entry; getAllTicketGroups skips this key, so promoted
        // tickets are not counted twice under ALL.
        ticketGroupsByCategory[PROMOTED_GROUP_NAME] = promotedTicketsGroups
    }

    /**
     * Applies the ticket location and shows the ticket with the deeplink uuid
     *
     * @param ticketDeepLinkParams Ticket deeplink params
     * @param groupedTickets Map of grouped tickets
     */
    private fun applyDeeplinkParams(
        ticketDeepLinkParams: TicketDeepLinkParams,
        groupedTickets: Map<String, List<TicketGroup>>
    ) {
        // The area name lookup and the ticket lookup run independently and can finish in either
        // order.
        loadLocationNameFromLocationCode(ticketDeepLinkParams.ticketLocation)
        showTicketFromDeeplink(ticketDeepLinkParams.ticketUuid, groupedTickets)
    }

    private fun showTicketFromDeeplink(
        ticketUuid: String?,
        groupedTickets: Map<String, List<TicketGroup>>
    ) {
        if (ticketUuid != null) {
            addDisposable(
                findTicketByUuid(groupedTickets, ticketUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ticket ->
                        val filterItem = durationCategoriesFilterFor(ticket.durationCategory.name)
                        val passengerClass = ticket.ticketPassengerClass
                        // When both a tab and a passenger class are found, the tab is selected and
                        // the passengers are set to one of that class; otherwise only the
                        // validation view below is shown.
                        if (filterItem != null && passengerClass != null) {
                            handleFilterItemClick(filterItem)
                            setPassengerClassFilter(mapOf(Pair(passengerClass, 1)))
                        }

                        // Called for any found ticket, whether or not the tab switch happened.
                        view?.showValidationError(ticket.ticketUuid)
                    }, {
                        // Also reached when no ticket has the uuid, since first throws
                        // NoSuchElementException.
                        view?.showRoutesLoading()
                    })
            )
        }

    }

    private fun findTicketByUuid(
        groupedTickets: Map<String, List<TicketGroup>>,
        ticketUuid: String
    ): Single<Ticket> {
        // Searches every ticket of every group in every category, PROMOTED included; the first
        // ticket with a matching uuid wins.
        return Single.fromCallable {
            groupedTickets.values.flatten().flatMap { it.tickets?.ticket ?: listOf() }.first { it.ticketUuid == ticketUuid
            }
        }
    }

    /**
     * Returns null when no current tab carries that category.
     */
    private fun durationCategoriesFilterFor(durationCategoryName: String): FilterItem? {
        return currentFilters.find { it.durationCategory == durationCategoryName }
    }

    /**
     * Applies a passenger class preset for the given saved filter.
     */
    fun applyPassengerFilterPreset(savedFilter: String?) {
        // Only "StudyRider" and "Student" have presets, each meaning one passenger of a single
        // class; any other value, null included, changes nothing.
        val filterCodeMap: EnumMap<PassengerClass.Code, Int>? = when (savedFilter) {
            "StudyRider" -> EnumMap(mapOf(Pair(PassengerClass.Code.YoungPerson, 1)))
            "Student" -> EnumMap(mapOf(Pair(PassengerClass.Code.Student, 1)))
            else -> null
        }
        filterCodeMap?.let { setPassengerClassFilter(it) }
    }

    /**
     * Writing to the repository also feeds the passenger subscription, which re-filters the shown
     * tickets; the filters are shown here directly as well.
     */
    private fun setPassengerClassFilter(map: Map<PassengerClass.Code, Int>) {
        journeyRepository.setPassengerCodeQuantity(EnumMap(map))
        view?.showPassengerFilters(buildPassengerClassFilters(EnumMap(map)))
    }

    /**
     * Builds the filter items from the available duration categories, restores the last
     * selected one and shows the tickets of the selected filter.
     */
    private fun setContentForFilters() {
        // The stored value is cast to String, so the preference must hold a string; an empty value
        // means no previous tab.
        val previousCategory = uiPrefs.lastSelectedDurationCategory().get() as String

        val durationCategoryFilters =
            getAvailableFilterLabelsWithCategories().toMutableList().toFilterItems()

        // The saved tab is restored only when a tab with exactly that label exists; otherwise the
        // first tab chosen by toFilterItems stays selected.
        if (previousCategory.isNotEmpty() && durationCategoryFilters.any {
                it.label == previousCategory
            }) {
            durationCategoryFilters.forEach { item ->
                item.isSelected = item.label == previousCategory
            }
        }

        when {
            // With a promotion code, the PROMOTED tab stays in the list only if some ticket
            // carries the code; otherwise that tab is removed and the code cleared.
            !promotionCode.isNullOrEmpty() -> {
                val groupingResult = collectPromotedTickets(ticketGroupsByCategory)
                if (groupingResult.isNotEmpty()) {
                    storePromotedGroups(groupingResult)
                    selectFirstFilterFromList(durationCategoryFilters)
                } else {
                    // Removing the promoted tab can leave no tab selected when it was the selected
                    // one; the loop below then selects the first remaining tab.
                    val filtersWithoutPromoted: MutableList<FilterItem> =
                        durationCategoryFilters.filter { it.label != promotionCode }.toMutableList()
                    if (previousCategory.isEmpty() || filtersWithoutPromoted.none { it.isSelected }) {
                        // the first remaining filter gets selected
                        filtersWithoutPromoted
                            .forEachIndexed { idx, item ->
                                item.isSelected = (idx == 0)
                            }
                    }
                    // Clearing the code keeps later tab rebuilds free of the promoted label and
                    // raises updateFilterList's tab threshold back to 2.
                    promotionCode = ""
                    selectFirstFilterFromList(filtersWithoutPromoted)
                }
            }
            else -> {
                selectFirstFilterFromList(durationCategoryFilters)
            }
        }
    }

    /**
     * Tab order is promoted first when a code is set, then categories in map order, then All; each
     * pair is (label, category key).
     */
    private fun getAvailableFilterLabelsWithCategories(): List<Pair<String, String>> {
        val filterLabels = mutableListOf<Pair<String, String>>()

        addPromotedFilterLabel(filterLabels)
        addCategoryFilterLabels(ticketGroupsByCategory.keys, filterLabels)
        addAllTicketOption(filterLabels)

        return filterLabels
    }

    /**
     * Throws NoSuchElementException when no item is selected; setContentForFilters only passes
     * lists from toFilterItems, whose first item is selected, or lists that went through its
     * reselect loop.
     */
    private fun selectFirstFilterFromList(durationCategoryFilters: List<FilterItem>) {
        val selectedFilter = durationCategoryFilters.first { it.isSelected }
        val ticketsFilteredByDurationCategory =
            getTicketsForDurationCategories(selectedFilter.durationCategory)
        // Appends rather than replaces; applyTicketGroupsPair has cleared currentFilters before
        // setContentForFilters gets here.
        currentFilters.addAll(durationCategoryFilters)
        updateFilterList(currentFilters, ticketsFilteredByDurationCategory)
    }

    /**
     * Gets the list of tickets for the duration categories
     *
     * @param durationCategories - tickets categories
     * @return list of tickets for the given duration categories
     */
    private fun getTicketsForDurationCategories(
        vararg durationCategories: String?
    ): List<TicketGroup> {
        // Example: "SINGLE" returns the groups stored under SINGLE, an unknown or null key returns
        // an empty list, and "ALL" returns allTicketGroups, discarding anything gathered before
        // it.
        val results = mutableListOf<TicketGroup>()
        for (durationCategory in durationCategories) {
            if (durationCategory == "ALL") {
                results.clear()
                results.addAll(allTicketGroups)
                break
            }

            ticketGroupsByCategory[durationCategory]?.let { results.addAll(it) }
        }

        return results
    }

    /**
     * Updates the filter list and shows the tickets of the selected filter
     *
     * @param filterItems - list of items that represent the corresponding filters we support
     * @param ticketsFitsSelectedFilter - ticket groups of the selected filter
     */
    private fun updateFilterList(
        filterItems: List<FilterItem>,
        ticketsFitsSelectedFilter: List<TicketGroup>
    ) {
        // Each group's tickets are sorted by price in place, so the new order stays in the group
        // objects held by ticketGroupsByCategory and allTicketGroups.
        ticketsFitsSelectedFilter.forEach { ticketGroup ->
            ticketGroup.tickets?.ticket?.let { tickets ->
                if (tickets.size > 1) {
                    tickets.sortBy { it.ticketPrice }
                }
            }
        }
        // Tabs are shown only when there are more items than this: All is always present, so
        // without a promotion [Single, All] shows no tabs while [Single, Return, All] does, and
        // with a promotion any list beyond one item shows them.
        val minExpectedFiltersSize = if (promotionCode.isNullOrEmpty()) 2 else 1
        if (filterItems.size <= minExpectedFiltersSize) {
            Timber.d(
                "Filters size: %s, lower or equals than necessary value: %s",
                filterItems.size,
                1
            )
        } else {
            view?.showTicketsForJourney(
                filterItems,
                filterItems.find { it.isSelected }?.label
            )
        }

        // Stored before passenger filtering, so a passenger change can re-filter the full set.
        ticketGroups = ticketsFitsSelectedFilter
        val totalPassenger = journeyRepository.passengerCodeQuantityValue?.let {
            buildPassengerClassFilters(it).map
        }

        // Null passenger counts expand to an empty list, which leaves only groups made up of
        // Group-class tickets.
        view?.showTicketList(
            filterTicketsByPassengerMap(
                ticketsFitsSelectedFilter,
                totalPassenger
            )
        )

        showFiltersWalkthroughIfNeeded()
        // Logs the unfiltered groups of the tab, not the passenger-filtered list handed to the
        // view.
        logItemListView(ticketsFitsSelectedFilter)
    }

    private fun logItemListView(ticketsVisibleToUser: List<TicketGroup>) {
        val itemPayloads = mutableListOf<Bundle>()
        // The index runs across all groups. Example: groups with 2 and 3 tickets give indexes 0 to
        // 4.
        var index = 0

        ticketsVisibleToUser.forEach { ticketGroup ->
            ticketGroup.tickets?.ticket?.forEach { ticket ->
                EcommerceItem(
                    itemListId = "Buy Tickets",
                    itemListName = "Buy Tickets",
                    itemId = ticket.ticketUuid,
                    itemName = ticket.ticketName,
                    index = index++,
                    itemCategory = getAreaName().orEmpty(),
                    itemCategory2 = ticket.ticketProductType,
                    itemCategory3 = ticket.passengerClassString,
                    itemCategory4 = ticket.durationCategory.toString(),
                    itemCategory5 = getSelectedCityName().orEmpty(),
                    itemVariant = EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                    price = ticket.ticketPrice,
                    quantity = 1,
                    origin = "",
                    destination = "",
                ).also {
                    itemPayloads.add(it.toBundle())
                }
            }
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "Buy Tickets")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Buy Tickets")
        }
        // One view-item-list event carries every item, with the list id and name also set on the
        // event bundle.
        brivivelTagManager.logEcommerceEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            itemPayloads,
            bundle
        )
    }

    /**
     * Keeps in each ticket group the tickets that match the passenger counts
     *
     * @param ticketsFitsSelectedFilter ticket groups to filter
     * @param totalPassenger passenger counts by passenger class
     * @return ticket groups that still have tickets
     */
    private fun filterTicketsByPassengerMap(
        ticketsFitsSelectedFilter: List<TicketGroup>,
        totalPassenger: Map<PassengerClass.Code, Int>?
    ): List<TicketGroup> {
        // Passenger counts are expanded into one entry per passenger before each group's tickets
        // are picked against them.
        val result = expandPassengerMap(totalPassenger)

        // Each group is rebuilt with TicketGroup(...) and given a freshly assigned ticket list,
        // then groups left with no tickets are dropped.
        return ArrayList(ticketsFitsSelectedFilter).map { ticketGroup: TicketGroup ->
            when {
                // Only groups with at least one non-Group ticket are narrowed to the passenger
                // list; groups of Group-class tickets alone, or with no tickets, keep their list
                // as is, and the empty ones disappear in the final filter.
                ticketGroup.tickets?.ticket.isNullOrEmpty().not() &&
                        ticketGroup.tickets?.ticket?.any { it.ticketPassengerClass != PassengerClass.Code.Group } == true ->
                    TicketGroup(ticketGroup).apply {
                        tickets?.ticket = filterTicketsByClass(result, ticketGroup.tickets?.ticket)
                    }
                else -> TicketGroup(ticketGroup).apply {
                    tickets?.ticket = ticketGroup.tickets?.ticket ?: ArrayList()
                }
            }
        }.filter { it.tickets?.ticket.isNullOrEmpty().not() }
    }

    /**
     * For each passenger entry takes the first ticket of that exact class, else the first Adult
     * ticket, else nothing. Example: tickets [Adult A, Child C] and passengers [Adult, Adult,
     * Student] give [A, A, A]; a ticket can appear once per passenger.
     */
    private fun filterTicketsByClass(result: List<PassengerClass.Code>, tickets: List<Ticket>?) =
        result.mapNotNull { code ->
            val exactMatch = tickets?.firstOrNull { it.ticketPassengerClass == code }
            exactMatch ?: tickets?.firstOrNull {
                it.ticketPassengerClass == PassengerClass.Code.Adult
            }
        }.let { ArrayList(it) }

    /**
     * Replays the last basket add parked while logged out; if any of the three values is missing
     * nothing happens.
     */
    fun retryPendingAddToBasket() {
        val tickets = pendingTickets
        val observer = pendingObserver
        val passengerQuantity = pendingPassengerCount
        if (tickets != null && observer != null && passengerQuantity != null) {
            addTicketsToBasket(tickets, observer, passengerQuantity)
        }
    }

    /**
     * Logs the opening event and then a screen view with the given title and BuyTicketFragment's
     * simple class name.
     */
    fun logBuyTicketsOpened(title: String) {
        brivivelTagManager.logEvent("mt_buy_tickets_opened")
        val screenName = BuyTicketFragment::class.java.simpleName
        brivivelTagManager.logScreenView(title, screenName)
    }

    /**
     * Logs that the ticket finder overlay was opened.
     */
    fun tagTicketFinderOverlayOpened() {
        brivivelTagManager.logEvent("ticket_finder_overlay_opened")
    }

    /**
     * In every branch the observer runs once: after the basket result or error when logged in and
     * online, straight away when offline, and after parking the request when logged out.
     */
    fun addTicketsToBasket(
        tickets: List<Ticket>,
        observer: () -> Unit,
        passengerQuantity: Int
    ) {
        if (secureUserInfoManager.isLoggedIn) {
            if (networkStateRepository.isConnected()) {
                // Add-to-cart analytics are sent before the add is attempted, so they are logged
                // even when the basket rejects the tickets.
                addToCartEvents(tickets, passengerQuantity)
                addDisposable(
                    Observable.fromCallable { cacheTicketManager.addTickets(tickets) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ errorCode ->
                            when {
                                // Basket codes are matched in order; the first matching case wins,
                                // and a code matched by none only leads to the observer call.
                                BasketErrorCode.OK == errorCode -> {
                                    view?.resetForm()
                                }
                                BasketErrorCode.MB1 == errorCode || BasketErrorCode.MB3 == errorCode -> view?.hideLoadingIndicator()
                                // The search text receives the error message together with whether
                                // the basket already holds items.
                                BasketErrorCode.MB10 == errorCode || errorCode.isCorporateLimitError() -> {
                                    view?.setSearchText(
                                        errorCode.errorMessage,
                                        SCApplication.getInstance().currentBasketCount > 0
                                    )
                                }
                                // Discount errors are turned into a message from the discounts
                                // error group using the code's base error.
                                errorCode.isDiscountTypeError() -> {
                                    view?.showErrorMessage(
                                        errorManager.getErrorMessage(
                                            ErrorCodes.ErrorGroup.discounts,
                                            errorCode.baseError,
                                            ""
                                        )
                                    )
                                }
                                // Corporate-type errors start a background corporate status check;
                                // nothing is shown for them.
                                errorCode.isCorporateTypeError() -> checkNonCorporateCustomer()
                                else -> {}
                            }

                            observer.invoke()
                        }, {
                            // Any exception from addTickets shows an error message with empty
                            // text.
                            Timber.e(it)
                            view?.showErrorMessage("")
                            observer.invoke()
                        })
                )
            } else {
                observer.invoke()
                view?.showNoRoutes()
            }
        } else {
            // Parked values are read by retryPendingAddToBasket; a later logged-out call
            // overwrites them.
            pendingTickets = tickets
            pendingObserver = observer
            pendingPassengerCount = passengerQuantity
            view?.hideProgress()
            observer.invoke()
        }
    }

    /**
     * For each ticket it sends a tag event and an AppsFlyer tag and caches the ticket with the
     * area name; one add-to-cart event then carries all items, valued at the sum of ticket prices.
     * Example: prices 2.50 and 4.00 give a value of 6.50.
     */
    private fun addToCartEvents(tickets: List<Ticket>, quantity: Int) {
        val payloads = mutableListOf<EcommerceItem>()

        tickets.forEach { ticket ->
            brivivelTagManager.logEventWithData(
                "addToBasketClickEvent",
                BrivivelTagManager.TagBundle.obtain().setTicketID(ticket.ticketUuid).getBundle()
            )

            analyticsAppsFlyerManager.sendTagAsync(
                "addToBasketClickEvent",
                AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder().ticketID(ticket.ticketUuid).build()
            )

            val ticketLocationName = getAreaName().orEmpty()
            firebaseAnalyticsCache.cacheTicketData(
                ticket, ticketLocationName, "Buy Tickets",
                cityName = getSelectedCityName().orEmpty()
            )

            // Every item gets the passenger quantity passed in as its index, not its position in
            // the list, and a quantity of 1.
            EcommerceItem(
                itemListId = "Buy Tickets",
                itemListName = "Buy Tickets",
                itemId = ticket.ticketUuid,
                itemName = ticket.ticketName,
                index = quantity,
                itemCategory = getAreaName().orEmpty(),
                itemCategory2 = ticket.ticketProductType,
                itemCategory3 = ticket.passengerClassString,
                itemCategory4 = ticket.durationCategory.toString(),
                itemCategory5 = getSelectedCityName().orEmpty(),
                itemVariant = EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
                price = ticket.ticketPrice,
                quantity = 1,
                origin = "",
                destination = "",
            ).also { payloads.add(it) }
        }
        brivivelTagManager.logEcommerceEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            payloads.map(EcommerceItem::toBundle),
            bundleOf(
                "currency" to CURRENCY_GBP,
                "value" to tickets.map { it.ticketPrice }.sum()
            )
        )
    }

    /**
     * The walkthrough is shown and its begin event logged while the preference flag is true;
     * markTutorialComplete and dismissFiltersWalkthrough clear the flag.
     */
    fun showFiltersWalkthroughIfNeeded() {
        val shouldShowTicketFiltersWalkthrough = uiPrefs.showShowTicketFiltersWalkthrough().get()

        if (shouldShowTicketFiltersWalkthrough) {
            view?.showFiltersWalkthrough()
            brivivelTagManager.logEvent("ux_update_tutorial_begin")
        }
    }

    /**
     * Unlike dismissFiltersWalkthrough, also logs the completion event before clearing the flag.
     */
    fun markTutorialComplete() {
        brivivelTagManager.logEvent("ux_update_tutorial_complete")
        uiPrefs.edit().showShowTicketFiltersWalkthrough(false)
    }

    fun dismissFiltersWalkthrough() {
        uiPrefs.edit().showShowTicketFiltersWalkthrough(false)
    }

    fun hideTicketFinderOverlay() {
        uiPrefs.showTicketFinderOverlay().put(false)
    }

    /**
     * A view-item event is logged only for a ticket turning visible: absent or hidden in the
     * previous map and visible in the new one. Example: a ticket reported hidden, then visible,
     * then visible again is logged once.
     */
    fun updateTicketGroups(newTicketGroups: Map<Ticket, Pair<Boolean, Int>>) {
        newTicketGroups.forEach { (ticket, newDetailsPair) ->
            val newState = newDetailsPair.first
            val lastDetailsPair = lastTicketGroups?.get(ticket)
            val lastVisibility = lastDetailsPair?.first ?: false

            // just became visible
            if (newState && !lastVisibility) {
                logViewItemEvent(ticket, newDetailsPair.second, getAreaName() ?: "")
            }
        }

        // The whole map is replaced, so a ticket missing from the new map counts as hidden on the
        // next call.
        lastTicketGroups = newTicketGroups
    }

    /**
     * Log that this ticket item is in focus
     *
     * @param positionInList position the ticket is listed in the buy tickets screen
     */
    private fun logViewItemEvent(
        ticket: Ticket,
        positionInList: Int,
        areaName: String
    ) {
        // Builds one ecommerce item for the ticket and logs it as a view-item event valued at the
        // ticket price.
        val ticketUuid = ticket.ticketUuid
        val name = ticket.ticketName
        val productType = ticket.ticketProductType
        // The passenger class name is upper-cased with Locale.ROOT so the value does not depend on
        // the device locale; a null class gives an empty string.
        val passengerClass = ticket.ticketPassengerClass?.name?.uppercase(Locale.ROOT) ?: ""
        val durationCategory = ticket.durationCategoryName.orEmpty()
        val cityName = getSelectedCityName().orEmpty()
        val fulfilment = EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType)
        val price = ticket.ticketPrice

        val item = EcommerceItem(
            itemListId = "Buy Tickets",
            itemListName = "Buy Tickets",
            itemId = ticketUuid,
            itemName = name,
            index = positionInList,
            itemCategory = areaName,
            itemCategory2 = productType,
            itemCategory3 = passengerClass,
            itemCategory4 = durationCategory,
            itemCategory5 = cityName,
            itemVariant = fulfilment,
            price = price,
            quantity = 1,
            origin = "",
            destination = ""
        )


        val bundle = item.toBundle()
        brivivelTagManager.logEcommerceEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            listOf(bundle),
            bundleOf(
                "currency" to CURRENCY_GBP,
                "value" to ticket.ticketPrice
            )
        )
        Timber.d("logViewItemEvent: $bundle")
    }

    private fun getAreaName(): String? {
        return secureUserInfoManager.getTicketAreaName()
    }

    private fun getSelectedCityName(): String? {
        return "Oxfordshire"
    }

    /**
     * Reads the stored ticket area city name on every access.
     */
    val cityName: String
        get() = secureUserInfoManager.getTicketAreaCityName()

    /**
     * Returns the live list, so callers see later changes made by filter updates.
     */
    fun getCurrentFilters(): List<FilterItem> = currentFilters

    /**
     * Reflects the last feature-flag value read by loadTicketsForArea, false before that.
     */
    fun isTicketFinderEnabled(): Boolean {
        return ticketFinderEnabled
    }

    /**
     * Reads the opco feed flag on the io thread; when true the city lookup runs again through
     * loadLocationNameFromLocationCode, while false or an error ends here.
     */
    private fun loadOpcoFromServer(locationCode: String) {
        addDisposable(
            Single.fromCallable { apiService.opcofeed }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ featureFlag ->
                    if (featureFlag) {
                        loadLocationNameFromLocationCode(locationCode)
                    }
                }, {
                })
        )
    }

    /**
     * Loads tickets into the view
     *
     * @param ticketMap  - promotion code and grouped tickets map
     */
    private fun applyTicketGroupsPair(ticketMap: Pair<String?, Map<String, List<TicketGroup>>>) {
        // All shared filter state is cleared before the new groups go in, so nothing from the
        // previous area survives.
        currentFilters.clear()
        allTicketGroups.clear()
        ticketGroupsByCategory.clear()

        promotionCode = ticketMap.first
        ticketGroupsByCategory.putAll(ticketMap.second)
        // Computed before setContentForFilters can add the PROMOTED key.
        allTicketGroups.addAll(getAllTicketGroups())

        // Overlay visibility is refreshed from preferences on every ticket load.
        updateFilterOverlayVisibility()

        // Tabs need category labels: when none are loaded yet they are fetched first and the tabs
        // built in onSuccess; a failure is only logged and no tabs or tickets are shown.
        if (durationCategories.isEmpty()) {
            getDurationCategoriesUseCase.execute(
                object : DisposableSingleObserver<List<DurationCategory>>() {
                    override fun onSuccess(value: List<DurationCategory>) {
                        durationCategories.addAll(value)
                        setContentForFilters()
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error loading duration categories")
                    }
                },
                null
            )
        } else {
            setContentForFilters()
        }
    }

    /**
     * Shows or hides the overlay according to the stored preference, which hideTicketFinderOverlay
     * sets to false.
     */
    fun updateFilterOverlayVisibility() {
        val showTicketFinderOverlay =
            uiPrefs.showTicketFinderOverlay().get()
        view?.setTicketFinderOverlayVisibility(showTicketFinderOverlay)
    }

    /**
     * Returns all ticket groups except the promoted ones.
     *
     * @return List of ticket groups
     */
    private fun getAllTicketGroups(): List<TicketGroup> {
        // Concatenates the group lists in map order, leaving out PROMOTED.
        val allGroups = ticketGroupsByCategory
            .filter { it.key != PROMOTED_GROUP_NAME }
        return buildList {
            allGroups.forEach { add(it.value) }
        }.flatten()
    }

    /**
     * Appends the fetched categories to the list; an error is logged and leaves the list as it
     * was.
     */
    private fun loadDurationCategories() {
        getDurationCategoriesUseCase.execute(
            object : DisposableSingleObserver<List<DurationCategory>>() {
                override fun onSuccess(value: List<DurationCategory>) {
                    Timber.d("Duration categories had loaded successfully")
                    durationCategories.addAll(value)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Error loading duration categories")
                }
            },
            null
        )
    }

    /**
     * Categories are fetched only after the save completes, so a failed save leaves
     * durationCategories empty until applyTicketGroupsPair loads them.
     */
    private fun saveDurationCategories() {
        saveDurationCategoryUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Categories had saved successfully")
                loadDurationCategories()
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when save ticket duration categories")
            }
        }, null)
    }

    /**
     * Exposes the nullable view to collaborators in the same module.
     */
    internal val viewOrNull: BuyTicketView?
        get() = view

    /**
     * Exposes the location source that buildItineraryQuery uses for current-location geocodes.
     */
    val currentLocationLiveData: LocationLiveData
        get() = locationLiveData

    /**
     * Clicking an already selected tab skips the rebuild; either way, when some tab ends up
     * selected, the clicked label is saved as the last category and the view is asked to select
     * that tab.
     */
    fun handleFilterItemClick(filterItem: FilterItem) {
        // analytics
        if ("STUDENT" == filterItem.durationCategory) {
            // The student event fires for the STUDENT category whether or not the tab was already
            // selected.
            brivivelTagManager.logEvent("mt_btf_student")
        }

        Timber.d("Filter item clicked: %s", filterItem)
        if (!filterItem.isSelected) {
            applyFilterSelection(getAvailableFilterLabelsWithCategories(), filterItem)
        }

        when (currentFilters.any { it.isSelected }) {
            true -> {
                uiPrefs.edit()
                    .setLastSelectedDurationCategory(filterItem.label)
                view?.selectFilterTab(filterItem.label)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the tabs from the current labels, selects by label and shows the clicked item's
     * category tickets; a label not found in the list leaves no tab selected.
     */
    private fun applyFilterSelection(
        durationCategories: List<Pair<String, String>>,
        filterItem: FilterItem
    ) {
        currentFilters.clear()
        currentFilters.addAll(
            durationCategories
                .toFilterItems())
        // toFilterItems preselects the first tab, and this overrides it with the clicked label.
        markSelectedFilter(filterItem)

        getTicketsForDurationCategories(filterItem.durationCategory).also {
            updateFilterList(currentFilters, it)
        }
    }

    private fun markSelectedFilter(filterItem: FilterItem) {
        currentFilters.forEach { it.isSelected = it.label == filterItem.label }
    }

    /**
     * Maps (label, category) pairs to filter items, selecting only the first one.
     */
    private fun List<Pair<String, String>>.toFilterItems() =
        mapIndexed { index, durationCategory ->
            FilterItem(
                durationCategory.first,
                durationCategory.second,
                index == 0
            )
        }

    /**
     * A positive stored time is sent as it is; zero or a missing value falls back to the current
     * clock, and the time type falls back to Leave.
     */
    fun pushLeavingTimeToView() {
        val millis = if (departureTimeSubject.hasValue()) {
            departureTimeSubject.value.let {
                if ((it ?: 0L) > 0L) {
                    it ?: System.currentTimeMillis()
                } else {
                    System.currentTimeMillis()
                }
            }
        } else {
            System.currentTimeMillis()
        }

        val targetTimeType = if (targetTimeTypeSubject.hasValue())
            targetTimeTypeSubject.value ?: TargetTimeType.Leave
        else TargetTimeType.Leave

        view?.setLeavingArrivingTimeMillis(millis, targetTimeType)
    }

    /**
     * Checks the corporate status of the customer in the background.
     */
    private fun checkNonCorporateCustomer() {
        // Runs on the io thread and ignores both the result and any error; nothing reaches the
        // view.
        addDisposable(
            Single.fromCallable {
                customerAccountManager.checkCorporateStatus()
            }.subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                })
        )
    }

    /**
     * The finder loading view is shown only for logged-in users.
     */
    fun showOverlayIfLoggedIn() {
        if (secureUserInfoManager.isLoggedIn) {
            view?.showTicketFinderLoading()
        }
    }

}
