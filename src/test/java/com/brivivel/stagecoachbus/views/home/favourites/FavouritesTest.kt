package com.brivivel.stagecoachbus.views.home.favourites

import android.Manifest
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.PlayServicesMaps
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.drawAlike
import com.brivivel.stagecoachbus.launchToDrawer
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.pickPlace
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.useTouchScreen
import com.brivivel.stagecoachbus.views.home.favourites.view.FavouritesItemView
import com.brivivel.stagecoachbus.views.home.favourites.view.FavouritesItemsContainerView
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Favourites of a signed-in customer: stops starred on the map's stop card and journeys
 * starred on the planner's results are saved on the device, and reach the customer account when
 * the favourites screen opens from the drawer, against the replacement server's account service.
 * (Email alerts for favourites stay off: their feature flag in the app is off.)
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        customerUuid = registerCustomer(app)
        launchToDrawer(app, device)
        device.click(app, "Favourites")
    }

    private val customer get() = server.state.customers[customerUuid]!!

    private val gloucesterGreen = "340000005GG1"
    private val marbleArch = "490000144MA1"

    /** The stops each of the account's favourites tagged [tag] names, in the order its data holds them. */
    private fun stopLabels(tag: String) = customer.favourites.filter { it.tag == tag }
        .map { Regex("\"StopLabel\":\\s*\"(\\w+)\"").findAll(it.data).map { found -> found.groupValues[1] }.toList() }.toSet()

    private fun back() {
        device.top!!.onBackPressed()
        device.settle(app)
    }

    @Test
    fun stopsAndJourneysStarredOnTheMapAndThePlannerReachTheAccount() {
        useTouchScreen()
        PlayServicesMaps.install()
        device.click(app, "Menu")
        device.click(app, app.getString(R.string.drawer_title_map))
        // The map opens on the Oxford Tube's route; a stop tapped on it shows its card, whose star saves it.
        val map = PlayServicesMaps.maps.last()
        assertTrue(device.describe(), "[Change direction]" in device.describe())
        // It shows its word, not a plain shape.
        assertFalse(device.find<ImageView>(R.id.ot_toggle).drawable is GradientDrawable)
        for (stop in listOf(LatLng(51.7536, -1.2634), LatLng(51.5131, -0.1599))) {
            map.tap(awaitValue { map.shown().firstOrNull { it.position == stop } })
            device.settle(app)
            device.touch(app, device.find(R.id.favouriteButton))
            device.find<View>(R.id.favouriteSelectedButton)
        }
        device.click(app, "Menu")
        device.click(app, app.getString(R.string.drawer_title_journey_planner))
        device.pickPlace(app, R.id.autoCompleteTextViewFrom, "Gloucester Green")
        device.pickPlace(app, R.id.autoCompleteTextViewTo, "Marble Arch")
        device.click(app, R.id.b)
        // The journey's star, touched, turns to the set star.
        device.touch(app, device.find(R.id.action_favourite))
        assertTrue(device.find<View>(R.id.action_favourite).isSelected)
        back()
        device.click(app, R.id.imageViewSwap)
        device.click(app, R.id.b)
        device.click(app, R.id.action_favourite)
        back()
        device.click(app, "Menu")
        device.click(app, "Favourites")

        awaitValue { customer.favourites.takeIf { it.size == 4 } }
        assertEquals(listOf("journeys", "journeys", "stops", "stops"), customer.favourites.map { it.tag }.sorted())
        assertEquals(setOf(listOf(gloucesterGreen), listOf(marbleArch)), stopLabels("stops"))
        assertEquals(setOf(listOf(gloucesterGreen, marbleArch), listOf(marbleArch, gloucesterGreen)), stopLabels("journeys"))
        device.find("Oxford, Gloucester Green")
        device.find("London, Marble Arch")
        // Each section's title lies above its rows, and each journey's second line under its first.
        assertTrue(device.views().filterIsInstance<FavouritesItemsContainerView>()
            .all { oneUnderAnother(it.findViewById(R.id.sectionTitle), it.findViewById(R.id.firstItemsContainer)) })
        val twoLines = device.views().filterIsInstance<FavouritesItemView>().filter { it.findViewById<View>(R.id.favouriteDetails).isShown }
        assertTrue(twoLines.size >= 2 && twoLines.all { oneUnderAnother(it.findViewById(R.id.container), it.findViewById(R.id.favouriteDetails)) })
    }

    @Test
    fun theHomeAndWorkEditorShowsItsMoreButtonsAndTellsHomeFromWork() {
        device.click(app, "Menu")
        device.click(app, app.getString(R.string.drawer_title_journey_planner))
        device.click(app, R.id.buttonEdit)
        // The planner's Edit opens the editor of Home and Work: each row's More button shows, and Home's icon is not Work's colour.
        val places = listOf(R.id.favouriteHomeItem, R.id.favouriteWorkItem).map { device.find<View>(it) }
        places.forEach { assertNotNull(it.findViewById<ImageButton>(R.id.deleteButton).drawable) }
        val colours = places.map { (it.findViewById<ImageView>(R.id.placeIcon).drawable as GradientDrawable).color!!.defaultColor }
        assertNotEquals(colours[0], colours[1])

        // Home picked a third time from its More button: the picker lists the first two as Recent,
        // and the stop searched for shows under them, where a finger picks it.
        fun pickHome(typed: String, place: String, change: Boolean = true) {
            device.touch(app, device.find<View>(R.id.favouriteHomeItem).findViewById(R.id.deleteButton))
            if (change) device.click(app, app.getString(R.string.favorite_change_location_home))
            device.type(R.id.searchView, typed)
            device.find<TextView>(R.id.searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            device.settle(app)
            device.touch(app, device.find(place))
        }
        pickHome("Marble", "Marble Arch", change = false)
        pickHome("Notting", "Notting Hill Gate")
        pickHome("Lewk", "Lewknor Turn")
        assertTrue(device.describe(), device.views(device.find(R.id.favouriteHomeItem)).any { (it as? TextView)?.text == "Lewknor Turn" })
    }

    @Test
    @Config(shadows = [PlayServicesLocation::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeAndWorkSetOnFavouritesAndThePlannerReachTheAccountAndStay() {
        useTouchScreen()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fun pick(typed: String, place: String) {
            device.type(R.id.searchView, typed)
            device.find<TextView>(R.id.searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            device.settle(app)
            device.click(app, place)
            device.click(app, app.getString(R.string.close))
        }
        // Home, the first row, lies below the app bar, where a finger reaches it.
        device.touch(app, device.find(app.getString(R.string.favourites_home_empty_text)))
        pick("Marble", "Marble Arch")
        // Now Home's badge (Edit) is not Work's (Set), and Home's icon is not Work's.
        for (part in listOf(R.id.badgeIcon, R.id.favIcon)) {
            val (home, work) = device.views().filterIsInstance<FavouritesItemView>().take(2).map { it.findViewById<ImageView>(part).drawable }
            assertFalse(drawAlike(home, work))
        }
        device.click(app, "Menu")
        device.click(app, app.getString(R.string.drawer_title_journey_planner))
        device.click(app, R.id.fav_miniitem_work)
        pick("Notting", "Notting Hill Gate")
        device.click(app, "Menu")
        device.click(app, "Favourites")
        awaitValue { customer.favourites.takeIf { it.size == 2 } }
        assertEquals(listOf("home", "work"), customer.favourites.map { it.tag }.sorted())

        stayAndPlan("Marble Arch", "Notting Hill Gate")

        // Each edited through its badge's Edit shortcut to another place: once Favourites opens
        // again (here from the planner) the account holds the new places only, and they stay.
        for ((row, typed, place) in listOf(Triple(R.string.home_location_tag, "Victoria", "Victoria Grosvenor Gardens"),
                Triple(R.string.work_location_tag, "Shepherd", "Shepherd's Bush Green"))) {
            device.touch(app, generateSequence(device.find(app.getString(row))) { it.parent as? View }.firstNotNullOf { it.findViewById(R.id.badgeIcon) })
            device.click(app, app.getString(R.string.edit_shortcut))
            pick(typed, place)
        }
        device.click(app, "Menu")
        device.click(app, app.getString(R.string.drawer_title_journey_planner))
        device.click(app, "Menu")
        device.click(app, "Favourites")
        awaitValue { customer.favourites.takeIf { f -> f.any { "Victoria" in it.data } && f.any { "Shepherd" in it.data } } }
        stayAndPlan("Victoria Grosvenor Gardens", "Shepherd's Bush Green")
    }

    /**
     * A new start of the app opens again on Favourites, where it was left: Home and Work are still
     * there, and each plans a journey there from where the phone is; Favourites opened again from
     * the drawer still shows them, and the account holds them only.
     */
    private fun stayAndPlan(home: String, work: String) {
        device.closeAll()
        device.tap(app)
        val from = app.getString(R.string.from_location, app.getString(R.string.current_location))
        for ((row, place) in listOf(R.string.work_location_tag to work, R.string.home_location_tag to home)) {
            device.click(app, app.getString(row))
            assertTrue(device.describe(), from in device.describe() && place in device.describe())
            back()
        }
        device.click(app, "Menu")
        device.click(app, "Favourites")
        assertTrue(device.describe(), listOf(R.string.favourites_home_empty_text, R.string.favourites_work_empty_text).none { app.getString(it) in device.describe() })
        assertEquals(listOf("home", "work"), customer.favourites.map { it.tag }.sorted())
        assertTrue(customer.favourites.all { (if (it.tag == "home") home else work) in it.data })
    }
}

/**
 * Play services' fused location provider, which Robolectric has none of: the phone stands at
 * Gloucester Green, its last known location; no updates follow.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when {
                    method.name == "getLastLocation" -> Tasks.forResult(Location("fused").apply { latitude = 51.7536; longitude = -1.2634 })
                    method.returnType == Task::class.java -> Tasks.forResult(null)
                    else -> null
                }
            } as FusedLocationProviderClient
    }
}
