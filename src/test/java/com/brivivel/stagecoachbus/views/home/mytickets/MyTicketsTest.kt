package com.brivivel.stagecoachbus.views.home.mytickets

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.dagger.modules.AppModules
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketPresenter
import com.brivivel.stagecoachbus.views.home.ticketview.ActiveTicketAdapter
import com.brivivel.stagecoachbus.views.home.ticketview.SingleActiveTicketView
import com.brivivel.stubs.server.ReplacementServer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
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
import qrcode.QrCodeGeneratorImpl
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * The "My tickets" tab (jobs 40 and 41) through MyTicketsPresenter and the active-ticket screen's
 * presenter and adapter, with tickets stored as the app stores an order's receipt, against the
 * replacement server (sign-in, server time, account). Listing the QR tickets the order service
 * returns, and QR activation, need the orders side of the server (issue 17).
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String
    private lateinit var secureApi: SecureApiServiceRepository

    private class RecordingView : MyTicketsView {
        var tickets: List<List<PurchasedTicketStamp>>? = null
        var activeTicket: Pair<Int, String?>? = null
        var activationError: ActivationErrorArgs? = null

        override fun setLoading(loading: Boolean) {}
        override fun showLoggedOut() {}
        override fun showTickets(
            activeTickets: List<PurchasedTicketStamp>, ticketsToUse: List<PurchasedTicketStamp>,
            activeOnOtherDeviceTickets: List<PurchasedTicketStamp>, expiredTickets: List<PurchasedTicketStamp>
        ) {
            tickets = listOf(activeTickets, ticketsToUse, activeOnOtherDeviceTickets, expiredTickets)
        }
        override fun onTicketsRefreshed() {}
        override fun openActiveTicket(position: Int, ticketToActivateUuid: String?) {
            activeTicket = position to ticketToActivateUuid
        }
        override fun openActivateQrTicket(ticket: Ticket, stamp: PurchasedTicketStamp, isCarnetActivated: Boolean) {}
        override fun openCantActivateTicketNow(ticket: Ticket) {}
        override fun openActivateTicketAfter72Hours() {}
        override fun showActivationError(args: ActivationErrorArgs) {
            activationError = args
        }
        override fun showRefundResult(refunded: Boolean) {}
        override fun showDeactivationResult(deactivated: Boolean) {}
        override fun showActiveTicketWalkthrough() {}
    }

    @Before
    fun setUp() {
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_order_path)))
        setUpDevice(app)
        val cipher = AppModules.providesAES256Cipher()
        val userInfo = AppModules.providesSecureUserInfoManager(app, AppModules.providesCustomerAccountPrefs(app), cipher)
        val urls = AppModules.provideBackendUrlProvider(app)
        val tagManager = AppModules.providesBrivivelTagManager(app, FirebaseAnalyticsService(AppModules.providesFirebaseAnalytics(app)))
        val api = AppModules.provideIApiServiceProvider(
            app, userInfo, urls, AppModules.provideOkHttpClient(app, urls), tagManager,
            AppModules.provideJsonFactory(AppModules.provideJson()), AppModules.provideXmlFactory()
        )
        val authenticationManager = AppModules.providesAuthenticationManager(app, userInfo, AppModules.provideAuthenticationService(api))
        val database = AppModules.providesDatabaseProvider(app, userInfo, cipher, AppModules.provideTicketsMapper())
        secureApi = AppModules.providesMobileSecureApiService(app, api, database, AppModules.providesCachePrefs(app), AppModules.provideGson())
        val customerAccountManager = AppModules.providesCustomerAccountManager(
            app, userInfo, authenticationManager, AppModules.provideCustomerAccountService(api), secureApi
        )
        val details = CustomerDetails(emailAddress = "${UUID.randomUUID()}@example.com", password = "secret-pass-1", firstName = "Ann", lastName = "Lee")
        assertTrue(customerAccountManager.register(details, true).success())
        customerUuid = userInfo.customerUUID
        app.uiPrefs.showTicketsTabWalkthrough().put(false)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A mobile ticket valid for an hour once activated, stored as the receipt of its order is. */
    private fun storeMobileTicket(name: String, validUntil: Instant): String {
        val ticket = Ticket().apply {
            ticketUuid = UUID.randomUUID().toString()
            ticketName = name
            fixedActiveDuration = 60
        }
        val orderItem = OrderItem(
            orderItemUuid = UUID.randomUUID().toString(),
            orderItemNumber = "OI-" + name,
            fulfillmentStatus = "Fulfilled",
            ticket = ticket,
            generatedEndDateWrapper = validUntil.toString(),
        )
        // Room refuses the main thread; the app stores a receipt on the io scheduler too.
        Completable.fromAction { app.databaseManager.saveNonQrTickets(customerUuid, listOf(orderItem)) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        return orderItem.orderItemUuid
    }

    private fun storedStamp(orderItemUuid: String): PurchasedTicketStamp =
        app.databaseManager.getCustomerTicketsSingle(customerUuid).subscribeOn(Schedulers.io()).blockingGet().map { it.stamp }.first { it.orderItemUuid == orderItemUuid }

    @Test
    fun theSignedInCustomersTicketsAreListedAsToUseOrExpired() {
        val toUse = storeMobileTicket("Day", Instant.now().plus(2, ChronoUnit.DAYS))
        val expired = storeMobileTicket("Week", Instant.now().minus(1, ChronoUnit.DAYS))
        val view = RecordingView()

        MyTicketsPresenter(app).bindView(view, null)

        val lists = awaitValue { view.tickets?.takeIf { lists -> lists[3].any { it.orderItemUuid == expired } } }
        assertEquals(listOf(toUse), lists[1].map { it.orderItemUuid })
        assertEquals(listOf(expired), lists[3].map { it.orderItemUuid })
        assertTrue(lists[0].isEmpty())
    }

    @Test
    fun activatingAMobileTicketMarksItActiveAndShowsItWithItsQr() {
        val orderItemUuid = storeMobileTicket("Day", Instant.now().plus(2, ChronoUnit.DAYS))
        val view = RecordingView()
        val presenter = MyTicketsPresenter(app)
        presenter.bindView(view, null)

        presenter.onActivateClicked(storedStamp(orderItemUuid))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to orderItemUuid, view.activeTicket)

        // The active-ticket screen activates the ticket it is opened with.
        val activeTicket = ViewRecorder()
        val activePresenter = ActiveTicketPresenter(app)
        activePresenter.setInitialParams(orderItemUuid)
        activePresenter.bindView(activeTicket.view<ActiveTicketPresenter.ActiveTicketView>(), null)

        @Suppress("UNCHECKED_CAST")
        val shown = awaitValue {
            (activeTicket.last("showTickets")?.first() as List<PurchasedTicketStamp>?)?.takeIf { stamps -> stamps.any { it.orderItemUuid == orderItemUuid } }
        }
        val stamp = shown.first { it.orderItemUuid == orderItemUuid }
        val start = stamp.activationTime!!.time
        val expiry = stamp.expirationTime!!.time
        assertTrue(Math.abs(expiry - start - 60 * 60 * 1000L) < 60 * 1000L)
        assertTrue(stamp.isActivated())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val adapter = ActiveTicketAdapter(
            object : ActiveTicketAdapter.OnArrowClickListener {
                override fun onPreviousArrowClick() {}
                override fun onNextArrowClick() {}
            },
            app.secureUserInfoManager, secureApi,
            app.brivivelTagManager, QrCodeGeneratorImpl(), activity
        )
        adapter.purchasedTicketStamps = shown
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        val page = holder.itemView as SingleActiveTicketView
        val qr = page.findViewById<ImageView>(R.id.image_qr).drawable as BitmapDrawable
        assertTrue(qr.bitmap.width > 0)
        assertFalse(stamp.qrHash.isNullOrEmpty())
    }

    @Test
    fun aTicketThatCannotBeActivatedIsRefusedWithTheScreensMessage() {
        val expired = storeMobileTicket("Week", Instant.now().minus(1, ChronoUnit.DAYS))
        val valid = storeMobileTicket("Day", Instant.now().plus(2, ChronoUnit.DAYS))
        val view = RecordingView()
        val presenter = MyTicketsPresenter(app)
        presenter.bindView(view, null)

        presenter.onActivateClicked(storedStamp(expired))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.ticket_expired_cannot_be_activated), view.activationError?.textHeader)

        // The server time saved a minute ago says the device clock is a day out.
        val prefs = AppModules.providesCustomerAccountPrefs(app)
        prefs.serverTime().put(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        prefs.elapsedRealtimeTimestamp().put(SystemClock.elapsedRealtime() - 60 * 1000L)
        view.activationError = null
        presenter.onActivateClicked(storedStamp(valid))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.tickets_your_device_settings_are_incorrect), view.activationError?.textHeader)
        assertEquals(null, view.activeTicket)
    }
}
