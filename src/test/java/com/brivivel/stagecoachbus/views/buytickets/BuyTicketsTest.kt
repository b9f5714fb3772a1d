package com.brivivel.stagecoachbus.views.buytickets

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.planJourney
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.showsOpaque
import com.brivivel.stagecoachbus.sideBySide
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.ticketfinder.TicketFinderJourneyPlannerFragment
import com.brivivel.stagecoachbus.views.common.WalkthroughFragment
import com.brivivel.stagecoachbus.views.picker.search.view.FavouritePlaceMiniItemView
import com.brivivel.stagecoachbus.views.buytickets.ticketFinderInfo.TickerFinderInfoBottomSheetFragment
import com.brivivel.stagecoachbus.views.planner.ticket.PriceBreakdownSingleView
import com.brivivel.stagecoachbus.views.planner.ticket.TicketToBuyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buying tickets: from the Buy tab, an area's tickets by category into the basket with their Buy
 * buttons and its zone map, and the ticket finder's route and tickets for a journey; and the
 * tickets of a planned journey.
 */
@RunWith(RobolectricTestRunner::class)
class BuyTicketsTest : BuyingTest() {

    @Test
    fun twoTicketsOfTheAreaGoIntoTheBasketWithTheirBuyButtons() {
        openBuyTab()
        // Its walkthrough, closed, does not come back on the next visit.
        device.click(app, "Menu")
        device.tapDrawerRow(app, "Tickets")
        assertFalse(device.describe(), device.visibleFragments().any { it is WalkthroughFragment })
        // The Buy tab is titled as its screen, not as its Refresh button.
        assertEquals("Tickets", shown(R.id.tvTitle))
        device.click(app, R.id.btnViewZoneMap)
        assertEquals(app.getString(R.string.zone_map_host) + "oxford-tube", device.otherApps.last().dataString)

        chooseCategory("Single")
        buy(SINGLE)
        assertTrue(device.describe(), device.top is MyBasketActivity)
        device.top!!.onBackPressed()
        device.settle(app)
        chooseCategory("Return")
        buy(RETURN)

        assertEquals("2 tickets", shown(R.id.label))
        assertEquals("£38.00", shown(R.id.totalPriceValue))
        // A finger on the basket's Next and Previous arrows moves from one ticket to the other and back.
        val tickets = device.find<ViewPager>(R.id.basketViewPager)
        device.touch(app, device.find(R.id.chevronRight))
        assertEquals(1, tickets.currentItem)
        device.touch(app, device.find(R.id.ivBack))
        assertEquals(0, tickets.currentItem)
    }

    private fun pickPlace(field: Int, query: String, place: String) {
        device.type(field, query)
        device.settle(app)
        device.click(app, place)
    }

    @Test
    fun theTicketFinderFindsTheRouteOfAJourneyAndItsTicketGoesIntoTheBasket() {
        openBuyTab()
        chooseCategory("Return")
        assertEquals("Tickets for Return", shown(R.id.ticketFinderTitle))
        // The finder's help sheet tells what it does and its steps.
        device.click(app, "How does the ticket finder work?")
        assertEquals("How the ticket finder works", shown(R.id.infoTitleText))
        assertTrue(device.showsOpaque<TickerFinderInfoBottomSheetFragment>())
        assertEquals("2. Choose a suggested route.", shown(R.id.secondText))
        device.click(app, "OK")

        // A tap on "From" focuses it, which opens the finder's place search.
        device.find<View>(R.id.firstEditText).requestFocus()
        device.settle(app)
        assertTrue(device.showsOpaque<TicketFinderJourneyPlannerFragment>())
        // Its Home and Work shortcuts say which is which.
        assertEquals(listOf(R.string.home_location_tag, R.string.work_location_tag).map(app::getString),
            listOf(R.id.first_favourite, R.id.second_favourite).map { device.find<View>(it).findViewById<TextView>(R.id.placeAddress).text.toString() })
        pickPlace(R.id.firstEditText, "Thornhill", "Headington, Thornhill Park & Ride")
        pickPlace(R.id.secondEditText, "Marble", "London, Marble Arch")
        // A finger on the finder's Swap swaps From and To; a second touch swaps them back.
        val panel = device.find<View>(R.id.journeyTopPanel)
        val ends = { listOf(R.id.firstEditText, R.id.secondEditText).map { panel.findViewById<TextView>(it).text.toString() } }
        device.touch(app, panel.findViewById(R.id.button))
        assertEquals(listOf("London, Marble Arch", "Headington, Thornhill Park & Ride"), ends())
        device.touch(app, panel.findViewById(R.id.button))
        device.click(app, R.id.searchButton)

        assertEquals("Bus TUBE", shown(R.id.suggestedRouteTitle))
        assertTrue(shown(R.id.suggestedRouteDetails).startsWith("From Headington, Thornhill Park & Ride to London, Marble Arch"))
        buy(RETURN)
        assertEquals("1 ticket", shown(R.id.label))
    }

    @Test
    fun aHomePickedFromTheTicketFindersEmptyHomeShortcutShowsInTheFinder() {
        openBuyTab()
        chooseCategory("Return")
        device.find<View>(R.id.firstEditText).requestFocus()
        device.settle(app)

        // With no home saved, the finder's Home opens the place picker; the place picked there is its Home.
        device.click(app, R.id.first_favourite)
        device.type(R.id.searchView, "Marble")
        device.find<TextView>(R.id.searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        device.settle(app)
        device.click(app, "Marble Arch")

        assertTrue(device.describe(), device.visibleFragments().any { it is TicketFinderJourneyPlannerFragment })
        assertTrue(device.describe(), device.find<FavouritePlaceMiniItemView>(R.id.first_favourite).location.contains("Marble Arch"))
    }

    @Test
    fun aTicketForAPlannedJourneyGoesIntoTheBasket() {
        registerCustomer(app)
        planJourney(app, device, "Gloucester Green", "Marble Arch")

        // A planned journey's price opens its tickets, under its legs' lines, one under another.
        device.click(app, "From £16.00")
        assertTrue(oneUnderAnother(device.find(R.id.tvDepartStation), device.find(R.id.tvServiceNumber), device.find(R.id.tvArriveStation)))
        // The single's price breakdown names the passengers beside their price.
        val single = device.views().filterIsInstance<TicketToBuyView>().last { it.findViewById<TextView>(R.id.timeText).text == SINGLE }
        single.findViewById<View>(R.id.summaryLayout).performClick()
        device.settle(app)
        val line = device.views(single).filterIsInstance<PriceBreakdownSingleView>().first()
        assertTrue(sideBySide(line.findViewById(R.id.titleText), line.findViewById(R.id.priceText)))
        buy(SINGLE)
        device.click(app, "Basket")

        assertEquals("1 ticket", shown(R.id.label))
        assertEquals("£16.00", shown(R.id.totalPriceValue))
    }
}
