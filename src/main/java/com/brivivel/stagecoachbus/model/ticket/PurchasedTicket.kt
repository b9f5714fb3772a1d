/*
 * Holds one purchased ticket's stored state as mutable properties, keeping the order item and QR
 * item as serialized strings that are deserialized on each request. Deserialization failures are
 * logged through CrashlyticsLogger and reach callers as null, and the stamp property turns the
 * current state into a PurchasedTicketStamp snapshot.
 */
package com.brivivel.stagecoachbus.model.ticket

import android.text.TextUtils
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.utils.ObjectMapperUtils
import java.util.Date

/**
 * Only the uuid is a constructor parameter; every other property is set after construction.
 */
data class PurchasedTicket (

        val purchasedTicketUuid: String

){

    var customerUuid: String? = null

    var expirationTime: Date? = null

    var activationTime: Date? = null

    var activationUuid: String? = null

    var serializedOrderItem: String? = null

    var purchaseTime: Date? = null

    var isExpired: Boolean = false

    var orderItemUuid: String? = null

    var corporateLogo: String? = null

    var corporateName: String? = null

    var isCorporate: Boolean = false

    var currentMillisOffsetToEnd: Long = 0

    var lastUptimeMillis: Long = 0

    var lastElapsedRealTime: Long = 0

    var validFromUTC: Date? = null

    var validToUTC: Date? = null

    var activeDurationTime: Long = 0

    var remainingActivations: Int = 0

    var validTillTime: Date? = null

    var qrItemUuid: String? = null

    var serializedQrItem: String? = null

    var isQrTicket: Boolean = false

    var isCarnetTicket: Boolean = false

    var confirmedActivationTime: Long = 0

    var confirmedExpirationTime: Long = 0

    var carnetDesc: String? = null

    var field3: String? = null

    var field4: String? = null

    var field5: String? = null

    var field6: String? = null

    var field7: String? = null

    var field8: String? = null

    var field11: String? = null

    var field14: String? = null

    /**
     * Returns null in two logged cases: the string is null or empty (reported as an
     * IllegalStateException naming the uuids and expiry flag), or deserialization throws.
     */
    fun getOrderItem(): OrderItem? {
        var orderItem: OrderItem? = null

        if (TextUtils.isEmpty(serializedOrderItem)) {
            CrashlyticsLogger.logThrowable(IllegalStateException("Ticket's 'serializedOrderItem' is empty, orderItemUuid: $orderItemUuid, customerUuid: $customerUuid, expired: $isExpired"))
        } else {
            try {
                // The !! holds because TextUtils.isEmpty treats null as empty.
                orderItem = ObjectMapperUtils.deserializeOrderItem(this.serializedOrderItem!!)
            } catch (e: Exception) {
                CrashlyticsLogger.logException("Error when serialise ticket, serializedOrderItem content: " + this.serializedOrderItem, e)
            }

        }

        return orderItem
    }

    fun getQrTicketItem(): QrTicketItem? {
        var qrTicketItem: QrTicketItem? = null

        // Unlike getOrderItem, a null or empty string returns null without logging.
        if (!TextUtils.isEmpty(serializedQrItem)) {
            try {
                qrTicketItem = ObjectMapperUtils.deserializeQrItem(serializedQrItem!!)
            } catch (e: Exception) {
                CrashlyticsLogger.logException("Error when serialising ticket, serializedQrItem content: " + this.serializedQrItem, e)
            }

        }

        return qrTicketItem
    }

    /**
     * Builds a new snapshot on every read, deserializing both stored items again, so reads taken
     * before and after a property change differ.
     */
    val stamp: PurchasedTicketStamp get() {
        return this.toPurchasedTicketStamp()
    }

    private fun toPurchasedTicketStamp() : PurchasedTicketStamp {
        return PurchasedTicketStamp(this)
    }

    /**
     * Equality uses only purchasedTicketUuid, so a ticket that has since expired still equals its
     * unexpired copy with the same uuid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedTicket) return false

        if (purchasedTicketUuid != other.purchasedTicketUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return purchasedTicketUuid.hashCode()
    }
}
