package com.brivivel.stagecoachbus.views.home.favourites

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel
import com.brivivel.stagecoachbus.views.planner.JourneyPresenter
import com.brivivel.stagecoachbus.views.planner.JourneyView
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourite journeys of a signed-in customer (job 28): starred in the journey planner, synced
 * with the customer account when the favourites screen opens, and removed again from that screen,
 * against the replacement server's account service.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteJourneysTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_account_path)))
        customerUuid = registerCustomer(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun place(name: String, latitude: Double, longitude: Double) =
        SCLocation().apply { fullText = name; geocode = GeoCode(latitude, longitude) }

    @Test
    fun aStarredJourneyIsSyncedWithTheAccountAndRemovedFromFavourites() {
        val planner = JourneyPresenter(app)
        val plannerScreen = ViewRecorder()
        planner.bindView(plannerScreen.view<JourneyView>(), null)
        planner.journeyRepository.setOriginLocation(place("Oxford, Gloucester Green", 51.7536, -1.2634))
        planner.journeyRepository.setDestinationLocation(place("London, Victoria", 51.4952, -0.1441))

        planner.addFavouriteJourney()

        assertEquals(true, awaitValue { plannerScreen.last("setFavouriteButtonState") }.single())
        val favourites = MyFavouritesPresenter(app)
        favourites.bindView(ViewRecorder().view<MyFavouritesView>(), null)
        val remote = awaitValue { server.state.customers[customerUuid]!!.favourites.singleOrNull() }
        assertEquals("journeys", remote.tag)
        // The sync ends by storing the account's list, whose journey carries the account uuid.
        val prefs = app.getSharedPreferences("com.stagecoachbus.SCApplication_CustomerAccountPrefs", 0)
        awaitValue { prefs.getString("favourite_journeys", null)?.takeIf { remote.uuid in it } }
        val stored = favourites.favouritesManager.favouriteJourneys.single()
        assertEquals("Oxford, Gloucester Green", stored.originLocation!!.fullText)
        assertEquals("London, Victoria", stored.destinationLocation!!.fullText)

        favourites.deleteFavouriteJourney(FavouritesModel.fromFavouriteJourney(stored))

        awaitValue { server.state.customers[customerUuid]!!.favourites.isEmpty().takeIf { it } }
        assertTrue(favourites.favouritesManager.favouriteJourneys.isEmpty())
    }
}
