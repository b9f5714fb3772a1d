package com.brivivel.stagecoachbus.views.home.favourites

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.views.account.Screens
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter
import com.brivivel.stagecoachbus.views.planner.JourneyPresenter
import com.brivivel.stubs.server.ReplacementServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites of a signed-in customer (job 28): stops and journeys saved on the device reach the
 * customer account when the favourites screen opens from the drawer, against the replacement
 * server's account service. (Email alerts for favourites stay off: the first commit fixes their
 * feature flag to false.)
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val screens = Screens(app)

    @get:Rule
    val served = ServedDevice(app, server) { screens.device }

    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        customerUuid = registerCustomer(app)
        savedOnTheDevice()
        screens.launchToDrawer()
        screens.tap("Favourites")
    }

    private val customer get() = server.state.customers[customerUuid]!!

    private fun place(name: String, latitude: Double, longitude: Double) =
        SCLocation().apply { fullText = name; geocode = GeoCode(latitude, longitude) }

    /**
     * Two stops and two journeys saved on the device through the calls the map's stop card and the
     * planner's star make (ExplorePresenter.saveFavouriteStop, JourneyPresenter.addFavouriteJourney).
     */
    private fun savedOnTheDevice() {
        val explore = ExplorePresenter()
        val stops = listOf(StopUIModel("340000005GG1", "Gloucester Green", emptyList(), GeoCode(51.7536, -1.2634), 0, 0L),
            StopUIModel("490000144MA1", "Marble Arch", emptyList(), GeoCode(51.5131, -0.1589), 0, 0L))
        for ((i, stop) in stops.withIndex()) {
            // A save drops the one still under way, as a second tap on the card would.
            explore.saveFavouriteStop(stop)
            awaitValue { explore.favouritesManager.favouriteStops.takeIf { it.size == i + 1 } }
        }
        val planner = JourneyPresenter(app)
        for ((i, to) in listOf(place("London, Victoria", 51.4952, -0.1441), place("Oxford, Thornhill", 51.7554, -1.1842)).withIndex()) {
            planner.journeyRepository.setOriginLocation(place("Oxford, Gloucester Green", 51.7536, -1.2634))
            planner.journeyRepository.setDestinationLocation(to)
            planner.addFavouriteJourney()
            awaitValue { planner.favouritesManager.favouriteJourneys.takeIf { it.size == i + 1 } }
        }
    }

    @Test
    fun stopsAndJourneysSavedOnTheDeviceReachTheAccountWhenFavouritesOpen() {
        screens.waitFor("the favourites on the account") { customer.favourites.size == 4 }
        assertEquals(listOf("journeys", "journeys", "stops", "stops"), customer.favourites.map { it.tag }.sorted())
        screens.find("London, Victoria")
        screens.find("Oxford, Thornhill")
        screens.find("Gloucester Green")
        screens.find("Marble Arch")
    }
}
