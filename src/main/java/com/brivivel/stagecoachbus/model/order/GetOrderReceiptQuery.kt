/*
 * Wraps a receipt lookup for serialization: the merchant reference and customer UUID given to the
 * constructor are not serialized themselves but are copied into a nested request object.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
data class GetOrderReceiptQuery(
    @kotlinx.serialization.Transient
    private val merchantReference: String? = null,
    @kotlinx.serialization.Transient
    private val customerUuid: String? = null
) : Serializable {

    /**
     * Only this property reaches the serialized output, under the GetOrderReceiptRequest key, and
     * each new request gets a fresh default header.
     */
    @SerialName("GetOrderReceiptRequest")
    var request: GetOrderReceiptRequest? = GetOrderReceiptRequest(merchantReference, customerUuid)

    @kotlinx.serialization.Serializable
    data class GetOrderReceiptRequest(
        var merchantReference: String? = null,
        var customerUuid: String? = null,
        var header: BaseHeader? = BaseHeader()
    ) : Serializable

}
