/*
 * Wraps the orders found under the serialized key customerOrder; if that key is absent, the list
 * stays null.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerOrders(
        @SerialName("customerOrder") var customerOrders : List<CustomerOrder>? = null
)
