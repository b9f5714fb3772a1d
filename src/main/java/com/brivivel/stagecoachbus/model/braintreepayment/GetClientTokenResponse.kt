/*
 * Serializable response carrying a client token plus the fields inherited from BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

/**
 * clientToken is nullable, so a JSON null decodes without error.
 */
@Serializable
data class GetClientTokenResponse(
    val clientToken: String?
) : BaseHeaderResponse()
