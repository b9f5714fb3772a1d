package com.brivivel.stagecoachbus.views.home.mytickets

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.showsOpaque
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulFragment
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity
import com.brivivel.stubs.server.PaymentStandIns
import com.google.android.gms.wallet.WalletTestHooks
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * The "My tickets" tab of a customer who bought tickets on the Buy tab and paid with Google Pay:
 * the Oxford Tube carnet (a QR ticket) and the Oxford city single (a mobile ticket), the latter
 * from the Tickets screen the app opens for a link to the city area's tickets.
 */
abstract class MyTicketsScreens : BuyingTest() {

    /** A new customer buys the carnet on the Buy tab. */
    protected fun boughtCarnet() {
        openBuyTab()
        chooseCategory("Flexible")
        buy(CARNET)
        pay()
    }

    /** The city single bought from the city area's Tickets screen (by a new customer unless one is signed in). */
    protected fun boughtCitySingle() {
        if (app.secureUserInfoManager.customerUUID.isNullOrEmpty()) registerCustomer(app)
        device.closeAll()
        device.open(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://go.brivivel.example/open?af_dp=" +
            Uri.encode("app://open?buyTickets=1&locationCode=OXC")), app, SplashScreenActivity::class.java))
        skipTutorial()
        buy(CITY_SINGLE)
        pay()
    }

    /** Pays for the basket with Google Pay, from a wallet whose card is verified. */
    private fun pay() {
        PaymentStandIns.approvePayments = true
        WalletTestHooks.setPaymentDataJson(
            """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","description":"Visa 1111",
            "info":{"cardNetwork":"VISA","cardDetails":"1111","assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":true},
            "billingAddress":{"name":"Ann Lee","address1":"1 George Street","locality":"Oxford","countryCode":"GB","postalCode":"OX1 2BX"}},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"signature\":\"s\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"m\"}"}}}"""
        )
        device.click(app, R.id.googlePayButton)
        WalletTestHooks.setPaymentDataJson(null)
        PaymentStandIns.approvePayments = false
        assertEquals(device.describe(), "Payment successful", shown(R.id.txtMain))
        assertTrue(device.showsOpaque<PaymentSuccessfulFragment>())
    }

    private fun skipTutorial() {
        listOf(R.string.tutorial_ok_button, R.string.tutorial_step_two_button).map(app::getString)
            .filter { text -> device.views().any { (it as? TextView)?.text == text } }
            .forEach { device.click(app, it) }
    }

    private fun openTickets() {
        device.closeAll()
        device.tap(app)
        device.click(app, "Menu")
        device.tapDrawerRow(app, "Tickets")
    }

    /** Starts the app from the launcher and opens the Tickets screen's "My tickets" tab. */
    protected fun openMyTickets() {
        openTickets()
        device.find<TabLayout>(R.id.tabLayout).getTabAt(0)!!.view.performClick()
        device.settle(app)
        skipTutorial()
    }

    /** The card on the tickets list that shows [ticketName]. */
    protected fun card(ticketName: String): View =
        device.views().filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }
            .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .lastOrNull { card -> device.views(card).any { (it as? TextView)?.text?.toString() == ticketName } }
            ?: throw AssertionError("no card of $ticketName\n" + device.describe())

    /** Whether [text] shows within the view, or on the topmost window. */
    protected fun shows(text: String, within: View = device.find(android.R.id.content)) =
        device.views(within).any { (it as? TextView)?.text?.toString() == text }

    /** Taps what shows [text] on the card of [ticketName]. */
    protected fun tap(ticketName: String, text: String) {
        val view = device.views(card(ticketName)).firstOrNull { (it as? TextView)?.text?.toString() == text }
            ?: throw AssertionError("no \"$text\" on the card of $ticketName\n" + device.describe())
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        device.settle(app)
    }

    protected companion object {
        const val CARNET = "Oxford Tube 10 journeys"
        const val CITY_SINGLE = "Oxford city single"
    }
}
