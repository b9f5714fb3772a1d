/*
 * Copies a PurchasedTicket's properties into a Serializable snapshot at construction,
 * deserializing the order and QR items and deriving QR status flags from them. The state checks
 * combine those copied values, with isActivated also reading the clock. Later changes to the
 * ticket do not reach the copied values, yet equality follows the held ticket.
 */
package com.brivivel.stagecoachbus.model.ticket

import com.brivivel.core.model.tickets.OrderItem
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class PurchasedTicketStamp constructor(val ticket: PurchasedTicket) : Serializable {

    val customerUuid: String? = ticket.customerUuid

    val orderItem: OrderItem? = ticket.getOrderItem()

    val purchaseTime: Date? = ticket.purchaseTime

    val activationTime: Date? = ticket.activationTime

    val expirationTime: Date? = ticket.expirationTime

    /**
     * Each getQrTicketItem call here and below deserializes the QR string anew.
     */
    val expiryDate: Date? = ticket.getQrTicketItem()?.expiryDate

    val activeDurationTime: Long = ticket.activeDurationTime

    val validTillTime: Date? = ticket.validTillTime

    val currentMillisOffsetToEnd: Long = ticket.currentMillisOffsetToEnd

    val lastUptimeMillis: Long = ticket.lastUptimeMillis

    val isExpired: Boolean = ticket.isExpired

    val orderItemUuid: String? = ticket.orderItemUuid

    val qrTicketItem: QrTicketItem? = ticket.getQrTicketItem()

    val isQrTicket: Boolean = ticket.isQrTicket

    val isCarnetTicket: Boolean = ticket.isCarnetTicket

    val carnetDesc: String? = ticket.carnetDesc

    var isCorporate: Boolean = ticket.isCorporate

    var corporateLogo: String? = ticket.corporateLogo

    var corporateName: String? = ticket.corporateName

    val field3: String? = ticket.field3

    val field4: String? = ticket.field4

    val field5: String? = ticket.field5

    val field6: String? = ticket.field6

    val field7: String? = ticket.field7

    val field8: String? = ticket.field8

    val field11: String? = ticket.field11

    val field14: String? = ticket.field14

    val validFromUTC: Date? = ticket.validFromUTC

    val validToUTC: Date? = ticket.validToUTC

    val remainingActivations: Int = ticket.remainingActivations

    val qrItemUuid: String? = ticket.qrItemUuid

    val purchasedTicketUuid:String = ticket.purchasedTicketUuid

    /**
     * When the QR item is null both comparisons are false; a pending deactivation also counts as
     * active on another device.
     */
    val isPendingDeactivation = ticket.getQrTicketItem()?.status == QrTicketItem.QRTicketTypeStatus.DEACTIVATED
            && (ticket.getQrTicketItem()?.pickUpStatus == QrTicketItem.PickUpStatus.PENDING)

    val isActivationAvailableAfterDeactivate = ticket.getQrTicketItem()?.status == QrTicketItem.QRTicketTypeStatus.DEACTIVATED
            && (ticket.getQrTicketItem()?.pickUpStatus == QrTicketItem.PickUpStatus.AVAILABLE)

    val isActiveOnAnotherDevice = ticket.getQrTicketItem()?.status == QrTicketItem.QRTicketTypeStatus.ACTIVATED_ON_ANOTHER_APP || isPendingDeactivation

    val isUnActivated = ticket.getQrTicketItem()?.status == QrTicketItem.QRTicketTypeStatus.UNACTIVATED

    val isDeactivated = ticket.getQrTicketItem()?.status == QrTicketItem.QRTicketTypeStatus.DEACTIVATED

    /**
     * Comparing to true turns a null QR item into false.
     */
    val isCanBeDeactivate = isActiveOnAnotherDevice && ticket.getQrTicketItem()?.canBeDeactivated == true

    /**
     * Reads the order item afresh, not the orderItem field; null gives false.
     */
    var isRefundable = ticket.getOrderItem()?.isRefundable ?: false

    /**
     * Not copied from the ticket; these three start at defaults.
     */
    var numberOfActivationAttempts: Int = 0

    var isIncorrectMode: Boolean = false

    var qrHash: String? = null

    fun isActivated(): Boolean {
        // An expirationTime 1000 ms ahead gives 1000 > 0, true; one equal to now gives 0, false.
        return isDataValid() && !isExpired && activationTime != null && expirationTime != null && expirationTime!!.time - Calendar.getInstance().timeInMillis > 0
    }

    fun isActive(): Boolean {
        // Unlike isActivated, expirationTime is not compared with the clock, so a passed
        // expirationTime alone does not make this false.
        return !isExpired && activationTime != null && !isActiveOnAnotherDevice
    }

    fun isCarnetActivated(other: PurchasedTicketStamp): Boolean {
        // other supplies only its orderItemUuid; other's own state is not checked.
        return isCarnetTicket && activationTime != null && orderItemUuid != null && !isExpired && orderItemUuid!!.equals(other.orderItemUuid)
    }

    fun isDataValid(): Boolean {
        return orderItem != null
    }

    fun isToUse(): Boolean {
        // An unactivated ticket with order data, not expired and not active elsewhere passes,
        // since a null activationTime makes isActive false.
        return isDataValid()
                && !isExpired
                && !isActiveOnAnotherDevice
                && !isActive()

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedTicketStamp) return false

        // Stamps of the same ticket uuid are equal even when taken at different times.
        if (ticket != other.ticket) return false

        return true
    }

    override fun hashCode(): Int {
        return ticket.hashCode()
    }
}
