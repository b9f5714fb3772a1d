package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import androidx.test.core.app.ApplicationProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.BasketUI
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 33: tickets put in the basket show on the checkout with the basket's total, and a discount
 * code takes its share off that total, against the replacement server's basket service.
 */
@RunWith(RobolectricTestRunner::class)
class BasketCheckoutTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    @Before
    fun setUp() {
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root)))
        registerCustomer(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theCheckoutShowsTheBasketTotalAndADiscountCodeTakesItsShareOff() {
        val userInfo = app.secureUserInfoManager
        val urls = AppModules.provideBackendUrlProvider(app)
        val tagManager = AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app)))
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), tagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val products = TicketServiceRepository(app, userInfo, AppModules.provideTicketService(api), api.auditEventsService)
            .getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse
        val ticket = products.durationCategoryGroupsList!!.durationCategoryGroups!!.first()
            .ticketGroupsList!!.ticketGroups!!.first().tickets!!.ticket.first()

        val checkout = ViewRecorder()
        val presenter = MainCheckoutPresenter(app)
        presenter.cacheTicketManager.addTickets(listOf(ticket, ticket))
        presenter.bindView(checkout.view<MainCheckoutPresenter.MainCheckoutView>(), null)
        val basket = awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.groupedTickets.isNotEmpty() } }
        assertEquals(2 * ticket.ticketPrice, basket.discountedPrice, 0.001f)

        // TUBE10: 10% off Oxford Tube tickets.
        presenter.applyDiscountCode("TUBE10")
        val discounted = awaitValue { (checkout.last("showBasket")?.first() as BasketUI?)?.takeIf { it.basketDiscountAmount > 0f } }
        assertEquals(2 * ticket.ticketPrice * 0.9f, discounted.discountedPrice, 0.01f)
    }
}
