package com.brivivel.bps.models.cardinal

/**
 * Outcome of a Cardinal 3-D Secure challenge.
 */
sealed class ThreeDSecureResult {
    data class Success(val serverJwt: String) : ThreeDSecureResult()
    object Cancelled : ThreeDSecureResult()
    data class UnexpectedError(val message: String?) : ThreeDSecureResult()
}
