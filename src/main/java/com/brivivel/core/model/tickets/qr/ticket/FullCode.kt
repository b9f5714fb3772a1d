/*
 * Carries a code entry through both Jackson and kotlinx serialization. The three Date properties
 * are hidden from both serializers, and string wrapper properties take their wire names and hold
 * the raw text. The init block converts each wrapper to its matching Date with parseIsoDate,
 * reading the wrappers as they stand at construction.
 */
package com.brivivel.core.model.tickets.qr.ticket

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.core.utils.parseIsoDate
import java.io.Serializable
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

/**
 * Code entries; the date properties are parsed from their raw string values.
 */
@kotlinx.serialization.Serializable
class FullCode : Serializable {

    /**
     * Valid from date UTC.
     */
    @Transient
    @JsonIgnore
    var validFromUTC: Date? = null

    /**
     * Valid to date UTC.
     */
    @Transient
    @JsonIgnore
    var validToUTC: Date? = null

    /**
     * Activation date UTC.
     */
    @Transient
    @JsonIgnore
    var activationDate: Date? = null

    @JsonProperty("field3")
    var field3: String? = null

    @JsonProperty("field4")
    var field4: String? = null

    @JsonProperty("field5")
    var field5: String? = null

    @JsonProperty("field6")
    var field6: String? = null

    @JsonProperty("field7")
    var field7: String? = null

    @JsonProperty("field8")
    var field8: String? = null

    @JsonProperty("field11")
    var field11: String? = null

    @JsonProperty("field14")
    var field14: String? = null

    /**
     * Holds the raw text under the wire name "validFromUTC", so the Date property with that name
     * stays out of the serialized form.
     */
    @SerialName("validFromUTC")
    @JsonProperty("validFromUTC")
    var validFromUTCWrapper: String? = null

    @SerialName("validToUTC")
    @JsonProperty("validToUTC")
    var validToUTCWrapper: String? = null

    /* Remaining activations. */
    @JsonProperty("remainingActivations")
    var remainingActivations = 0

    /**
     * The same pattern applies here: raw text for the activationDate Date property.
     */
    @SerialName("activationDate")
    @JsonProperty("activationDate")
    var activationDateWrapper: String? = null

    /**
     * Runs after the property initializers above, because Kotlin executes initializers and init
     * blocks in declaration order.
     */
    init {
        validFromUTC = validFromUTCWrapper.parseIsoDate()
        validToUTC = validToUTCWrapper.parseIsoDate()
        activationDate = activationDateWrapper.parseIsoDate()
    }
}
