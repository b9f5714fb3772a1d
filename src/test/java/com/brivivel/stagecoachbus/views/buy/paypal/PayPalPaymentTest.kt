package com.brivivel.stagecoachbus.views.buy.paypal

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.braintreepayments.api.PayPalTestNonces
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsPresenter
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.basketWith
import com.brivivel.stagecoachbus.views.buy.takepayment.oxfordTubeTickets
import com.brivivel.stagecoachbus.views.buy.takepayment.takePayment
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 37: the PayPal screen gets a Braintree client for the customer and hands it to Braintree's
 * PayPal flow (whose billing-agreement request goes on to PayPal, which the replacement server is
 * not, so here it ends in the screen's error result); a PayPal account that flow
 * approves is linked to the customer, and the payment screen pays the basket with it through the
 * basket service; against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class PayPalPaymentTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.ws_root)))
        registerCustomer(app)
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    @Test
    fun thePayPalScreenStartsBraintreesPayPalFlowAndReportsWhereItStops() {
        val screen = Robolectric.buildActivity(PayPalConnectActivity::class.java, PayPalConnectActivity.createIntent(app)).setup().get()

        awaitValue { screen.isFinishing.takeIf { it } }
        assertEquals(30001, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.hasExtra("extraConnectPayPalError"))
    }

    @Test
    fun anApprovedPayPalAccountIsLinkedAndPaysTheBasket() {
        PaymentStandIns.approvePayments = true
        val repository = EditPaymentMethodsPresenter(app).takePaymentRepository
        val linked = StorePayPalVaultInteractor(repository).storeVault(PayPalTestNonces.approved("ann.paypal@example.com"), "device-data")
            .blockingGet()
        assertTrue(linked.success())
        repository.clearPaymentMethodsCache()
        val account = repository.getPaymentMethods().blockingGet().single { it.paymentType == PaymentMethodItem.PaymentType.PAYPAL }

        basketWith(app, oxfordTubeTickets(app).first())
        val (code, data) = takePayment(app, PaymentMethod.BraintreePaymentMethod.PayPal(account.uuid!!))

        assertEquals(Activity.RESULT_OK, code)
        assertTrue(data!!.getStringExtra("orderNumberExtra")!!.isNotEmpty())
    }
}
