/*
 * Turns the database's reactive list of active tickets into sorted lists of stamps the app can
 * show. An emission made while no customer id is stored becomes an empty list. Otherwise tickets
 * without a future expiration time are dropped, each remaining ticket becomes its stamp, non-QR
 * stamps get a regenerated QR hash, and the stamps are sorted by activation time.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active

import io.reactivex.Observable

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.usecase.UseCase
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp

import java.util.Calendar

@ApplicationScope
class GetActiveTicketsUseCase(
    private val database: DatabaseProvider,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val qrHashGenerator: QRHashGenerator
) : UseCase<List<PurchasedTicketStamp>, Unit>() {

    /**
     * Mutates the stamp in place: stamps flagged as QR tickets keep their existing qrHash, while
     * all others get a new one on every emission.
     */
    private fun updateQrHash(ticketStamp: PurchasedTicketStamp) {
        if (!ticketStamp.isQrTicket) {
            ticketStamp.qrHash = qrHashGenerator.generateQrHash(ticketStamp)
        }
    }

    /**
     * A null expirationTime counts as expired; otherwise the expiry must lie strictly after now,
     * so an expiry equal to the current time drops the ticket.
     */
    private fun isNotExpired(it: PurchasedTicket): Boolean =
            (it.expirationTime?.let { exp -> exp.time - Calendar.getInstance().timeInMillis > 0 }
                    ?: false)

    override fun buildObservable(param: Unit): Observable<List<PurchasedTicketStamp>> {
        return database.activeTicketsReactive
            .toObservable()
            .distinctUntilChanged()
            .map {
                // No tickets are shown without a signed-in customer
                val customerId = secureUserInfoManager.getCustomerUUID()
                // A null id and an empty id are both treated as no signed-in customer.
                if (customerId == null || customerId.isEmpty()) {
                    emptyList()
                } else {
                    it
                }
            }
            .flatMap {
                // toSortedList emits only once its inner source completes, so each database
                // emission yields exactly one sorted list.
                Observable.fromIterable(it)
                        .filter { isNotExpired(it) }
                        .map { it.stamp }
                        .map {
                            updateQrHash(it)
                            it
                        }
                        // Activated stamps first, earliest activation first
                        .toSortedList { thisStamp, otherStamp ->
                            when {
                                thisStamp.activationTime != null && otherStamp.activationTime == null -> -1
                                otherStamp.activationTime != null && thisStamp.activationTime == null -> 1
                                thisStamp.activationTime == null && otherStamp.activationTime == null -> 0
                                // Both times are non-null by this point, so the !! cannot throw.
                                // For example, stamps activated at t=5 and t=3 plus one never
                                // activated sort as 3, 5, then the unactivated one.
                                thisStamp.activationTime!!.before(otherStamp.activationTime) -> -1
                                otherStamp.activationTime!!.before(thisStamp.activationTime) -> 1
                                else -> 0
                            }
                        }
                        .toObservable()
            }
    }

}
