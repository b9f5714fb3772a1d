package com.brivivel.stagecoachbus.views.buy.paypal

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stubs.server.PaymentStandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Reflector.reflector
import java.net.HttpURLConnection
import java.net.URL

/**
 * Paying with PayPal: the checkout's PayPal row links the customer's account through
 * PayPal's approval page, then the basket is paid with it; billing refuses to link it unless the
 * payments are set to pay.
 */
@RunWith(RobolectricTestRunner::class)
class PayPalTest : BuyingTest() {

    /**
     * Taps the checkout's PayPal row, approves the billing agreement on the page the browser opens,
     * and follows the page back into the app, as the browser hands its return address to the
     * PayPal screen waiting for it (a single-task activity, so the running one gets it).
     */
    private fun linkPayPal() {
        device.click(app, R.id.buttonChangePaymentMethod)
        device.click(app, "PayPal")
        val approval = URL(device.otherApps.last().dataString).openConnection() as HttpURLConnection
        approval.instanceFollowRedirects = false
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(approval.getHeaderField("Location")))
        val paypal = device.top as PayPalConnectActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(paypal)
        with(reflector(ActivityReflector::class.java, paypal)) {
            performStop(true, "stop()")
            onNewIntent(back)
            performRestart(true)
            performResume(true, "resume()")
        }
        device.settle(app)
    }

    @Test
    fun aPayPalAccountBillingRefusesToLinkShowsWhy() {
        basketWithASingle()

        linkPayPal()

        assertTrue(device.describe(), device.describe().contains("PayPal could not be linked to your account."))
    }

    @Test
    fun aLinkedPayPalAccountPaysTheBasket() {
        PaymentStandIns.approvePayments = true
        basketWithASingle()

        linkPayPal()
        assertEquals(app.getString(R.string.toast_paypal_account_added), ShadowToast.getTextOfLatestToast())
        device.click(app, "PayPal")
        device.click(app, R.id.buttonPay)

        assertTrue(device.describe(), device.top is TabActivity)
        assertEquals("Payment successful", shown(R.id.txtMain))
    }
}
