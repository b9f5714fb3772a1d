/*
 * Taps the basket's Google Pay button with and without wallet payment data. With none, the tap
 * raises the cannot-be-used toast and MyBasketActivity stays on top. With verified card data and
 * PaymentStandIns.approvePayments on, the tap ends on TabActivity showing the success text. The
 * wallet hook is cleared after each test.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.buy.BuyingTest
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stubs.server.PaymentStandIns
import com.google.android.gms.wallet.WalletTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Paying for the basket with Google Pay: a wallet that can't pay, and one that pays. */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest : BuyingTest() {

    /**
     * Runs after every test so the payment data set by one test is not left in the hook for the
     * next; the first test depends on it being unset.
     */
    @After
    fun emptyWallet() {
        WalletTestHooks.setPaymentDataJson(null)
    }

    @Test
    fun aWalletThatIsNotReadySaysGooglePayCannotBeUsedAndTheBasketStays() {
        basketWithASingle()

        device.click(app, R.id.googlePayButton)

        assertEquals(app.getString(R.string.toast_message_google_pay_cannot_be_used), ShadowToast.getTextOfLatestToast())
        assertTrue(device.describe(), device.top is MyBasketActivity)
    }

    @Test
    fun theWalletsPaymentDataPaysTheBasket() {
        // Both the approval flag and the wallet data are set before the basket is built, so the
        // tap meets them already in place.
        PaymentStandIns.approvePayments = true
        // A card the wallet has verified, so no further authentication is asked for.
        WalletTestHooks.setPaymentDataJson(
            """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","description":"Visa 1111",
            "info":{"cardNetwork":"VISA","cardDetails":"1111","assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":true},
            "billingAddress":{"name":"Ann Lee","address1":"1 George Street","locality":"Oxford","countryCode":"GB","postalCode":"OX1 2BX"}},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"signature\":\"s\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"m\"}"}}}"""
        )
        basketWithASingle()

        device.click(app, R.id.googlePayButton)

        assertTrue(device.describe(), device.top is TabActivity)
        assertEquals("Payment successful", shown(R.id.txtMain))
    }
}
