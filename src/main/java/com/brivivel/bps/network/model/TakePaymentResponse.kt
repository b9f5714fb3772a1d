/*
 * Adapts a take-payment reply to OperationResponse, judging success from the header's errors and
 * the status.
 */
package com.brivivel.bps.network.model

import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.model.secureapi.OperationResponse

/**
 * AUTH_REQUIRED with a transactionId and payloadJwt asks for a 3-D Secure challenge.
 */
data class TakePaymentResponse(
    val header: HeaderResponse?,
    val status: PaymentStatus?,
    val merchantReference: String?,
    val transactionId: String?,
    val payloadJwt: String?
) : OperationResponse {

    /**
     * A null header or null errors list counts as no errors, but a null status still fails.
     */
    override fun success(): Boolean = header?.errors.isNullOrEmpty() && status == PaymentStatus.SUCCESS

    override fun getErrorInfo(): ErrorInfo? =
        header?.errors?.firstOrNull()?.let { ErrorInfo(it.id, it.description) }
}
