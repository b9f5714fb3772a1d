package com.brivivel.stagecoachbus.views.home.mytickets

import android.net.ConnectivityManager
import android.os.Looper
import com.brivivel.core.model.preferences.CachePrefs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.shownRows
import com.brivivel.stagecoachbus.showsOpaque
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragment
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketInformationFragment
import com.brivivel.stubs.server.Access
import com.brivivel.stubs.server.failure
import com.brivivel.stubs.server.installAuditEvents
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The "My tickets" tab from the launcher: a new customer buys the carnet and reads its
 * information and terms there, buys it again from its card and finds it in the purchase
 * history; a mobile ticket bought from a link is activated and shown, and turns over to its
 * terms; tickets opened offline past the allowed window warn when they were last updated.
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest : MyTicketsScreens() {

    @Test
    fun aTicketsInformationShowsItsTermsAndZoneMapLink() {
        boughtCarnet()
        openMyTickets()
        tap(CARNET, "Show ticket")

        device.click(app, "Ticket information")
        assertTrue(device.showsOpaque<TicketInformationFragment>())
        device.click(app, "Terms and conditions")

        assertEquals(CARNET, shown(R.id.ticketNameText))
        assertTrue(device.describe(), shows("Valid on Oxford Tube coaches between Oxford and London. Activate the ticket before boarding and show its QR code to the driver."))
        assertTrue(shows("View covered areas"))
    }

    @Test
    fun theCarnetBoughtIsListedInThePurchaseHistory() {
        boughtCarnet()
        boughtCitySingle()
        device.click(app, R.id.txtMain)
        device.click(app, "Menu")
        device.tapDrawerRow(app, "More")
        device.tapDrawerRow(app, "Purchase history")

        val screen = device.describe()
        assertTrue(screen, "views.purchase.PurchaseHistoryFragment" in screen && shows(CARNET))
        // Each purchase has its row on screen, not only the first.
        assertEquals(screen, 2, shownRows(device.find(R.id.recyclerView)).size)
    }

    @Test
    fun aMobileTicketBoughtFromTheCityLinkIsActivatedAndShown() {
        boughtCitySingle()
        openMyTickets()

        tap(CITY_SINGLE, "Show ticket")

        assertEquals(device.describe(), CITY_SINGLE, shown(R.id.ticket_name_text))
        // Its name shows whole, below the back control.
        assertTrue(oneUnderAnother(device.find(R.id.backButton), device.find(R.id.ticket_name_text)))
        assertTrue(device.describe(), shown(R.id.remaining_time_text).endsWith("left"))
        // Its back control, touched, leaves the active ticket.
        device.touch(app, device.find(R.id.backButton))
        assertFalse(device.describe(), device.visibleFragments().any { it is ActiveTicketFragment })
        // Back from the map, opened from the drawer, returns to the tickets: their tabs, and the city single on My tickets.
        device.click(app, "Menu")
        device.tapDrawerRow(app, "Map")
        device.top!!.onBackPressed()
        device.settle(app)
        val tabs = device.find<TabLayout>(R.id.tabLayout)
        assertEquals(device.describe(), 2, tabs.tabCount)
        device.touch(app, tabs.getTabAt(0)!!.view)
        assertTrue(device.describe(), shows(CITY_SINGLE, device.find(R.id.ticketsList)))
    }

    @Test
    fun anActiveMobileTicketTurnsOverToItsTerms() {
        boughtCitySingle()
        openMyTickets()
        tap(CITY_SINGLE, "Show ticket")

        device.click(app, "Terms and conditions")

        assertEquals(device.describe(), CITY_SINGLE, shown(R.id.text_term_title))
    }

    @Test
    fun anActivationTheAuditServiceRefusedIsUploadedOnceTheServiceIsBack() {
        boughtCitySingle()
        openMyTickets()
        // The audit service refuses the upload that follows the city single's activation.
        val refused = AtomicBoolean()
        server.register("POST", "/order/auditEvents-json", Access.TOKEN) { req ->
            if (Regex("\"mobileTicketActivationEvent\":\\s*\\{").containsMatchIn(req.text)) refused.set(true)
            failure("AE1", "The audit service is unavailable.")
        }
        tap(CITY_SINGLE, "Show ticket")
        awaitValue { refused.get().takeIf { it } }

        // With the service back, the activation goes up five seconds after the app resumes.
        installAuditEvents(server)
        openMyTickets()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitValue { server.state.auditEvents.firstOrNull { it["mobileTicketActivationEvent"] is JsonObject } }
    }

    @Test
    fun buyAgainPutsTheTicketInTheBasket() {
        boughtCarnet()
        openMyTickets()

        tap(CARNET, "Buy again")

        assertTrue(device.describe(), device.top is MyBasketActivity)
        assertEquals("1 ticket", shown(R.id.label))
        assertEquals("£120.00", shown(R.id.totalPriceValue))
    }

    @Test
    fun ticketsOpenedOfflinePastTheWindowWarnWhenTheyWereLastUpdated() {
        registerCustomer(app)
        // The phone loses its network, nine hours after it was last online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        CachePrefs(app).lastTimeWasOnlineInMillis().put(System.currentTimeMillis() - 9 * 3_600_000L)

        openMyTickets()

        assertEquals(device.describe(), "Last updated more than 8 hours ago", shown(R.id.warningText))
        assertEquals("Tickets", shown(R.id.tvTitle))
    }
}
