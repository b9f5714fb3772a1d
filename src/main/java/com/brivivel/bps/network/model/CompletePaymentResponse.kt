/*
 * Reply to complete-payment. success() needs no header errors, where a missing header counts as
 * none, and a SUCCESS status.
 */
package com.brivivel.bps.network.model

import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.model.secureapi.OperationResponse

data class CompletePaymentResponse(
    val header: HeaderResponse?,
    val status: PaymentStatus?,
    val merchantReference: String?
) : OperationResponse {

    override fun success(): Boolean = header?.errors.isNullOrEmpty() && status == PaymentStatus.SUCCESS

    /**
     * Reports only the first header error, and null when there is none.
     */
    override fun getErrorInfo(): ErrorInfo? =
        header?.errors?.firstOrNull()?.let { ErrorInfo(it.id, it.description) }
}
