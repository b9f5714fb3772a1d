/*
 * Holds one order line item as deserialized by kotlinx.serialization or Jackson, keeping each date
 * as the raw payload string and parsing it once at construction into a matching Date property. The
 * status helpers compare fulfillmentStatus with the FulfillmentStatus constants. validateOrderItem
 * combines non-empty identifiers, a successfully parsed end date and the ticket check.
 */
package com.brivivel.core.model.tickets

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class OrderItem(
    @JsonProperty("orderItemUuid")
    val orderItemUuid: String,

    @JsonProperty("orderItemNumber")
    val orderItemNumber: String,

    @JsonProperty("fulfillmentStatus")
    val fulfillmentStatus: String,

    @SerialName("refundRequestDate")
    @JsonProperty("refundRequestDate")
    val refundRequestDateWrapper: String? = null,

    @JsonProperty("purchasePrice")
    val purchasePrice: Float = -1f,

    @JsonProperty("ticket")
    val ticket: Ticket? = null,

    @JsonProperty("student")
    val student: Student? = null,

    @SerialName("isNewSmartCardRequest")
    @JsonProperty("isNewSmartCardRequest")
    var isNewSmartcardRequest: Boolean = false,

    @SerialName("purchaseDate")
    @JsonProperty("purchaseDate")
    val purchaseDateWrapper: String? = null,

    @SerialName("generatedEndDate")
    @JsonProperty("generatedEndDate")
    val generatedEndDateWrapper: String? = null,

    @SerialName("mobileTicketActivationDate")
    @JsonProperty("mobileTicketActivationDate")
    val mobileTicketActivationDateWrapper: String? = null,

    @SerialName("mobileTicketExpirationDate")
    @JsonProperty("mobileTicketExpirationDate")
    val mobileTicketExpirationDateWrapper: String? = null,

    @JsonProperty("channel")
    val channel: Channel? = null,

    @JsonProperty("tickets")
    val tickets: List<TicketItem>? = null,

    @JsonProperty("isTransferable")
    var isTransferable: Boolean = false,

    @JsonProperty("isRefundable")
    var isRefundable: Boolean = false,

    @JsonProperty("canBeDeactivated")
    var canBeDeactivated: Boolean = false
) : java.io.Serializable {

    // These Date properties are not constructor parameters, so kotlinx.serialization never reads
    // or writes them; their values come only from init or from later assignment.
    @Transient
    var refundRequestDate: Date? = null

    @Transient
    var purchaseDate: Date? = null

    @Transient
    var generatedEndDate: Date? = null

    @Transient
    var mobileTicketActivationDate: Date? = null

    @Transient
    var mobileTicketExpirationDate: Date? = null

    // Runs once per construction, so the Date properties follow the wrapper strings as they were
    // then; a missing or unparsable string leaves the Date null.
    init {
        refundRequestDate = refundRequestDateWrapper?.toDate()
        purchaseDate = purchaseDateWrapper?.toDate()
        generatedEndDate = generatedEndDateWrapper?.toDate()
        mobileTicketActivationDate = mobileTicketActivationDateWrapper?.toDate()
        mobileTicketExpirationDate = mobileTicketExpirationDateWrapper?.toDate()
    }

    // OffsetDateTime.parse needs an ISO-8601 date-time with an offset, so a value without one,
    // such as a local date-time, throws and becomes null.
    @Suppress("TooGenericExceptionCaught")
    private fun String.toDate(): Date? =
        try {
            Date.from(OffsetDateTime.parse(this).toInstant())
        } catch (e: Exception) {
            null
        }

    // A non-null ticket decides the result alone and tickets is then ignored. Otherwise every
    // TicketItem needs a non-null ticket that validates, and a null list gives false.
    private fun validateTicket(): Boolean {
        ticket?.let { return ticket.validateTicket() }
        tickets?.let {
            it.forEach { ticketItem ->
                ticketItem.ticket?.let { ticket ->
                    if (!ticket.validateTicket())
                        return false
                } ?: return false
            }
            // Also reached for an empty list, which therefore counts as valid.
            return true
        } ?: return false
    }

    @Serializable
    enum class Channel {
        @SerialName("WEB")
        @JsonProperty("WEB")
        Web,

        @SerialName("MOBILE")
        @JsonProperty("MOBILE")
        Mobile
    }

    // Fulfillment Statuses
    object FulfillmentStatus {
        const val PENDING_REFUND = "Refund Pending"
        const val REFUNDED = "Refunded"
        const val PART_REFUNDED = "Part Refunded"
        const val CANCELLED = "Cancelled"
        const val COLLECTED = "Collected"
    }

    // Exact, case-sensitive match, so a status of "refund pending" gives false.
    val isRefundPending: Boolean
        get() = FulfillmentStatus.PENDING_REFUND.equals(fulfillmentStatus)

    val isRefunded: Boolean
        get() = FulfillmentStatus.REFUNDED.equals(fulfillmentStatus)

    // A generatedEndDate string that is present but fails to parse leaves generatedEndDate null
    // and fails validation.
    fun validateOrderItem(): Boolean {
        return orderItemUuid.isNotEmpty() &&
                orderItemNumber.isNotEmpty() &&
                generatedEndDate != null &&
                validateTicket()
    }
}
