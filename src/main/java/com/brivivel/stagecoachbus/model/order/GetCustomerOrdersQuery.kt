/*
 * Builds the serializable request for a customer's orders. The constructor's UUID is kept out of
 * the serialized output and copied into a nested request, which is written under
 * "GetCustomerOrdersRequest" with a default header.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GetCustomerOrdersQuery(
        @Transient
        private val customerUuid: String? = null
) {
    /**
     * Built once at construction, so reassigning it later leaves equals and hashCode unaffected.
     */
    @SerialName("GetCustomerOrdersRequest")
    var request: GetCustomerOrdersRequest = GetCustomerOrdersRequest(customerUuid)

    @Serializable
    data class GetCustomerOrdersRequest(
            var customerUuid: String? = null,
            var header: BaseHeader = BaseHeader()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCustomerOrdersQuery) return false

        // Only the constructor UUID is compared, never the nested request.
        if (customerUuid != other.customerUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // A null UUID hashes to 0.
        return customerUuid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GetCustomerOrdersQuery(customerUuid=$customerUuid)"
    }
}
