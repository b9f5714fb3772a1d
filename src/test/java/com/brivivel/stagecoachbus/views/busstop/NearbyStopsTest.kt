package com.brivivel.stagecoachbus.views.busstop

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyStopsResults
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionPresenter
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stops near a place with their live departures (job 20), through the use case the nearby-stops
 * screen runs, against the replacement server's vehicles (stops near a position), TIS and
 * live-times services.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyStopsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_vehicles_path)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun stopsNear(latitude: Double, longitude: Double): GetNearbyStopsResults {
        val place = SCLocation().apply { geocode = GeoCode(latitude, longitude) }
        val useCase = GetNearbyBusStopUseCase(PassengerSelectionPresenter(app).tisServiceManager, app.databaseManager)
        var results: GetNearbyStopsResults? = null

        useCase.executeWithConsumers({ results = it }, { throw it },
            GetNearbyBusStopUseCase.GetNearbyBusStopParams.builder().setShouldBeSorted(true).setLocation(place).build())

        return awaitValue { results }
    }

    @Test
    fun theStopsNearAPlaceAreListedWithTheirDepartures() {
        val nearby = stopsNear(51.7538, -1.2630)

        assertEquals(2, nearby.ressultType)
        val gloucesterGreen = nearby.stopUIModels.single { it.stopLabel == "340000005GG1" }
        assertTrue(gloucesterGreen.busWithEvents.isNotEmpty())
        assertTrue(gloucesterGreen.busWithEvents.all { it.events.isNotEmpty() })
    }

    @Test
    fun aPlaceWithNoStopsNearbyGivesNoResults() {
        val nearby = stopsNear(51.9, -1.6)

        assertEquals(4, nearby.ressultType)
        assertTrue(nearby.stopUIModels.isNullOrEmpty())
    }
}
