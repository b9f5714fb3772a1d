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
 * device and synced with the customer account when the favourites screen opens, and their email
 * alerts switched on from that screen, against the replacement server's account service.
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

    /**
     * Saves Gloucester Green from the map, then opens the favourites screen (whose first bind syncs
     * the favourites with the account) and waits until the stored copy carries its account uuid.
     */
    private fun saveStopFromMapAndOpenFavourites(screen: ViewRecorder): Pair<FavouriteStops, MyFavouritesPresenter> {
        val explore = ExplorePresenter()
        explore.saveFavouriteStop(StopUIModel("340000005GG1", "Gloucester Green", emptyList(), GeoCode(51.7536, -1.2634), 0, 0L))
        awaitValue { explore.favouritesManager.favouriteStops.firstOrNull() }
        val favourites = MyFavouritesPresenter(app)
        favourites.bindView(screen.view<MyFavouritesView>(), null)
        return awaitValue { favourites.favouritesManager.favouriteStops.firstOrNull { it.uuid != null } } to favourites
    }

    @Test
    fun aStopSavedFromTheMapIsStoredAndSyncedWithTheAccount() {
        val (stored, _) = saveStopFromMapAndOpenFavourites(ViewRecorder())

        assertEquals("340000005GG1", stored.busStop.stopLabel)
        val remote = server.state.customers[customerUuid]!!.favourites.single()
        assertEquals("stops", remote.tag)
        assertEquals(remote.uuid, stored.uuid)
        assertTrue(remote.data.contains("340000005GG1"))
    }

    @Test
    fun emailAlertsForAFavouriteStopAreSwitchedOn() {
        val recorder = ViewRecorder()
        val (stored, presenter) = saveStopFromMapAndOpenFavourites(recorder)
        server.state.customers[customerUuid]!!.emailVerified = true
        val model = FavouritesModel.fromFavouriteStops(stored)

        presenter.onEmailAlertToggled(model)

        assertEquals(true, awaitValue { recorder.last("setFavouriteStopEmailAlertEnabled") }[1])
        assertTrue(server.state.customers[customerUuid]!!.favourites.single().sendAlerts)
        assertTrue(presenter.favouritesManager.favouriteStops.single().sendAlerts)
    }

    @Test
    fun emailAlertsWaitForAVerifiedEmailAddress() {
        val recorder = ViewRecorder()
        val (stored, presenter) = saveStopFromMapAndOpenFavourites(recorder)

        presenter.onEmailAlertToggled(FavouritesModel.fromFavouriteStops(stored))

        awaitValue { recorder.last("showEmailVerificationDialog") }
        assertEquals(null, recorder.last("setFavouriteStopEmailAlertEnabled"))
        assertTrue(!server.state.customers[customerUuid]!!.favourites.single().sendAlerts)
        assertTrue(!presenter.favouritesManager.favouriteStops.single().sendAlerts)
    }
}
