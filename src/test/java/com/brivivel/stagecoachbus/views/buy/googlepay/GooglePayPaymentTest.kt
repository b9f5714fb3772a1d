package com.brivivel.stagecoachbus.views.buy.googlepay

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.basketWith
import com.brivivel.stagecoachbus.views.buy.takepayment.oxfordTubeTickets
import com.brivivel.stagecoachbus.views.buy.takepayment.takePayment
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import com.google.android.gms.wallet.WalletTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 36: the Google Pay screen takes the wallet's payment data (the test sets the wallet
 * stand-in to hand it back), the checkout turns it into a Google Pay payment and the payment screen
 * pays the basket on the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayPaymentTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.ws_root)))
        registerCustomer(app)
        WalletTestHooks.setPaymentDataJson(PAYMENT_DATA)
    }

    @After
    fun tearDown() {
        WalletTestHooks.setPaymentDataJson(null)
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    @Test
    fun aGooglePayPaymentPaysTheBasket() {
        PaymentStandIns.approvePayments = true
        val ticket = oxfordTubeTickets(app).first()
        basketWith(app, ticket)

        val googlePay = Robolectric.buildActivity(GooglePayActivity::class.java, GooglePayActivity.createIntent(app, "%.2f".format(ticket.ticketPrice)))
            .setup().get()
        awaitValue { googlePay.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(googlePay).resultCode)
        val data = shadowOf(googlePay).resultIntent
        assertFalse(data.getBooleanExtra("EXTRA_GOOGLE_PAY_SCA_REQUIRED", true))

        // What the checkout does with the Google Pay screen's result.
        val checkout = ViewRecorder()
        val presenter = MainCheckoutPresenter(app)
        presenter.bindView(checkout.view<MainCheckoutPresenter.MainCheckoutView>(), null)
        presenter.showGooglePay(
            data.getStringExtra("EXTRA_GOOGLE_PAY_TOKEN"),
            data.getSerializableExtra("EXTRA_GOOGLE_PAY_BILLING_ADDRESS") as CustomerAddress?,
            data.getBooleanExtra("EXTRA_GOOGLE_PAY_SCA_REQUIRED", true)
        )
        val method = awaitValue { checkout.last("proceedToPayment")?.first() as PaymentMethod? }
        assertTrue(method is PaymentMethod.BpsPaymentMethod.GooglePay)

        val (code, result) = takePayment(app, method)
        assertEquals(Activity.RESULT_OK, code)
        assertTrue(result!!.getStringExtra("orderNumberExtra")!!.isNotEmpty())
    }

    private companion object {
        // The PaymentData JSON of a card the wallet has verified (no further authentication needed).
        const val PAYMENT_DATA = """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD",
            "description":"Visa •••• 1111","info":{"cardNetwork":"VISA","cardDetails":"1111",
            "assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":true},
            "billingAddress":{"name":"Ann Lee","address1":"1 High Street","address2":"","locality":"Oxford",
            "administrativeArea":"","countryCode":"GB","postalCode":"OX1 1AA"}},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"signature\":\"test\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"test\"}"}}}"""
    }
}
