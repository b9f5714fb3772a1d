package com.brivivel.stagecoachbus.views.buy.takepayment

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardContract
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardFragment
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsContract
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsPresenter
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import com.cardinalcommerce.cardinalmobilesdk.CardinalTestHooks
import com.cybersource.flex.android.FlexTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 34, 35 and 16: a signed-in customer pays for a basket with a new card (tokenised by the Flex
 * stand-in, 3-D Secure through the Cardinal stand-in, saved when asked), pays the next basket with
 * the saved card chosen by the checkout, and manages the saved payment methods; all through the
 * app's screens, presenters and repositories as its Dagger graph joins them, against the
 * replacement server, whose payment API declines unless the test sets it to pay.
 */
@RunWith(RobolectricTestRunner::class)
class NewCardPaymentTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var tickets: List<Ticket>

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.ws_root)))
        registerCustomer(app)
        tickets = oxfordTubeTickets(app)
        FlexTestHooks.setTransientTokenJwt(TRANSIENT_TOKEN_JWT)
        CardinalTestHooks.setConsumerSessionId("test-consumer-session")
        CardinalTestHooks.setServerJwt("test-challenge-jwt")
    }

    @After
    fun tearDown() {
        FlexTestHooks.setTransientTokenJwt(null)
        CardinalTestHooks.setConsumerSessionId(null)
        CardinalTestHooks.setServerJwt(null)
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    /** The new-card screen's presenter, as its fragment gets it, tokenises the card; the method is built as that screen builds it. */
    private fun enterNewCard(saveCard: Boolean): PaymentMethod {
        val fragment = NewCardFragment()
        app.createFragmentComponents(app.createActivityComponents(Robolectric.buildActivity(MyBasketActivity::class.java).get()), fragment)
            .inject(fragment)
        val states = mutableListOf<NewCardContract.ViewState>()
        fragment.presenter.attachView(object : NewCardContract.NewCardView {
            override fun setViewState(viewState: NewCardContract.ViewState) {
                states += viewState
            }
        })
        val address = CustomerAddress.builder().firstName("Ann").lastName("Lee").line1("1 High Street")
            .townOrCity("Oxford").postCode("OX1 1AA").country("GB").build()
        fragment.presenter.requestTransientToken(GetTransientTokenUseCase.Card("4111111111111111", "12", "2030", "123"), address, saveCard)
        val token = awaitValue { states.filterIsInstance<NewCardContract.ViewState.TransientToken>().firstOrNull() }
        return PaymentMethod.BpsPaymentMethod.NewCard("Ann Lee", token.token.encoded, token.billingAddress, token.saveCardDetails)
    }

    private fun savedPaymentMethods(presenter: EditPaymentMethodsPresenter = EditPaymentMethodsPresenter(app)): List<PaymentMethodItem> {
        val states = mutableListOf<EditPaymentMethodsContract.ViewState>()
        presenter.bindView(object : EditPaymentMethodsContract.View {
            override fun setViewState(viewState: EditPaymentMethodsContract.ViewState) {
                states += viewState
            }
        }, null)
        presenter.getPaymentOptions()
        return awaitValue { states.filterIsInstance<EditPaymentMethodsContract.ViewState.RefreshPaymentMethods>().lastOrNull() }.paymentMethods
    }

    private fun orderNumberOf(result: Pair<Int, android.content.Intent?>): String {
        assertEquals(Activity.RESULT_OK, result.first)
        return result.second!!.getStringExtra("orderNumberExtra")!!
    }

    @Test
    fun aDeclinedNewCardPaymentEndsInPaymentFailed() {
        basketWith(app, tickets.first())

        val (code, data) = takePayment(app, enterNewCard(saveCard = false))

        assertEquals(20001, code)
        assertEquals(20002, data!!.getIntExtra("errorExtra", -1))
    }

    @Test
    fun aNewCardPaysAfter3DSecureAndIsSavedThenPaysTheNextBasketFromTheCheckout() {
        PaymentStandIns.approvePayments = true
        // Above the payment API's 3-D Secure exemption limit, so the card is challenged.
        basketWith(app, tickets.first { it.ticketPrice > 30f })

        assertTrue(orderNumberOf(takePayment(app, enterNewCard(saveCard = true))).isNotEmpty())
        val savedCard = savedPaymentMethods().single()
        assertEquals(PaymentMethodItem.PaymentType.CARD, savedCard.paymentType)

        // The checkout pays with the customer's default method: the saved card.
        val checkout = ViewRecorder()
        val presenter = MainCheckoutPresenter(app)
        presenter.cacheTicketManager.addTickets(listOf(tickets.first()))
        presenter.bindView(checkout.view<MainCheckoutPresenter.MainCheckoutView>(), null)
        awaitValue { checkout.last("showBasket") }
        presenter.payNowWithDefaultMethod(PaymentMethodItem.PaymentType.CARD)
        val method = awaitValue { checkout.last("proceedToPayment")?.first() as PaymentMethod? }
        assertEquals(savedCard.uuid, (method as PaymentMethod.BpsPaymentMethod.ExistingCard).paymentMethodUuid)

        assertTrue(orderNumberOf(takePayment(app, method)).isNotEmpty())
    }

    @Test
    fun aCardThatFails3DSecureIsNeitherChargedNorSaved() {
        PaymentStandIns.approvePayments = true
        CardinalTestHooks.setServerJwt(null)
        basketWith(app, tickets.first { it.ticketPrice > 30f })

        val (code, data) = takePayment(app, enterNewCard(saveCard = true))

        assertEquals(20001, code)
        assertEquals(0, data!!.getIntExtra("errorExtra", -1))
        assertTrue(savedPaymentMethods().isEmpty())
    }

    @Test
    fun savedCardsAreListedAndDeletedAndGooglePayIsTurnedOnAndOff() {
        PaymentStandIns.approvePayments = true
        basketWith(app, tickets.first())
        orderNumberOf(takePayment(app, enterNewCard(saveCard = true)))
        val presenter = EditPaymentMethodsPresenter(app)
        var googlePayOn = false
        presenter.takePaymentRepository.setGooglePayActive(true, false).subscribe { googlePayOn = true }
        awaitValue { googlePayOn.takeIf { it } }
        val listed = savedPaymentMethods(presenter)
        assertEquals(listOf(PaymentMethodItem.PaymentType.CARD, PaymentMethodItem.PaymentType.GOOGLE_PAY), listed.map { it.paymentType })

        val states = mutableListOf<EditPaymentMethodsContract.ViewState>()
        presenter.bindView(object : EditPaymentMethodsContract.View {
            override fun setViewState(viewState: EditPaymentMethodsContract.ViewState) {
                states += viewState
            }
        }, null)
        listed.forEach { method ->
            states.clear()
            presenter.deletePaymentMethod(method)
            awaitValue { states.lastOrNull()?.takeIf { it == EditPaymentMethodsContract.ViewState.Success } }
            Unit
        }

        assertTrue(savedPaymentMethods(presenter).isEmpty())
    }

    private companion object {
        // An unsigned JWT whose "data" holds the masked card, as Flex hands back.
        val TRANSIENT_TOKEN_JWT = "eyJhbGciOiJub25lIn0." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
            """{"jti":"test-transient-token","data":{"number":"411111XXXXXX1111","type":"001","expirationMonth":"12","expirationYear":"2030"}}"""
                .toByteArray()
        ) + "."
    }
}
