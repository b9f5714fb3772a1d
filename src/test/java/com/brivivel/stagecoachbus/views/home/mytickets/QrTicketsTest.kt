package com.brivivel.stagecoachbus.views.home.mytickets

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.brivivel.bps.mapper.TakePaymentModelMapper
import com.brivivel.bps.network.BpsClientImpl
import com.brivivel.bps.network.ResourceProviderImpl
import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.bps.network.model.PaymentMethodModel
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.IApiServiceProvider
import com.brivivel.stagecoachbus.logic.MobileBasketRepository
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketPresenter
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferConfirmFragment
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferSuccessFragment
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.TransferActivity
import com.brivivel.stagecoachbus.views.home.ticketview.activeticketview.AbstractQrActiveTicketView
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
import qrcode.QrCodeGeneratorImpl

/**
 * QR tickets on the "My tickets" tab (jobs 42 to 45) through MyTicketsPresenter and the
 * active-ticket screen, for an Oxford Tube ticket bought (as the app buys one) from the replacement
 * server's store.
 */
@RunWith(RobolectricTestRunner::class)
class QrTicketsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String
    private lateinit var api: IApiServiceProvider

    @Before
    fun setUp() {
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_order_path)))
        setUpDevice(app)
        customerUuid = registerCustomer(app)
        // What the register screen does once the account is made.
        MyTicketsPresenter(app).customerAccountManager.fetchUserAppCode()
        app.uiPrefs.showTicketsTabWalkthrough().put(false)
        val urls = AppModules.provideBackendUrlProvider(app)
        api = AppModules.provideIApiServiceProvider(
            app, app.secureUserInfoManager, urls, AppModules.provideOkHttpClient(app, urls), app.brivivelTagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
    }

    @After
    fun tearDown() {
        PaymentStandIns.approvePayments = false
        server.stop()
    }

    /** Buys the named adult Oxford Tube ticket with Google Pay, the payment stand-in set to pay. */
    private fun buy(ticketName: String) {
        val userInfo = app.secureUserInfoManager
        val products = TicketServiceRepository(app, userInfo, AppModules.provideTicketService(api), api.auditEventsService)
            .getMobileTicketsForLocation("SOX", 1).blockingGet() as MobileTicketsForLocationResponse
        val ticket = products.durationCategoryGroupsList!!.durationCategoryGroups!!
            .flatMap { it.ticketGroupsList!!.ticketGroups!! }.flatMap { it.tickets!!.ticket }
            .first { it.ticketName == ticketName && it.ticketPassengerClass == PassengerClass.Code.Adult }
        val database = AppModules.providesDatabaseProvider(app, userInfo, AppModules.providesAES256Cipher(), AppModules.provideTicketsMapper())
        val basketManager = AppModules.providesCacheTicketManager(
            userInfo, database, MobileBasketRepository(app, userInfo, AppModules.provideMobileBasketService(api)), app.brivivelTagManager,
            AppModules.providesOrderServiceRepository(app, userInfo, AppModules.provideOrderService(api))
        )
        basketManager.addTickets(listOf(ticket))
        basketManager.refreshBasket()
        val basket = basketManager.currentBasket
        PaymentStandIns.approvePayments = true
        val payment = TakePaymentModelMapper(ResourceProviderImpl(app)).googlePayPayment(
            customerUuid, basket.basketUuid!!, basket.merchantReference!!, PaymentMethodModel.GooglePayPayment("google-pay-token"),
            BillingAddress("Ann", "Lee", "1 High Street", null, "Oxford", null, "OX1 1AA", "GB")
        )
        assertEquals("SUCCESS", BpsClientImpl(AppModules.providesBpsService(api), ResourceProviderImpl(app)).takePayment(payment).blockingGet().status?.name)
        PaymentStandIns.approvePayments = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun ViewRecorder.listed(index: Int): List<PurchasedTicketStamp>? =
        last("showTickets")?.get(index) as List<PurchasedTicketStamp>?

    /** The tab as it opens: the presenter syncs the QR tickets from the order service. */
    private fun openMyTickets(recorder: ViewRecorder, until: (ViewRecorder) -> Boolean): MyTicketsPresenter {
        val presenter = MyTicketsPresenter(app)
        presenter.bindView(recorder.view<MyTicketsView>(), null)
        awaitValue { recorder.takeIf(until) }
        return presenter
    }

    private fun activate(presenter: MyTicketsPresenter, recorder: ViewRecorder, stamp: PurchasedTicketStamp) {
        val before = synchronized(recorder.calls) { recorder.calls.size }
        presenter.onActivateClicked(stamp)
        // The tab's sync may still list tickets meanwhile; the click opens the QR activation.
        awaitValue { synchronized(recorder.calls) { recorder.calls.drop(before).firstOrNull { it.first != "showTickets" } } }
            .let { assertEquals("openActivateQrTicket", it.first) }
        presenter.activateQrTicket()
        val outcome = awaitValue { recorder.calls.lastOrNull { it.first == "openActiveTicket" || it.first == "showActivationError" } }
        assertEquals((outcome.second.firstOrNull() as? ActivationErrorArgs)?.textArg, "openActiveTicket", outcome.first)
    }

    @Test
    fun aQrTicketIsActivatedAndShownWithItsQrCode() {
        buy("Oxford Tube single")
        val recorder = ViewRecorder()
        val presenter = openMyTickets(recorder) { it.listed(1)?.singleOrNull()?.isQrTicket == true }
        val stamp = recorder.listed(1)!!.single()

        activate(presenter, recorder, stamp)

        val activeTicket = ViewRecorder()
        ActiveTicketPresenter(app).bindView(activeTicket.view<ActiveTicketPresenter.ActiveTicketView>(), null)
        @Suppress("UNCHECKED_CAST")
        val active = awaitValue { (activeTicket.last("showTickets")?.first() as List<PurchasedTicketStamp>?)?.takeIf { it.isNotEmpty() } }
        assertEquals(stamp.orderItemUuid, active.single().orderItemUuid)
        assertTrue(active.single().isActivated())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val adapter = ActiveTicketAdapter(
            object : ActiveTicketAdapter.OnArrowClickListener {
                override fun onPreviousArrowClick() {}
                override fun onNextArrowClick() {}
            },
            app.secureUserInfoManager, AppModules.providesMobileSecureApiService(
                app, api, app.databaseManager, AppModules.providesCachePrefs(app), AppModules.provideGson()
            ),
            app.brivivelTagManager, QrCodeGeneratorImpl(), activity
        )
        adapter.purchasedTicketStamps = active
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val page = holder.itemView as AbstractQrActiveTicketView
        val qr = awaitValue { page.findViewById<ImageView>(R.id.QRCodeImageView).drawable as BitmapDrawable? }
        assertTrue(qr.bitmap.width > 0)
    }

    @Test
    fun aQrTicketActiveOnAnotherDeviceIsDeactivated() {
        buy("Oxford Tube single")
        val recorder = ViewRecorder()
        val presenter = openMyTickets(recorder) { it.listed(1)?.singleOrNull()?.isQrTicket == true }
        // The customer had activated it on another phone, with that phone's user app code.
        val userInfo = app.secureUserInfoManager
        val thisPhone = userInfo.userAppCode
        server.state.userAppCodes["$customerUuid|other-phone"] = "7000000001"
        userInfo.saveUserAppCode("7000000001")
        activate(presenter, recorder, recorder.listed(1)!!.single())
        userInfo.saveUserAppCode(thisPhone)
        presenter.refreshTicketsFromServer()
        val other = awaitValue { recorder.listed(2)?.singleOrNull()?.takeIf { it.isCanBeDeactivate } }

        presenter.deactivateTicket(other)

        assertEquals(listOf(true), awaitValue { recorder.last("showDeactivationResult") })
        // Released there, it is a ticket to use on this phone.
        awaitValue { recorder.listed(1)?.singleOrNull()?.takeIf { it.isActivationAvailableAfterDeactivate } }
        assertTrue(recorder.listed(2)!!.isEmpty())
    }

    @Test
    fun anUnusedQrTicketIsRefundedAndLeavesTheList() {
        buy("Oxford Tube single")
        val recorder = ViewRecorder()
        val presenter = openMyTickets(recorder) { it.listed(1)?.singleOrNull()?.isQrTicket == true }

        presenter.cancelOrderItem(recorder.listed(1)!!.single().orderItemUuid!!)

        assertEquals(listOf(true), awaitValue { recorder.last("showRefundResult") })
        awaitValue { recorder.takeIf { it.listed(1)?.isEmpty() == true } }
    }

    @Test
    fun anActivatedQrTicketIsNotRefunded() {
        buy("Oxford Tube single")
        val recorder = ViewRecorder()
        val presenter = openMyTickets(recorder) { it.listed(1)?.singleOrNull()?.isQrTicket == true }
        val stamp = recorder.listed(1)!!.single()
        activate(presenter, recorder, stamp)

        presenter.cancelOrderItem(stamp.orderItemUuid!!)

        assertEquals(listOf(false), awaitValue { recorder.last("showRefundResult") })
    }

    @Test
    fun anUnusedQrTicketIsTransferredByEmailFromTheTransferScreen() {
        buy("Oxford Tube single")
        val recipient = server.state.register("bea.cole@example.com", "secret-pass-2")
        val recorder = ViewRecorder()
        openMyTickets(recorder) { it.listed(1)?.singleOrNull()?.isQrTicket == true }
        val orderItem = recorder.listed(1)!!.single().orderItem!!

        // The ticket card's details link starts the transfer screen.
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TransferActivity.start(tab, orderItem.ticket?.ticketName.orEmpty(), orderItem.orderItemUuid)
        val activity = Robolectric.buildActivity(TransferActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        activity.findViewById<EditText>(R.id.b).setText(recipient.email)
        activity.findViewById<View>(R.id.m).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = host.fragments.filterIsInstance<QRTicketTransferConfirmFragment>().single()
        confirm.requireDialog().findViewById<View>(R.id.btnConfirm).performClick()

        awaitValue { host.fragments.filterIsInstance<QRTicketTransferSuccessFragment>().singleOrNull() }
        assertEquals(listOf(recipient.email), server.state.outbox.map { it.to }.filter { it == recipient.email })
    }
}
