package com.brivivel.stagecoachbus.views.home.favourites

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel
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
 * Favourite stops of a signed-in customer (jobs 28 and 29): saved from the map, stored on the
 * device and synced with the customer account, and their email alerts switched on from the
 * favourites screen, against the replacement server's account service.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteStopsTest {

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

    /** Saves Gloucester Green from the map and waits until the stored copy carries its account uuid. */
    private fun saveStopFromMap(): FavouriteStops {
        val presenter = ExplorePresenter()
        presenter.saveFavouriteStop(StopUIModel("340000005GG1", "Gloucester Green", emptyList(), GeoCode(51.7536, -1.2634), 0, 0L))
        return awaitValue { presenter.favouritesManager.favouriteStops.firstOrNull { it.uuid != null } }
    }

    @Test
    fun aStopSavedFromTheMapIsStoredAndSyncedWithTheAccount() {
        val stored = saveStopFromMap()

        assertEquals("340000005GG1", stored.busStop.stopLabel)
        val remote = server.state.customers[customerUuid]!!.favourites.single()
        assertEquals("stops", remote.tag)
        assertEquals(remote.uuid, stored.uuid)
        assertTrue(remote.data.contains("340000005GG1"))
    }

    @Test
    fun emailAlertsForAFavouriteStopAreSwitchedOn() {
        val stored = saveStopFromMap()
        server.state.customers[customerUuid]!!.emailVerified = true
        val model = FavouritesModel.fromFavouriteStops(stored)
        val recorder = ViewRecorder()
        val presenter = MyFavouritesPresenter(app)
        presenter.bindView(recorder.view<MyFavouritesView>(), null)

        presenter.onEmailAlertToggled(model)

        assertEquals(true, awaitValue { recorder.last("setFavouriteStopEmailAlertEnabled") }[1])
        assertTrue(server.state.customers[customerUuid]!!.favourites.single().sendAlerts)
        assertTrue(presenter.favouritesManager.favouriteStops.single().sendAlerts)
    }
}
