/*
 * Shows a Google Maps view with live bus markers, stop markers and an optional bus route, plus a
 * bottom sheet that switches between a stop details view and a bus details view holding a route
 * timeline fragment. Each camera idle event runs onZoomChanged, which shows or hides a blurred map
 * snapshot and asks the presenter for buses in the visible box or on the selected service. The
 * presenter answers through the ExploreView callbacks such as showBuses, showStopMarkers,
 * showStopDetails, showBusRoute and setRouteOnMap. Marker taps go through handleMarkerClick, and
 * the shared fields selectedMarker, selectedFleetNumber, busRouteVisible, busRoute and the two
 * marker lists link all these paths. Because GoogleMap.clear wipes every marker, clearMap must
 * rebuild the user location marker and the selected stop marker after each clear, and the location
 * pulse runs on animators restarted by an Rx interval.
 */
package com.brivivel.stagecoachbus.views.home

import android.Manifest
import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentExploreBinding
import com.brivivel.stagecoachbus.events.AskForReviewForFavouriteEvent
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.itinerary.Service
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.model.stopevent.StopResponse
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.maps.MapsUtils
import com.brivivel.stagecoachbus.utils.maps.TimetableInfoWindowAdapter
import com.brivivel.stagecoachbus.utils.maps.TimetableResultUtils
import jp.wasabeef.blurry.Blurry
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelineFragment
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.home.bottomMapViews.BusDetailViewClickListener
import com.brivivel.stagecoachbus.views.home.bottomMapViews.BusDetailsView
import com.brivivel.stagecoachbus.views.home.bottomMapViews.LocationDisabledView
import com.brivivel.stagecoachbus.views.home.bottomMapViews.StopDetailsView
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter
import com.brivivel.stagecoachbus.views.home.whatsnew.CoronavirusFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.brivivel.stagecoachbus.utils.AlertDialogs
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the presenter's ExploreView, receives the map through OnMapReadyCallback and takes part
 * in TabActivity's back handling, where handleBackPressed returns false so it never consumes the
 * press.
 */
class ExploreFragment : BasePresenterFragment<ExplorePresenter, ExploreView, EmptyViewState>(), ExploreView,
    OnMapReadyCallback, TabActivity.OnBackPressedListener {

    companion object {
        /**
         * Side length in pixels of the user location circle icon. The pulse scales it by 1.0 to
         * 0.7, so on a screen where 18 dp is 54 px the circle shrinks from 54 px to 37 px.
         */
        private val iconSizePx = ViewUtils.convertDpToPixel(18.0f)
    }

    /**
     * Created on first use, here from the basket button only.
     */
    private val navigator: TabNavigator<ExploreFragment> by lazy { TabNavigator(this) }

    /**
     * Zoom from the last camera idle event; onZoomChanged compares it with the new zoom to tell
     * whether the user zoomed out. 15.5 is the zoom used for stops, the user location and camera
     * fallbacks throughout.
     */
    private var currentZoom = 15.5f
    /**
     * Carries the delayed loading hides and the posted animator starts; cancelPendingUpdates
     * empties it with removeCallbacksAndMessages(null), which also drops any queued pulse or ring
     * start.
     */
    private val uiHandler = Handler()
    /**
     * Kept apart from uiHandler so that emptying uiHandler does not cancel the scheduled hide of
     * the blurred background.
     */
    private val blurHandler = Handler()
    /**
     * Every entry is tagged with a ServiceData when added in showBuses or the TUBE-only variant;
     * selectedMarker can point into this list.
     */
    private val visibleMarkers = ArrayList<Marker>() // bus markers
    private val stopMarkers = ArrayList<Marker>() // bus stop markers
    /**
     * Direction of the TUBE service; the ot_toggle button flips it and it picks both the service
     * id and the direction word in the route context string.
     */
    private var isOutbound = true

    /**
     * Posted on blurHandler two seconds after each blur so the snapshot does not stay over the
     * live map.
     */
    private val hideBlurRunnable = Runnable { binding.blurredBackground.visibility = View.GONE }
    /**
     * Set by resetToDefault when no location is known yet; the next location delivered in
     * getLocationUpdates then moves the camera once and clears it.
     */
    private var pendingLocationRequest = false

    /**
     * The three stop icons are built in onCreateView; each stays null when its drawable has no
     * positive intrinsic size, and a null icon leaves the SDK's default marker.
     */
    private var brivivelIcon: BitmapDescriptor? = null
    private var selectedStopIcon: BitmapDescriptor? = null
    private var otherStopIcon: BitmapDescriptor? = null

    /**
     * True when the latest camera idle event had a lower zoom than the one before; only then does
     * showBlurredBackground draw the blur.
     */
    private var zoomedOut = false

    /**
     * Outer circle marker that pulses; clicks on it are ignored by handleMarkerClick, and
     * cancelMapAnimations only tears down the location visuals when it is non-null.
     */
    private var locationCircleMarker: Marker? = null
    private var currentLocationMarker: Marker? = null
    /**
     * pulseAnimator scales the circle marker; ringAnimator grows the groundOverlay after every
     * second pulse.
     */
    private var pulseAnimator: ValueAnimator? = null
    private var ringAnimator: ValueAnimator? = null

    /**
     * Subscription to the interval that restarts pulseAnimator every three seconds; disposed
     * before each new interval and in onPause.
     */
    private var scaleDisposable: Disposable? = null
    private var groundOverlay: GroundOverlay? = null
    /**
     * Counts finished reverse runs of the pulse; reaching 2 starts the ring and resets it to 0.
     */
    private var pulseCount = 0

    private lateinit var binding: FragmentExploreBinding

    @Inject
    lateinit var locationLiveData: LocationLiveData

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var ratingManager: RatingManager

    @Inject
    lateinit var uiPrefs: UIPrefs

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    /**
     * Set from the navigation arguments: 1 means routeValue holds a route, 2 means selectedStopId
     * holds a stop id, 3 means argStop holds a stop; onMapReady falls back to clearBusRoute for
     * any other value.
     */
    private var viewOptions = 0

    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null
    /**
     * Raw device location; currentLocation is the SCLocation built from it and passed to
     * myLocationManager.
     */
    private var userLocation: Location? = null
    private var currentLocation: SCLocation? = null
    /**
     * Position to come back to: the saved camera target, a tapped stop or a selected bus; when
     * null, centerOnDefault lets resetToDefault fall back to the default place.
     */
    private var selectedLocation: SCLocation? = null
    /**
     * Only clearMap reads this, redrawing the marker at its old position.
     */
    private var hoverMarker: Marker? = null
    /**
     * Can be a bus marker from visibleMarkers, a stop marker from stopMarkers or a separate
     * overlay added by addSelectedMarker; setDefaultIconForClickedMarker tells these apart by list
     * membership and tag.
     */
    private var selectedMarker: Marker? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetContainer: FrameLayout? = null
    private var busRoute: BusRouteUIModel? = null
    private var stopDetailsView: StopDetailsView? = null
    private var busDetailsView: BusDetailsView? = null
    /**
     * Stop whose position the camera moves to once setRouteOnMap has drawn the route, after which
     * it is cleared.
     */
    private var pendingStop: StopUIModel? = null
    private var argStop: Stop? = null
    private var selectedStopId: String? = null
    private var routeValue: String? = null
    /**
     * Set when no user location was available; onResume then goes through resetToDefault(true)
     * instead of onZoomChanged.
     */
    private var useDefaultPlace = false
    private var modeToggleView: ImageView? = null
    /**
     * True while a route is drawn; it changes how zoom changes load buses, stops blur and camera
     * saving, and lets the selected bus get the selected icon in showBuses.
     */
    private var busRouteVisible = false
    /**
     * Fleet number of the bus the user picked; showBuses and updateSelectedBus match incoming
     * buses against it so the selection survives each refresh.
     */
    private var selectedFleetNumber: Int? = null
    private var selectedAtcoCode: String? = null

    /**
     * Removes the previous selected marker from the map before adding the new one so only one
     * selection is drawn; if that marker was a bus or stop marker, it stays in its list.
     */
    private fun addSelectedMarker(options: MarkerOptions) {
        selectedMarker?.remove()
        selectedMarker = googleMap?.addMarker(options)
    }

    /**
     * Handles taps on markers that are not buses. Tapping the current selection again only
     * restarts the refresh timer and the loading hide; a marker tagged with
     * StopResponse.ServiceData opens its stop details, and any other marker is looked up by
     * position in the drawn busRoute.
     */
    private fun onMarkerSelected(marker: Marker) {
        if (marker == selectedMarker) {
            scheduleHideLoading()
        } else {
            setDefaultIconForClickedMarker()
            disableLayoutTransition()
            val tag = marker.tag
            if (tag is StopResponse.ServiceData) {
                bottomSheetContainer?.removeAllViews()
                val location = SCLocation()
                // Null coordinates in the tag fall back to 0.0; this location only goes to the
                // presenter, while the marker and selectedLocation use the marker's own position.
                location.geocode = GeoCode(tag.latitude ?: 0.0, tag.longitude ?: 0.0)
                selectedAtcoCode = tag.atcoCode
                // The result comes back through showStopDetails, which fills the stop view added
                // at the end of this branch.
                presenter.loadBusStopDetails(location, tag.atcoCode)
                val latitude = marker.position.latitude
                val longitude = marker.position.longitude
                setSelectedLocation(latitude, longitude)
                val options = MarkerOptions().position(LatLng(latitude, longitude))
                options.icon(selectedStopIcon)
                // Only an earlier tap's overlay goes; a loaded stop's or bus's own marker stays.
                selectedMarker?.takeIf { it !in stopMarkers && it !in visibleMarkers }?.remove()
                val newMarker = googleMap?.addMarker(options)
                selectedMarker = newMarker
                // If the map refuses the marker, the method stops here without adding the stop
                // view to the emptied bottom sheet.
                if (newMarker == null) {
                    return
                }
                // Copying the tag makes a second tap on the overlay match selectedMarker and take
                // the early branch.
                newMarker.tag = tag
                stopDetailsView?.setTitle(tag.commonName)
                stopDetailsView?.showLoading()
                scheduleHideLoading()
                bottomSheetContainer?.addView(stopDetailsView)
            } else {
                // A route marker has no stop tag, so the tapped position is matched against the
                // timetable stops of busRoute; no match or no route does nothing.
                val route = busRoute
                if (route != null) {
                    val timetableBusStop = route.findTimetableBusStop(marker.position)
                    if (timetableBusStop != null) {
                        showStopDetailsFromGeo(
                            timetableBusStop.stopGeoCode,
                            timetableBusStop.stopLabel,
                            timetableBusStop.name
                        )
                    }
                }
            }
        }
    }

    /**
     * Jumps without animation to a fixed point at zoom 6.5, far wider than the 15.5 used for stops
     * and the user; onMapReady calls it before any argument handling.
     */
    private fun centerOnDefaultLocation() {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(51.509865, -0.118092), 6.5f)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Dropping the LayoutTransition and ending running transitions makes the following
     * removeAllViews and addView swap the sheet content at once instead of animating the old view
     * out.
     */
    private fun disableLayoutTransition() {
        bottomSheetContainer?.let {
            it.layoutTransition = null
            TransitionManager.endTransitions(it)
        }
    }

    private fun showCoronavirusDialog() {
        CoronavirusFragment.newInstance().show(childFragmentManager, "CoronavirusFragment")
    }

    /**
     * Stops the presenter's refresh and drops every pending uiHandler message, including delayed
     * loading hides and posted animator starts.
     */
    private fun cancelPendingUpdates() {
        presenter.cancelRefresh()
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs in onPause; each child fragment, such as the route timeline or a dialog, is removed in
     * its own transaction. The commits run later, so the list size read first stays valid during
     * the loop, and onResume re-adds the timeline when busRouteVisible is set.
     */
    private fun removeChildFragments() {
        if (childFragmentManager.fragments.size > 0) {
            val size = childFragmentManager.fragments.size
            for (i in 0 until size) {
                val fragment = childFragmentManager.fragments[i]
                if (fragment != null) {
                    childFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        }
    }

    /**
     * Does not move the camera; callers move it first. With either fine or coarse location
     * permission it turns off the SDK's own location dot and draws the custom marker and pulse
     * instead; without permission nothing is drawn.
     */
    private fun centerOnUserIfPermitted() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.isMyLocationEnabled = false
            showUserLocationMarker()
        }
    }

    /**
     * A null location is ignored. Otherwise the single currentLocation object is reused, marked as
     * the current location at zoom 15.5 and handed to myLocationManager on an io thread.
     */
    private fun updateUserLocation(location: Location?) {
        if (location != null) {
            if (currentLocation == null) {
                currentLocation = SCLocation()
            }
            val geoCode = GeoCode()
            geoCode.latitude = location.latitude
            geoCode.longitude = location.longitude
            val current = currentLocation!!
            current.geocode = geoCode
            current.fullText = getString(R.string.current_location)
            current.isCurrentLocation = true
            current.zoomLevel = 15.5f
            postLocation(currentLocation!!, true)
        }
    }

    /**
     * Puts the sheet at half height, not STATE_COLLAPSED; showBusRouteTimeline checks for this
     * state to pad the map.
     */
    private fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Runs on each camera idle event and from onResume. Example: last zoom 15.5, new zoom 9.0
     * gives zoomedOut true, shows the blur since 9.0 is not above 10.5, and sends the zoom-out
     * tag; a later move to 12.0 gives zoomedOut false and hides the blur. Without a map the zoom
     * counts as 15.5.
     */
    private fun onZoomChanged() {
        val zoom = googleMap?.cameraPosition?.zoom ?: 15.5f
        zoomedOut = currentZoom > zoom
        currentZoom = zoom
        if (zoom > 10.5f) {
            hideMapBlur()
        } else {
            showBlurredBackground()
        }
        if (zoomedOut) {
            brivivelTagManager.sendTag("map_default_view_zoomed_out")
        }
        updateMarkersForZoom()
        presenter.onZoomChanged(currentZoom)
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. Drawables that report no
     * intrinsic size, which is -1 for plain colour and shape drawables, give null, so callers must
     * handle a null bitmap.
     */
    private fun drawableToBitmap(drawableId: Int): Bitmap? {
        val drawable = ResourcesCompat.getDrawable(resources, drawableId, null) ?: return null
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Reuses one SCLocation object, so any holder of selectedLocation sees the new coordinates;
     * the zoom stored with it is always 15.5.
     */
    private fun setSelectedLocation(latitude: Double, longitude: Double) {
        if (selectedLocation == null) {
            selectedLocation = SCLocation()
        }
        val geoCode = GeoCode()
        geoCode.latitude = latitude
        geoCode.longitude = longitude
        val location = selectedLocation!!
        location.geocode = geoCode
        location.isCurrentLocation = false
        location.zoomLevel = 15.5f
    }

    /**
     * Asks for buses in the current viewport and then restarts the refresh timer and the delayed
     * loading hide.
     */
    private fun reloadVisibleArea() {
        loadBusesInVisibleArea()
        scheduleHideLoading()
    }

    /**
     * The bitmap gets the current camera bearing, or 0 when the map is not ready; the selected
     * icon below is built without a bearing.
     */
    private fun createBusIcon(service: ServiceData): Bitmap {
        val cameraPosition = googleMap?.cameraPosition
        val status = service.status
        return BusIconView(requireContext(), status).createBitmap(service, cameraPosition?.bearing ?: 0f)
    }

    /**
     * Null when drawableToBitmap gives null, which leaves the marker on the SDK's default icon.
     */
    private fun getBitmapDescriptor(drawableId: Int): BitmapDescriptor? {
        val bitmap = drawableToBitmap(drawableId) ?: return null
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun createSelectedBusIcon(service: ServiceData): Bitmap {
        val status = service.status
        return BusSelectedIconView(requireContext(), status).createBitmap(service)
    }

    /**
     * A marker counts as a bus only when its tag is a ServiceData, as set by showBuses and the
     * TUBE-only variant.
     */
    private fun isServiceMarker(marker: Marker): Boolean {
        return marker.tag is ServiceData
    }

    /**
     * Drops any selected bus, clears the route flag, shows the empty bus view at half height and
     * asks the presenter for the TUBE route in the direction given by isOutbound.
     */
    private fun clearBusRoute() {
        if (selectedMarker != null) {
            setDefaultIconForClickedMarker()
            selectedMarker = null
            selectedFleetNumber = null
        }
        setBusRouteVisibleFlag(false)
        showBusDetailsView()
        collapseBottomSheet()
        presenter.loadServiceRoute(getOTServiceNumber(), getOTServiceId())
    }

    private fun moveToUserLocation() {
        userLocation?.let { moveCamera(it, 15.5f) }
    }

    /**
     * Jumps the camera without animation; the map being null makes this a no-op.
     */
    private fun moveCamera(location: Location, zoomLevel: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoomLevel)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Re-reads the last known location. With one, the camera jumps to it at 15.5 and the custom
     * marker is drawn; without one, the default place is shown, useDefaultPlace is set so onResume
     * later runs resetToDefault(true), and the presenter is told.
     */
    private fun centerOnUser() {
        if (googleMap != null) {
            setBusRouteVisibleFlag(false)
            userLocation = locationLiveData.getCurrentUserLocation()
            if (userLocation != null) {
                moveToUserLocation()
                centerOnUserIfPermitted()
            } else {
                useDefaultPlace = true
                MapsUtils.showDefaultPlace(requireContext(), googleMap!!)
                presenter?.onNoUserLocation()
            }
        }
    }

    /**
     * Does nothing while a location is selected, so the camera stays where it was; otherwise it
     * marks the default place as used and reloads from the current camera target.
     */
    private fun centerOnDefault() {
        if (selectedLocation == null) {
            useDefaultPlace = true
            refreshFromCameraPosition()
        }
    }

    /**
     * Map click listener. Returning false for the location circle lets the SDK run its default
     * click handling; every other path returns true, which consumes the click so the SDK does not
     * center the camera or open an info window itself.
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        val circleMarker = locationCircleMarker
        if (circleMarker != null && circleMarker == marker) {
            // the user location circle is not selectable
            return false
        }
        // The refresh timer and queued UI callbacks are stopped before the selection fields
        // change.
        cancelPendingUpdates()
        selectedAtcoCode = null
        selectedStopId = null
        hideMapBlur()
        binding.loadingIndicator.hide()
        // A second tap on the selected bus while its route is shown closes the bus details.
        if (busRouteVisible && marker == selectedMarker) {
            closeBusDetails()
            return true
        }
        // The previous selection gets its normal icon back before this bus gets the selected icon;
        // its timetable is loaded only when the tag has a serviceId, but the marker becomes the
        // selection either way.
        if (isServiceMarker(marker)) {
            setDefaultIconForClickedMarker()
            val serviceData = marker.tag as ServiceData?
            if (serviceData?.serviceId != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(createSelectedBusIcon(serviceData)))
                showBusDetailsView()
                loadServiceDetails(serviceData)
            }
            addVisibleMarker(marker)
            selectedMarker = marker
            presenter.restartRefreshTimer()
        } else {
            onMarkerSelected(marker)
        }
        collapseBottomSheet()
        return true
    }

    /**
     * Removing old observers first means repeated onResume calls keep a single observer. The
     * identity check skips the same Location object when LiveData delivers its last value again on
     * re-observe.
     */
    private fun getLocationUpdates() {
        locationLiveData.removeObservers(viewLifecycleOwner)
        locationLiveData.observe(viewLifecycleOwner) { location: Location? ->
            if (location != null && userLocation !== location) {
                userLocation = location
                if (pendingLocationRequest) {
                    pendingLocationRequest = false
                    moveToUserLocation()
                }
                updateUserLocation(location)
                showUserLocationMarker()
            }
        }
    }

    private fun getOTServiceId(): String {
        return if (isOutbound) "XOATUBE.O" else "XOATUBE.I"
    }

    /**
     * Formats routeNumberDirectionContext with four values in the same order setRouteOnMap uses
     * (operator code, service number, direction, service id). Outbound gives the arguments "SOX",
     * "TUBE", "OUTBOUND", "XOATUBE.O".
     */
    private fun getOTServiceNumber(): String {
        return getString(
            R.string.routeNumberDirectionContext,
            "SOX",
            "TUBE",
            if (isOutbound) "OUTBOUND" else "INBOUND",
            getOTServiceId()
        )
    }

    /**
     * Without a route, buses are fetched only when zoom is above 14.5; at 14.0 nothing is
     * requested and the old markers stay. With a route drawn, the presenter loads buses on the
     * TUBE service; with the flag set but no busRoute yet, the viewport is loaded. The loading
     * hide is scheduled in every case.
     */
    private fun updateMarkersForZoom() {
        if (!busRouteVisible) {
            if (currentZoom > 14.5f) {
                loadBusesInVisibleArea()
            }
        } else if (busRoute != null) {
            presenter.loadBusesByService(getOTServiceNumber())
        } else {
            loadBusesInVisibleArea()
        }
        scheduleHideLoading()
    }

    /**
     * Bus mode means the first child of the sheet container is a BusDetailsView.
     */
    private fun isBusMode(): Boolean {
        return bottomSheetContainer?.getChildAt(0) is BusDetailsView
    }

    /**
     * True only when the stop details view is the first child of the sheet container.
     */
    private fun isStopDetailsView(): Boolean {
        return bottomSheetContainer?.getChildAt(0) != null &&
                bottomSheetContainer?.getChildAt(0) == stopDetailsView
    }

    /**
     * Defers to a visible timeline fragment in the bus details container; with no such fragment a
     * refresh always counts as needed.
     */
    private fun isTimetableRefreshNeeded(): Boolean {
        if (busDetailsView != null) {
            val fragment = childFragmentManager.findFragmentById(busDetailsView!!.busDetailsContainer.id)
            if (fragment is BusRouteTimelineFragment && fragment.isVisible) {
                return fragment.isTimetableRefreshNeeded
            }
        }
        return true
    }

    /**
     * Stores the camera target as selectedLocation before loading markers, so resetToDefault and
     * onPause have a position to come back to.
     */
    private fun refreshFromCameraPosition() {
        hideMapBlur()
        val latitude = googleMap?.cameraPosition?.target?.latitude
        val longitude = googleMap?.cameraPosition?.target?.longitude
        if (latitude != null && longitude != null) {
            setSelectedLocation(latitude, longitude)
        }
        updateMarkersForZoom()
    }

    /**
     * Markers with a null tag are left on the map, but both lists are emptied, so afterwards none
     * of the markers are tracked.
     */
    private fun clearAllMarkers() {
        for (marker in visibleMarkers) {
            if (marker.tag != null) {
                marker.remove()
            }
        }
        for (marker in stopMarkers) {
            if (marker.tag != null) {
                marker.remove()
            }
        }
        visibleMarkers.clear()
        stopMarkers.clear()
    }

    /**
     * Everything is torn down only when the circle marker exists; the inner marker, the pulse
     * interval, both animators and the ring overlay are then removed or cancelled, and the pulse
     * count is reset.
     */
    private fun cancelMapAnimations() {
        val circleMarker = locationCircleMarker
        if (circleMarker != null) {
            circleMarker.remove()
            currentLocationMarker?.remove()
            scaleDisposable?.let {
                if (!it.isDisposed) it.dispose()
            }
            pulseAnimator?.let {
                it.cancel()
                pulseCount = 0
            }
            ringAnimator?.cancel()
            groundOverlay?.remove()
        }
    }

    /**
     * Restarts the presenter's refresh timer and hides the loading indicator two seconds later;
     * any exception from the hide is swallowed. Because it goes through uiHandler,
     * cancelPendingUpdates can drop the hide.
     */
    private fun scheduleHideLoading() {
        presenter.restartRefreshTimer()
        uiHandler.postDelayed({
            try {
                binding.loadingIndicator.hide()
            } catch (exception: Exception) {
            }
        }, 2000L)
    }

    /**
     * Lets the stop view update its bus list whenever a bus marker is added while stop details are
     * shown.
     */
    private fun addVisibleMarker(marker: Marker) {
        visibleMarkers.add(marker)
        if (isStopDetailsView()) {
            stopDetailsView?.notifySelectedBuses()
        }
    }

    /**
     * At half height the map gets bottom padding of half the sheet height minus 100 px, so a 1000
     * px tall container gives 400 px. The title, such as a service number and destination, is set
     * before the fragment work.
     */
    private fun showBusRouteTimeline(route: BusRouteUIModel, activity: FragmentActivity?) {
        val behavior = bottomSheetBehavior
        if (behavior != null && behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            val container = bottomSheetContainer
            if (container != null) {
                mapView?.setPadding(0, 0, 0, Math.round(container.height.toFloat() / 2 - 100))
            }
        }
        val title = getString(R.string.route_towards_title, route.serviceNumber, route.towards)
        // A route shown while the sheet holds the stop view switches the sheet back to the bus
        // details view first.
        if (busRouteVisible && !isBusMode()) {
            showBusDetailsView()
        }
        busDetailsView?.setTitle(title)
        val busDetailsContainer = busDetailsView!!.busDetailsContainer
        val fragment = if (busDetailsContainer != null) {
            childFragmentManager.findFragmentById(busDetailsContainer.id)
        } else {
            null
        }
        // A visible timeline fragment gets the new timetable in place, so refreshes do not stack
        // fragments on the back stack.
        if (fragment is BusRouteTimelineFragment && fragment.isVisible) {
            fragment.setTimetable(route)
            return
        }
        val timelineFragment = BusRouteTimelineFragment.create()
        timelineFragment.setTimetable(route)
        busDetailsView?.setNoInternetViewVisibility(false)
        // A new fragment is committed only while attached and visible; otherwise the timetable is
        // built but never shown.
        if (activity != null && isVisible && busDetailsView != null) {
            val transaction = childFragmentManager.beginTransaction().addToBackStack(null)
            transaction.replace(busDetailsView!!.busDetailsContainer.id, timelineFragment).commit()
        }
    }

    /**
     * Adds a half-transparent ring overlay of width 0 at the user's position above every other
     * layer and prepares an animator from 0 to 200 over 1.7 s. The animator is not started here;
     * startLocationPulse starts it after every second pulse.
     */
    private fun addPulseAnimation(latLng: LatLng) {
        ringAnimator?.cancel()
        val ring = getBitmapDescriptor(R.drawable.ic_ring)
        if (ring != null) {
            if (googleMap != null) {
                groundOverlay = googleMap?.addGroundOverlay(
                    GroundOverlayOptions()
                        .position(latLng, 0f)
                        .transparency(0.5f)
                        .zIndex(Float.MAX_VALUE)
                        .image(ring)
                )
            }
            val animator = ValueAnimator.ofInt(0, 200)
            animator.duration = 1700L
            animator.setEvaluator(IntEvaluator())
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { updatePulseFrame(it) }
            ringAnimator = animator
        }
    }

    /**
     * setDimensions takes a width in metres, and transparency follows the linear fraction. Halfway
     * through, the ring is 100 m wide and 0.5 transparent; at the end it is 200 m wide and fully
     * transparent.
     */
    private fun updatePulseFrame(animator: ValueAnimator) {
        if (groundOverlay != null) {
            val fraction = animator.animatedFraction
            val size = animator.animatedValue as Int
            groundOverlay!!.setDimensions(size.toFloat())
            groundOverlay!!.transparency = fraction
        }
    }

    /**
     * Clears the selection, stops refreshing and wipes the map. With refresh, a known user
     * location recenters on the user at 15.5 and reloads buses; a selected location recenters
     * through centerOnDefault; with neither, the camera goes to the fixed default point when
     * permission is missing, and the next location fix moves it. Without refresh, only
     * centerOnDefault runs.
     */
    private fun resetToDefault(refresh: Boolean) {
        clearSelection()
        presenter.cancelRefresh()
        collapseBottomSheet()
        if (googleMap != null) {
            clearMap()
            setDefaultIconForClickedMarker()
            if (refresh) {
                if (userLocation != null) {
                    currentZoom = 15.5f
                    myLocationManager.startLocationUpdates()
                    centerOnUser()
                    updateMarkersForZoom()
                } else if (selectedLocation != null) {
                    centerOnDefault()
                } else {
                    if (!Utils.hasLocationStatePermission(activity)) {
                        centerOnDefaultLocation()
                    }
                    pendingLocationRequest = true
                }
            } else {
                centerOnDefault()
            }
            selectedMarker = null
        }
    }

    /**
     * A selected bus marker that is still in visibleMarkers and carries a tag is redrawn with the
     * unselected bus icon; any other selected marker gets brivivelIcon. If setIcon throws
     * IllegalArgumentException, it is logged and the selection is dropped.
     */
    private fun setDefaultIconForClickedMarker() {
        try {
            val selected = selectedMarker
            if (selected != null) {
                if (visibleMarkers.contains(selected) && selectedMarker?.tag != null) {
                    val serviceData = selectedMarker?.tag as ServiceData?
                    if (serviceData != null) {
                        val bitmap = createBusIcon(serviceData)
                        selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                    return
                }
                selectedMarker?.setIcon(brivivelIcon)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            selectedMarker = null
        }
    }

    /**
     * Adds the timetable stop markers of the route to the map; these markers are not tracked in
     * either list.
     */
    private fun showRouteOnMap(route: BusRouteUIModel) {
        val markerOptions = TimetableResultUtils.getMarkerOptions(context, route)
        MapsUtils.addMarkerOptionsToMap(googleMap, markerOptions)
    }

    /**
     * Shrinks the circle from 1.0 to 0.7 over one second, then a posted reverse grows it back. The
     * interval starts a pulse at 1 s and every 3 s after: pulse one ends at 3 s with count 1,
     * pulse two runs from 4 s to 6 s with count 2, so the 1.7 s ring starts at 6 s and count
     * resets.
     */
    private fun startLocationPulse(circleMarker: Marker?, outerBitmap: Bitmap) {
        if (circleMarker != null) {
            pulseAnimator?.let {
                it.cancel()
                pulseCount = 0
            }
            val animator = ValueAnimator.ofFloat(1.0f, 0.7f)
            animator.duration = 1000L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { updateMarkerScale(outerBitmap, circleMarker, it) }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                // The isReverse flag tells a forward run, which posts the reverse, from a reverse
                // run, which counts a finished pulse.
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    if (isReverse) {
                        pulseCount++
                        // after two pulses the ring animation runs once
                        if (pulseCount == 2) {
                            pulseCount = 0
                            uiHandler.post { ringAnimator?.start() }
                        }
                    } else {
                        uiHandler.post { pulseAnimator?.reverse() }
                    }
                }

                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            pulseAnimator = animator
            scaleDisposable?.let {
                if (!it.isDisposed) it.dispose()
            }
            // The interval fires after 1 s and then every 3 s on the main thread; each tick posts
            // a start of the current pulseAnimator. The emitted animator has no consumer and only
            // completes the inner observable.
            scaleDisposable = Observable.interval(1000L, 3000L, TimeUnit.MILLISECONDS)
                .flatMap {
                    Observable.create { emitter: ObservableEmitter<ValueAnimator> ->
                        uiHandler.post { pulseAnimator?.start() }
                        emitter.onNext(pulseAnimator!!)
                        emitter.onComplete()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Builds a fresh scaled bitmap on each frame; at scale 0.85 with a 54 px icon the side is
     * 45.9, truncated to 45 px.
     */
    private fun updateMarkerScale(outerBitmap: Bitmap, circleMarker: Marker, animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        val scaledBitmap = Bitmap.createScaledBitmap(
            outerBitmap,
            (iconSizePx * scale).toInt(),
            (iconSizePx * scale).toInt(),
            false
        )
        circleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
    }

    /**
     * Shows the direction toggle with bus details and hides it for stop views.
     */
    private fun setModeToggleVisible(isVisible: Boolean) {
        modeToggleView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Removes the old location visuals and redraws both markers at userLocation: a centred inner
     * icon and an outer circle at the top z-index. The ring and pulse start only when the outer
     * circle bitmap could be built.
     */
    private fun showUserLocationMarker() {
        if (userLocation != null && googleMap != null) {
            cancelMapAnimations()
            val userLatLng = LatLng(userLocation!!.latitude, userLocation!!.longitude)
            currentLocationMarker = googleMap!!.addMarker(
                MarkerOptions()
                    .title("Current location marker")
                    .position(userLatLng)
                    .icon(getBitmapDescriptor(R.drawable.icon_location))
                    .anchor(0.5f, 0.5f)
            )
            val outerBitmap = drawableToBitmap(R.drawable.icon_location_outer_circle)
            if (outerBitmap != null) {
                val scaledBitmap = Bitmap.createScaledBitmap(outerBitmap, iconSizePx, iconSizePx, false)
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap)
                locationCircleMarker = googleMap!!.addMarker(
                    MarkerOptions()
                        .position(userLatLng)
                        .icon(bitmapDescriptor)
                        .anchor(0.5f, 0.5f)
                        .zIndex(Float.MAX_VALUE)
                )
                addPulseAnimation(userLatLng)
                startLocationPulse(locationCircleMarker, outerBitmap)
            }
        }
    }

    /**
     * The first route loads the KML through the presenter, whose result reaches showRouteKml and
     * is cached in SCApplication.kml. Later routes reuse the cache and draw it only while the
     * route flag is still set.
     */
    private fun showRouteBounds(route: BusRouteUIModel) {
        if (SCApplication.kml == null) {
            presenter.loadKml(route)
        } else if (busRouteVisible) {
            MapsUtils.showKLMLatLngBounds(
                googleMap,
                MapsUtils.addToMap(context, googleMap, SCApplication.kml, route.status, null),
                true
            )
        }
    }

    /**
     * Applies the location on an io thread so myLocationManager is not called on the main thread;
     * the subscription goes through addDisposable.
     */
    private fun postLocation(location: SCLocation, isCurrentLocation: Boolean) {
        addDisposable(
            Completable.fromAction {
                myLocationManager.applyLocation(location, isCurrentLocation)
            }.subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    /**
     * Draws only while zoomed out with no route shown. The snapshot arrives asynchronously, has
     * its top cut by Utils.cutBitmapTop and is blurred into the background view; the hide is
     * rescheduled two seconds ahead on each call, and any exception is sent to CrashlyticsLogger.
     */
    private fun showBlurredBackground() {
        try {
            val context = context
            if (context != null && !busRouteVisible && zoomedOut) {
                googleMap?.snapshot { bitmap ->
                    binding.blurredBackground.visibility = View.VISIBLE
                    Blurry.with(context).radius(15).sampling(6)
                        .from(Utils.cutBitmapTop(bitmap, 300, 84))
                        .into(binding.blurredBackground)
                }
                blurHandler.removeCallbacks(hideBlurRunnable)
                blurHandler.postDelayed(hideBlurRunnable, 2000L)
            }
        } catch (exception: Exception) {
            CrashlyticsLogger.logThrowable(exception)
        }
    }

    /**
     * Presenter callback for stop details. A null stop shows the empty state with or without a
     * connection; a stop fills the view. The stop view is moved into the sheet if missing, and the
     * camera jumps to the stop, adding a selected marker there only when nothing is selected.
     */
    override fun showStopDetails(stop: StopUIModel?) {
        stopDetailsView?.hideLoading()
        stopDetailsView?.hideEmptyView()
        argStop = null
        if (stop == null) {
            if (!isNetworkConnected) {
                stopDetailsView?.showEmptyState()
            } else {
                stopDetailsView?.showEmptyState()
            }
        } else {
            stopDetailsView?.setStopDetails(stop)
            stopDetailsView?.setFavouriteManager(favouritesManager)
        }
        if (!isStopDetailsView()) {
            bottomSheetContainer?.removeAllViews()
            bottomSheetContainer?.addView(stopDetailsView)
            collapseBottomSheet()
        }
        if (googleMap != null && stop != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(stop.geoCode.latitude, stop.geoCode.longitude), 15.5f
            )
            googleMap!!.moveCamera(cameraUpdate)
            if (selectedMarker == null) {
                val latitude = stop.geoCode.latitude
                val longitude = stop.geoCode.longitude
                val markerOptions = MarkerOptions().position(LatLng(latitude, longitude))
                markerOptions.icon(selectedStopIcon)
                addSelectedMarker(markerOptions)
            }
        }
    }

    /**
     * The map's lifecycle onCreate must run before getMapAsync, which later calls onMapReady. The
     * review flow is requested early so reviewInfo may be ready when a review event arrives, and
     * the navigation arguments are read here but only acted on in onMapReady.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        binding.centerAdvisoryView.gone()
        val map = binding.mapView
        mapView = map
        if (map != null) {
            map.onCreate(savedInstanceState)
            map.getMapAsync(this)
        }
        reviewManager = ReviewManagerFactory.create(requireActivity().applicationContext)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
        // Subscribes to the app-wide event bus, which sends location-disabled and review events
        // here.
        addDisposable(SCApplication.getInstance().bus.subscribe(EventBusConsumer(this)))
        brivivelIcon = getBitmapDescriptor(R.drawable.ic_brivivel_stop)
        selectedStopIcon = getBitmapDescriptor(R.drawable.ic_brivivel_stop_selected)
        otherStopIcon = getBitmapDescriptor(R.drawable.ic_other_operator_stop)

        // Reads one argument field according to viewOptions; unknown values leave routeValue,
        // selectedStopId and argStop unset.
        if (arguments != null) {
            val exploreFragmentArgs = ExploreFragmentArgs.fromBundle(requireArguments())
            viewOptions = exploreFragmentArgs.viewOptions
            when (viewOptions) {
                1 -> routeValue = exploreFragmentArgs.value
                2 -> selectedStopId = exploreFragmentArgs.value
                3 -> argStop = exploreFragmentArgs.stop
            }
        }
        return binding.root
    }

    /**
     * Removing hideBlurRunnable keeps it from touching the binding after the view is destroyed.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        blurHandler.removeCallbacks(hideBlurRunnable)
        super.onDestroyView()
    }

    /**
     * Sends the south-west and north-east corners of the visible region as the box to search.
     */
    override fun loadBusesInVisibleArea() {
        val map = googleMap
        if (map != null) {
            val bounds = map.projection.visibleRegion.latLngBounds
            presenter.loadBusesWithinBox(
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                bounds.northeast.latitude,
                bounds.northeast.longitude
            )
        }
    }

    /**
     * Restores the selected bus icon and forgets the selection, then returns to the empty TUBE
     * route view through clearBusRoute.
     */
    fun closeBusDetails() {
        if (selectedMarker != null) {
            setDefaultIconForClickedMarker()
            selectedMarker = null
            selectedFleetNumber = null
        }
        clearBusRoute()
    }

    /**
     * The stop reference is the current stop, or the next stop when the current one is null or
     * empty. The aimed departure is read as epoch milliseconds, so "90000" becomes Date(90000), 90
     * seconds after the epoch; an empty value sends null.
     */
    override fun loadServiceDetails(service: ServiceData) {
        val currentStopOnRoute = service.currentStopOnRoute
        val stopReference = if (Utils.isNullOrEmptyString(currentStopOnRoute)) service.nextStopOnRoute else currentStopOnRoute
        val scheduledDepartureDate = if (Utils.isNullOrEmptyString(service.aimedOriginStopDepartureTime)) {
            null
        } else {
            Date(service.aimedOriginStopDepartureTime!!.toLong())
        }
        presenter.loadServiceTimetable(
            service.serviceId, service.originStopReference,
            scheduledDepartureDate, stopReference, service.status
        )
        selectedFleetNumber = service.fleetNumber
    }

    override fun clearSelectedService() {
        selectedFleetNumber = null
    }

    override fun hideMapBlur() {
        binding.blurredBackground.visibility = View.GONE
    }

    /**
     * If a bus on the same trip is already drawn, it is handled as a tap on that marker. Otherwise
     * bus markers are cleared, the stop is kept in pendingStop so setRouteOnMap can move the
     * camera there, and the timetable for the trip is requested.
     */
    fun showBusFromStop(stopUIModel: StopUIModel, uiModel: BusWithEventsUIModel, tripId: String?, date: Date?) {
        for (marker in visibleMarkers) {
            val serviceData = marker.tag as ServiceData?
            if (serviceData?.serviceId != null && serviceData.tripId == tripId) {
                // the bus is already on the map
                handleMarkerClick(marker)
                return
            }
        }
        cancelPendingUpdates()
        scheduleHideLoading()
        hideMapBlur()
        pendingStop = stopUIModel
        clearAllMarkers()
        showBusDetailsView()
        val stopLabel = stopUIModel.stopLabel
        presenter.refreshServiceTimetable(
            uiModel.service.serviceId, uiModel.service.serviceId, tripId, stopLabel, date
        )
        selectedMarker = null
        collapseBottomSheet()
    }

    /**
     * Uses a new Handler each time, so cancelPendingUpdates cannot stop this two-second hide.
     */
    override fun showLoadingIndicator() {
        binding.loadingIndicator.show()
        Handler().postDelayed({
            try {
                binding.loadingIndicator.hide()
            } catch (exception: Exception) {
            }
        }, 2000L)
    }

    fun onMapShown() {
    }

    override fun showOxfordTubeLinesError() {
        AlertDialogs.showAlert(requireContext(), getString(R.string.error_getting_oxtube_bus_lines))
    }

    /**
     * The map is paused first; child fragments are then removed, the camera target saved,
     * refreshing stopped, and the pulse interval and pulse animator stopped.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
        removeChildFragments()
        saveCameraLocation()
        presenter.cancelRefresh()
        scaleDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        pulseAnimator?.cancel()
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    /**
     * Replaces every bus marker with the new list. A bus whose fleet number matches
     * selectedFleetNumber while a route is shown gets the selected icon and becomes selectedMarker
     * again; a marker the map refuses is skipped.
     */
    override fun showBuses(services: List<ServiceData>) {
        clearBusMarkers()
        for (service in services) {
            val isSelectedService =
                busRouteVisible && selectedFleetNumber != null && service.fleetNumber == selectedFleetNumber
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                if (isSelectedService) createSelectedBusIcon(service) else createBusIcon(service)
            )
            val location = LatLng(service.latitude, service.longitude)
            val markerOptions = MarkerOptions()
                .icon(bitmapDescriptor)
                .position(location)
                .anchor(0.5f, 0.4f)
            val map = googleMap
            if (map != null) {
                val marker = map.addMarker(markerOptions) ?: continue
                marker.tag = service
                if (isSelectedService) {
                    selectedMarker = marker
                }
                addVisibleMarker(marker)
            }
        }
    }

    /**
     * Restarts refreshing only when the map already exists, since onMapReady handles the first
     * start.
     */
    override fun onResume() {
        super.onResume()
        mapView?.let {
            it.onResume()
            if (googleMap != null) presenter.restartRefreshTimer()
        }
        // The basket count and button show only for a positive count and stay INVISIBLE otherwise,
        // so layout space is kept.
        val itemCount = SCApplication.getInstance().currentBasketCount
        if (itemCount > 0) {
            binding.basketCount.text = itemCount.toString()
            binding.basketCount.visibility = View.VISIBLE
            binding.basketButton.visibility = View.VISIBLE
        } else {
            binding.basketCount.visibility = View.INVISIBLE
            binding.basketButton.visibility = View.INVISIBLE
        }
        // Picks up the latest location before choosing between resetToDefault and a zoom-based
        // reload.
        userLocation = locationLiveData.getCurrentUserLocation()
        getLocationUpdates()
        if (!busRouteVisible) {
            if (useDefaultPlace) {
                resetToDefault(true)
            } else if (googleMap != null) {
                onZoomChanged()
            }
        }
        // Rebuilds the timeline that onPause removed with the other child fragments.
        if (busRouteVisible) {
            busRoute?.let { showBusRouteTimeline(it, activity) }
        }
        // The location button icon reflects the current location permission state.
        if (!Utils.hasLocationStatePermission(activity)) {
            binding.locationButton.setImageResource(R.drawable.ic_location_disabled)
        } else {
            binding.locationButton.setImageResource(R.drawable.ic_location)
        }
    }

    override fun setLoadingProgress(progress: Int) {
        binding.progressBar.setProgress(progress)
    }

    /**
     * When the helper is null, nothing is requested; otherwise the loaded stops are drawn through
     * showStopMarkers.
     */
    override fun loadOxfordTubeStops() {
        SCApplication.oxfordTubeHelper?.getOxfordStops(object : StopsDataCallback {
            override fun onStopsLoaded(stops: List<StopResponse.ServiceData>) {
                showStopMarkers(stops)
            }
        })
    }

    /**
     * Only forgets the selection fields; no marker is removed from the map or given its normal
     * icon back.
     */
    override fun clearSelection() {
        selectedAtcoCode = null
        selectedMarker = null
        selectedStopId = null
    }

    /**
     * Opens a stop picked in the route timeline: it stops refreshing, wipes the map, marks the
     * stop with the selected icon, shows the stop view loading with an empty title and asks for
     * details through showStopDetailsFromGeo.
     */
    fun showTimetableStop(timetableBusStop: BusRouteRowUIModel) {
        cancelPendingUpdates()
        hideMapBlur()
        binding.loadingIndicator.hide()
        setDefaultIconForClickedMarker()
        disableLayoutTransition()
        bottomSheetContainer?.removeAllViews()
        val latitude = timetableBusStop.stopGeoCode.latitude
        val longitude = timetableBusStop.stopGeoCode.longitude
        clearMap()
        val markerOptions = MarkerOptions().position(LatLng(latitude, longitude))
        markerOptions.icon(selectedStopIcon)
        addSelectedMarker(markerOptions)
        stopDetailsView?.setTitle("")
        stopDetailsView?.showLoading()
        bottomSheetContainer?.addView(stopDetailsView)
        showStopDetailsFromGeo(timetableBusStop.stopGeoCode, timetableBusStop.stopLabel, timetableBusStop.name)
        collapseBottomSheet()
        setModeToggleVisible(false)
    }

    /**
     * Not saved while a route is shown, so the route camera does not become the spot to come back
     * to.
     */
    override fun saveCameraLocation() {
        val map = googleMap
        if (map != null && !busRouteVisible) {
            val position = map.cameraPosition
            setSelectedLocation(position.target.latitude, position.target.longitude)
        }
    }

    override fun showNoLocationOverlay() {
        NoLocationOverlayFragment.newInstance().show(
            requireActivity().supportFragmentManager,
            NoLocationOverlayFragment.TAG
        )
    }

    /**
     * Does nothing without a known location; otherwise it jumps to the user at the given zoom and
     * redraws the custom marker when permission allows.
     */
    override fun recenterOnUser(zoomLevel: Float) {
        val currentUserLocation = locationLiveData.getCurrentUserLocation()
        if (currentUserLocation != null) {
            brivivelTagManager.sendTag("map_user_recenters_their_loc")
            moveCamera(currentUserLocation, zoomLevel)
            centerOnUserIfPermitted()
        }
    }

    /**
     * Wires the buttons, builds the stop and bus detail views used as bottom sheet content, sets
     * up the sheet and handles one-time preference flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            menuButton.setOnClickListener {
                if (activity is DrawerFragment.FragmentDrawerListener) {
                    (activity as DrawerFragment.FragmentDrawerListener).onDrawerDismissed()
                }
            }
            ticketsButton.setOnClickListener {
                if (activity is TabActivity) {
                    (activity as TabActivity).openTicketsScreen()
                }
            }
            basketButton.setOnClickListener {
                navigator.openBasket()
            }
            // Switching direction drops the selected bus and the drawn route, then reloads the
            // TUBE route for the new direction.
            val toggle = root.findViewById<ImageView>(R.id.ot_toggle)
            modeToggleView = toggle
            toggle?.setOnClickListener {
                isOutbound = !isOutbound
                if (selectedMarker != null) {
                    setDefaultIconForClickedMarker()
                    selectedMarker = null
                    selectedFleetNumber = null
                }
                busRoute = null
                clearBusRoute()
            }
            // The presenter decides what the location button does from the permission state, the
            // route flag and the current TUBE service.
            locationButton.setOnClickListener {
                presenter.updateServiceSelection(
                    Utils.hasLocationStatePermission(activity),
                    busRouteVisible,
                    getOTServiceNumber(),
                    getOTServiceId()
                )
            }

            val stopView = StopDetailsView(requireContext())
            // Closing the stop view goes back to following the bus selected before, when there was
            // one, or else to the empty TUBE route view.
            stopView.setOnCloseClickListener {
                Timber.d(
                    "Back button on stop view was clicked, lastClickedBusFleetNumber: %s",
                    selectedFleetNumber
                )
                val fleetNumber = selectedFleetNumber
                if (fleetNumber != null) {
                    presenter.trackFleetNumber(fleetNumber)
                } else {
                    clearBusRoute()
                }
            }
            stopView.setOnTicketClickListener {
                (requireActivity() as TabActivity).openTicketsScreen()
            }
            stopView.setOnBusClickLister(object : StopDetailsView.OnBusClickListener {
                // Shows or hides every bus marker whose service number equals the given one; an
                // empty or null number does nothing.
                private fun setServiceBusesVisible(serviceNumber: String?, visible: Boolean) {
                    if (TextUtils.isEmpty(serviceNumber)) {
                        return
                    }
                    for (marker in visibleMarkers) {
                        val serviceData = marker.tag as ServiceData?
                        if (serviceData?.serviceNumber != null && serviceData.serviceNumber == serviceNumber) {
                            marker.isVisible = visible
                        }
                    }
                }

                override fun onBusDeselected(serviceNumber: String) {
                    setServiceBusesVisible(serviceNumber, false)
                }

                override fun onEventClicked(
                    stopUIModel: StopUIModel?,
                    uiModel: BusWithEventsUIModel,
                    tripId: String?,
                    scheduledArrivalTime: Date?
                ) {
                    if (stopUIModel != null && tripId != null) {
                        showBusFromStop(stopUIModel, uiModel, tripId, scheduledArrivalTime)
                    }
                }

                override fun onBusSelected(serviceNumber: String?) {
                    setServiceBusesVisible(serviceNumber, true)
                }

                // Hides every bus marker without removing it from the map or the list.
                override fun onAllCleared() {
                    for (marker in visibleMarkers) {
                        marker.isVisible = false
                    }
                }
            })
            stopDetailsView = stopView

            val busView = BusDetailsView(requireContext())
            busView.setOnCloseClickListener(object : BusDetailViewClickListener {
                override fun onClick() {
                    closeBusDetails()
                }
            })
            busDetailsView = busView

            // Any state change of the sheet hides the keyboard.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)
            bottomSheetContainer = root.findViewById(R.id.content_layout_wrapper)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    hideKeyboard(root)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // The first-visit flag is only read and cleared here; nothing else depends on it.
            val firstTimeAccessToMap = uiPrefs.isFirstTimeAccessToMap().get()
            if (firstTimeAccessToMap) {
                uiPrefs.isFirstTimeAccessToMap().put(false)
            }
            // The CoronavirusFragment dialog is shown once per update, then the flag is cleared.
            val updatedApp = uiPrefs.isUpdatedApp().get()
            if (updatedApp) {
                showCoronavirusDialog()
                uiPrefs.isUpdatedApp().put(false)
            }

            // Opens the journey planner with the stop as the origin, keyed by the stop label.
            stopDetailsView?.setOnSeeNextArrivalsClickLister { geoCode, name, label ->
                val tabNavigator = TabNavigator<ExploreFragment>(this@ExploreFragment)
                val journey = FavouriteJourney()
                val location = SCLocation()
                location.geocode = geoCode
                location.fullText = name
                location.stopData = SCLocation.StopData(label)
                journey.originLocation = location
                tabNavigator.openJourneyPlanner(journey)
            }
        }
    }

    override fun onPresenterReady(presenter: ExplorePresenter) {
    }

    /**
     * A null list leaves the current stop markers untouched. A stop counts as selected when its
     * atcoCode matches either selectedAtcoCode or selectedStopId, and its marker replaces
     * selectedMarker. The icon priority is selected, then operator stop, then other stop; a null
     * isBrivivel counts as another operator's stop.
     */
    override fun showStopMarkers(stops: List<StopResponse.ServiceData>?) {
        if (stops != null) {
            removeStopMarkers()
            for (stop in stops) {
                // Stops without both coordinates are skipped; each other stop is added to
                // stopMarkers.
                if (stop.latitude != null && stop.longitude != null) {
                    val markerOptions = MarkerOptions()
                        .position(LatLng(stop.latitude ?: 0.0, stop.longitude ?: 0.0))
                        .title(stop.commonName)
                    val isSelected = (!TextUtils.isEmpty(selectedAtcoCode) && selectedAtcoCode == stop.atcoCode) ||
                            (!TextUtils.isEmpty(selectedStopId) && selectedStopId == stop.atcoCode)
                    if (isSelected) {
                        markerOptions.icon(selectedStopIcon)
                    } else if (stop.isBrivivel == true) {
                        markerOptions.icon(brivivelIcon)
                    } else {
                        markerOptions.icon(otherStopIcon)
                    }
                    // The map keeps only the newest selected stop marker, since the old selection
                    // is removed when a matching stop is found.
                    val marker = googleMap?.addMarker(markerOptions)
                    if (marker != null) {
                        stopMarkers.add(marker)
                        if (isSelected) {
                            selectedMarker?.remove()
                            selectedMarker = marker
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the map up and then acts on the navigation arguments: 1 loads the given route, 2 loads
     * stop details by id, 3 opens the given stop, and anything else shows the empty TUBE route.
     * The camera idle listener set here drives every later zoom-based reload.
     */
    override fun onMapReady(map: GoogleMap) {
        MapsInitializer.initialize(requireActivity())
        googleMap = map
        centerOnDefaultLocation()
        googleMap?.let {
            it.uiSettings.apply {
                isMapToolbarEnabled = false
                isMyLocationButtonEnabled = false
                isCompassEnabled = false
            }
            it.setOnMarkerClickListener { marker -> handleMarkerClick(marker) }
            it.setOnCameraIdleListener { onZoomChanged() }
        }
        when (viewOptions) {
            1 -> {
                if (!Utils.isNullOrEmptyString(routeValue)) {
                    setBusRouteVisibleFlag(true)
                    cancelPendingUpdates()
                    if (userLocation != null) {
                        moveToUserLocation()
                    }
                    showBusDetailsView()
                    scheduleHideLoading()
                    // the service id is the last part of the route value
                    val serviceId = routeValue?.split(":")?.lastOrNull() ?: ""
                    presenter.loadServiceRoute(routeValue ?: "", serviceId)
                }
                collapseBottomSheet()
            }
            2 -> {
                cancelPendingUpdates()
                if (!Utils.isNullOrEmptyString(selectedStopId)) {
                    presenter.loadBusStopDetails(null, selectedStopId)
                }
            }
            3 -> {
                cancelPendingUpdates()
                argStop?.let { stop ->
                    val geoCode = stop.geoCode
                    val stopLabel = stop.stopLabel
                    if (geoCode != null && stopLabel != null) {
                        showStopDetailsFromGeo(geoCode, stopLabel, stop.name)
                    }
                }
            }
            else -> clearBusRoute()
        }
        // Restarts refreshing and the loading hide after the argument handling has cancelled them.
        scheduleHideLoading()
    }

    /**
     * Shows an empty timeline, with blank service number, destination and id and no rows, so the
     * bus details view has content without a route.
     */
    override fun showEmptyBusRoute() {
        collapseBottomSheet()
        val emptyBusRouteUIModel: BusRouteUIModel = BusRouteUIModel.builder()
            .serviceNumber("")
            .towards("")
            .routeRows(ArrayList())
            .lastUpdateTime(Date())
            .serviceId("")
            .build()
        showBusRouteTimeline(emptyBusRouteUIModel, requireActivity())
    }

    /**
     * Caches the KML for later routes. When the route is near the user, the bounds are drawn with
     * false as the last argument and the camera then jumps to the user instead.
     */
    override fun showRouteKml(kml: Kml, status: Status) {
        SCApplication.kml = kml
        if (busRouteVisible) {
            val map = googleMap
            val bounds = MapsUtils.addToMap(context, googleMap, kml, status, null)
            MapsUtils.showKLMLatLngBounds(map, bounds, !(busRoute?.isNearWithUser == true))
            if (busRoute?.isNearWithUser == true) {
                moveToUserLocation()
            }
        }
    }

    override fun getPresenterFactory(): PresenterFactory<ExplorePresenter> {
        return ExplorePresenterFactory(requireContext())
    }

    /**
     * Clears the route flag, marks the stop, stores its label as selectedStopId so showStopMarkers
     * can highlight it, and jumps the camera there. If the stop view was not showing, it is added
     * in a loading state and the map is wiped before buses and details are reloaded.
     */
    fun showStopDetailsFromGeo(geoCode: GeoCode, stopLabel: String, name: String?) {
        setModeToggleVisible(false)
        setBusRouteVisibleFlag(false)
        val location = SCLocation()
        location.geocode = geoCode
        location.fullText = name
        val markerOptions = MarkerOptions().position(LatLng(geoCode.latitude, geoCode.longitude))
        markerOptions.icon(selectedStopIcon)
        addSelectedMarker(markerOptions)
        selectedStopId = stopLabel
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(geoCode.latitude, geoCode.longitude), 15.5f)
        googleMap?.moveCamera(cameraUpdate)
        if (!isStopDetailsView()) {
            bottomSheetContainer?.removeAllViews()
            bottomSheetContainer?.addView(stopDetailsView)
            collapseBottomSheet()
            stopDetailsView?.showLoading()
            if (googleMap != null) {
                clearMap()
            }
        }
        reloadVisibleArea()
        presenter.loadBusStopDetails(location, stopLabel)
    }

    /**
     * Reloads the timetable only for the selected bus while a route is shown, and only when the
     * visible timeline says a refresh is needed.
     */
    override fun updateSelectedBus(services: List<ServiceData>) {
        for (service in services) {
            if (!TextUtils.isEmpty(service.serviceNumber) && busRouteVisible && selectedFleetNumber != null) {
                if (service.fleetNumber != selectedFleetNumber || busRoute == null || !isTimetableRefreshNeeded()) {
                    continue
                }
                loadServiceDetails(service)
            }
        }
    }

    /**
     * Removes every bus marker from the map and empties the list; stop markers are untouched.
     */
    override fun clearBusMarkers() {
        for (marker in visibleMarkers) {
            marker.remove()
        }
        visibleMarkers.clear()
    }

    /**
     * Acts only while the bus details container is attached. A route with rows is drawn with its
     * timeline, markers and info windows, and its KML bounds are posted to run after the current
     * message; an empty or null route shows its timeline, if any, over the default place.
     */
    override fun showBusRoute(route: BusRouteUIModel?) {
        if (activity != null) {
            val busDetailsContainer = busDetailsView?.busDetailsContainer
            if (busDetailsView != null && busDetailsContainer != null && busDetailsContainer.isAttachedToWindow) {
                if (googleMap != null && route != null && route.routeRows.size > 0) {
                    setBusRouteVisibleFlag(true)
                    busRoute = route
                    showBusRouteTimeline(route, activity)
                    showRouteOnMap(route)
                    val infoWindowAdapter = TimetableInfoWindowAdapter(context, route)
                    googleMap?.setInfoWindowAdapter(infoWindowAdapter)
                    googleMap?.setOnInfoWindowClickListener(infoWindowAdapter)
                    mapView?.post { showRouteBounds(route) }
                } else {
                    busDetailsView?.setNoInternetViewVisibility(false)
                    if (route != null) {
                        showBusRouteTimeline(route, activity)
                    }
                    googleMap?.let { MapsUtils.showDefaultPlace(requireActivity(), it) }
                }
            }
        }
    }

    /**
     * Ignored while the fragment is not visible; otherwise the map is reset without recentering on
     * the user and an empty timeline is shown.
     */
    override fun resetMap() {
        if (isVisible) {
            resetToDefault(false)
            setBusRouteVisibleFlag(false)
            presenter.restartRefreshTimer()
            showEmptyBusRoute()
        }
    }

    /**
     * Removes each tracked stop marker from the map and empties the list.
     */
    override fun clearStopMarkers() {
        for (stopMarker in stopMarkers) {
            stopMarker.remove()
        }
        stopMarkers.clear()
    }

    override fun removeStopMarkers() {
        for (stopMarker in stopMarkers) {
            stopMarker.remove()
        }
        stopMarkers.clear()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    fun toggleFavouriteStop(stop: StopUIModel, viewName: BrivivelTagManager.Companion.FavouriteBusStopViewName) {
        presenter.saveFavouriteStop(stop)
    }

    override fun setBusRouteVisibleFlag(busRouteVisible: Boolean) {
        this.busRouteVisible = busRouteVisible
    }

    /**
     * If a route is already shown, only the timeline and busRoute are replaced. Otherwise the map
     * is wiped and the route, its markers and info windows are drawn, and two posted tasks follow:
     * one shows the KML and loads buses in the route area filtered by its context string, and the
     * other moves the camera to pendingStop.
     */
    override fun setRouteOnMap(selectedRoute: BusRouteUIModel?) {
        val activity = activity
        if (activity != null) {
            val busDetailsContainer = busDetailsView?.busDetailsContainer
            if (busDetailsView != null && busDetailsContainer != null && busDetailsContainer.isAttachedToWindow) {
                if (googleMap != null && selectedRoute != null && selectedRoute.routeRows.size > 0) {
                    if (busRouteVisible and (busRoute != null)) {
                        showBusRouteTimeline(selectedRoute, activity)
                        busRoute = selectedRoute
                        return
                    }
                    clearMap()
                    setBusRouteVisibleFlag(true)
                    showBusRouteTimeline(selectedRoute, activity)
                    busRoute = selectedRoute
                    val markerOptions = TimetableResultUtils.getMarkerOptions(context, selectedRoute)
                    MapsUtils.addMarkerOptionsToMap(googleMap, markerOptions)
                    val infoWindowAdapter = TimetableInfoWindowAdapter(context, selectedRoute)
                    googleMap?.setInfoWindowAdapter(infoWindowAdapter)
                    googleMap?.setOnInfoWindowClickListener(infoWindowAdapter)
                    mapView?.post {
                        val kml = SCApplication.kml
                        if (kml == null) {
                            presenter.loadKml(selectedRoute)
                        } else {
                            showRouteKml(kml, selectedRoute.status)
                        }
                        val bounds = MapsUtils.getVisibleAreaForRoad(context, selectedRoute)
                        // Built from the route in the same argument order as getOTServiceNumber,
                        // so buses are filtered by the same kind of context string.
                        val routeContext = String.format(
                            getString(R.string.routeNumberDirectionContext),
                            selectedRoute.service.operatorCode,
                            selectedRoute.serviceNumber,
                            selectedRoute.service.direction!!.name.uppercase(Locale.getDefault()),
                            selectedRoute.service.serviceId
                        )
                        presenter.loadBusesWithinBoxWithFilter(
                            bounds.southwest.latitude, bounds.southwest.longitude,
                            bounds.northeast.latitude, bounds.northeast.longitude,
                            routeContext
                        )
                    }
                    mapView?.post {
                        if (pendingStop != null) {
                            val latitude = pendingStop!!.geoCode.latitude
                            val longitude = pendingStop!!.geoCode.longitude
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.5f)
                            googleMap?.moveCamera(cameraUpdate)
                            pendingStop = null
                        }
                    }
                } else {
                    busDetailsView?.setNoInternetViewVisibility(false)
                    if (selectedRoute != null) {
                        showBusRouteTimeline(selectedRoute, activity)
                    }
                    googleMap?.let { MapsUtils.showDefaultPlace(activity, it) }
                }
            }
        }
    }

    override fun setSelectedService(fleetNumber: Int) {
        selectedFleetNumber = fleetNumber
    }

    fun onMapHidden() {
    }

    /**
     * Like showBuses, but keeps only services numbered "TUBE"; a matching selected bus also sets
     * selectedLocation to its position.
     */
    override fun showOxfordTubeBuses(services: List<ServiceData>) {
        clearBusMarkers()
        for (service in services) {
            if (!TextUtils.isEmpty(service.serviceNumber) && "TUBE" == service.serviceNumber) {
                val latitude = service.latitude
                val longitude = service.longitude
                val location = LatLng(latitude, longitude)
                val markerOptions = MarkerOptions().position(location).anchor(0.5f, 0.4f)
                val isSelectedService =
                    busRouteVisible && selectedFleetNumber != null && service.fleetNumber == selectedFleetNumber
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        if (isSelectedService) createSelectedBusIcon(service) else createBusIcon(service)
                    )
                )
                val map = googleMap
                if (map != null) {
                    val marker = map.addMarker(markerOptions) ?: continue
                    marker.tag = service
                    if (isSelectedService) {
                        selectedLocation = SCLocation(null, GeoCode(latitude, longitude))
                        selectedMarker = marker
                    }
                    addVisibleMarker(marker)
                }
            }
        }
    }

    /**
     * Reloads from the camera position and shows the loading indicator; both a direct two-second
     * hide and the one from scheduleHideLoading are queued on uiHandler.
     */
    override fun refreshVisibleArea() {
        refreshFromCameraPosition()
        binding.loadingIndicator.show()
        uiHandler.postDelayed({
            try {
                binding.loadingIndicator.hide()
            } catch (exception: Exception) {
            }
        }, 2000L)
        scheduleHideLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so every @Inject field is set before onCreateView reads
        // uiPrefs, the managers and locationLiveData.
        fragmentComponents.inject(this)
    }

    /**
     * Hands the location to myLocationManager as a non-current location, wipes the map, jumps the
     * camera there at 15.5 and reloads markers for that zoom.
     */
    fun showCustomLocation(customLocation: SCLocation) {
        presenter.cancelRefresh()
        uiHandler.removeCallbacksAndMessages(null)
        postLocation(customLocation, false)
        if (googleMap != null) {
            clearMap()
        }
        val geocode = customLocation.geocode
        if (geocode != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(geocode.latitude, geocode.longitude), 15.5f)
            googleMap?.moveCamera(cameraUpdate)
        }
        brivivelTagManager.sendTag("map_bus_stop_view")
        updateMarkersForZoom()
        selectedMarker = null
    }

    /**
     * GoogleMap.clear removes every marker, overlay and route line, so both lists are emptied and
     * the user location visuals redrawn. The selected stop is redrawn on top only while the stop
     * view is showing, and the hover marker is always redrawn.
     */
    override fun clearMap() {
        googleMap?.clear()
        visibleMarkers.clear()
        stopMarkers.clear()
        if (userLocation != null) {
            showUserLocationMarker()
        }
        // markers removed by clear() are drawn again on top
        if (selectedMarker != null && isStopDetailsView()) {
            selectedMarker!!.remove()
            selectedMarker = googleMap?.addMarker(
                MarkerOptions().position(selectedMarker!!.position).icon(selectedStopIcon).zIndex(Float.MAX_VALUE)
            )
        }
        if (hoverMarker != null) {
            hoverMarker!!.remove()
            hoverMarker = googleMap?.addMarker(
                MarkerOptions().position(hoverMarker!!.position).zIndex(Float.MAX_VALUE)
            )
        }
    }

    /**
     * Swaps the sheet to the bus details view with an empty title and no close button, shows the
     * direction toggle and shows the no-internet view when there is no connection.
     */
    override fun showBusDetailsView() {
        busDetailsView?.setNoBusInformationVisibility(false)
        disableLayoutTransition()
        bottomSheetContainer?.removeAllViews()
        bottomSheetContainer?.addView(busDetailsView)
        busDetailsView?.setTitle("")
        busDetailsView?.setCloseButtonVisibility(false)
        setModeToggleVisible(true)
        if (!isNetworkConnected) {
            busDetailsView?.setNoInternetViewVisibility(true)
        }
    }

    fun showService(service: Service) {
    }

    /**
     * Handles app-wide events through a weak reference to the fragment. A LocationDisabledView
     * event sends a tag and sets the sheet to half height; a review event launches the in-app
     * review only with an activity, a prepared reviewInfo and the rating manager's consent, then
     * records that the prompt was shown.
     */
    private inner class EventBusConsumer(fragment: ExploreFragment) : Consumer<Any> {
        private val fragmentReference = WeakReference(fragment)

        override fun accept(event: Any) {
            val fragment = fragmentReference.get() ?: return
            if (event is LocationDisabledView) {
                brivivelTagManager.sendTag("map_location_services_disabled")
                collapseBottomSheet()
            } else if (event is AskForReviewForFavouriteEvent) {
                val activity = fragment.activity
                if (activity != null && ratingManager.shouldShowFavouriteFeedbackPrompt() && reviewInfo != null) {
                    reviewManager.launchReviewFlow(activity, reviewInfo!!).addOnCompleteListener {
                        ratingManager.setFavouriteFeedbackPrompt(true)
                    }
                }
            }
        }
    }

    /**
     * Receives the loaded stop list, which loadOxfordTubeStops passes on to showStopMarkers.
     */
    interface StopsDataCallback {
        fun onStopsLoaded(stops: List<StopResponse.ServiceData>)
    }
}
