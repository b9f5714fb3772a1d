/*
 * Presents a journey's details on a map: it fetches live vehicle data for a trip, picks what the
 * view shows from the itinerary's state (all stops cancelled, altered legs, already departed,
 * departing later, or running), and keeps polling the vehicle data every 60 seconds. Each fetch
 * also draws the itinerary and its route KML, then the service timetable's KML with the vehicle
 * status. The map, the last drawn route bounds, the zoom mode and the current bus marker are
 * shared fields that every camera move reads. So setMap and setNewCurrentBusMarker should be
 * called before data arrives. Rx subscriptions are collected in compositeDisposable, and the
 * timetable use case is disposed before each new run.
 */
package com.brivivel.stagecoachbus.views.planner.details

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.KmlRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.ServiceTimetableFindingResults
import com.brivivel.stagecoachbus.logic.usecase.planner.FindVehiclesUseCase
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.service.VehiclesApiService
import com.brivivel.stagecoachbus.utils.maps.MapsUtils
import com.brivivel.stagecoachbus.utils.maps.TimetableResultUtils
import com.brivivel.stagecoachbus.views.core.model.journey.resolveTicketPurchaseControl
import com.brivivel.stagecoachbus.views.core.model.payment.PaymentDetails
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Dependencies are injected by the init block, so none of the lateinit fields below may be read
 * before the constructor has finished.
 */
class JourneyDetailsPresenter(private val application: SCApplication) : BasePresenter<JourneyDetailsView, EmptyViewState>() {

    @Inject
    lateinit var kmlRepository: KmlRepository
    @Inject
    lateinit var tisServiceManager: TisServiceManager
    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager
    @Inject
    lateinit var vehiclesApiService: VehiclesApiService
    @Inject
    lateinit var favouritesManager: FavouritesManager
    @Inject
    lateinit var findVehiclesUseCase: FindVehiclesUseCase
    @Inject
    lateinit var getKmlUseCase: GetKmlUseCase
    @Inject
    lateinit var findServiceTimetableUseCase: FindServiceTimetableUseCase

    /**
     * Null until setMap is called; every drawing call passes it through as it stands.
     */
    private var map: GoogleMap? = null

    /**
     * Bounds of the most recently drawn itinerary or itinerary KML; while null, the three camera
     * methods do nothing.
     */
    private var currentBounds: LatLngBounds? = null

    /**
     * Chooses the padding mode that moveCameraToBounds uses, so a redraw keeps whichever view
     * fitRouteBounds or zoomToVehicle last picked.
     */
    private var zoomOnVehicle: Boolean = false

    /**
     * Passed to the view whenever a vehicle marker is shown, and its position is added to every
     * expanded camera bounds.
     */
    private var newCurrentBusMarker: Marker? = null

    init {
        application.appComponents.inject(this)
    }

    fun getItinerariesFromCache(itinerariesCacheId: Serializable): List<Itinerary> {
        // The cast is unchecked for element type; a result that is not a List, or null, throws
        // here rather than at the caller.
        return tisServiceManager.getCachedList(itinerariesCacheId) as List<Itinerary>
    }

    fun setMap(mMap: GoogleMap) {
        map = mMap
    }

    fun loadServiceData(service: String, tripId: String?, itinerary: Itinerary, serviceId: String) {
        // Branches are tested in order, so cancellation beats altered legs, which beat departure
        // checks; a trip whose stops are all cancelled only clears the map, even if it also has
        // altered legs.
        val disposable = findVehiclesUseCase.fetchVehicles(service, tripId).subscribe({ response ->
            val serviceData = response.services.firstOrNull { it.tripId == tripId }
            // Status is later handed to the service KML drawing; it is cleared for departed and
            // future trips so those routes are drawn without a status.
            var status: Status? = serviceData?.status
            when {
                allVehicleStopsCancelled(itinerary) -> view.clearMap()
                hasAlteredLegs(itinerary) -> {
                    // Without matching vehicle data, an altered itinerary gets no marker and no
                    // polling, but the error or hidden purchase views still apply.
                    if (serviceData != null) {
                        view.showVehicleMarker(serviceData, newCurrentBusMarker)
                        //keep loading data
                        loadServiceDataRepeatedly(service, tripId, itinerary, serviceData.fleetNumber)
                    }
                    if (itinerary.containsCancelledStops()) {
                        view.showError()
                    } else {
                        view.hidePurchaseViews()
                    }
                }
                // A departed vehicle leg starts no polling, so the screen stays as this one
                // response left it.
                hasVehicleLegDeparted(itinerary) -> {
                    view.hideJourneyDetails()
                    status = null //no status for in progress
                }
                isServiceDepartureInFuture(serviceData, itinerary) -> {
                    view.hideLoading()
                    //keep loading data
                    loadServiceDataRepeatedly(service, tripId, itinerary, serviceData?.fleetNumber)
                    status = null
                }
                else -> {
                    view.showVehicleMarker(serviceData, newCurrentBusMarker)
                    //keep loading data
                    loadServiceDataRepeatedly(service, tripId, itinerary, serviceData?.fleetNumber)
                }
            }
            // Runs after every branch, including the cleared-map one, so the route and camera are
            // redrawn on each initial load.
            loadItineraryKml(itinerary)

            // Passed on as a string; loadServiceTimetable parses it, and a missing or non-numeric
            // value gives a null departure time.
            val departureTimeMillis = serviceData?.aimedOriginStopDepartureTime
            loadServiceTimetable(serviceId, departureTimeMillis, status)

        }, { error ->
            Timber.d(error)
        })
        // Each call adds a further subscription, and each branch that polls adds another 60-second
        // loop.
        compositeDisposable.add(disposable)
    }

    /**
     * Reloads the vehicle data on a 60 second timer and updates the view with each response.
     */
    private fun loadServiceDataRepeatedly(service: String, tripId: String?, itinerary: Itinerary, fleetNumber: Int?) {
        // Built once and subscribed again on every tick through flatMap, so each poll repeats the
        // same request with the fleet number fixed at start.
        val vehiclesObservable = findVehiclesUseCase.fetchVehicles(service, tripId, fleetNumber)
        // The timer fires once after 60 seconds and repeat restarts it, so the first poll comes a
        // full minute after the initial load.
        val disposable = Observable.timer(60, TimeUnit.SECONDS)
                .repeat()
                .flatMap { vehiclesObservable }
                .map { response ->
                    val serviceData = response.services.firstOrNull { serviceData -> serviceData.fleetNumber == fleetNumber }
                    when {
                        // Unlike the initial load, vehicles are matched by fleet number instead of
                        // trip id, and the same branch order is applied to each response.
                        allVehicleStopsCancelled(itinerary) -> {
                            view.clearMap()
                            // In RxJava 2 a null from map ends the stream with an error, which the
                            // error handler logs, so polling stops once the stops are cancelled or
                            // the vehicle leg has departed.
                            null
                        }
                        hasAlteredLegs(itinerary) -> {
                            if (serviceData != null) {
                                view.showVehicleMarker(serviceData, newCurrentBusMarker)
                            }
                            if (itinerary.containsCancelledStops()) {
                                view.showError()
                            } else {
                                view.hidePurchaseViews()
                            }
                            response
                        }
                        hasVehicleLegDeparted(itinerary) -> {
                            view.hideJourneyDetails()
                            null
                        }
                        isServiceDepartureInFuture(serviceData, itinerary) -> {
                            // While departure is still ahead no marker is drawn, but polling
                            // continues.
                            view.hideLoading()
                            response
                        }
                        else -> {
                            view.showVehicleMarker(serviceData, newCurrentBusMarker)
                            response
                        }
                    }
                }
                .subscribe({ }, { error ->
                    Timber.d(error)
                })
        compositeDisposable.add(disposable)
    }

    fun refreshMapBounds() {
        moveCameraToBounds()
    }

    /**
     * Only the favourite state is resolved here; the lookup reads stored favourites on the io
     * scheduler and the result is shown on the main thread.
     */
    fun onClickBuyMobileTicket(locationFrom: SCLocation, locationTo: SCLocation) {
        val disposable = Single.fromCallable {
            isFavouriteJourney(locationFrom, locationTo)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isFavouriteJourney ->
                    view.showFavouriteState(isFavouriteJourney)
                }, { throwable ->
                    CrashlyticsLogger.logThrowable(throwable)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Animates to the whole route with the extra southern margin and clears zoomOnVehicle, so
     * later redraws keep this framing.
     */
    fun fitRouteBounds() {
        currentBounds?.let {
            val padding = 50
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(expandBounds(it, false), padding)
            view.animateCamera(cameraUpdate)
        }
        zoomOnVehicle = false
    }

    /**
     * Moves at once, with the tighter 30-pixel padding and only the tenth-size margin, and sets
     * zoomOnVehicle even when no bounds exist yet.
     */
    fun zoomToVehicle() {
        currentBounds?.let {
            val padding = 30
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(expandBounds(it, true), padding)
            view.moveCamera(cameraUpdate)
        }
        zoomOnVehicle = true
    }

    fun setNewCurrentBusMarker(newBusMarker: Marker?) {
        newCurrentBusMarker = newBusMarker
    }

    /**
     * Corporate status from secure storage decides the purchase control that
     * resolveTicketPurchaseControl returns for this itinerary.
     */
    fun setUpPaymentDetails(itinerary: Itinerary) {
        val isCorporateEnabled = secureUserInfoManager.isCorporateEnabled()
        val paymentDetails = PaymentDetails(itinerary.ticketLowestPrice, resolveTicketPurchaseControl(itinerary, isCorporateEnabled), itinerary.ticketMobileLowestPrice)
        view.setPurchaseViews(paymentDetails)
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    private fun drawItineraryOnMap(itinerary: Itinerary) {
        // Replaces currentBounds, so the camera fits whatever was drawn most recently.
        currentBounds = MapsUtils.addToMap(application.applicationContext, map, itinerary, null)
        moveCameraToBounds()
    }

    private fun drawKmlOnMap(kml: Kml) {
        // Called when the itinerary's KML arrives, overriding the bounds taken from the itinerary
        // legs.
        currentBounds = MapsUtils.addToMap(application.applicationContext, map, kml, null, null)
        moveCameraToBounds()
    }

    private fun moveCameraToBounds() {
        currentBounds?.let {
            val padding = 50
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(expandBounds(it, zoomOnVehicle), padding)
            view.moveCamera(cameraUpdate)
        }
    }

    /**
     * Pads the bounds by a tenth on each side; unless [keepVehicleVisible] is set, the southern
     * edge is pushed out further. The current bus marker is always included.
     */
    private fun expandBounds(bounds: LatLngBounds, keepVehicleVisible: Boolean): LatLngBounds {
        val southwest = bounds.southwest
        val northeast = bounds.northeast
        // Example: bounds of latitude 51.0 to 52.0 and longitude -1.0 to 0.0 with
        // keepVehicleVisible false give expand = 1.1 × (51.0 − 52.0) = −1.1, so the new southwest
        // is 49.9, −1.1 and the new northeast is 52.1, 0.1; with it true the southwest latitude is
        // 50.9.
        val expandFactor = if (keepVehicleVisible) {
            0.1
        } else {
            1.1
        }
        // The differences are southwest minus northeast, so they are negative for ordinary bounds;
        // adding them to the southwest and subtracting them from the northeast widens the box.
        val expand = expandFactor * (southwest.latitude - northeast.latitude)
        val bottomleft = 0.1 * (southwest.latitude - northeast.latitude)
        val topright = 0.1 * (southwest.longitude - northeast.longitude)
        val newSouthwest = LatLng(southwest.latitude + expand, southwest.longitude + topright)
        val newNortheast = LatLng(northeast.latitude - bottomleft, northeast.longitude - topright)

        // The bounds are rebuilt from the two corners rather than constructed directly, so adding
        // the marker can only enlarge them.
        val builder = LatLngBounds.Builder()
        builder.include(newNortheast)
        builder.include(newSouthwest)

        newCurrentBusMarker?.let {
            builder.include(it.position)
        }

        return builder.build()
    }

    /**
     * @return True if the first vehicle leg has left its first stop or, lacking that time, the trip has ended
     */
    private fun hasVehicleLegDeparted(itinerary: Itinerary): Boolean {
        // Walking legs and legs with no transport mode are skipped; the time is the estimated
        // departure from the first stop of the first vehicle leg.
        val departureTime = itinerary.legs.firstOrNull { it.transportMode?.isVehicle() == true }?.trip?.tripStopsWrapper?.place?.firstOrNull()?.estimatedDepartureTime ?: itinerary.tripEnd
        // With neither a stop departure time nor a trip end, the leg is treated as not departed.
        return departureTime != null && departureTime.before(Date())
    }

    private fun isServiceDepartureInFuture(data: ServiceData?, itinerary: Itinerary): Boolean {
        val departureTimeMillis = data?.aimedOriginStopDepartureTime

        // The aimed departure is read as epoch milliseconds; without vehicle data the itinerary's
        // planned start is used, and if both are missing the answer is false.
        val departureTime = if (departureTimeMillis != null) {
            Date(departureTimeMillis.toLong())
        } else {
            itinerary.tripStart
        }

        val nextDepartureTime = Date()
        return departureTime?.after(nextDepartureTime) ?: false
    }

    /**
     * @return True if every stop of every non-walking leg is cancelled
     */
    private fun allVehicleStopsCancelled(itinerary: Itinerary): Boolean {
        // Legs whose transport mode is null stay in the list and are checked like vehicle legs.
        val legs = itinerary.legs.filter { it.transportMode != ItineraryLeg.TransportMode.Walk }

        // An itinerary with only walking legs, or none, counts as fully cancelled, so
        // loadServiceData clears the map for it.
        if (legs.isEmpty()) {
            return true
        }

        for (leg in legs) {
            val stops = leg?.trip?.tripStopsWrapper?.place
            // A leg with no stop list counts as not cancelled, while an empty stop list passes the
            // all check and counts as cancelled.
            if (stops == null) {
                return false
            }
            if (!stops.all { incidental -> incidental.isCancelled }) {
                return false
            }
        }
        return true
    }

    /**
     * @return True if the itinerary contains altered legs
     */
    private fun hasAlteredLegs(itinerary: Itinerary): Boolean {
        return itinerary.containsAlteredLegs()
    }

    private fun loadItineraryKml(itinerary: Itinerary) {
        // The itinerary is drawn first so bounds exist at once; if it has a KML URL, the fetched
        // KML redraws and replaces them.
        drawItineraryOnMap(itinerary)
        itinerary.kml?.let { kmlUrl ->
            val disposable = getKmlUseCase.fetchKml(kmlUrl).subscribe({ kml ->
                drawKmlOnMap(kml)
            }, { error ->
                CrashlyticsLogger.logThrowable(error)
            })
            compositeDisposable.add(disposable)
        }
    }

    private fun loadServiceTimetable(serviceId: String, aimedDepartureTime: String?, status: Status?) {
        val departureTime = aimedDepartureTime?.toLongOrNull()?.let { Date(it) }
        // Disposing first means only the latest timetable request can deliver results, so repeated
        // loads do not stack markers.
        findServiceTimetableUseCase.dispose()
        findServiceTimetableUseCase.execute(object : DisposableObserver<ServiceTimetableFindingResults>() {
            override fun onNext(t: ServiceTimetableFindingResults) {
                val resultType = t.resultType
                // Only result types 1 and 2 draw anything, and only when the route model carries a
                // KML URL.
                if (resultType == 1 || resultType == 2) {
                    t.busRouteUIModel?.kmlUrl?.let { kmlUrl ->
                        val markerOptions = TimetableResultUtils.getPlainMarkerOptions(application.applicationContext, t.busRouteUIModel)
                        MapsUtils.addMarkerOptionsToMap(map, markerOptions)
                        loadServiceKml(kmlUrl, status)
                    }
                }
            }

            // Timetable errors and completion are ignored; the map keeps what was already drawn.
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }, FindServiceTimetableUseCase.Params.builder()
                .isAutoRefreshed(false)
                .serviceId(serviceId)
                .nearestStopDepartureTime(departureTime)
                .build())
    }

    private fun loadServiceKml(url: String, status: Status?) {
        val disposable = getKmlUseCase.fetchKml(url).subscribe({ kml ->
            MapsUtils.addToMap(application.applicationContext, map, kml, status, null)
            moveCameraToBounds()
        }, { error ->
            CrashlyticsLogger.logThrowable(error)
        })
        compositeDisposable.add(disposable)
    }

    private fun isFavouriteJourney(locationFrom: SCLocation, locationTo: SCLocation): Boolean {
        favouritesManager.getFavouriteJourneys().forEach { favoriteJourney: FavouriteJourney? ->
            if (favoriteJourney != null) {
                var isMatchingFrom = false
                var isMatchingTo = false
                //location from matching
                val currentLocationFrom = favoriteJourney.originLocation

                // A current-location endpoint matches only by identical full text, since a device
                // position has no stored place to compare; other endpoints use similar.
                if (locationFrom.isCurrentLocation)
                    isMatchingFrom = currentLocationFrom?.fullText == locationFrom.fullText
                else {
                    if (currentLocationFrom != null)
                        isMatchingFrom = currentLocationFrom.similar(locationFrom)
                }
                //location to
                val currentLocationTo = favoriteJourney.destinationLocation
                isMatchingTo = if (locationTo.isCurrentLocation) {
                    currentLocationTo?.fullText == locationTo.fullText
                } else {
                    currentLocationTo != null && currentLocationTo.similar(locationTo)
                }
                // Both ends must match the same favourite; the first such favourite returns true
                // at once, and null entries are skipped.
                if (isMatchingFrom && isMatchingTo) {
                    return true
                }
            }
        }
        return false
    }

    companion object
}
