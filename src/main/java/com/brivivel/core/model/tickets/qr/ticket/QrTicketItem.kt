/*
 * Holds one QR ticket as exchanged through Jackson and kotlinx.serialization, keeping the raw wire
 * fields alongside values derived from them. Assigning expiryDateWrapper or status recomputes
 * expiryDate and the add/remove flags, so any deserializer that goes through the setters leaves
 * them in step. Fields marked ignored and transient stay out of both formats.
 */
package com.brivivel.core.model.tickets.qr.ticket

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.utils.parseIsoDate
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class QrTicketItem : java.io.Serializable {

    enum class PickUpStatus {
        AVAILABLE,
        PENDING,
    }

    @Serializable
    enum class QRTicketTypeStatus {
        UNACTIVATED,
        EXPIRED,
        CANCELLED,
        ACTIVATED,
        ACTIVATED_ON_ANOTHER_APP,
        DEACTIVATED,
        REFUNDED
    }

    @JsonProperty("secret")
    var secret: String? = null

    @JsonProperty("uuid")
    var uuid = ""

    @JsonIgnore
    @Transient
    var canBeDeactivated = true

    @JsonIgnore
    @Transient
    var pickUpStatus = PickUpStatus.AVAILABLE

    @JsonIgnore
    @Transient
    var expiryDate: Date? = null

    @get:JsonIgnore
    @Transient
    var isShouldBeRemoved = false

    @get:JsonIgnore
    @Transient
    var isShouldBeAdded = false

    @JsonProperty("uniqueId")
    var uniqueId: String? = null

    @JsonProperty("expiryDate")
    @SerialName("expiryDate")
    var expiryDateWrapper: String? = null
        set(value) {
            field = value
            // Re-parsed on every assignment, so expiryDate always follows the latest wire string.
            expiryDate = value.parseIsoDate()
        }

    @JsonProperty("status")
    var status: QRTicketTypeStatus? = null
        set(value) {
            field = value
            // CANCELLED sets only the remove flag, EXPIRED sets neither flag, and any other
            // status, null included, gives add true and remove false.
            isShouldBeRemoved = value == QRTicketTypeStatus.CANCELLED
            isShouldBeAdded = !isShouldBeRemoved && value != QRTicketTypeStatus.EXPIRED
        }

    @JsonProperty("fullCode")
    var fullCode: FullCode? = null

    @JsonIgnore
    @Transient
    var activationUuid: String? = null

    // Derived state computed from the serialized fields; the setters above keep it current
    init {
        this.expiryDate = expiryDateWrapper.parseIsoDate()
        isShouldBeRemoved = status == QRTicketTypeStatus.CANCELLED
        isShouldBeAdded = !isShouldBeRemoved && status != QRTicketTypeStatus.EXPIRED
    }

    /**
     * The empty companion object lets extension functions be declared on QrTicketItem.Companion.
     */
    companion object
}
