/*
 * Drives the journey planner screen. On bind it shows the favourite home and work locations and
 * subscribes to the repository's origin and destination streams to show each location's text and
 * to enable the plan button. It also combines the edit flag, recent journeys, sign-in state and
 * recent tickets into one state for the lower lists. Preset locations come from the favourite
 * journey or deep-link parameters given at construction; later ones come from
 * setLocationAccordingDirection. Subscriptions tied to the view go into viewDisposables and
 * one-off work into disposables, while the home/work update use case is disposed on its own.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.ErrorManager
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.SearchLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetRecentMobileTicketsUseCase
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.MaxEarlierItineraries
import com.brivivel.stagecoachbus.model.itinerary.MaxLaterItineraries
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.EnumMap
import javax.inject.Inject

/**
 * Journey planner whose view shows origin and destination as text. Its steps are the small
 * handler classes of this package.
 */
class JourneyPlannerPresenter(
    private val application: SCApplication,
    private val favouriteJourney: FavouriteJourney?,
    private val ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams?
) : BasePresenter<JourneyPlannerView, EmptyViewState>() {

    /**
     * Set by the injection in init, which runs during construction, so every injected field is
     * ready once the presenter exists.
     */
    @Inject
    lateinit var addTicketsToBasketUseCase: AddTicketsToBasketUseCase

    @Inject
    lateinit var analyticsAppsFlyerManager: AnalyticsAppsFlyerManager

    @Inject
    lateinit var databaseProvider: DatabaseProvider

    @Inject
    lateinit var errorManager: ErrorManager

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var findItinerariesUseCase: FindItinerariesUseCase

    @Inject
    lateinit var recentJourneysUseCase: GetRecentJourneysUseCase

    @Inject
    lateinit var getRecentMobileTicketsUseCase: GetRecentMobileTicketsUseCase

    @Inject
    lateinit var journeyRepository: JourneyRepository

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var removeRecentJourneyUseCase: RemoveRecentJourneyUseCase

    @Inject
    lateinit var searchHistoryManager: SearchHistoryManager

    @Inject
    lateinit var searchLocationUseCase: SearchLocationUseCase

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    /**
     * Returns the application itself, so this context lives as long as the app rather than as long
     * as a screen.
     */
    val context: Context
        get() = application

    /**
     * Starts at false so the combined planner-views stream can emit as soon as its other sources
     * do; a true value hides both recent lists.
     */
    private val areLocationsEditedSubject = BehaviorSubject.createDefault(false)

    private val logOnErrorFunction = LogOnErrorFunction(this)

    /**
     * Wraps the handler as a function type so it can be passed as the error callback of each view
     * subscription.
     */
    private val logOnError: (Throwable) -> Unit = { logOnErrorFunction(it) }

    /**
     * What the planner's lower part shows: recent journeys, and recent tickets to buy again.
     */
    data class ScPlannerViewsState(
        val recentJourneys: List<RecentJourney>,
        val isRecentJourneysVisible: Boolean,
        val recentTickets: List<RecentTicketModel>,
        val isRecentTicketsVisible: Boolean
    )

    init {
        application.appComponents.inject(this)
    }

    override fun createViewState() = EmptyViewState()

    /**
     * Favourites and all subscriptions are set up before any preset location is pushed. A
     * favourite journey sets only the ends it has, so a null origin leaves the current one. When
     * both a favourite journey and deep-link parameters are given, the deep-link locations are set
     * last and replace the favourite's.
     */
    override fun bindView(view: JourneyPlannerView, viewState: EmptyViewState?) {
        super.bindView(view, viewState)
        refreshHomeWorkLocations()
        subscribeOnLocations()
        subscribeOnPlannerViews()
        favouriteJourney?.let { journey ->
            journey.originLocation?.let { journeyRepository.setOriginLocation(it) }
            journey.destinationLocation?.let { journeyRepository.setDestinationLocation(it) }
        }
        ticketDeepLinkParams?.let { params ->
            journeyRepository.setOriginLocation(params.origin)
            journeyRepository.setDestinationLocation(params.destination)
        }
    }

    /**
     * The home/work use case keeps its own subscription outside the disposable lists, so it is
     * disposed here before the base class clears the rest.
     */
    override fun clearDisposables() {
        updateHomeOrWorkLocationUseCase.dispose()
        super.clearDisposables()
    }

    fun postToView(viewing: (JourneyPlannerView) -> Unit) {
        runWhenBound { viewing(it) }
    }

    /**
     * The location's text, and whether it is the device's own position.
     */
    fun mapLocation(location: SCLocation): Pair<String, Boolean> =
        Pair(location.fullText ?: "", location.isCurrentLocation)

    fun logError(message: String, throwable: Throwable) {
        CrashlyticsLogger.logException(message, throwable)
    }

    fun logError(throwable: Throwable) {
        // A throwable with no message is logged with an empty message.
        logError(throwable.message ?: "", throwable)
    }

    fun refreshHomeWorkLocations() {
        postToView { it.setUpFavouriteLocations(favouritesManager.favouriteHome, favouritesManager.favouriteWork) }
    }

    private fun subscribeOnLocations() {
        // The mapper has to yield a pair of text and a current-position flag. The subscriber
        // destructures that pair to choose between the current-location setter and the plain
        // setter.
        viewDisposables.add(journeyRepository.originLocation
            .map(OriginLocationMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (name, isCurrent) ->
                postToView { if (isCurrent) it.setOriginLocationAsCurrent(name) else it.setOriginLocation(name) }
            }, logOnError))
        viewDisposables.add(journeyRepository.destinationLocation
            .map(DestinationLocationMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (name, isCurrent) ->
                postToView { if (isCurrent) it.setDestinationLocationAsCurrent(name) else it.setDestinationLocation(name) }
            }, logOnError))
        // Emits only after origin and destination have each emitted once, and then again whenever
        // either one changes.
        viewDisposables.add(Observable.combineLatest(journeyRepository.originLocation, journeyRepository.destinationLocation,
            BothLocationsSetChecker)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ set -> postToView { it.setPlanJourneyBtnEnabled(set) } }, logOnError))
    }

    private fun subscribeOnPlannerViews() {
        val customerUuid = secureUserInfoManager.customerUUID
        val isSignedIn = !customerUuid.isNullOrEmpty()
        // A missing or empty customer UUID skips the request and emits one empty list. A failed
        // request also becomes an empty list, so the combined stream below keeps emitting instead
        // of ending in an error.
        val recentTickets: Observable<List<RecentTicketModel>> = if (!customerUuid.isNullOrEmpty()) {
            // A response of any other type is cast to null and so yields an empty list.
            getRecentMobileTicketsUseCase.getRecentMobileTickets(customerUuid, "")
                .map { response -> toRecentTickets(response as? GetCustomersRecentMobileTicketsResponse) }
                .onErrorReturnItem(emptyList())
                .toObservable()
        } else Observable.just(emptyList())
        val buildViewsState = BuildViewsStateFunction(this)
        val renderPlannerState = RenderPlannerStateFunction(this)
        // combineLatest waits for all four sources to emit. Sign-in state is read once when the
        // view binds, so signing in or out later is not reflected until the next bind.
        viewDisposables.add(Observable.combineLatest(
            areLocationsEditedSubject,
            recentJourneysUseCase.getRecentJourneys(RECENT_JOURNEYS_COUNT),
            Observable.just(isSignedIn),
            recentTickets,
            { edited: Boolean, journeys: List<RecentJourney>, signedIn: Boolean, tickets: List<RecentTicketModel> ->
                buildViewsState(edited, journeys, signedIn, tickets)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ renderPlannerState(it) }, logOnError))
    }

    /**
     * A null response or null orderItems gives an empty list. Items without a ticket are dropped,
     * so three items with one missing ticket yield two models.
     */
    private fun toRecentTickets(response: GetCustomersRecentMobileTicketsResponse?): List<RecentTicketModel> =
        response?.orderItems.orEmpty().mapNotNull { item ->
            item.ticket?.let { ticket ->
                RecentTicketModel(item.orderItemUuid, item.orderItemNumber, item.fulfillmentStatus, ticket,
                    TextFormatUtils.getPriceString(application, item.purchasePrice))
            }
        }

    /**
     * Both lists are hidden while locations are being edited, but the lists themselves are always
     * passed through. Example: not edited, two journeys, signed in and no tickets gives journeys
     * visible and tickets hidden.
     */
    fun combineScViewsState(
        areLocationsEdited: Boolean,
        recentJourneys: List<RecentJourney>,
        isSignedIn: Boolean,
        recentTickets: List<RecentTicketModel>
    ) = ScPlannerViewsState(
        recentJourneys,
        !areLocationsEdited && recentJourneys.isNotEmpty(),
        recentTickets,
        !areLocationsEdited && isSignedIn && recentTickets.isNotEmpty()
    )

    fun presentScPlannerViews(state: ScPlannerViewsState) {
        postToView {
            it.setRecentJourneys(state.recentJourneys)
            it.setRecentJourneysVisible(state.isRecentJourneysVisible)
            it.setRecentTickets(state.recentTickets)
            it.setRecentTicketsVisible(state.isRecentTicketsVisible)
        }
    }

    fun setAreLocationsEdited(edited: Boolean) {
        // Each value, even a repeat, produces a new planner-views state once every other source
        // has emitted.
        areLocationsEditedSubject.onNext(edited)
    }

    fun setLocationAccordingDirection(location: SCLocation, direction: JourneyDirection) {
        // The device's own position is never written to history. Other locations are saved on the
        // io scheduler, and the repository is updated at once without waiting for the save to
        // finish.
        if (!location.isCurrentLocation) {
            disposables.add(Single.fromCallable { searchHistoryManager.saveToHistory(location, HISTORY_FILE) }
                .subscribeOn(Schedulers.io())
                .subscribe(SearchHistorySavedLogger, SearchedRecentLocationsErrorLogger))
        }
        // Any direction other than FROM sets the destination.
        if (direction == JourneyDirection.FROM) journeyRepository.setOriginLocation(location)
        else journeyRepository.setDestinationLocation(location)
    }

    fun updateHomeOrWorkLocation(location: SCLocation, favouriteKey: String) {
        // Disposing first drops any update still running, so only the latest request reports to a
        // callback.
        updateHomeOrWorkLocationUseCase.dispose()
        // The callback is given this presenter and the favourite key before the use case runs.
        updateHomeOrWorkLocationUseCase.executeWithObserver(StoreFavouriteLocationCallback().apply {
            presenter = this@JourneyPlannerPresenter
            favouriteType = favouriteKey
        }, UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams(location, favouriteKey))
    }

    fun planJourney(latitude: Double, longitude: Double) {
        // Returns without searching if either end is missing or the checker rejects the pair; the
        // view is not told in that case.
        val origin = journeyRepository.originSCLocation ?: return
        val destination = journeyRepository.destinationSCLocation ?: return
        if (!AreLocationsSetChecker(origin, destination)) return
        // A current-location end takes the passed coordinates as its geocode, and the location
        // object itself is changed.
        if (origin.isCurrentLocation) origin.geocode = GeoCode(latitude, longitude)
        if (destination.isCurrentLocation) destination.geocode = GeoCode(latitude, longitude)

        // With no stored time type, the search defaults to leaving at the given time.
        val targetTimeType = journeyRepository.targetTimeTypeValue ?: TargetTimeType.Leave
        // No stored time, or a time of 0 or below, means now.
        val time = journeyRepository.timeValue ?: 0L
        val date = if (time > 0) Date(time) else Date()
        // Only codes with a positive quantity go into the filters: counts of 2 and 0 for two codes
        // give filters holding only the first code.
        val filters = PassengerClassFilters()
        (journeyRepository.passengerCodeQuantityValue ?: EnumMap(PassengerClass.Code::class.java))
            .filter { it.value > 0 }.forEach { (code, quantity) -> filters[code] = quantity }

        val query = ItineraryQuery()
        // Every query carries this same fixed request id.
        query.requestId = "third-party-44"
        query.addOrigin(origin)
        query.addDestination(destination)
        // Arrive asks for 1 later and 4 earlier itineraries around the date; Leave asks for 4
        // later and 1 earlier.
        if (targetTimeType == TargetTimeType.Arrive) {
            query.setArrivalTime(date)
            query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(MaxLaterItineraries(1), MaxEarlierItineraries(4))
        } else {
            query.setDepartureTime(date)
            query.responseCharacteristics = ItineraryQuery.ResponseCharacteristics(MaxLaterItineraries(4), MaxEarlierItineraries(1))
        }
        // The passenger total, date and time type are passed alongside the query in the use case
        // params.
        val params = FindItinerariesUseCase.Params(GetItineraryUseCase.GetItineraryUseCaseParams(query, filters),
            origin, destination, filters.totalQuantity, date, targetTimeType)
        // The search runs inside flatMap. The progress handler runs on subscribe, before the
        // search starts, and results and errors are delivered on the main thread.
        disposables.add(Single.just(params)
            .flatMap(FindItinerariesMapper(this))
            .doOnSubscribe(PlanJourneyProgressHandler(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItineraryResultsHandler(this), ItineraryLoadErrorHandler(this)))
    }

    fun addTicketToBasket(ticket: Ticket) {
        // Both the result handler and the error logger run on the main thread. The subscription is
        // held in disposables rather than viewDisposables.
        disposables.add(addTicketsToBasketUseCase.addToBasket(ticket)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddTicketToBasketResultHandler(this), AddTicketToBasketErrorLogger))
    }

    companion object {
        /**
         * Number of recent journeys requested for the lower list.
         */
        private const val RECENT_JOURNEYS_COUNT = 3
        private val HISTORY_FILE = SearchHistoryManager.HistoryFileName.LOCATION_HISTORY

        /**
         * These helpers take the presenter explicitly and forward their arguments to its methods
         * unchanged.
         */
        fun buildViewsStateFor(
            presenter: JourneyPlannerPresenter,
            areLocationsEdited: Boolean,
            recentJourneys: List<RecentJourney>,
            isSignedIn: Boolean,
            recentTickets: List<RecentTicketModel>
        ) = presenter.combineScViewsState(areLocationsEdited, recentJourneys, isSignedIn, recentTickets)

        fun logOnError(presenter: JourneyPlannerPresenter, throwable: Throwable) = presenter.logError(throwable)

        fun renderPlannerState(presenter: JourneyPlannerPresenter, state: ScPlannerViewsState) =
            presenter.presentScPlannerViews(state)
    }
}
