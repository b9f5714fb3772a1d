package com.brivivel.stagecoachbus.views.buy.payment

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultHandler
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultListener
import com.brivivel.stagecoachbus.views.buy.takepayment.basketWith
import com.brivivel.stagecoachbus.views.buy.takepayment.oxfordTubeTickets
import com.brivivel.stagecoachbus.views.buy.takepayment.takePayment
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import com.cardinalcommerce.cardinalmobilesdk.CardinalTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 38 and 39: a basket made free by a voucher is checked out without a payment, and the
 * payment screen's result reaches the basket screen as the app routes it: the order to the
 * payment-successful screen, a declined payment to the payment-failed screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOutcomeTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.ws_root)))
        registerCustomer(app)
        basketWith(app, oxfordTubeTickets(app).first())
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        CardinalTestHooks.setConsumerSessionId(null)
        server.stop()
    }

    /** Hands the payment screen's result to the app's result handler, as the checkout does, and returns what the basket screen is told. */
    private fun showResult(result: Pair<Int, Intent?>, zeroCost: Boolean): ViewRecorder =
        ViewRecorder().also { TakePaymentResultHandler.handleResult(result.first, result.second, zeroCost, it.view<TakePaymentResultListener>()) }

    @Test
    fun aBasketMadeFreeByAVoucherIsCheckedOutWithoutPaymentAndShowsTheOrder() {
        val checkout = ViewRecorder()
        val presenter = MainCheckoutPresenter(app)
        presenter.bindView(checkout.view<MainCheckoutPresenter.MainCheckoutView>(), null)
        awaitValue { checkout.last("showBasket") }
        presenter.applyDiscountCode("TUBEFREE")
        awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.discountedPrice == 0f } }

        presenter.payNowWithDefaultMethod(PaymentMethodItem.PaymentType.FREE)
        val method = awaitValue { checkout.last("proceedToPayment")?.first() as PaymentMethod? }
        assertTrue(method is PaymentMethod.BpsPaymentMethod.ZeroCost)
        val result = takePayment(app, method)
        assertEquals(Activity.RESULT_OK, result.first)

        val orderNumber = result.second!!.getStringExtra("orderNumberExtra")!!
        assertTrue(orderNumber.isNotEmpty())
        assertEquals(listOf(true, orderNumber), showResult(result, zeroCost = true).last("onPaymentResult"))
    }

    @Test
    fun aDeclinedCardPaymentShowsThePaymentFailedScreen() {
        CardinalTestHooks.setConsumerSessionId("test-consumer-session")
        val result = takePayment(app, PaymentMethod.BpsPaymentMethod.ExistingCard("a-card-the-payment-api-declines"))
        assertEquals(20001, result.first)

        val basket = showResult(result, zeroCost = false)
        assertEquals(listOf<Any?>(null), basket.last("onErrorMessage"))
        assertEquals(null, basket.last("onPaymentResult"))
    }
}
