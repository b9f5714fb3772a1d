/*
 * Models one customer order read through kotlinx.serialization, keeping the activation time as raw
 * text under the key activationTime and deriving a Date from it.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.utils.parseIsoDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

/**
 * activationTime is computed once, when the object is built, so later changes to
 * activationTimeWrapper do not update it.
 */
@Serializable
data class CustomerOrder(
    var orderItem : OrderItem? = null,

    var orderNumber : String? = null,

    var merchantReference : String? = null,

    @SerialName("activationTime") var activationTimeWrapper : String? = null
) {
    // Parsed from the serialized activation time string; not serialized itself
    @Transient
    var activationTime : Date? = activationTimeWrapper.parseIsoDate()
}
