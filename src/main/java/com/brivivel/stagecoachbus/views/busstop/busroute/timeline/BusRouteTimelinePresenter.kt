/*
 * Drives a bus route timeline screen: it loads earlier or later timetable pages for the route
 * model it holds, reacts to route-tracking callbacks about whether the user is on the route, and
 * ticks a timer so the view can refresh the vehicle's last-tracked time. updateRouteModel must set
 * the route model first, since timetable loading and the distance check do nothing without it. The
 * view state stores the last station index and progress, with -1 meaning off route, so onRebind
 * can restore the display. Network and distance work run on the io scheduler and report on the
 * main thread, and every view call goes through runWhenBound. startLocationOnRouteTracking begins
 * route tracking, and unbindView stops it along with the timer.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import androidx.core.os.bundleOf
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TisRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BusRouteTimelinePresenter : BasePresenter<BusRouteTimelineView, BusTimelineViewState>(), TisServiceManager.LocationOnRouteObserver {

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var tisServiceManager: TisServiceManager

    @Inject
    lateinit var findServiceTimetableByColumnIdUseCase: FindServiceTimetableByColumnIdUseCase

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var vehiclesApiService: VehiclesApiService

    /**
     * Set true by onRouteProgress and false by onOffRoute; read when deciding whether the controls
     * show their on-route state.
     */
    private val locationOnRoute = ObservableProperty(false)

    /**
     * Shared by timetable loading, the distance check, analytics logging and route tracking; while
     * null, those either do nothing or log null values.
     */
    var busRouteUIModel: BusRouteUIModel? = null

    /**
     * Held apart from disposables because loadTimetable clears that set; it is replaced on each
     * distance check and disposed in clearDisposables.
     */
    private var routeDistanceSubscription: Disposable? = null
    private var lastUpdatedTimerSubscription: Disposable? = null

    init {
        // Injection runs at construction, so the lateinit fields are set before any other method
        // can use them.
        SCApplication.getInstance().appComponents.inject(this)
    }

    /**
     * Shows the formatted last-update time as an error once it is stale, otherwise hides it.
     * Example: an update 90 s old gives 90000 > 60000, so showError gets the HH:mm text. A null
     * lastUpdateTime counts as 0 ms and tests stale, but its text is null, so neither showError
     * nor hide is called.
     */
    private fun updateRouteView(busRouteUIModel: BusRouteUIModel) {
        val currentTimeMillis = Date().time
        val lastUpdateTimeMillis = busRouteUIModel.lastUpdateTime?.time ?: 0L
        // The last update is considered stale after one minute
        val secondVehicleInfo = currentTimeMillis - lastUpdateTimeMillis > 60000L
        // Models built by fetchBusLastUpdateTime carry only lastUpdateTime, so the service falls
        // back to the presenter's own model.
        val isCancelledJourney = (busRouteUIModel.service ?: this.busRouteUIModel?.service)?.isCancelled == true
        val text = if (busRouteUIModel.lastUpdateTime == null) null else DateUtils.formatDate("HH:mm", busRouteUIModel.lastUpdateTime!!)

        val errorText = text

        when {
            isCancelledJourney -> runWhenBound { view.hideLastUpdateTime() }
            secondVehicleInfo -> runWhenBound {
                errorText?.let {
                    view.showError(errorText)
                }
            }
            else -> runWhenBound { view.hideLastUpdateTime() }
        }
    }

    /**
     * Turns refreshing off only when the user is farther than TOLERANCE from every stop. Example:
     * nearest stop 700 > 670 emits, so refreshing stops; nearest 500 is filtered out and
     * refreshing is left unchanged. With empty routeRows, first yields Integer.MAX_VALUE, which
     * passes the filter.
     */
    private fun checkUserLocationDistance() {
        val userLocationGeoPoint = locationLiveData.currentLocationAsGeoCode
        val routeRows = busRouteUIModel?.routeRows
        if (userLocationGeoPoint != null && routeRows != null) {
            // Drops any earlier distance check so that only the latest location and rows produce a
            // result.
            routeDistanceSubscription?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            // Distance to the nearest stop of the route, acted upon only when it exceeds the tolerance
            routeDistanceSubscription = Observable.fromIterable(routeRows)
                .map { LocationLiveData.distanceMeters(userLocationGeoPoint, it.stopGeoCode) }
                .sorted()
                .first(Integer.MAX_VALUE)
                .filter { it > TOLERANCE }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runWhenBound { view ->
                        view.setRefreshing(false)
                    }
                }
        } else {
            // Without a location or route rows, no distance can be computed, so refreshing is
            // turned off at once.
            runWhenBound { view ->
                view.setRefreshing(false)
            }
        }
    }

    override fun createViewState(): BusTimelineViewState {
        return BusTimelineViewState()
    }

    /**
     * atTop true asks for the EARLIER page and false for the LATER one. If there is no route
     * model, nothing happens and refreshing is not started.
     */
    fun loadTimetable(atTop: Boolean) {
        val busRouteUIModel = this.busRouteUIModel
        if (busRouteUIModel != null) {
            runWhenBound { view ->
                view.setRefreshing(true)
            }
            // Clearing cancels any in-flight timetable request, and also pending
            // fetchBusLastUpdateTime calls that share this set.
            disposables.clear()
            disposables.add(findServiceTimetableByColumnIdUseCase.findTimetableByColumnId(
                busRouteUIModel.serviceId,
                busRouteUIModel.selectedTimetableColumnId,
                if(atTop) TisRepository.TimetableRequestType.EARLIER else TisRepository.TimetableRequestType.LATER
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ timetableLoadingResult ->
                // Result types 1 and 2 carry a route model to show
                when (timetableLoadingResult.resultType) {
                    // A type 1 or 2 result with a null model leaves the view untouched; every
                    // other type, and any error, clears the timeline.
                    1, 2 -> {
                        timetableLoadingResult.busRouteUIModel?.let { busRouteUIModel ->
                            runWhenBound { view ->
                                view.showRouteDetails(busRouteUIModel)
                            }
                        }
                    }
                    else -> runWhenBound { view ->
                        view.clearTimeline()
                    }
                }

            }, {
                runWhenBound { view ->
                    view.clearTimeline()
                }
            }))
        }
    }

    /**
     * Saves the position in the view state, switches to loading with the controls hidden, then
     * shows the empty state and reveals the controls before checking the user's distance.
     */
    public override fun onRouteProgress(lastStationFrom: Int, lastStationProgress: Double) {
        locationOnRoute.set(true)
        // The view state is cast to read and write the station fields.
        val currentlyViewState = viewState as BusTimelineViewState
        currentlyViewState.lastStationFrom = lastStationFrom
        currentlyViewState.lastStationProgress = lastStationProgress
        resetRouteViews()
        runWhenBound { view ->
            view.showEmpty()
        }

        runWhenBound { view ->
            view.setControlsVisible(true, locationOnRoute.get() == true)
        }
        checkUserLocationDistance()
    }

    /**
     * Stores the -1 sentinels that onRebind treats as not on route, then hides the route details.
     */
    override fun onOffRoute() {
        locationOnRoute.set(false)
        val currentlyViewState = viewState as BusTimelineViewState
        currentlyViewState.lastStationFrom = -1
        currentlyViewState.lastStationProgress = -1.0
        runWhenBound { view ->
            view.hideRouteDetails()
        }
    }

    private fun resetRouteViews() {
        runWhenBound { view ->
            view.setLoading(true)
            view.setControlsVisible(false, false)
        }
    }

    /**
     * Picks the service whose tripId matches, else the first service; an empty list gives no
     * update. updateTime is converted with toLong into epoch milliseconds. Failures are only
     * logged.
     */
    fun fetchBusLastUpdateTime(busId: String, tripId: String?) {
        disposables.add(vehiclesApiService.getVehiclesOnTrip("UKBUS_APP", busId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ busResponse ->
                (busResponse.services.firstOrNull() { it.tripId == tripId } ?: busResponse.services.firstOrNull())
                    ?.let { busService ->
                        updateRouteView(BusRouteUIModel.builder().lastUpdateTime(busService.updateTime?.let { Date(it.toLong()) }).build())
                    }
            }, {
                CrashlyticsLogger.logException( "error on loading content", it )
            }))
    }

    /**
     * Fields missing from a null model are logged as null values in the bundle.
     */
    fun logBusLastTrackedTap() {
        brivivelTagManager.logEventWithData("bus_last_tracked_tap", bundleOf(
            "fleet_number" to busRouteUIModel?.serviceData?.fleetNumber,
            "operating_company" to busRouteUIModel?.service?.operatorCode,
            "service_number" to busRouteUIModel?.service?.serviceNumber,
            "direction" to busRouteUIModel?.service?.direction
        ))
    }

    fun logBusLastTracked(lastUpdated: String) {
        brivivelTagManager.logEventWithData("bus_last_tracked", bundleOf(
            "fleet_number" to busRouteUIModel?.serviceData?.fleetNumber,
            "operating_company" to busRouteUIModel?.service?.operatorCode,
            "service_number" to busRouteUIModel?.service?.serviceNumber,
            "direction" to busRouteUIModel?.service?.direction,
            "service_id" to busRouteUIModel?.service?.serviceId,
            "service_description" to busRouteUIModel?.service?.description,
            "trip_id" to busRouteUIModel?.serviceData?.tripId,
            "last_updated_timestamp" to lastUpdated
        ))
    }

    /**
     * A stored station index and progress that are both above -1 mean route progress was recorded,
     * so the empty state is shown again.
     */
    override fun onRebind(viewState: BusTimelineViewState?) {
        super.onRebind(viewState)
        if (viewState != null) {
            if (viewState.lastStationFrom > -1 && viewState.lastStationProgress > -1.0) {
                runWhenBound { view ->
                    view.showEmpty()
                }
            }
        }
    }

    /**
     * Also disposes the distance check, which is kept outside disposables.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        routeDistanceSubscription?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }

    /**
     * interval starts with zero delay, so the view's showMessage runs at once and then every
     * TIMER_TIMEFRAME seconds. The previous timer is disposed first so that two never run
     * together.
     */
    fun startLastUpdatedTimer(busQuery: String, tripId: String?) {
        lastUpdatedTimerSubscription?.dispose()

        val timer = Observable.interval(0L, TIMER_TIMEFRAME, TimeUnit.SECONDS)

        lastUpdatedTimerSubscription = timer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { runWhenBound { view.showMessage(busQuery, tripId) } }
    }

    fun stopLastUpdatedTimer() {
        lastUpdatedTimerSubscription?.dispose()
    }

    fun startLocationOnRouteTracking() {
        // The current model is passed as it is, even when null; callbacks arrive through
        // onRouteProgress and onOffRoute.
        tisServiceManager.startRouteTracking(busRouteUIModel, this)
    }

    /**
     * Stops route callbacks and the timer along with unbinding.
     */
    override fun unbindView() {
        super.unbindView()
        tisServiceManager.stopRouteTracking()
        lastUpdatedTimerSubscription?.dispose()
    }

    /**
     * Stores the model, stops refreshing and shows the route; only non-empty routeRows put the
     * view back into the loading state.
     */
    fun updateRouteModel(busRouteUIModel: BusRouteUIModel?) {
        this.busRouteUIModel = busRouteUIModel
        runWhenBound { view ->
            view.setRefreshing(false)
        }
        busRouteUIModel?.let { busRouteUIModel ->
            runWhenBound { view ->
                view.showRoute(busRouteUIModel)
            }
            busRouteUIModel.routeRows?.let {
                if (busRouteUIModel.routeRows?.isEmpty() == false) {
                    resetRouteViews()
                }
            }
        }
    }

    companion object {
        /**
         * Distance limit compared against the distance to the nearest stop in
         * checkUserLocationDistance.
         */
        private const val TOLERANCE = 670
        /**
         * Seconds between last-updated timer ticks.
         */
        private const val TIMER_TIMEFRAME = 60L
    }

}
