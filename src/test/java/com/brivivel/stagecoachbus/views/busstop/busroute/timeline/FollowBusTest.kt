package com.brivivel.stagecoachbus.views.busstop.busroute.timeline

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.sckml.Kml
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.utils.maps.MapsUtils
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.home.ExploreView
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.PolylineOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Following a bus (job 19) past the route the map shows: the route's line from its KML, and the
 * later trips the timeline under the map pages to, against the replacement server's vehicles,
 * KML, TIS and live-times services.
 */
@RunWith(RobolectricTestRunner::class)
class FollowBusTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val explore = ViewRecorder()
    private val presenter = ExplorePresenter()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_vehicles_path)))
        presenter.bindView(explore.view<ExploreView>(), null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Taps the first Oxford Tube bus on the map and returns the route the map is given for it. */
    @Suppress("UNCHECKED_CAST")
    private fun followABus(): BusRouteUIModel {
        presenter.loadBusesByService(app.getString(R.string.routeNumberDirectionContext, "SOX", "TUBE", "OUTBOUND", "XOATUBE.O"))
        val bus = awaitValue { explore.last("showBuses")?.first() as List<ServiceData>? }.first()
        presenter.trackFleetNumber(bus.fleetNumber)
        return awaitValue { explore.last("setRouteOnMap")?.first() as BusRouteUIModel? }
    }

    @Test
    fun theFollowedBusRouteIsDrawnFromItsKml() {
        val route = followABus()

        presenter.loadKml(route)

        val kml = awaitValue { explore.last("showRouteKml")?.first() as Kml? }
        val drawn = mutableListOf<PolylineOptions>()
        MapsUtils.addToMap(app, recordingMap(drawn), kml, route.status, null)
        val line = drawn.single()
        assertEquals(route.routeRows.size, line.points.size)
        // The served buses run on time (RAG status "G"), so their route is drawn green.
        assertEquals(Status.LOW, route.status)
        assertEquals(app.getColor(R.color.st_green), line.color)
    }

    /** A map that keeps the lines drawn on it; what the map draws with them is not looked at. */
    private fun recordingMap(drawn: MutableList<PolylineOptions>) = GoogleMap(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name != "addPolyline") return@newProxyInstance null
            drawn += args[0] as PolylineOptions
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(method.returnType)) { _, _, _ -> null }
        } as IGoogleMapDelegate
    )

    @Test
    fun theTimelineShowsTheNextTripOfTheFollowedService() {
        val route = followABus()
        val timeline = ViewRecorder()
        val timelinePresenter = BusRouteTimelinePresenter()
        timelinePresenter.bindView(timeline.view<BusRouteTimelineView>(), null)
        timelinePresenter.updateRouteModel(route)

        timelinePresenter.loadTimetable(false)

        val later = awaitValue { timeline.last("showRouteDetails")?.first() as BusRouteUIModel? }
        assertEquals(route.serviceId, later.serviceId)
        assertNotEquals(route.selectedTimetableColumnId, later.selectedTimetableColumnId)
        assertTrue(later.routeRows.first().scheduledDate.after(route.routeRows.first().scheduledDate))
    }
}
