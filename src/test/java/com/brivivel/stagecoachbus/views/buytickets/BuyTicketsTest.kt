package com.brivivel.stagecoachbus.views.buytickets

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivivel.bps.mapper.TakePaymentModelMapper
import com.brivivel.bps.network.BpsClientImpl
import com.brivivel.bps.network.ResourceProviderImpl
import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.bps.network.model.PaymentMethodModel
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.basemvp.BaseFragment
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.plannedItineraries
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.stop
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel
import com.brivivel.stagecoachbus.views.buy.ticketfinder.TicketFinderJourneyPlannerPresenter
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsFragment
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOxfordTubePresenter
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOxfordTubeView
import com.brivivel.stagecoachbus.views.planner.JourneyPoint
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyPresenter
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyView
import com.brivivel.stubs.server.PaymentStandIns
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Buying tickets (jobs 30, 31, 32, 46 and 47) through the buy-tickets screen's presenter as the
 * app's graph builds it, the ticket finder, the tickets for a planned journey, the planner's
 * recent-tickets strip and the tickets' terms dialog, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class BuyTicketsTest {

    /** An activity of the app's kind hosting only a dialog (the app's toolbar can't be inflated under Robolectric here). */
    class DialogHost : SCActivity()

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String

    private val gloucesterGreen = stop("340000005GG1", "Gloucester Green", 51.7536, -1.2634)
    private val marbleArch = stop("490000144MA1", "Marble Arch", 51.5131, -0.1599)

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_ticket_path)))
        customerUuid = registerCustomer(app)
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    private val basket: CacheTicketManager get() = MainCheckoutPresenter(app).cacheTicketManager

    /** The buy-tickets screen's presenter, built by the app's graph as the screen's injection builds it. */
    private fun buyTicketPresenter(recorder: ViewRecorder): BuyTicketPresenter {
        val fragment = BuyTicketFragment()
        val activity = Robolectric.buildActivity(MyBasketActivity::class.java).get()
        app.createFragmentComponents(app.createActivityComponents(activity), fragment).inject(fragment)
        val presenter = BaseFragment::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(fragment) as BuyTicketPresenter
        presenter.attachView(recorder.view<BuyTicketView>())
        return presenter
    }

    /** The first ticket the Oxford Tube area sells, from the catalogue the screen reads. */
    private fun ticketOnSale(presenter: BuyTicketPresenter): Ticket =
        (presenter.ticketsServiceRepository.getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse)
            .durationCategoryGroupsList!!.durationCategoryGroups!!.first().ticketGroupsList!!.ticketGroups!!.first().tickets!!.ticket.first()

    @Suppress("UNCHECKED_CAST")
    private fun ViewRecorder.ticketList(): List<TicketGroup>? = (last("showTicketList")?.first() as List<TicketGroup>?)?.takeIf { it.isNotEmpty() }

    @Test
    fun anAreasTicketsAreListedByDurationAndOneIsPutInTheBasket() {
        // What the app fetches as it starts: the dynamic settings and the operators' areas.
        AppModules.providesMobileSecureApiService(app, api(), app.databaseManager, AppModules.providesCachePrefs(app), AppModules.provideGson())
            .refreshDynamicSettings(app)
        val recorder = ViewRecorder()
        val presenter = buyTicketPresenter(recorder)

        presenter.loadAreaData(null)

        // The area's promotion opens first, then its duration categories, then "All".
        val promoted = awaitValue { recorder.ticketList() }
        val filters = presenter.getCurrentFilters()
        assertEquals("Best value", filters.first { it.isSelected }.label)
        assertEquals("All", filters.last().label)
        assertTrue(promoted.flatMap { it.tickets!!.ticket }.all { it.promoted == "Best value" })
        presenter.handleFilterItemClick(filters.first { it.durationCategory == "SINGLE" })
        val singles = awaitValue { recorder.ticketList()?.takeIf { it != promoted } }
        assertTrue(singles.flatMap { it.tickets!!.ticket }.all { it.durationCategory == DurationCategoryCode.SINGLE })
        val ticket = singles.first().tickets!!.ticket.first()
        presenter.addTicketsToBasket(listOf(ticket), {}, 1)
        awaitValue { recorder.last("resetForm") }
        basket.refreshBasket()
        assertEquals(listOf(ticket.ticketUuid), basket.basketItems.map { it.ticket?.ticketUuid })
    }

    @Test
    fun moreTicketsThanABasketHoldsAreRefusedWithTheServersMessage() {
        val recorder = ViewRecorder()
        val presenter = buyTicketPresenter(recorder)
        val ticket = ticketOnSale(presenter)

        presenter.addTicketsToBasket(List(11) { ticket }, {}, 11)

        assertEquals("A basket can hold at most 10 tickets.", awaitValue { recorder.last("setSearchText") }.first())
        basket.refreshBasket()
        assertTrue(basket.basketItems.isNullOrEmpty())
    }

    @Test
    fun theTicketFinderFindsTheRoutesAndTicketsOfAJourney() {
        val finder = TicketFinderJourneyPlannerPresenter(app)
        finder.setLocationAccordingJourneyPoint(gloucesterGreen, JourneyPoint.ORIGIN)
        finder.setLocationAccordingJourneyPoint(marbleArch, JourneyPoint.DESTINATION)
        val recorder = ViewRecorder()
        val presenter = buyTicketPresenter(recorder)

        presenter.runFindTicketsForTheJourney()

        val routes = awaitValue { recorder.last("setUpSuggestedRoutes")?.first() as SuggestedRoutesModel? }
        assertTrue(routes.routes.isNotEmpty())
        assertEquals("Gloucester Green", routes.routes.first().origin)
        @Suppress("UNCHECKED_CAST")
        val tickets = recorder.last("showTicketResults")!!.first() as List<DurationCategoryGroup>
        assertTrue(tickets.flatMap { it.ticketGroupsList!!.ticketGroups!! }.isNotEmpty())
    }

    @Test
    fun theTicketFinderWithNoJourneyBetweenThePlacesClearsItsRoutes() {
        val finder = TicketFinderJourneyPlannerPresenter(app)
        finder.setLocationAccordingJourneyPoint(gloucesterGreen, JourneyPoint.ORIGIN)
        finder.setLocationAccordingJourneyPoint(SCLocation().apply { fullText = "Edinburgh"; geocode = GeoCode(55.9533, -3.1883) }, JourneyPoint.DESTINATION)
        val recorder = ViewRecorder()
        val presenter = buyTicketPresenter(recorder)

        presenter.runFindTicketsForTheJourney()

        awaitValue { recorder.last("refreshTickets") }
        assertNotNull(recorder.last("clearSuggestedRoutes"))
        assertNull(recorder.last("setUpSuggestedRoutes"))
    }

    @Test
    fun theTicketsOfAPlannedJourneyAreOfferedAndPutInTheBasket() {
        val itinerary = plannedItineraries(app, gloucesterGreen, marbleArch).first()
        val recorder = ViewRecorder()
        val presenter = TicketForYourJourneyPresenter(itinerary, PassengerClassFilters().apply { set(PassengerClass.Code.Adult, 1) }, null)
        presenter.bindView(recorder.view<TicketForYourJourneyView>(), null)

        @Suppress("UNCHECKED_CAST")
        val groups = awaitValue { (recorder.last("showFilterItems")?.first() as List<TicketGroup>?)?.takeIf { it.isNotEmpty() } }
        presenter.onAddToBasketClicked(true, groups.first()) {}

        assertEquals(1, awaitValue { recorder.last("showTicketsAddedToBasket") }.first())
        basket.refreshBasket()
        assertEquals(groups.first().tickets!!.ticket.map { it.ticketUuid }, basket.basketItems.map { it.ticket?.ticketUuid })
    }

    private fun api() = AppModules.provideBackendUrlProvider(app).let { urls ->
        AppModules.provideIApiServiceProvider(
            app, app.secureUserInfoManager, urls, AppModules.provideOkHttpClient(app, urls), app.brivivelTagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
    }

    /** Buys the ticket with Google Pay, the payment stand-in set to pay. */
    private fun buy(ticket: Ticket) {
        basket.addTickets(listOf(ticket))
        basket.refreshBasket()
        val current = basket.currentBasket
        PaymentStandIns.approvePayments = true
        val payment = TakePaymentModelMapper(ResourceProviderImpl(app)).googlePayPayment(
            customerUuid, current.basketUuid!!, current.merchantReference!!, PaymentMethodModel.GooglePayPayment("google-pay-token"),
            BillingAddress("Ann", "Lee", "1 High Street", null, "Oxford", null, "OX1 1AA", "GB")
        )
        assertEquals("SUCCESS", BpsClientImpl(AppModules.providesBpsService(api()), ResourceProviderImpl(app)).takePayment(payment).blockingGet().status?.name)
        PaymentStandIns.approvePayments = false
        basket.resetBasket()
    }

    @Test
    fun aRecentlyBoughtTicketIsBoughtAgainFromThePlannersStrip() {
        val bought = ticketOnSale(buyTicketPresenter(ViewRecorder()))
        buy(bought)

        val planning = ViewRecorder()
        val planner = JourneyPlannerOxfordTubePresenter(app, null)
        planner.bindView(planning.view<JourneyPlannerOxfordTubeView>(), null)
        @Suppress("UNCHECKED_CAST")
        val recent = awaitValue { (planning.last("setRecentTickets")?.first() as List<RecentTicketModel>?)?.takeIf { it.isNotEmpty() } }
        assertEquals(bought.ticketUuid, recent.single().ticket.ticketUuid)

        planner.addTicketToBasket(recent.single().ticket)
        awaitValue { planning.last("showNoSuggestions") }
        basket.refreshBasket()
        assertEquals(listOf(bought.ticketUuid), basket.basketItems.map { it.ticket?.ticketUuid })
    }

    @Test
    fun aTicketGroupsTermsShowWithTheLinkToItsZoneMap() {
        val products = buyTicketPresenter(ViewRecorder()).ticketsServiceRepository.getMobileTicketsForLocation("SOX", 1).blockingGet()
            as MobileTicketsForLocationResponse
        val group = products.durationCategoryGroupsList!!.durationCategoryGroups!!.first().ticketGroupsList!!.ticketGroups!!.first()
        val activity = Robolectric.buildActivity(DialogHost::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        TicketsTermsAndConditionsFragment.newInstance(null, group).show(activity.supportFragmentManager, TicketsTermsAndConditionsFragment.TAG)

        val dialog = awaitValue { (activity.supportFragmentManager.findFragmentByTag(TicketsTermsAndConditionsFragment.TAG) as TicketsTermsAndConditionsFragment?)?.view }
        assertEquals(group.ticketName, dialog.findViewById<TextView>(R.id.tvTicketName).text.toString())
        awaitValue { dialog.findViewById<View>(R.id.linkContainer).takeIf { it.visibility == View.VISIBLE } }
    }
}
