/*
 * Builds the body of a ticket deactivation request: the ids given at construction go into a nested
 * request, which is serialized under the key DeactivateTicketRequest.
 */
package com.brivivel.stagecoachbus.model.order

@kotlinx.serialization.Serializable
data class DeactivateTicketQuery(
    @kotlinx.serialization.Transient
    private val customerUuid: String? = null,
    @kotlinx.serialization.Transient
    private val orderItemUuid: String? = null) {

    /**
     * Both constructor properties are transient, so only this nested object is written out.
     */
    @kotlinx.serialization.SerialName("DeactivateTicketRequest")
    var request: DeactivateTicketRequest = DeactivateTicketRequest(customerUuid, orderItemUuid)

    @kotlinx.serialization.Serializable
    data class DeactivateTicketRequest(
        var customerUuid: String? = null,
        var orderItemUuid: String? = null,
        var header: com.brivivel.stagecoachbus.model.common.BaseHeader = com.brivivel.stagecoachbus.model.common.BaseHeader()
    )

}
