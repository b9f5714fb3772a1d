/*
 * Serializable response that adds a nullable form-factors payload to the fields inherited from
 * BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key formFactors maps to formFactorsObject, which stays null when the key is absent.
 */
@Serializable
class GetContactlessPaymentCardActivityResponse(
    @SerialName("formFactors") var formFactorsObject: FormFactorsDto? = null
) : BaseHeaderResponse()
