package com.brivivel.stagecoachbus.views.home

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The explore map (jobs 17, 18 and 19) through ExplorePresenter, against the replacement server's
 * vehicles, TIS and live-times services.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreMapTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val recorder = ViewRecorder()
    private lateinit var presenter: ExplorePresenter

    /** The outbound Oxford Tube as the map asks for it (ExploreFragment's route context). */
    private val outbound = app.getString(R.string.routeNumberDirectionContext, "SOX", "TUBE", "OUTBOUND", "XOATUBE.O")

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_vehicles_path)))
        presenter = ExplorePresenter()
        presenter.bindView(recorder.view<ExploreView>(), null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun tubeBuses(): List<ServiceData> {
        presenter.loadBusesByService(outbound)
        return awaitValue { recorder.last("showBuses")?.first() as List<ServiceData>? }
    }

    @Test
    fun theBusesOfAServiceAreShownOnTheMap() {
        val buses = tubeBuses()

        assertTrue(buses.isNotEmpty())
        assertTrue(buses.all { it.serviceNumber == "TUBE" && it.serviceId == "XOATUBE.O" })
    }

    @Test
    fun theOxfordTubeRouteIsShownWithItsBuses() {
        presenter.loadServiceRoute(outbound, "XOATUBE.O")

        val route = awaitValue { recorder.last("showBusRoute")?.first() as BusRouteUIModel? }
        assertEquals("XOATUBE.O", route.serviceId)
        assertTrue(route.routeRows.isNotEmpty())
        @Suppress("UNCHECKED_CAST")
        val buses = recorder.last("showOxfordTubeBuses")!!.first() as List<ServiceData>
        assertTrue(buses.isNotEmpty())
        assertTrue(buses.all { it.serviceId == "XOATUBE.O" })
    }

    @Test
    fun onlyTheOxfordTubeBusesInViewAreShown() {
        presenter.loadBusesWithinBox(51.45, -1.35, 51.85, -0.1)

        @Suppress("UNCHECKED_CAST")
        val buses = awaitValue { recorder.last("showBuses")?.first() as List<ServiceData>? }
        assertTrue(buses.isNotEmpty())
        assertTrue(buses.all { it.serviceNumber == "TUBE" })
    }

    @Test
    fun theDeparturesAtAStopAreListedFromTheLiveTimes() {
        val location = SCLocation().apply { geocode = GeoCode(51.7536, -1.2634) }

        presenter.loadBusStopDetails(location, "340000005GG1")

        val stop = awaitValue { recorder.last("showStopDetails")?.first() as StopUIModel? }
        assertEquals("Oxford, Gloucester Green", stop.name)
        assertTrue(stop.busWithEvents.isNotEmpty())
        assertTrue(stop.busWithEvents.all { it.events.isNotEmpty() })
    }

    @Test
    fun aFollowedBusShowsItsRouteAndTimetable() {
        val bus = tubeBuses().first()

        presenter.trackFleetNumber(bus.fleetNumber)

        val route = awaitValue { recorder.last("setRouteOnMap")?.first() as BusRouteUIModel? }
        assertEquals("TUBE", route.serviceNumber)
        assertTrue(route.routeRows.isNotEmpty())
    }
}
