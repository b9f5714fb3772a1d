/*
 * Holds one QR ticket as read from JSON through kotlinx.serialization. It keeps the raw ISO date
 * strings and derives Date fields from them when the object is built. Only uniqueId is a
 * constructor property, so the data-class equals, hashCode and copy use it alone, while every
 * other field is a mutable body property.
 */
package com.brivivel.stagecoachbus.model.ticket

import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.utils.parseIsoDate
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class QrTicketItem(
        var uniqueId: String
) {

    var secret: String? = null
    var uuid: String? = null
    // Date strings are serialized; the parsed Date values are derived from them on construction
    @SerialName("expiryDate") var expiryDateWrapper: String? = null
    /**
     * This initializer runs once and reads expiryDateWrapper, so the wrapper must stay declared
     * above it. Assigning the wrapper afterwards leaves this Date unchanged.
     */
    @Transient var expiryDate: Date? = expiryDateWrapper?.run { this.parseIsoDate() }
    var status: QRTicketTypeStatus? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null
    var field6: String? = null
    var field7: String? = null
    var field8: String? = null
    var field11: String? = null
    var field14: String? = null
    @SerialName("validFromUTC") var validFromUTCWrapper: String? = null
    /**
     * Same one-time derivation as expiryDate, from the wrapper declared just above.
     */
    @Transient var validFromUTC: Date? = validFromUTCWrapper?.run { this.parseIsoDate() }
    @SerialName("validToUTC") var validToUTCWrapper: String? = null
    @Transient var validToUTC: Date? = validToUTCWrapper?.run { this.parseIsoDate() }
    /**
     * These defaults are used when the JSON has no such key.
     */
    var remainingActivations: Int = 0
    var canBeDeactivated: Boolean = true
    var pickUpStatus: PickUpStatus = PickUpStatus.AVAILABLE
    var activationUuid: String? = null


    enum class PickUpStatus { AVAILABLE, PENDING }

    /**
     * Each JsonProperty name equals its constant name, so Jackson reads and writes the same
     * strings as kotlinx.
     */
    enum class QRTicketTypeStatus {
        @JsonProperty("UNACTIVATED")
        UNACTIVATED,
        @JsonProperty("EXPIRED")
        EXPIRED,
        @JsonProperty("CANCELLED")
        CANCELLED,
        @JsonProperty("ACTIVATED")
        ACTIVATED,
        @JsonProperty("ACTIVATED_ON_ANOTHER_APP")
        ACTIVATED_ON_ANOTHER_APP,
        @JsonProperty("DEACTIVATED")
        DEACTIVATED,
        @JsonProperty("REFUNDED")
        REFUNDED
    }

    /**
     * Prints the parsed Date fields rather than the wrapper strings, and leaves out
     * canBeDeactivated, pickUpStatus and activationUuid.
     */
    override fun toString(): String {
        return "QrTicketItem {"+
        "secret='" + secret + '\''+
        ", uuid='" + uuid + '\''+
        ", uniqueId='" + uniqueId + '\''+
        ", expiryDate=" + expiryDate +
        ", status=" + status +
        ", field3='" + field3 + '\''+
        ", field4='" + field4 + '\''+
        ", field5='" + field5 + '\''+
        ", field6='" + field6 + '\''+
        ", field7='" + field7 + '\''+
        ", field8='" + field8 + '\''+
        ", field11='" + field11 + '\''+
        ", field14='" + field14 + '\''+
        ", validFromUTC=" + validFromUTC +
        ", validToUTC=" + validToUTC +
        ", remainingActivations=" + remainingActivations +
        '}'
    }
}
