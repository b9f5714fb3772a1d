/*
 * Serializable reply that extends BaseHeaderResponse with the form factor items.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class GetAllFormFactorsResponse(
    @SerialName("formFactors")
    var formFactorsObject: FormFactorItemsDto? = null
) : BaseHeaderResponse()
