/*
 * Adapts the delete response to OperationResponse by reading the error list inside its header.
 */
package com.brivivel.bps.network.model

import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.model.secureapi.OperationResponse

data class DeletePaymentMethodResponse(
    val header: HeaderResponse?
) : OperationResponse {
    
    /**
     * True when the header, its error list, or that list is empty.
     */
    override fun success(): Boolean = header?.errors.isNullOrEmpty()

    override fun getErrorInfo(): ErrorInfo? =
        header?.errors?.firstOrNull()?.let { ErrorInfo(it.id, it.description) }
}
