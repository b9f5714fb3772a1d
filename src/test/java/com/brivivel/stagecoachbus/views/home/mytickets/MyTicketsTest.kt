package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.stagecoachbus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The "My tickets" tab from the launcher: a new customer buys the carnet and reads its
 * information and terms there.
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
}
