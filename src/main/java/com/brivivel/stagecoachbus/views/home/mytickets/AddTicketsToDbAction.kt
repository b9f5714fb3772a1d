/*
 * Syncs a customer's QR order items into the database, gathering on the presenter the activation
 * ids of tickets the sync deletes and recording an audit event for each. When deletion finishes
 * and the pending events are sent, the gathered ids are removed from the QR tickets and the set is
 * emptied.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.model.tickets.qr.QROrderItem
import com.brivivel.stagecoachbus.logic.DatabaseProvider

internal class AddTicketsToDbAction(
    private val customerUuid: String,
    private val orderItems: List<QROrderItem>,
    private val presenter: MyTicketsPresenter
) : (DatabaseProvider) -> Unit {
    override fun invoke(db: DatabaseProvider) {
        db.syncTicketsWithServer(customerUuid, orderItems, object : DatabaseProvider.TicketDeleteListener {
            override fun onTicketDeleted(activationId: String?, ticketId: String?) {
                // A null activation id is not collected, but it still gets an audit event.
                if (activationId != null) {
                    presenter.deletedTicketIds += activationId
                }
                presenter.notificationAuditEventManager.run {
                    addMobileTicketDeletedEvent(activationId, customerUuid, ticketId)
                }
            }

            override fun onDeleteFinished() {
                presenter.notificationAuditEventManager.sendPendingEvents {
                    db.deleteQrTickets(presenter.deletedTicketIds)
                    presenter.deletedTicketIds.clear()
                    val tickets = presenter.qrOrderManager.qrTickets
                    if (tickets.success()) {
                        db.syncTicketsWithServer(customerUuid, tickets.orderItems, null)
                        presenter.runOnView { view -> view.onTicketsRefreshed() }
                    }
                }
            }
        })
        // These run as soon as syncTicketsWithServer returns, whether or not the listener
        // callbacks have fired.
        presenter.hideProgress()
        presenter.refreshTickets()
        presenter.deleteDisposable = null
    }

}
