/*
 * Drives a map screen that shows live buses, service routes, stop details and favourite saving. It
 * turns map, zoom and selection events into requests and view calls. Injected use cases and an API
 * service do the loading. Their results go to private handlers that branch on resultType and reach
 * the view only through runWhenBound, so nothing is drawn while no view is attached. Shared state
 * consists of the latest busRouteUIModel, the showInitialRoute flag that makes
 * startServiceTracking choose between a full route load and a per-service vehicle load, and
 * several disposables that let each new request cancel the previous one of its kind.
 */
package com.brivivel.stagecoachbus.views.home.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.os.CountDownTimer
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.KmlRepository
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindVehicleTimeTableByFleetNumberUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.LoadServicesKmlAndFindTimeTablesUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.ServiceTimetableFindingResults
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.BuildUtils
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.home.ExploreView
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Uses EmptyViewState, so createViewState carries no screen state. Everything kept between calls
 * lives in the fields below.
 */
class ExplorePresenter : BasePresenter<ExploreView, EmptyViewState>() {


    @Inject
    lateinit var kmlRepository: KmlRepository

    @Inject
    lateinit var vehiclesApiService: VehiclesApiService

    @Inject
    lateinit var findServiceTimetableUseCase: FindServiceTimetableUseCase

    @Inject
    lateinit var getBusStopDetailsUseCase: GetBusStopDetailsUseCase

    @Inject
    lateinit var findVehicleTimeTableByFleetNumberUseCase: FindVehicleTimeTableByFleetNumberUseCase

    @Inject
    lateinit var loadServicesKmlAndFindTimeTablesUseCase: LoadServicesKmlAndFindTimeTablesUseCase

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var favouritesManager: FavouritesManager


    /**
     * Set to true whenever the initial route load fails or no kml is available, and to false once
     * that route is drawn. startServiceTracking reads it to choose loadServiceRoute over
     * loadBusesByService. The property is not private, so outside code can also change it.
     */
    var showInitialRoute = false

    /**
     * Holds the route model from the most recent handled timetable result. setRouteOnMap and
     * showBusRoute receive it, and setNextStopId, setStatus and lastUpdateTime change it in place.
     */
    private var busRouteUIModel: BusRouteUIModel? = null

    private val serviceDisposables = CompositeDisposable()

    /**
     * Starts as an empty, undisposed CompositeDisposable and is replaced in init by the debounce
     * subscription. onZoomChanged and stopAllRequests dispose it. onZoomChanged subscribes again
     * when it finds it disposed.
     */
    private var zoomDisposable: Disposable = CompositeDisposable()

    /**
     * Holds only the newest KML load. The empty container it starts with lets the first loadKml
     * dispose it without a null check.
     */
    private var kmlDisposable: Disposable = CompositeDisposable()

    /**
     * Holds at most one pending favourite save, because saveFavouriteStop clears it before adding
     * a new one.
     */
    private val favouriteDisposables = CompositeDisposable()

    /**
     * Receives one empty string per zoom event above 14.5. The value is never read; only the
     * timing of emissions drives the debounce.
     */
    private val searchSubject = PublishSubject.create<String>()

    /**
     * Counts down 20000 ms in 200 ms ticks, so onTick runs about 100 times and onFinish then
     * refreshes the buses in the visible area.
     */
    private val refreshTimer = object : CountDownTimer(20000, 200) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division turns the remaining time into a 0 to 100 percentage. For example,
            // 10000 ms left gives 100 - 50 = 50, and 200 ms left gives 100 - 1 = 99.
            val temp = 100 - (millisUntilFinished / 200).toInt()
            runWhenBound { view ->
                view.setLoadingProgress(temp)
            }
        }

        override fun onFinish() {
            runWhenBound { view ->
                view.refreshVisibleArea()
            }
        }

    }

    init {
        // Injection must run first so the lateinit fields exist. refreshTimer is declared above
        // this block, so it has already been created by the time init runs.
        SCApplication.getInstance().appComponents.inject(this)
        startSearchDebounce()
    }

    /**
     * Loads the stops once zoom-in events have stopped arriving for two seconds.
     */
    private fun startSearchDebounce() {
        // Each new emission restarts the two second window. Zoom events at 0 s, 1 s and 1.5 s
        // therefore lead to a single onDebounced call at about 3.5 s, delivered on the main
        // thread.
        zoomDisposable = searchSubject
                .debounce(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { onDebounced() }
    }

    private fun onDebounced() {
        runWhenBound { view.loadOxfordTubeStops() }
    }

    /**
     * Prefers a non-empty current stop over the next stop and falls back to an empty string. For
     * example, current "" and next "A1" give "A1", while both null give "".
     */
    private fun currentOrNextStop(data: ServiceData) = if (data.currentStopOnRoute?.isNotEmpty() == true)
        data.currentStopOnRoute ?: "" else data.nextStopOnRoute
            ?: ""

    /**
     * Linear scan that keeps the service with the smallest whole-metre distance to the user's
     * current geocode. The comparison is strict, so on equal distances the earlier entry wins.
     */
    private fun findNearestService(list: List<ServiceData>): ServiceData? {
        var minDistance = Int.MAX_VALUE
        var busService: ServiceData? = null
        val currentLocation = locationLiveData.currentLocationAsGeoCode
        for (data in list) {
            val distance = LocationLiveData.distanceMeters(currentLocation, GeoCode(data.latitude, data.longitude))
            if (distance < minDistance) {
                minDistance = distance
                busService = data
            }
        }
        // Covers the case where no distance beat Int.MAX_VALUE, so a non-empty list still yields a
        // service. An empty list returns null.
        if (busService == null && list.isNotEmpty()) {
            busService = list.first()
        }
        return busService
    }

    /**
     * Loads the service timetable for the given fleet number
     *
     * @param fleetNumber fleet number of the service to be loaded
     */
    private fun loadTimetableByFleetNumber(fleetNumber: Int) {
        // Disposing first drops any earlier fleet-number request, so only the latest fleet
        // number's results reach onTimetableResults.
        findVehicleTimeTableByFleetNumberUseCase.dispose()
        findVehicleTimeTableByFleetNumberUseCase.executeWithConsumers(
                { timetableResults -> onTimetableResults(fleetNumber, timetableResults) },
                { error -> onTimetableFailure(error) },
                fleetNumber)
    }

    /**
     * Handles the timetable loaded for a fleet number
     *
     * @param fleetNumber
     * @param timetableResults
     */
    private fun onTimetableResults(fleetNumber: Int, timetableResults: ServiceTimetableFindingResults) {
        Timber.d("Bus timetable by fleet number(%s), results - %s", fleetNumber, timetableResults)
        // Result types 1 and 2 are handled alike: a route with a non-empty kmlUrl is stored and
        // drawn, otherwise the lines error is shown. Type 3 logs the error the result carries.
        // Type 4 writes only a debug line. Both 3 and 4 clear the route view, and any other value
        // does nothing.
        when (timetableResults.resultType) {
            1 -> {
                if (timetableResults.busRouteUIModel?.kmlUrl.orEmpty().isNotEmpty()) {
                    busRouteUIModel = timetableResults.busRouteUIModel
                    runWhenBound { view.setRouteOnMap(busRouteUIModel) }
                } else {
                    runWhenBound { view.showOxfordTubeLinesError() }
                }
            }
            2 -> {
                if (timetableResults.busRouteUIModel?.kmlUrl.orEmpty().isNotEmpty()) {
                    busRouteUIModel = timetableResults.busRouteUIModel
                    runWhenBound { view.setRouteOnMap(busRouteUIModel) }
                } else {
                    runWhenBound { view.showOxfordTubeLinesError() }
                }
            }
            3 -> {
                CrashlyticsLogger.logException("Error updating timetable by fleet number", timetableResults.error)
                runWhenBound { view.showEmptyBusRoute() }
            }
            4 -> {
                Timber.d("Successful timetable request but timetable is empty")
                runWhenBound { view.showEmptyBusRoute() }
            }
        }
    }

    /**
     * Handles a failed timetable request for a fleet number
     *
     * @param error
     */
    private fun onTimetableFailure(error: Throwable) {
        runWhenBound { view.showOxfordTubeLinesError() }
    }


    /**
     * Handles the results of loading the services KML and finding their timetables
     *
     * @param loadServicesKmlAndFindTimeTables - pair of time table searching results and bus day updated services list
     */
    private fun onInitialRouteResults(loadServicesKmlAndFindTimeTables: Pair<ServiceTimetableFindingResults, List<ServiceData>>) {
        // The second element of the pair is the service list. The nearest of those services
        // decides which vehicle is selected and which stop the route marks as next.
        val request = loadServicesKmlAndFindTimeTables.second
        val nearest = findNearestService(request)
        val timetableResults = loadServicesKmlAndFindTimeTables.first
        // Stored before the branch, so the field is replaced even when the result type is an
        // error.
        busRouteUIModel = timetableResults.busRouteUIModel

        when (timetableResults.resultType) {
            1, 2 -> {
                // A route result alone is not enough: without the application-wide kml the error
                // is shown, and showInitialRoute stays true so the next tracking start retries.
                if (SCApplication.kml == null) {
                    showInitialRoute = true
                    runWhenBound { view.showOxfordTubeLinesError() }
                } else {
                    showInitialRoute = false
                    runWhenBound {
                        view.clearMap()
                        if (nearest != null) {
                            // The route is tagged with the nearest vehicle's stop and update time,
                            // using the current time when updateTime is null, before the route is
                            // shown.
                            busRouteUIModel?.setNextStopId(currentOrNextStop(nearest))
                            busRouteUIModel?.lastUpdateTime = Date(nearest.updateTime
                                    ?: System.currentTimeMillis())
                            view.setSelectedService(nearest.fleetNumber)
                        }
                        // These three calls run even when nearest is null. The route and any buses
                        // in the list are still displayed, just without a selected service.
                        view.setBusRouteVisibleFlag(true)
                        view.showOxfordTubeBuses(request)
                        view.showBusRoute(busRouteUIModel)
                    }
                }
            }

            3 -> {
                CrashlyticsLogger.logException("Error loading buses for Oxford Tube initial route", timetableResults.error)
                showInitialRoute = true
                runWhenBound { view.showOxfordTubeLinesError() }
            }

            4 -> {
                showInitialRoute = true
                runWhenBound { view.showOxfordTubeLinesError() }
            }

        }
    }

    /**
     * Handles a failure while loading the services KML and finding their timetables
     *
     * @param error
     */
    private fun onInitialRouteError(error: Throwable) {
        // Same outcome as result type 3 in onInitialRouteResults: the error is logged, a retry is
        // armed through showInitialRoute, and the lines error is shown.
        CrashlyticsLogger.logException("Error loading buses for Oxford Tube initial route", error)
        showInitialRoute = true
        runWhenBound { view.showOxfordTubeLinesError() }
    }

    /**
     * Handles the loaded service timetable
     *
     * @param serviceId
     * @param nextStopId
     * @param status
     * @param timetableResults
     */
    private fun handleServiceTimetable(serviceId: String?, nextStopId: String?, status: Status?, timetableResults: ServiceTimetableFindingResults) {
        when (timetableResults.resultType) {
            1, 2 -> {
                // The route is used only when its serviceId equals the requested one. A result for
                // a different service is treated like a failure and shows the lines error.
                if (timetableResults.busRouteUIModel?.kmlUrl.orEmpty().isNotEmpty() && serviceId == timetableResults.busRouteUIModel?.serviceId) {
                    busRouteUIModel = timetableResults.busRouteUIModel
                    busRouteUIModel?.setNextStopId(nextStopId)
                    busRouteUIModel?.setStatus(status)
                    runWhenBound { view.setRouteOnMap(busRouteUIModel) }
                } else {
                    runWhenBound { view.showOxfordTubeLinesError() }
                }
            }
            3 -> {
                CrashlyticsLogger.logException("error on loading content", timetableResults.error)
                runWhenBound { view.showOxfordTubeLinesError() }
            }
            4 -> {
                runWhenBound { view.showOxfordTubeLinesError() }
            }
        }
    }

    /**
     * Handles a failed service timetable request
     *
     * @param error
     */
    private fun onServiceTimetableError(error: Throwable) {
        runWhenBound { view.showOxfordTubeLinesError() }
    }

    /**
     * Reloads the timetable of the given service and hides the progress
     *
     * @param serviceNumber
     * @param serviceId
     * @param nextStopId
     * @param nearestStopLabel
     */
    fun refreshServiceTimetable(serviceNumber: String?, serviceId: String?,
                                nextStopId: String?, nearestStopLabel: String?, departureDate: Date?) {
        // Passes null for nextStopId and status, so the reloaded route is stored with both
        // cleared. The blur is hidden right away rather than when the request finishes.
        loadServiceTimetable(serviceId, nearestStopLabel, departureDate, null, null)
        runWhenBound { view.hideMapBlur() }
    }

    fun loadBusStopDetails(location: SCLocation?, atcoCode: String?) {
        // Disposing first makes only the latest stop request deliver a result.
        getBusStopDetailsUseCase.dispose()
        getBusStopDetailsUseCase.executeWithConsumers(
                { stopUIModelOptional ->
                    Timber.i("stopUIModelOptional: %s", stopUIModelOptional)
                    runWhenBound { view.showStopDetails(stopUIModelOptional.value) }

                },
                { error ->
                    runWhenBound {
                        // A failure is passed on as showStopDetails(null). A successful Optional
                        // whose value is null reaches the view the same way.
                        view.showStopDetails(null)
                    }
                },
                GetBusStopDetailsUseCase.BusStopDetailParams
                        .builder()
                        .stopLabel(atcoCode)
                        .autoRefresh(false)
                        .sorted(true)
                        .searchedLocation(location)
                        .build())
    }

    /**
     * Loads the [Kml] for the route's url from the repository and displays it in the map.
     * @param routeUIModel is the data model which contains kml and status
     */
    fun loadKml(routeUIModel: BusRouteUIModel?) {
        // Cancels a load still in progress, so a slow earlier KML cannot overwrite the route
        // requested last.
        if (!kmlDisposable.isDisposed) {
            kmlDisposable.dispose()
        }

        if (routeUIModel?.kmlUrl?.isNotEmpty() == true) {
            val observable = Observable
                    .fromCallable {
                        // fetchKml runs on the io scheduler. The filter lets through only
                        // Optionals for which hasValue() is true, so an empty fetch makes no view
                        // call.
                        Optional(kmlRepository.fetchKml(routeUIModel?.kmlUrl))
                    }
                    .filter { it.hasValue() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            kmlDisposable = observable.subscribe { kmlOptional ->
                runWhenBound {
                    view.showRouteKml(kmlOptional.value, routeUIModel?.status)
                }
            }
        }
    }

    /**
     * Loads the route of the given service
     *
     * @param serviceNumber
     * @param serviceId
     */
    fun loadServiceRoute(serviceNumber: String, serviceId: String) {
        // Any earlier route load is disposed before this one starts. Results go to
        // onInitialRouteResults, and errors go to onInitialRouteError.
        loadServicesKmlAndFindTimeTablesUseCase.dispose()
        loadServicesKmlAndFindTimeTablesUseCase.execute(
                { timetableResults -> onInitialRouteResults(timetableResults) },
                { error -> onInitialRouteError(error) },
                LoadServicesKmlAndFindTimeTablesUseCase.Params(serviceNumber, serviceId))
    }


    fun updateServiceSelection(locationServicesAvailable: Boolean, isManualSelection: Boolean, serviceNumber: String, serviceId: String) {
        // Tracking starts only when location services are available and a current location is
        // known. Otherwise the no-location overlay is shown and the map blur hidden.
        if (locationServicesAvailable && locationLiveData.currentUserLocation != null) {
            runWhenBound {
                // The map is recentred with 9f before tracking starts, so the camera moves even if
                // tracking later shows an error.
                view.recenterOnUser(9f)
            }
            startServiceTracking(isManualSelection, serviceNumber, serviceId)
        } else {
            runWhenBound {
                view.showNoLocationOverlay()
                view.hideMapBlur()
            }
        }
    }

    override fun createViewState() = EmptyViewState()

    /**
     * The presenter's own use cases and the timer are stopped before super.clearDisposables runs.
     */
    override fun clearDisposables() {
        findServiceTimetableUseCase.dispose()
        loadServicesKmlAndFindTimeTablesUseCase.dispose()
        findVehicleTimeTableByFleetNumberUseCase.dispose()
        getBusStopDetailsUseCase.dispose()
        cancelRefresh()
        super.clearDisposables()
    }

    /**
     * Stops presenting stop details if we zoomed out past 14.5f
     * @param zoom is the new zoom value.
     */
    fun onZoomChanged(zoom: Float) {
        // The comparison is strict, so 14.5f itself counts as zoomed out. For example, 15f feeds
        // the debounce, while 14.5f disposes it and removes the stop markers.
        if (zoom > 14.5f) {
            if (zoomDisposable.isDisposed) {
                startSearchDebounce()
            }
            // Restarting when disposed covers both an earlier zoom-out and stopAllRequests.
            // Without the restart, the emission would reach no subscriber.
            searchSubject.onNext("")
        } else {
            // Disposing drops a pending debounced load, so stops do not appear after the user has
            // zoomed out.
            zoomDisposable.dispose()
            runWhenBound {
                view.removeStopMarkers()
            }
        }
    }

    /**
     * The map shows the default place because no user location is known; the user is told that
     * location is off.
     */
    fun onNoUserLocation() {
        runWhenBound { view.showNoLocationOverlay() }
    }

    fun cancelRefresh() {
        refreshTimer.cancel()
    }


    /**
     * Restarts tracking of the selected service
     *
     * @param isManualSelection
     * @param serviceNumber
     * @param serviceId
     */
    fun startServiceTracking(isManualSelection: Boolean, serviceNumber: String, serviceId: String) {
        // The order matters because stopAllRequests cancels the timer. Restarting the timer
        // afterwards gives a fresh 20000 ms countdown for the new selection.
        stopAllRequests()
        restartRefreshTimer()
        runWhenBound {
            view.showEmptyBusRoute()
            view.clearMap()
            view.showLoadingIndicator()
        }
        // When neither branch runs, either because the selection is not manual or because
        // serviceNumber is empty, the map stays cleared until the timer's onFinish asks the view
        // to refresh the visible area.
        if (showInitialRoute) {
            loadServiceRoute(serviceNumber, serviceId)
        } else {
            if (isManualSelection && serviceNumber.isNotEmpty()) {
                this.loadBusesByService(serviceNumber)
            }
        }
    }

    /**
     * Finds timetable for given service
     *
     * @param selectedServiceId
     * @param nearestStopLabel
     */
    fun loadServiceTimetable(selectedServiceId: String?, nearestStopLabel: String?, departureDate: Date?, nextStopId: String?, status: Status?) {
        // Any earlier timetable request is disposed before this one starts. The request is built
        // as auto-refreshed, and it does not use the previous bus stop when finding nearby stops.
        findServiceTimetableUseCase.dispose()
        findServiceTimetableUseCase.executeWithConsumers(
                { timetableResults ->
                    handleServiceTimetable(selectedServiceId, nextStopId, status, timetableResults)
                },
                { error -> onServiceTimetableError(error) },
                FindServiceTimetableUseCase.Params.builder()
                        .isAutoRefreshed(true)
                        .serviceId(selectedServiceId)
                        .nearestStopLabel(nearestStopLabel)
                        .nearestStopDepartureTime(departureDate)
                        .usePreviousBusStopOnFindingNearby(false)
                        .build())
    }

    /**
     * Shows the route of the vehicle with the given fleet number
     *
     * @param fleetNumber
     */
    fun trackFleetNumber(fleetNumber: Int) {
        runWhenBound { view.showBusDetailsView() }
        loadTimetableByFleetNumber(fleetNumber)
        // The safe call skips stopping when oxfordTubeHelper is null. Cancelling the stop details
        // keeps a late stop result from replacing the bus details view opened above.
        SCApplication.oxfordTubeHelper?.stopLoadOtData()
        cancelStopDetails()
    }

    fun restartRefreshTimer() {
        // Any running countdown is cancelled before start, so the progress always restarts from
        // the full 20000 ms.
        refreshTimer.cancel()
        refreshTimer.start()
    }

    fun stopAllRequests() {
        // clear disposes the current subscriptions but keeps the containers usable. This lets the
        // vehicle loaders add to disposables again later.
        disposables.clear()
        serviceDisposables.clear()
        findServiceTimetableUseCase.dispose()
        getBusStopDetailsUseCase.dispose()
        zoomDisposable.dispose()
        refreshTimer.cancel()
        // The progress is set to 100 because the timer is now cancelled and no more ticks will
        // update it.
        runWhenBound { it.setLoadingProgress(100) }
    }

    private fun cancelStopDetails() {
        getBusStopDetailsUseCase.dispose()
    }

    /**
     * Stores the given stop as a favourite location
     *
     * @param stop
     */
    fun saveFavouriteStop(stop: StopUIModel) {
        // Clearing first cancels a save still in flight, so only the newest stop's outcome calls
        // clearSelection.
        favouriteDisposables.clear()
        val disposable = favouritesManager.addFavouriteLocation(
                stop.geoCode,
                stop.name,
                stop.stopLabel
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { added ->
                            if (added) {
                                // When added is false, the selection is left unchanged. Errors are
                                // logged and also clear the selection.
                                runWhenBound { view.clearSelection() }
                            }
                        },
                        { error ->
                            CrashlyticsLogger.logThrowable(error)
                            runWhenBound { view.clearSelection() }
                        })
        favouriteDisposables.add(disposable)
    }

    fun loadBusesByService(serviceNumber: String?) {
        // The three vehicle loaders run only while a view is attached. Each calls disposables.clear()
        // on the shared container before adding its own subscription.
        view?.let {
            // disposables is shared by all three loaders and by stopAllRequests, so a new vehicle
            // request cancels whichever load ran before.
            disposables.clear()
            // Passes a null third argument. Response services are both drawn and used to update
            // the selected bus. Errors are logged and shown as the lines error.
            disposables.add(vehiclesApiService
                    .getVehiclesOnTrip("UKBUS_APP", serviceNumber, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                runWhenBound {
                                    view.showBuses(response.services)
                                    view.updateSelectedBus(response.services)
                                }
                            },
                            { error ->
                                CrashlyticsLogger.logException("error on loading content", error)
                                runWhenBound {
                                    view.showOxfordTubeLinesError()
                                }
                            }
                    ))
        }
    }

    fun loadBusesWithinBoxWithFilter(lat1: Double, lng1: Double, lat2: Double, lng2: Double, serviceNumber: String?) {
        view?.let {
            disposables.clear()
            // The corners are sent as strings. For example, 51.75 becomes "51.75". Errors are only
            // logged and leave the buses on the map unchanged.
            disposables.add(vehiclesApiService
                    .getVehiclesInBoundsForServices("UKBUS_APP", lat1.toString(), lng1.toString(),
                            lat2.toString(), lng2.toString(),
                            serviceNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                runWhenBound {
                                    view.showBuses(response.services)
                                }
                            },
                            { error ->
                                CrashlyticsLogger.logException("error on loading content", error)
                            }
                    ))
        }
    }

    fun loadBusesWithinBox(lat1: Double, lng1: Double, lat2: Double, lng2: Double) {
        view?.let {
            disposables.clear()
            disposables.add(vehiclesApiService
                    .getVehiclesInBounds("UKBUS_APP", lat1.toString(), lng1.toString(),
                            lat2.toString(), lng2.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->

                                runWhenBound {
                                    // Only services whose serviceNumber equals
                                    // BuildUtils.RETAIL_OPERATION are drawn. An empty match still
                                    // calls showBuses, with an empty list.
                                    view.showBuses(response.services.filter { service ->
                                        service.serviceNumber == BuildUtils.RETAIL_OPERATION
                                    })
                                }
                            },
                            { error ->
                                CrashlyticsLogger.logException("error on loading content", error)
                            }
                    ))
        }
    }

    companion object
}
