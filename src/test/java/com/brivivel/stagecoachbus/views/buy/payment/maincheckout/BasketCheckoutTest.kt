package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.GroupedBasketItems
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 33: tickets put in the basket show on the checkout with the basket's total, a discount code
 * takes its share off that total (an unknown one is refused), and a ticket can be taken out again,
 * against the replacement server's basket service.
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
        registerCustomer(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** An Oxford Tube ticket on sale, as the catalogue lists it. */
    private fun ticketOnSale(): Ticket {
        val userInfo = app.secureUserInfoManager
        val urls = AppModules.provideBackendUrlProvider(app)
        val tagManager = AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app)))
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), tagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val products = TicketServiceRepository(app, userInfo, AppModules.provideTicketService(api), api.auditEventsService)
            .getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse
        return products.durationCategoryGroupsList!!.durationCategoryGroups!!.first()
            .ticketGroupsList!!.ticketGroups!!.first().tickets!!.ticket.first()
    }

    /** The checkout opened on a basket holding the tickets, once it shows them. */
    private fun openCheckout(checkout: ViewRecorder, vararg tickets: Ticket): Pair<MainCheckoutPresenter, BasketUI> {
        val presenter = MainCheckoutPresenter(app)
        presenter.cacheTicketManager.addTickets(tickets.toList())
        presenter.bindView(checkout.view<MainCheckoutPresenter.MainCheckoutView>(), null)
        val shown = awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.groupedTickets.isNotEmpty() } }
        // Opening also refreshes the basket from the server, then shows it again: actions wait for that.
        awaitValue { synchronized(checkout.calls) { checkout.calls.count { it.first == "showBasket" } }.takeIf { it >= 2 } }
        return presenter to shown
    }

    @Test
    fun theCheckoutShowsTheBasketTotalAndADiscountCodeTakesItsShareOff() {
        val ticket = ticketOnSale()

        val checkout = ViewRecorder()
        val (presenter, basket) = openCheckout(checkout, ticket, ticket)
        assertEquals(2 * ticket.ticketPrice, basket.discountedPrice, 0.001f)

        // TUBE10: 10% off Oxford Tube tickets.
        presenter.applyDiscountCode("TUBE10")
        val discounted = awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.basketDiscountAmount > 0f } }
        assertEquals(2 * ticket.ticketPrice * 0.9f, discounted.discountedPrice, 0.01f)
    }

    @Test
    fun aDiscountCodeTakenOffAgainBringsBackTheFullPrice() {
        val ticket = ticketOnSale()
        val checkout = ViewRecorder()
        val (presenter, _) = openCheckout(checkout, ticket)
        presenter.applyDiscountCode("TUBE10")
        awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.basketDiscountAmount > 0f } }

        presenter.removeDiscountCode("TUBE10")

        assertEquals("Code removed TUBE10", awaitValue { checkout.last("showCodeRemovedMessage")?.first() })
        val restored = awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.basketDiscountAmount == 0f } }
        assertEquals(ticket.ticketPrice, restored.discountedPrice, 0.001f)
    }

    @Test
    fun anUnrecognisedDiscountCodeIsRefusedWithItsMessageAndTheTotalStays() {
        val ticket = ticketOnSale()
        val checkout = ViewRecorder()
        val (presenter, _) = openCheckout(checkout, ticket)

        presenter.applyDiscountCode("NOSUCHCODE")

        val message = awaitValue { checkout.last("showDiscountCodeError")?.first() as String? }
        assertTrue(message.isNotEmpty())
        assertEquals(presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, "MBD1", ""), message)
        presenter.cacheTicketManager.refreshBasket()
        assertEquals(ticket.ticketPrice, presenter.cacheTicketManager.currentBasket.totalPrice, 0.001f)
    }

    @Test
    fun aTicketTakenOutAtTheCheckoutLeavesTheBasket() {
        val ticket = ticketOnSale()
        val checkout = ViewRecorder()
        val (presenter, basket) = openCheckout(checkout, ticket, ticket)
        val removed = mutableListOf<Unit>()

        @Suppress("UNCHECKED_CAST")
        presenter.removeTicket((basket.groupedTickets as List<GroupedBasketItems>).single()) { removed += Unit }

        awaitValue { removed.firstOrNull() }
        presenter.cacheTicketManager.refreshBasket()
        assertEquals(1, presenter.cacheTicketManager.basketItems.size)
    }
}
