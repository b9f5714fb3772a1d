/*
 * Drives the journey-planner screen by watching the origin, destination, time and passenger
 * streams on JourneyRepository, pushing their values into the bound view, and flagging when the
 * edited journey no longer matches the journeyInfo behind the shown results. Private
 * BehaviorSubjects keep the last value seen from each stream, so the next emission can be compared
 * with it. The firstValueSetting flag turns those comparisons off while initial values arrive.
 * Results are held in itinerariesRef: a fresh search in onUpdateResultsBtnClicked replaces them,
 * loadItineraries restores them from the TIS cache, and fetchMoreItineraries adds pages before or
 * after them. bindView must run first because it wires every subscription, and clearDisposables
 * disposes the use cases and empties both references.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import android.location.Location
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.events.NetworkConnectEvent
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.SearchHistoryManager
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.MaxEarlierItineraries
import com.brivivel.stagecoachbus.model.itinerary.MaxLaterItineraries
import com.brivivel.stagecoachbus.model.journey.JourneyInfo
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.utils.cache.CacheableList
import com.brivivel.stagecoachbus.views.common.ToolbarState
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import com.brivivel.stagecoachbus.views.planner.suggestedroutes.JourneySuggestionContract.ScPlannerViewsState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.io.Serializable
import java.util.Date
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Generic over the view type so a subclass can bind a richer view; every view call goes through
 * runWhenBound.
 */
open class JourneySuggestionPresenter<V : JourneySuggestionContract.View>(
    private val application: SCApplication
) : BasePresenter<V, EmptyViewState>() {

    /**
     * Holds the last non-empty origin text; locationSubscription compares new text against it
     * before deciding whether the journey changed.
     */
    private val originLocationSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val destinationLocationSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val scViewsVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Last passenger-code quantity map seen from the repository, starting as an empty EnumMap,
     * used only to detect changes in subscribeOnTotalPassengers.
     */
    private val passengerCodeQuantitySubject
            = BehaviorSubject.createDefault<EnumMap<PassengerClass.Code,Int>?>(
                EnumMap<PassengerClass.Code,Int>(PassengerClass.Code::class.java))
    /**
     * Last leaving or arrival time in milliseconds; 0 is the default and is treated as "now" by
     * the view updates and updateTargetTime.
     */
    private val leavingArrivalTimeSubject = BehaviorSubject.createDefault(0L)
    private val targetTimeTypeSubject
            = BehaviorSubject.createDefault(TargetTimeType.Leave)

    /**
     * While true, emissions only refresh the cached subjects and the view; checkJourneyChanged is
     * skipped. Callers switch it through setFirstValueSetting.
     */
    private var firstValueSetting = true

    /**
     * Current list of displayed itineraries; fetchItineraries merges pages into it with
     * getAndUpdate, and clearDisposables sets it to null.
     */
    private val itinerariesRef: AtomicReference<List<Itinerary>> by lazy(getNull)
    protected val searchesRef: AtomicReference<List<SearchRowDescriptor>> by lazy(getEmptyList)

    /**
     * Injected collaborators; every lateinit below must be assigned before bindView or
     * clearDisposables runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var journeyRepository: JourneyRepository

    lateinit var myLocationManager: MyLocationManager

    lateinit var secureUserInfoManager: SecureUserInfoManager

    lateinit var locationLiveData: LocationLiveData

    lateinit var findItinerariesUseCase: FindItinerariesUseCase

    lateinit var getItineraryUseCase: GetItineraryUseCase

    lateinit var getPassengerClassesForLocationUseCase: GetPassengerClassesForLocationUseCase

    lateinit var searchHistoryManager: SearchHistoryManager

    lateinit var updateHomeOrWorkLocationUseCase: UpdateHomeOrWorkLocationUseCase

    lateinit var favouritesManager: FavouritesManager

    lateinit var tisServiceManager: TisServiceManager

    lateinit var analyticsAppsFlyerManager: AnalyticsAppsFlyerManager

    override fun createViewState(): EmptyViewState = EmptyViewState()

    /**
     * Order matters here: the home and work rows and the location subscriptions are set up before
     * the favourite state is computed. The default passenger class is applied after
     * subscribeOnTotalPassengers, so that subscription receives the corporate Adult class.
     */
    override fun bindView(view: V, viewState: EmptyViewState?) {
        super.bindView(view, viewState)

        setHomeWorkLocations()

        subscribeOnOriginLocation()

        subscribeOnDestinationLocation()

        subscribeOnAddressUpdatesForOriginLocation()

        subscribeOnLeavingArrivingTime()

        subscribeOnTotalPassengers()

        subscribeToBusEvents()

        updateFavouriteButtonState()

        ensureDefaultPassengerClass()

        subscribeScViewsVisibility()
    }

    /**
     * The use cases are disposed before the base class clears its composite disposables, so no
     * in-flight result can reach the itinerary lists after they are reset here.
     */
    override fun clearDisposables() {
        findItinerariesUseCase.dispose()
        getItineraryUseCase.dispose()
        getPassengerClassesForLocationUseCase.dispose()
        updateHomeOrWorkLocationUseCase.dispose()

        itinerariesRef.set(null)
        searchesRef.set(null)

        super.clearDisposables()
    }

    /**
     * Resolves passenger filters from the repository, falling back to
     * PassengerClassFilters.default when no quantities are stored, then runs one paged lookup.
     */
    private fun fetchItineraries(itineraryQuery: ItineraryQuery, type: ItineraryQuery.MoreItinerariesType) {

        val passengerClasses = journeyRepository.passengerCodeQuantityValue
        val passengerClassFilters = if (passengerClasses != null)
            toPassengerClassFilters(passengerClasses)
        else
            PassengerClassFilters.default

        getItineraryUseCase.execute(object : DisposableSingleObserver<CacheableList<Itinerary>>() {
            override fun onSuccess(itineraries: CacheableList<Itinerary>) {
                // Pages are requested five at a time, so a shorter page means the end has been
                // reached; for example 3 results give noMoreItineraries = true.
                val noMoreItineraries = itineraries.size < 5
                // Earlier results go in front of the current list and later results go behind it,
                // which keeps the list in time order; the whole merged list is then sent to the
                // view.
                itinerariesRef.getAndUpdate { list ->
                    if (type == ItineraryQuery.MoreItinerariesType.Before)
                        itineraries + list
                    else
                        list + itineraries
                }
                runWhenBound {
                    view.showMoreItineraries(itinerariesRef.get(), type, noMoreItineraries, itineraries.cacheId)
                }
            }

            // On failure the list is left unchanged; the view is only given the page direction
            // through showMoreItinerariesLoader, and the error is logged.
            override fun onError(throwable: Throwable) {
                runWhenBound { view.showMoreItinerariesLoader(type) }
                CrashlyticsLogger.logThrowable(throwable)
            }
        }, GetItineraryUseCase.GetItineraryUseCaseParams(itineraryQuery, passengerClassFilters))
    }

    /**
     * Every read and write of location history uses this one file, which clearSearchHistory also
     * deletes.
     */
    private val historyFileName : SearchHistoryManager.HistoryFileName
        get() = SearchHistoryManager.HistoryFileName.LOCATION_HISTORY

    /**
     * Restores from the cache only when nothing is loaded yet; a null cacheId or a cache miss
     * gives an empty list, and the view is always told what is held.
     */
    fun loadItineraries(cacheId: Serializable?) {
        if (itinerariesRef.get().isNullOrEmpty())
            itinerariesRef.set(
                cacheId?.let { tisServiceManager.getCachedList(it) as List<Itinerary>? } ?: listOf())

        runWhenBound { view.showItineraries(itinerariesRef.get(), cacheId) }
    }

    /**
     * Anchors the paged query on the first itinerary when looking earlier and on the last when
     * looking later; an empty list gives a null anchor.
     */
    fun fetchMoreItineraries(locationFrom: SCLocation, locationTo: SCLocation, type: ItineraryQuery.MoreItinerariesType) {
        val query = ItineraryQuery()
        query.requestId = "third-party-44"
        query.addOrigin(locationFrom)
        query.addDestination(locationTo)

        var itinerary: Itinerary? = null
        val responseCharacteristics : ItineraryQuery.ResponseCharacteristics

        // Before asks for 0 later and 5 earlier results, and the other branch asks for the
        // reverse, so each page holds at most five items.
        if(type == ItineraryQuery.MoreItinerariesType.Before) {
            itinerary = itinerariesRef.get().firstOrNull()
            responseCharacteristics = ItineraryQuery.ResponseCharacteristics(
                MaxLaterItineraries(0),
                MaxEarlierItineraries(5)
            )
        }
        else {
            itinerary = itinerariesRef.get().lastOrNull()
            responseCharacteristics = ItineraryQuery.ResponseCharacteristics(
                MaxLaterItineraries(5),
                MaxEarlierItineraries(0)
            )
        }

        // The anchor's time is applied as an arrival bound for Arrive journeys, and as a departure
        // bound otherwise.
        if( journeyRepository.targetTimeTypeValue == TargetTimeType.Arrive)
            query.setArriveAfterBefore(itinerary, type)
        else
            query.setDepartAfterBefore(itinerary, type)

        query.responseCharacteristics = responseCharacteristics

        fetchItineraries(query, type)
    }

    protected fun reportError(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    /**
     * Listens on the app-wide bus and ignores any event that is not a NetworkConnectEvent; loading
     * visibility is set to the inverse of the connection state, so it is shown while offline.
     */
    private fun subscribeToBusEvents() {
        compositeDisposableOnUnbind.add(application
            .bus
            .subscribe({ data ->
                if (data is NetworkConnectEvent) {
                    val connected = data.isConnected
                    runWhenBound { view.setLoadingVisibility(!connected) }
                }
            }))
    }

    /**
     * Each origin that passes the originHasGeocode filter triggers a passenger-class lookup on the
     * io scheduler. switchMapSingle drops the result of a lookup still running when a newer origin
     * arrives, so only the latest origin's classes reach the repository.
     */
    private fun subscribeOnAddressUpdatesForOriginLocation() {
        // load passenger classes
        compositeDisposableOnUnbind.add(journeyRepository
            .originLocation
            .filter(originHasGeocode)
            .switchMapSingle {
                getPassengerClassesForLocationUseCase
                    .observeLocation(it)
                    .subscribeOn(Schedulers.io())
            }
            .filter(originPassengerClassesNotEmpty)
            .map {
                // Corporate users are limited to the Adult entry of the loaded classes; everyone
                // else keeps the full map.
                when {
                    secureUserInfoManager.isCorporateEnabled -> it.filter { it.key == PassengerClass.Code.Adult }
                    else -> it
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items -> journeyRepository.setPassengerClasses(items) },
                { error -> logPresenterError("Can't load passengers classes", error) })
        )
    }

    /**
     * Origin text goes to the view together with the repository's current origin location; an
     * empty origin clears the field instead.
     */
    private fun subscribeOnOriginLocation() {
        locationSubscription(
            journeyRepository.originLocation,
            originLocationSubject,
            { text, showErrors -> view.setOriginLocation(text, journeyRepository.originSCLocation, showErrors) },
            { view.clearOrigin() }
        )
    }

    /**
     * The 10 ms debounce with distinctUntilChanged turns rapid visibility toggles into one state
     * change. combineLatest only emits after both sources have produced a value.
     */
    private fun subscribeScViewsVisibility() {
        val areLocationsSetObservable = getAreLocationsSetObservable()

        val scViewsStateObservable
            = scViewsVisibilitySubject
                .debounce(10, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

        compositeDisposable.add(Observable
            .combineLatest(areLocationsSetObservable, scViewsStateObservable, ScViewsStateCombiner(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postScPlannerViewsState(it) }, { reportError(it.message ?: "", it) }))
    }

    /**
     * Emits whatever the areLocationsSet combiner derives from the two repository locations,
     * suppressing repeats of the same result.
     */
    private fun getAreLocationsSetObservable(): Observable<Boolean> {
        val originLocation = journeyRepository.originLocation
        val destinationLocation = journeyRepository.destinationLocation

        return Observable
            .combineLatest(originLocation, destinationLocation, areLocationsSet)
            .distinctUntilChanged()
    }

    /**
     * When the result list is visible, the search panel is hidden and only the first toolbar flag
     * is set. Otherwise the first flag follows areLocationsSet and the fourth is true only when
     * the basket is not empty. For example, hidden results, both locations set and 2 basket items
     * give a toolbar of (true, true, true, true, 2).
     */
    internal fun combineScViewsState(areLocationsSet: Boolean, isResultListVisible: Boolean): ScPlannerViewsState =
        if (isResultListVisible) {
            // Displays results list
            ScPlannerViewsState(
                true,
                false,
                ToolbarState(
                    true,
                    false,
                    false,
                    false,
                    application.currentBasketCount
                )
            )
        } else {
            // Displays search panel
            ScPlannerViewsState(
                false,
                true,
                ToolbarState(
                    areLocationsSet,
                    true,
                    true,
                    application.currentBasketCount > 0,
                    application.currentBasketCount
                )
            )
        }

    /**
     * Applies the three parts of the combined state to the view together in one bound block.
     */
    private fun postScPlannerViewsState(scPlannerViewsState: ScPlannerViewsState) {
        runWhenBound {
            view.setResultListVisibility(scPlannerViewsState.isResultListDisplayed)
            view.setLocationSearchVisibility(scPlannerViewsState.isSearchPanelDisplayed)
            view.setToolbarState(scPlannerViewsState.toolbarState)
        }
    }

    /**
     * Mirrors subscribeOnOriginLocation for the destination field and its subject.
     */
    private fun subscribeOnDestinationLocation() {
        locationSubscription(
            journeyRepository.destinationLocation,
            destinationLocationSubject,
            { text, showErrors -> view.setDestinationLocation(text, journeyRepository.destinationSCLocation, showErrors) },
            { view.clearDestination() }
        )
    }

    /**
     * Combines target type and time so that either one changing re-emits both.
     */
    private fun subscribeOnLeavingArrivingTime() {

        compositeDisposableOnUnbind.add(Observable
            .combineLatest(
                journeyRepository.targetTimeType,
                journeyRepository.leavingArrivalTime,
                getLeavingArrivingTimePair)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val (targetTimeType, leavingArrivalTime) = it
                Timber.d("Change journey time to $targetTimeType at $leavingArrivalTime")
                // The comparison must use the cached subjects before they are updated below;
                // updating first would make every value look unchanged.
                if (!firstValueSetting
                    && (leavingArrivalTime != leavingArrivalTimeSubject.value
                            || targetTimeType != (targetTimeTypeSubject.value)))
                        checkJourneyChanged()

                leavingArrivalTimeSubject.onNext(leavingArrivalTime)
                targetTimeTypeSubject.onNext(targetTimeType)

                // A time of 0 or less means "now", so the view shows the current time instead of a
                // fixed one.
                if (leavingArrivalTime > 0)
                    runWhenBound { view.setLeavingArrivingTime(leavingArrivalTime) }
                else
                    runWhenBound { view.setLeavingArrivingTimeToNow() }
            },
                {
                    runWhenBound {
                        view.setLeavingArrivingTimeToNow()
                    }

                    logPresenterError("Can't load leaving arriving time from journey repository", it)
                }
            )
        )
    }

    /**
     * As with the time stream, the incoming map is compared with the cached map before the cache
     * is replaced, and the view gets the total as passenger filters.
     */
    private fun subscribeOnTotalPassengers() {
        compositeDisposableOnUnbind.add(journeyRepository
            .passengerCodeQuantity
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quantities ->

                if(!firstValueSetting && quantities != passengerCodeQuantitySubject.value)
                    checkJourneyChanged()

                passengerCodeQuantitySubject.onNext(quantities)
                runWhenBound {
                    view.setTotalPassengers(toPassengerClassFilters(quantities))
                }
            },
                {
                    logPresenterError("Can't load passengerCodeQuantity from repo", it)
                }
            )
        )
    }

    /**
     * Keeps only codes with a positive count; for example {Adult=2, Child=0} becomes filters
     * holding Adult=2 alone. An empty map gives empty filters.
     */
    private fun toPassengerClassFilters(
        passengerCodeQuantityEnumMap: EnumMap<PassengerClass.Code, Int>): PassengerClassFilters
    {
        val filters = PassengerClassFilters()
        passengerCodeQuantityEnumMap
            .entries
            .map { Pair(it.key, it.value) }
            .filter { it.second > 0}
            .forEach({ passengerClass -> filters[passengerClass.first] = passengerClass.second })

        return filters
    }

    /**
     * Throws when fullText is null rather than producing empty text, which sends the stream to its
     * error path.
     */
    internal fun mapLocation(location: SCLocation): Pair<String, Boolean> {
        val fullText = location.fullText ?: throw NullPointerException("Location name is null")
        return Pair(fullText, location.isCurrentLocation)
    }

    /**
     * Shared by the origin and destination streams. Each emission is mapped to text plus a
     * show-error flag, compared against the subject to detect a change, then either sent to the
     * view or cleared.
     */
    private fun locationSubscription(
        locationSource: Observable<SCLocation>,
        locationSubject: BehaviorSubject<String>,
        action: (text: String, showError: Boolean) -> Unit,
        actionIfEmpty: () -> Unit) {
        compositeDisposableOnUnbind.add(locationSource
            .map(LocationPairMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val (value, showError) = it

                    // The change check runs before the empty test, so clearing a location also
                    // shows the update button once initial loading is over.
                    if (!firstValueSetting && value != locationSubject.value)
                        checkJourneyChanged()

                    // Empty text clears the view but leaves the subject holding the last non-empty
                    // value, which setCurrentOriginalLocation and setCurrentDestinationLocation
                    // later read.
                    if (value.isEmpty()) {
                        runWhenBound { actionIfEmpty.invoke() }
                    } else {
                        locationSubject.onNext(value)
                        runWhenBound { action.invoke(value, showError) }
                    }
                }, {
                    // An error ends this subscription under RxJava rules, so the field is cleared
                    // and no later location updates are observed until the next bind.
                    runWhenBound { actionIfEmpty.invoke() }
                    logPresenterError("Can't load location from repo", it)
                }
            )
        )
    }

    // Shows the update button when the edited journey differs from the displayed one
    private fun checkJourneyChanged() {
        // A change in the journey may also change whether it matches a saved favourite, so that
        // state is recomputed first.
        updateFavouriteButtonState()

        // The journey counts as changed if any of origin, destination, target type, time or
        // passengers differ from journeyInfo. Passengers are compared as filters, so zero counts
        // are ignored, and a null quantity map compares as null.
        val isJourneyChanged = with(journeyRepository) {
            !(journeyInfo.origin == originSCLocation
                    && journeyInfo.destination == destinationSCLocation
                    && journeyInfo.targetTimeType == targetTimeTypeValue
                    && journeyInfo.time == timeValue
                    && journeyInfo.passengers == passengerCodeQuantityValue?.let { toPassengerClassFilters(it) })
        }

        runWhenBound { view.setUpdateResultButtonVisibility(isJourneyChanged) }
    }

    fun resetJourneyInfo() {
        journeyRepository.resetDefaults()
    }

    /**
     * Current-location entries are never stored. Others are saved on the io scheduler with nothing
     * observing the outcome; the disposable is only kept so unbinding can cancel it.
     */
    protected fun addSearchHistory(scLocation: SCLocation) {
        if (!scLocation.isCurrentLocation) {
            val add = Completable
                .fromCallable {
                    searchHistoryManager.saveToHistory(
                        scLocation,
                        historyFileName
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe()

            compositeDisposable.add(add)
        }
    }

    protected fun clearSearchHistory() {
        searchHistoryManager.deleteHistory(SearchHistoryManager.HistoryFileName.LOCATION_HISTORY)
    }

    /**
     * Builds the fixed row shown in the search list, using a string resource for its name and a
     * drawable for its icon.
     */
    protected fun createDefaultSearchRow(): SearchRowDescriptor {
        val descriptor = SearchRowDescriptor()
        descriptor.setName(application.getString(2131953280))
        descriptor.setIconResId(2131231523)
        return descriptor
    }

    /**
     * Turns each stored location into a search row, in stored order; a missing or empty history
     * gives an empty list.
     */
    protected fun getRecentlySearchedLocations(): List<SearchRowDescriptor> {
        val list = ArrayList<SearchRowDescriptor>()
        (searchHistoryManager
            .loadHistory(historyFileName, SCLocation::class.java) as List<SCLocation>?)
            ?.takeIf { it.isNotEmpty() }
            ?.map { location ->
                list.add(SearchRowDescriptor().apply {
                    setName(location.fullText)
                    setIconResId(getLocationIconResId(location))
                    setScLocation(location)
                    // The callback calls addSearchHistory with the row's scLocation.
                    setCallback { addSearchHistory(scLocation) }
                })
            }
        return list
    }

    /**
     * Bus stops get one icon and every other category gets the other.
     */
    private fun getLocationIconResId(location: SCLocation): Int =
        if (location.category == SCLocation.LocationCategory.BusStop) 2131231522 else 2131231526

    /**
     * The favourite check runs on the io scheduler and its result is applied on the main thread;
     * any error leaves the button unselected.
     */
    private fun updateFavouriteButtonState() {
        compositeDisposable.add(Single.fromCallable { isCurrentJourneyFavourite(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                isFavourite ->
                    runWhenBound { view.setFavouriteButtonSelected(isFavourite) } },
                            Consumer { throwable ->
                                runWhenBound {
                                    view.setFavouriteButtonSelected(false)
                                }
                                CrashlyticsLogger.logThrowable(throwable) })
        )
    }

    /**
     * Returns true on the first saved journey whose both ends match, skipping null entries. An
     * endpoint marked as current location is matched by fullText only, and any other by similar().
     * No favourites give false.
     */
    private fun isCurrentJourneyFavourite(presenter: JourneySuggestionPresenter<*>): Boolean {
        val journeys = presenter.favouritesManager.favouriteJourneys
        for (journey in journeys) {
            if (journey == null) continue

            val isOriginEqual = if (presenter.journeyRepository.originSCLocation?.isCurrentLocation == true) {
                journey.originLocation?.fullText == presenter.journeyRepository.originSCLocation?.fullText
            } else {
                journey.originLocation?.similar(presenter.journeyRepository.originSCLocation) == true
            }

            val isDestinationEqual = if (presenter.journeyRepository.destinationSCLocation?.isCurrentLocation == true) {
                journey.destinationLocation?.fullText == presenter.journeyRepository.destinationSCLocation?.fullText
            } else {
                journey.destinationLocation?.similar(presenter.journeyRepository.destinationSCLocation) == true
            }

            if (isOriginEqual && isDestinationEqual) return true
        }

        return false
    }

    val itineraries: List<Itinerary>
        get() = itinerariesRef.get()

    val journeyInfo: JourneyInfo
        get() = journeyRepository.journeyInfo

    /**
     * Any previous update is disposed first, so only the latest request's result is handled. A
     * true result refreshes the home and work rows and scrolls to an item id that depends on
     * whether the key is "favourite_home".
     */
    fun setHomeOrWorkLocation(locationWork: SCLocation, favouriteKey: String) {
        updateHomeOrWorkLocationUseCase.dispose()

        updateHomeOrWorkLocationUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isUpdated: Boolean) {
                if (isUpdated) {
                    setHomeWorkLocations()

                    val scrollToItineraryId =
                        if (favouriteKey == "favourite_home")
                            2131952182
                        else
                            2131952185

                    runWhenBound {
                        view.scrollToItinerary(scrollToItineraryId, true)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                CrashlyticsLogger.logThrowable(throwable)
            }
        }, UpdateHomeOrWorkLocationUseCase
            .UpdateHomeOrWorkLocationUseCaseParams(locationWork, favouriteKey))
    }

    /**
     * The subject starts as an empty string and is only updated with non-empty text, so this
     * always calls the view, possibly with empty text before any origin was set.
     */
    fun setCurrentOriginalLocation() {
        originLocationSubject.value?.let { location ->
            runWhenBound {
                view.setOriginLocation(location, journeyRepository.originSCLocation)
            }
        }
    }

    fun setCurrentDestinationLocation() {
        destinationLocationSubject.value?.let { location ->
            runWhenBound {
                view.setDestinationLocation(location, journeyRepository.destinationSCLocation)
            }
        }
    }

    private fun setHomeWorkLocations() {
        runWhenBound {
            view.setUpFavouriteLocations(
                favouritesManager.favouriteHome,
                favouritesManager.favouriteWork
            )
        }
    }

    /**
     * Corporate users get a single Adult class written to the repository, which the passenger
     * subscription then reflects in the view.
     */
    private fun ensureDefaultPassengerClass() {
        if(secureUserInfoManager.isCorporateEnabled) {
            val passengerClass = PassengerClass()
            val code = PassengerClass.Code.Adult
            passengerClass.code = code
            passengerClass.description = application.getString(2131952743)
            journeyRepository.setPassengerClasses(mapOf(Pair(code, passengerClass)))
        }
    }

    /**
     * Callers set this flag false once initial values are in; from then on, location, time and
     * passenger changes trigger checkJourneyChanged.
     */
    fun isFirstValueSetting(): Boolean = firstValueSetting

    fun setFirstValueSetting(firstValueSetting: Boolean) {
        this.firstValueSetting = firstValueSetting
    }

    /**
     * Every presenter error goes both to the local log and to the crash reporter under the same
     * message.
     */
    private fun logPresenterError(message: String, throwable: Throwable) {
        reportError(message, throwable)
        CrashlyticsLogger.logException(message, throwable) // Crashlytics
    }

    /**
     * Reads the cached subjects rather than the repository; a stored time of 0 is replaced by the
     * current clock, so the picker never opens at 0.
     */
    fun updateTargetTime() {
        val targetTimeTypeValue = targetTimeTypeSubject.value ?: TargetTimeType.Leave
        val leavingArrivalTimeValue = if(leavingArrivalTimeSubject.hasValue() && leavingArrivalTimeSubject.value!! > 0)
            leavingArrivalTimeSubject.value!!
                    else System.currentTimeMillis()

        runWhenBound {
            view.setLeavingArrivingTimeAndType(leavingArrivalTimeValue, targetTimeTypeValue)
        }
    }

    /**
     * Feeds the debounced visibility stream combined in subscribeScViewsVisibility.
     */
    fun setScViewsVisible(isVisible: Boolean) {
        scViewsVisibilitySubject.onNext(isVisible)
    }

    /**
     * With needToUpdate false this only hides the update button. Otherwise it builds one query
     * from the latest value of six repository streams, and firstOrError keeps only the first
     * search result, so each click runs at most one search.
     */
    fun onUpdateResultsBtnClicked(
        needToUpdate: Boolean,
        latitude: Double,
        longitude: Double
    ) {
        if (needToUpdate) {
            compositeDisposableOnUnbind.add(Observable
                .combineLatest(
                    journeyRepository.originLocation,
                    journeyRepository.destinationLocation,
                    journeyRepository.targetTimeType,
                    journeyRepository.leavingArrivalTime,
                    journeyRepository.passengerCodeQuantity,
                    journeyRepository.totalPassenger
                ) { originLocation,
                    destinationLocation,
                    targetTimeType,
                    leavingArrivingDate,
                    passengerClasses,
                    passengers ->
                    analyticsAppsFlyerManager.sendTagAsync(
                        "updateJourneyResultListClickEvent",
                        AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder()
                            .from(originLocation.fullText)
                            .to(destinationLocation.fullText)
                            .build()
                    )

                    // A stored time of 0 means "now", so the search uses the current clock.
                    val date = if (leavingArrivingDate == 0L)
                        Date(System.currentTimeMillis())
                    else
                        Date(leavingArrivingDate)

                    // A current-location endpoint gets the passed coordinates written into the
                    // emitted location object before it is added to the query.
                    if (originLocation.isCurrentLocation)
                        originLocation.geocode = GeoCode(latitude, longitude)
                    if (destinationLocation.isCurrentLocation)
                        destinationLocation.geocode = GeoCode(latitude, longitude)

                    val query = ItineraryQuery()
                    query.requestId = "third-party-44"
                    query.addOrigin(originLocation)
                    query.addDestination(destinationLocation)

                    // Arrive asks for 1 later and 4 earlier itineraries, and Leave asks for 4
                    // later and 1 earlier, so each search asks for five; any other type leaves the
                    // query without a time or limits.
                    when (targetTimeType) {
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

                    FindItinerariesUseCase.Params(
                        GetItineraryUseCase.GetItineraryUseCaseParams(query, toPassengerClassFilters(passengerClasses)),
                        originLocation,
                        destinationLocation,
                        passengers,
                        date,
                        targetTimeType
                    )
                }
                .doOnSubscribe { runWhenBound { view.setProgressVisibility(true) } }
                .flatMapSingle { params -> findItinerariesUseCase.observeItineraries(params).subscribeOn(Schedulers.io()) }
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (itineraryList,
                          originLocation,
                          destinationLocation,
                          passengerClasses,
                          passengers,
                          leavingArrivingDate,
                          targetTimeType) ->

                        if (itineraryList.isNotEmpty() && itineraryList.cacheId != null) {
                            // Results are accepted only when non-empty and cached; journeyInfo is
                            // updated first, so later checkJourneyChanged calls compare against
                            // this search.
                            journeyRepository.updateJourneyInfo(passengerClasses)

                            itinerariesRef.set(itineraryList)

                            runWhenBound {
                                view.setUpdateResultButtonVisibility(false)
                                view.showItineraries(itineraryList, itineraryList.cacheId)
                            }
                        } else
                            runWhenBound { view.clearResults() }

                        // The progress indicator is hidden on both the success and error paths.
                        runWhenBound { view.setProgressVisibility(false) }
                    },
                    { error ->
                        runWhenBound {
                            view.clearResults()
                            view.setProgressVisibility(false)
                        }
                        logPresenterError("Can't load itinerary", error)
                    }
                ))
        } else
            runWhenBound { view.setUpdateResultButtonVisibility(false) }
    }

    /**
     * No device location shows one message; a location whose street name cannot be resolved shows
     * another; otherwise the built location is selected in the view.
     */
    fun updateCurrentLocation() {
        locationLiveData.currentUserLocation?.let { myLocation ->
            val currentLocation = buildCurrentLocation(myLocation)

            if (currentLocation != null) runWhenBound { view.setSelectedLocation(currentLocation) }
            else runWhenBound { view.showMessage(2131953039) }
        } ?: runWhenBound { view.showMessage(2131951876) }
    }

    /**
     * Returns null when no non-empty thoroughfare is found for the coordinates; otherwise the
     * location carries the device coordinates, is marked as the current location and uses the
     * thoroughfare as its fullText.
     */
    private fun buildCurrentLocation(location: Location): SCLocation? {
        val scLocation = SCLocation()
        val geoCode = GeoCode()
        geoCode.latitude = location.latitude
        geoCode.longitude = location.longitude
        scLocation.geocode = geoCode
        scLocation.isCurrentLocation = true
        var locationName = ""

        myLocationManager
            .getThoroughfareForCoordinates(location.latitude, location.longitude)
            ?.takeIf { it.isNotEmpty() }
            ?.let { locationName += it }
            ?.let { scLocation.fullText = locationName }
            ?: return null

        return scLocation
    }

    companion object
}
