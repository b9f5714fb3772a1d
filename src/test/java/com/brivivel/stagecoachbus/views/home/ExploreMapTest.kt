package com.brivivel.stagecoachbus.views.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.DeviceHost
import com.brivivel.stagecoachbus.PlayServicesMaps
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ServedDevice
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.opaque
import com.brivivel.stagecoachbus.shownBelow
import com.brivivel.stagecoachbus.shownRows
import com.brivivel.stagecoachbus.swipeUp
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.useTouchScreen
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusTimelineAdapter
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The live map, opened from the launcher through the drawer's Map item, against the
 * replacement server's vehicles, TIS, live-times and KML services: the Oxford Tube's buses and
 * route, a stop's live departures, and a bus followed along its route, on a 360x640 phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ExploreMapTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private val device = DeviceHost()

    @get:Rule
    val served = ServedDevice(app, server) { device }

    private lateinit var map: PlayServicesMaps.Map

    @Before
    fun setUp() {
        PlayServicesMaps.install()
        useTouchScreen()
        device.tap(app)
        device.click(app, app.getString(R.string.skip))
        // The planner's menu button opens the drawer, whose first item is the map.
        device.touch(app, device.find(R.id.toolbar_menu_image_view))
        device.click(app, app.getString(R.string.drawer_title_map))
        map = PlayServicesMaps.maps.single()
    }

    private fun buses() = map.shown().mapNotNull { it.tag as? ServiceData }

    private fun shows(text: String) = device.describe().contains(text)

    /** Drags the map's card up as far as it goes. */
    private fun dragCardUp() {
        BottomSheetBehavior.from(device.find<View>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
        device.settle(app)
    }

    @Test
    fun theMapShowsTheOxfordTubesBusesAlongItsRoute() {
        assertTrue(buses().isNotEmpty())
        assertTrue(buses().all { it.serviceNumber == "TUBE" && it.serviceId == "XOATUBE.O" })
        // The route is drawn from its KML, one point per stop, and each stop has its marker.
        assertEquals(11, map.lines.single().points.size)
        assertTrue(map.lines.single().points.all { point -> map.shown().any { it.position == point } })
    }

    @Test
    fun aStopTappedOnTheMapListsItsLiveDepartures() {
        map.tap(map.shown().single { it.position == LatLng(51.7536, -1.2634) })
        device.settle(app)
        dragCardUp()

        assertTrue(device.describe(), shows("Oxford, Gloucester Green") && shows("towards London Victoria"))
        // The card's lines lie one under another, and it shows more than the first departure
        // where the coming hour holds more (at night a coach leaves hourly).
        assertTrue(oneUnderAnother(*listOf(R.id.stopName, R.id.journeyPlanner, R.id.filter_list, R.id.ticket_button, R.id.bus_list_all)
            .map { device.find<View>(it) }.toTypedArray()))
        val departures = device.find<ViewGroup>(R.id.bus_list_all)
        fun showsDepartures() = departures.childCount > 0 && shownRows(departures).size >= minOf(2, departures.childCount)
        assertTrue(showsDepartures())
        // The card fills itself, and drawn up it lies below the map's Menu and Tickets.
        assertTrue(opaque(device.find(R.id.bottomSheet)))
        assertTrue(shownBelow(device.find(R.id.stopName), device.find<View>(R.id.menuButton).parent as View))

        // Show all keeps the service's chip, and a finger on the chip selects its departures and buses again
        // (whichever buses are near the stop at this time of day).
        device.touch(app, device.find(R.id.show_all))
        val chips = device.find<RecyclerView>(R.id.filter_list)
        assertEquals(listOf("TUBE"), chips.children.map { (it as TextView).text.toString() }.toList())
        device.touch(app, chips.getChildAt(0))
        assertTrue(showsDepartures() && map.markers.filter { it.tag is ServiceData }.all { it.isVisible })
    }

    @Test
    fun aSwipeOnTheDrawnUpCardBringsAStopsLastDepartureIntoView() {
        // Queen's Lane is on the Oxford Tube both ways: by day the coming hour holds more departures than the card shows at once.
        map.tap(map.shown().single { it.position == LatLng(51.7527, -1.2497) })
        device.settle(app)
        dragCardUp()

        // The card shows its handle, and drawn up it ends within the screen.
        val handle = device.find<ImageView>(R.id.bottom_sheet_image)
        assertTrue(handle.drawable != null && handle.width > 0 && handle.height > 0)
        assertTrue(wholeOnScreen(device.find(R.id.bottomSheet)))
        val departures = device.find<ViewGroup>(R.id.bus_list_all)
        val last = departures.getChildAt(departures.childCount - 1)
        // The rows that do not fit (at night there may be none) come up under a finger's swipe on them.
        if (!wholeOnScreen(last)) device.swipeUp(app, departures)
        assertTrue(device.describe(), wholeOnScreen(last))
    }

    /** Whether [view] has a size and the window shows all of it. */
    private fun wholeOnScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width }

    @Test
    fun aTappedBusIsFollowedAlongItsTrip() {
        val bus = buses().first()
        map.tap(map.shown().single { it.tag == bus })
        device.settle(app)

        // The timeline lists the bus's own trip: from where it set off, when it set off, past the stop it comes to next.
        val trip = (device.find<RecyclerView>(R.id.busTripView).adapter as BusTimelineAdapter).items
        assertEquals(bus.originStopReference, trip.first().stopLabel)
        assertEquals(bus.aimedOriginStopDepartureTime!!.toLong(), trip.first().scheduledDate.time)
        assertTrue(trip.any { it.stopLabel == bus.nextStopOnRoute })
        // The timeline shows more than one of its stops.
        dragCardUp()
        assertTrue(shownRows(device.find(R.id.busTripView)).size > 1)
    }

    @Test
    fun myLocationWithoutTheDevicesLocationOffersTheLocationSettings() {
        device.click(app, R.id.locationButton)

        assertTrue(device.describe(), device.visibleFragments().any { it is NoLocationOverlayFragment })
    }
}
