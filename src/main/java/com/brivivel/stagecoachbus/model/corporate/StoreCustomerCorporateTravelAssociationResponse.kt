/*
 * Decodes the server's reply to storing a customer's corporate travel association: a nullable
 * result flag and two optional messages read from the JSON keys "msg1" and "msg2". Failures are
 * classified by taking the first error from the inherited header and mapping its id to an
 * ErrorType.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.common.ResponseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * RETURN: Store Customer Corporate Travel Association
 */
@Serializable
data class StoreCustomerCorporateTravelAssociationResponse(
    val result: Boolean?,
    @SerialName("msg1") val firstMessage: String? = null,
    @SerialName("msg2") val secondMessage: String? = null,
) : BaseHeaderResponse() {
    // Errors
    enum class ErrorType { SCHEME_ID_INVALID, SCHEME_ID_CANNOT_JOIN, VERIFICATION_CODE_EXPIRED, VERIFICATION_CODE_INVALID, VERIFICATION_CODE_ATTEMPTS_EXCEEDED, UNKNOWN }

    /**
     * This is recomputed from firstError on every read. A missing header, an empty error list or
     * an unlisted id all give UNKNOWN. Two ids share one case: "CAD65" gives SCHEME_ID_INVALID,
     * just as "CAB24" does.
     */
    val errorType: ErrorType
        get() = when (firstError?.id) {
            "CAB23" -> ErrorType.SCHEME_ID_CANNOT_JOIN
            "CAB24", "CAD65" -> ErrorType.SCHEME_ID_INVALID
            "CAB56" -> ErrorType.VERIFICATION_CODE_EXPIRED
            "CAB55" -> ErrorType.VERIFICATION_CODE_ATTEMPTS_EXCEEDED
            "CAB54" -> ErrorType.VERIFICATION_CODE_INVALID
            else -> ErrorType.UNKNOWN
        }

    /**
     * This is null when the header, its errorResults or the list's first entry is absent.
     */
    val firstError: ResponseErrorMessage?
        get() = header?.errorResults?.firstOrNull()
}
