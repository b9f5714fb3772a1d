package com.brivivel.stagecoachbus.views.home.mytickets

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.oneUnderAnother
import com.brivivel.stagecoachbus.showsOpaque
import com.brivivel.stagecoachbus.touch
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragment
import com.brivivel.stagecoachbus.views.common.WalkthroughFragment
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferSuccessFragment
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.ActivateQrTicketFragment
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * QR tickets on the "My tickets" tab, bought by a new customer: activated and
 * shown with their QR code, moved back from another phone, transferred by e-mail and refunded.
 */
@RunWith(RobolectricTestRunner::class)
class QrTicketsTest : MyTicketsScreens() {

    private fun boughtCarnetOnMyTickets() {
        boughtCarnet()
        openMyTickets()
    }

    private fun activate() {
        tap(CARNET, "Show ticket")
        assertTrue(device.showsOpaque<ActivateQrTicketFragment>())
        device.click(app, "Activate ticket")
    }

    @Test
    fun aQrTicketIsActivatedAndShownWithItsQrCode() {
        boughtCarnet()
        boughtCitySingle()
        openMyTickets()
        tap(CITY_SINGLE, "Show ticket")
        // Started again, the app opens on the tickets with the walkthrough of the active city single, shown once.
        device.closeAll()
        device.tap(app)
        assertEquals(device.describe(), 1, device.visibleFragments().count { it is WalkthroughFragment })
        openMyTickets()
        assertFalse(device.describe(), device.visibleFragments().any { it is WalkthroughFragment })
        // The active city single's card says when it ends, 90 minutes on.
        val ends = (89..90).map { "Valid until " + SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.UK).format(Date(System.currentTimeMillis() + it * 60_000L)) }
        val validity = card(CITY_SINGLE).findViewById<TextView>(R.id.validityText).text.toString()
        assertTrue(validity, validity in ends)
        // The carnet is a swipe below the city single.
        device.find<RecyclerView>(R.id.ticketsList).scrollToPosition(1)
        device.settle(app)

        activate()

        // The active tickets screen opens on the carnet just activated, not on the city single before it, over My tickets.
        assertEquals(CARNET, shown(R.id.title))
        // Its name shows whole, below the back control.
        assertTrue(oneUnderAnother(device.find(R.id.backButton), device.find(R.id.title)))
        assertTrue(device.showsOpaque<ActiveTicketFragment>())
        assertTrue((device.find<ImageView>(R.id.QRCodeImageView).drawable as BitmapDrawable).bitmap.width > 0)
        // The ticket's note dials the number it gives.
        device.clickLink(app, R.id.extraInfo, app.getString(R.string.contact_phone_number))
        assertEquals("tel:01234567890", device.otherApps.last().dataString)
        // Its campaign link opens the campaign's page, titled with the linked words.
        device.clickLink(app, R.id.extraInfo, "Claim a free ticket home")
        val page = device.top!!.intent
        assertEquals(device.describe(), "http://127.0.0.1:8089/web/missing-people", page.getStringExtra("open_url"))
        assertEquals("Claim a free ticket home", page.getStringExtra("web_view_title"))
        // Back from the page, the carnet's Previous arrow, touched, moves to the city single activated before it.
        device.top!!.finish()
        device.settle(app)
        device.touch(app, device.find(R.id.goLeftArrow))
        assertEquals(device.describe(), CITY_SINGLE, shown(R.id.ticket_name_text))
    }

    /** The customer's other phone, with its own user app code, activates the carnet. */
    private fun carnetActiveOnAnotherPhone() {
        boughtCarnetOnMyTickets()
        val userInfo = app.secureUserInfoManager
        val thisPhone = userInfo.userAppCode
        server.state.userAppCodes[userInfo.customerUUID + "|other-phone"] = "7000000001"
        userInfo.saveUserAppCode("7000000001")
        activate()
        userInfo.saveUserAppCode(thisPhone)
        openMyTickets()
    }

    @Test
    fun aTicketActiveOnAnotherPhoneIsDeactivatedThereToUseItHere() {
        carnetActiveOnAnotherPhone()

        tap(CARNET, "Details")
        device.click(app, "Deactivate")

        assertTrue(device.describe(), shows("Your ticket has been deactivated"))
        assertTrue(shows("Reactivate", card(CARNET)))
    }

    @Test
    fun theRideOnAnActivatedTicketIsRatedFromItsCard() {
        carnetActiveOnAnotherPhone()

        tap(CARNET, "Rate my ride")

        assertTrue(device.describe(), device.find<View>(R.id.textRateMyRideLink).isShown)
        assertTrue(device.showsOpaque<RateMyRideDialog>())
        device.touch(app, device.find(R.id.buttonDismiss))
        assertFalse(device.describe(), device.visibleFragments().any { it is RateMyRideDialog })
    }

    @Test
    fun aQrTicketIsTransferredByEmailOnceTheAddressIsOneOfACustomer() {
        boughtCarnetOnMyTickets()
        val friend = server.state.register("bea.cole@example.com", "secret-pass-2")
        tap(CARNET, "Transfer")

        device.type(R.id.b, "bea.cole@")
        device.click(app, "Send")
        assertTrue(device.describe(), shows(app.getString(R.string.error_email_empty)))

        device.type(R.id.b, "nobody@example.com")
        device.click(app, "Send")
        device.click(app, R.id.btnConfirm)
        assertTrue(device.describe(), shows("We could not send your ticket to nobody@example.com."))

        device.click(app, "Keep ticket")
        device.type(R.id.b, friend.email)
        device.click(app, "Send")
        device.click(app, R.id.btnConfirm)
        assertTrue(device.describe(), shows("Your ticket has been sent to bea.cole@example.com."))
        assertTrue(device.showsOpaque<QRTicketTransferSuccessFragment>())
        assertEquals(listOf(friend.email), server.state.outbox.map { it.to }.filter { it == friend.email })

        // Five seconds after the app resumes, the refused transfer is uploaded as an audit event.
        openMyTickets()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitValue { server.state.auditEvents.firstOrNull { "nobody@example.com" in it["mobileTicketTransferEvent"].toString() } }
    }

    @Test
    fun anUnusedQrTicketIsRefundedAndLeavesTheList() {
        boughtCarnetOnMyTickets()

        tap(CARNET, "Cancel")
        device.click(app, "Cancel ticket")

        assertTrue(device.describe(), shows("Ticket cancelled"))
        openMyTickets()
        assertFalse(shows(CARNET))
    }
}
