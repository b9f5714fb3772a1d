package com.brivivel.stagecoachbus.logic

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsPresenter
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsView
import com.brivivel.stubs.server.ReplacementServer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * Background jobs of the tickets: the ticket status refresh (TicketActivationKeeper schedules
 * ActiveTicketsWorker on WorkManager) and the audit-event upload
 * (NotificationAuditEventManager), against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class TicketBackgroundJobsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()
    private lateinit var customerUuid: String

    @Before
    fun setUp() {
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_order_path)))
        setUpDevice(app)
        customerUuid = registerCustomer(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun <T : Any> onIo(work: () -> T): T = Completable.complete().subscribeOn(Schedulers.io()).toSingle(work).blockingGet()

    @Test
    fun theStatusRefreshWorkMarksATicketExpiredWhenItsUseByTimeComes() {
        val orderItem = OrderItem(
            orderItemUuid = UUID.randomUUID().toString(),
            orderItemNumber = "OI-1",
            fulfillmentStatus = "Fulfilled",
            ticket = Ticket().apply {
                ticketUuid = UUID.randomUUID().toString()
                ticketName = "Day"
                fixedActiveDuration = 60
            },
            generatedEndDateWrapper = Instant.now().plusSeconds(2).toString(),
        )
        onIo { app.databaseManager.saveNonQrTickets(customerUuid, listOf(orderItem)) }
        fun stored() = onIo { app.databaseManager.getCustomerTicketsSingle(customerUuid).blockingGet().single { it.orderItemUuid == orderItem.orderItemUuid } }

        // Opening "My tickets" brings the ticket statuses up to date, which schedules the work for
        // the soonest end of a ticket.
        MyTicketsPresenter(app).bindView(ViewRecorder().view<MyTicketsView>(), null)
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag("TICKET_ACTIVATION_TAG").get()
        awaitValue { work().firstOrNull { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis <= 3000 } }
        assertFalse(stored().isExpired)

        // The main thread's clock is moved on with the wall clock, as on a device.
        repeat(50) {
            if (stored().isExpired) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        throw AssertionError("the ticket was not marked expired: " + work().map { it.state })
    }

    @Test
    fun aTicketViewRecordedOnTheDeviceIsUploadedAsAnAuditEvent() {
        val presenter = MyTicketsPresenter(app)
        val orderItemUuid = UUID.randomUUID().toString()
        presenter.viewAuditEventsRepository.onTicketsSwipe(orderItemUuid)

        // What TabActivity runs on the io scheduler five seconds after it resumes.
        onIo { presenter.notificationAuditEventManager.sendPendingEventsIfOnline() }

        assertTrue(server.state.auditEvents.any {
            it["mobileTicketViewEvent"]?.jsonObject?.get("orderItemUuid")?.jsonPrimitive?.content == orderItemUuid
        })
    }
}
