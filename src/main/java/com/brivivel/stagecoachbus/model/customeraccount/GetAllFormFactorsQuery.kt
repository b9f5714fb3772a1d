/*
 * Wraps the request so serialization nests it under the GetAllFormFactorsRequest key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class GetAllFormFactorsQuery(
    @SerialName("GetAllFormFactorsRequest")
    private val request: GetAllFormFactorsRequest
)
