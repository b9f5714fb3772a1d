package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The "My tickets" tab from the launcher: a new customer buys the carnet and reads its
 * information and terms there, and buys it again from its card.
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest : MyTicketsScreens() {

    @Test
    fun aTicketsInformationShowsItsTermsAndZoneMapLink() {
        boughtCarnet()
        openMyTickets()
        tap(CARNET, "Show ticket")

        device.click(app, "Ticket information")
        device.click(app, "Terms and conditions")

        assertEquals(CARNET, shown(R.id.ticketNameText))
        assertTrue(device.describe(), shows("Valid on Oxford Tube coaches between Oxford and London. Activate the ticket before boarding and show its QR code to the driver."))
        assertTrue(shows("View covered areas"))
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
}
