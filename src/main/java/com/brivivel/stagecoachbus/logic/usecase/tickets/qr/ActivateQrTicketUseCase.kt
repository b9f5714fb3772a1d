/*
 * Activates a QR ticket through the order manager and picks which activation uuid to send. It
 * gives the passed ticket an activation uuid, rejects it if its uuid or secret is null, then looks
 * up the stored copy by uuid. If found, the stored copy's activation uuid (or a fresh one) is
 * copied onto the passed ticket and sent. If the lookup fails with an empty-result error, the
 * passed ticket's own uuid is sent, so callers see the sent uuid on their item.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.exception.EmptyDatabaseResultException
import com.brivivel.stagecoachbus.model.order.ActivateTicketResponse
import com.brivivel.stagecoachbus.model.ticket.QrTicketItem
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.util.UUID
import timber.log.Timber

@ApplicationScope
class ActivateQrTicketUseCase(
    private val database: DatabaseProvider,
    private val qrOrderManager: QrOrderManager
) : UseCaseSingle<ActivateTicketResponse, ActivateQrTicketUseCase.ActivateQrTicketUseCaseParams>() {

    override fun buildUseCaseObservable(params: ActivateQrTicketUseCaseParams): Single<ActivateTicketResponse> {
        val qrTicket = params.qrTicket
        val ticketUuid = qrTicket.uuid
        val orderItemUuid = params.orderItemUuid
        val secret = qrTicket.secret

        // Runs before the null check, so the passed ticket holds a non-empty activation uuid even
        // when the call then fails.
        qrTicket.activationUuid = qrTicket.ensureActivationUuid()

        if (ticketUuid == null || secret == null) {
            return errorResult(IllegalArgumentException("QR ticket uuid or secret cannot be empty: ticket uuid - $ticketUuid, secret - $secret"))
        }

        return database.getQrTicketItemByUuid(ticketUuid)
            .flatMap { failActivatedTicket ->
                val activationUuid = failActivatedTicket.ensureActivationUuid()
                qrTicket.activationUuid = activationUuid

                activateQrTicket(
                    activationUuid = activationUuid,
                    ticketSecurityUuid = ticketUuid,
                    orderItemUuid = orderItemUuid,
                    clientHash = secret
                )
            }
            .onErrorResumeNext { throwable ->
                if (throwable is CompositeException) {
                    // Ticket not found locally: activate using the passed ticket's activation uuid
                    val noQrInDatabase = throwable.exceptions.any { it is EmptyDatabaseResultException }
                    if (noQrInDatabase) {
                        // The passed ticket already holds a non-empty uuid from the start, so this
                        // returns it rather than generating another.
                        activateQrTicket(
                            activationUuid = qrTicket.ensureActivationUuid(),
                            ticketSecurityUuid = ticketUuid,
                            orderItemUuid = orderItemUuid,
                            clientHash = secret
                        )
                    } else {
                        errorResult(throwable)
                    }
                } else {
                    // Errors that are not a CompositeException, including those thrown by the
                    // activation call above, reach the subscriber unchanged.
                    errorResult(throwable)
                }
            }
    }

    /**
     * fromCallable defers the manager call until subscription and turns anything it throws into an
     * error of the Single.
     */
    private fun activateQrTicket(
        activationUuid: String,
        ticketSecurityUuid: String,
        orderItemUuid: String,
        clientHash: String
    ): Single<ActivateTicketResponse> = Single
        .fromCallable { qrOrderManager.activateTicket(activationUuid, ticketSecurityUuid, orderItemUuid, clientHash) }
        .doOnSuccess { response ->
            Timber.d("QR ticket with uuid: %s has successfully activated", ticketSecurityUuid)
        }

    /**
     * A non-empty uuid is kept as is; null or an empty string yields a new random one.
     */
    private fun QrTicketItem.ensureActivationUuid(): String = activationUuid
        ?.takeIf(String::isNotEmpty)
        ?: generateUuid()

    private fun generateUuid(): String = UUID.randomUUID().toString()

    private fun errorResult(e: Throwable): Single<ActivateTicketResponse> = Single.error(e)

    data class ActivateQrTicketUseCaseParams(
        val qrTicket: QrTicketItem,
        val orderItemUuid: String
    )
}
