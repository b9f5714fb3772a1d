/*
 * Builds the body for a take-payment call by copying the constructor values into a nested request,
 * which kotlinx.serialization writes under the key TakePaymentRequest.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class TakePaymentQuery(
    @Transient private val basketUuid: String? = null,
    @Transient private val merchantReference: String? = null,
    @Transient private val paymentMethodUuid: String? = null,
    @Transient private val deviceData: String? = null,
    @Transient private val customerUuid: String? = null
) : java.io.Serializable {

    /**
     * Every field may be null; header gets a new BaseHeader unless one is passed.
     */
    @Serializable
    data class TakePaymentRequest(
        var basketUuid: String? = null,
        var merchantReference: String? = null,
        var paymentMethodUuid: String? = null,
        var deviceData: String? = null,
        var customerUuid: String? = null,
        var header: BaseHeader? = BaseHeader()
    ) : java.io.Serializable

    /**
     * Filled once at construction; when decoding, the constructor values stay null and this
     * property is read from the input instead.
     */
    @SerialName("TakePaymentRequest")
    var request: TakePaymentRequest =
        TakePaymentRequest(basketUuid, merchantReference, paymentMethodUuid, deviceData, customerUuid)
}
