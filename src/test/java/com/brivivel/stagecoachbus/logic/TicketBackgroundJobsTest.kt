package com.brivivel.stagecoachbus.logic

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.registerCustomer
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsScreens
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * Background jobs of the tickets, with the app started from the launcher: the ticket status
 * refresh ("My tickets" brings the statuses up to date, and TicketActivationKeeper schedules
 * ActiveTicketsWorker on WorkManager), against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class TicketBackgroundJobsTest : MyTicketsScreens() {

    private fun <T : Any> onIo(work: () -> T): T = Completable.complete().subscribeOn(Schedulers.io()).toSingle(work).blockingGet()

    @Test
    fun theStatusRefreshWorkMarksATicketExpiredWhenItsUseByTimeComes() {
        val customerUuid = registerCustomer(app)
        // A mobile ticket on the device whose use-by time comes in half a minute.
        val orderItem = OrderItem(
            orderItemUuid = UUID.randomUUID().toString(),
            orderItemNumber = "OI-1",
            fulfillmentStatus = "Fulfilled",
            ticket = Ticket().apply {
                ticketUuid = UUID.randomUUID().toString()
                ticketName = "Day"
                fixedActiveDuration = 60
            },
            generatedEndDateWrapper = Instant.now().plusSeconds(30).toString(),
        )
        onIo { app.databaseManager.saveNonQrTickets(customerUuid, listOf(orderItem)) }
        fun stored() = onIo { app.databaseManager.getCustomerTicketsSingle(customerUuid).blockingGet().single { it.orderItemUuid == orderItem.orderItemUuid } }

        openMyTickets()
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag("TICKET_ACTIVATION_TAG").get()
        awaitValue { work().firstOrNull { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis <= 30_000 } }
        assertFalse(stored().isExpired)

        // The main thread's clock is moved on with the wall clock, as on a device.
        repeat(250) {
            if (stored().isExpired) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        throw AssertionError("the ticket was not marked expired: " + work().map { it.state })
    }
}
