/*
 * Holds a customer-orders reply that extends BaseHeaderResponse, with the orders read from
 * "customerOrders".
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomerOrdersResponse(
        @SerialName("customerOrders") open var customerOrderWrapper: CustomerOrders? = null
) : BaseHeaderResponse()
