/*
 * Models a serialized response with optional string fields, a remaining-activation count that
 * defaults to 0, and three ISO date strings. Those strings are converted once, at construction,
 * into transient Date fields.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.utils.parseIsoDate
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ActivateTicketResponse(
    var field3: String? = null,
    var field4: String? = null,
    var field5: String? = null,
    var field6: String? = null,
    var field7: String? = null,
    var field8: String? = null,
    var field11: String? = null,
    var field14: String? = null,

    @SerialName("validFromUTC")
    var validFromUTCWrapper: String? = null,

    @SerialName("validToUTC")
    var validToUTCWrapper: String? = null,

    var remainingActivations: Int = 0,

    @SerialName("activationDate")
    var activationDateWrapper: String? = null
) : BaseHeaderResponse() {

    /**
     * Transient Date fields are left out of serialization, so only the string wrappers are written
     * or read.
     */
    @Transient
    var validFromUTC: Date? = null

    @Transient
    var validToUTC: Date? = null

    @Transient
    var activationDate: Date? = null

    // Dates are parsed from the raw serialized strings
    init {
        // Kotlin runs initializers in declaration order, so this block runs after the null
        // defaults above. Reassigning a wrapper later does not refresh its Date.
        validFromUTC = validFromUTCWrapper.parseIsoDate()
        validToUTC = validToUTCWrapper.parseIsoDate()
        activationDate = activationDateWrapper.parseIsoDate()
    }

}
