/*
 * Wraps the JSON key formFactor, read into formFactors, which stays null when absent.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FormFactorItemsDto(
    @SerialName("formFactor")
    var formFactors : ArrayList<FormFactorDto>? = null
)
