/*
 * Decodes a retrieve response whose JSON Items array holds retrieved address records.
 */
package com.brivivel.stagecoachbus.model.loqate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoqateRetrieveResponse(

        @SerialName("Items") var items: List<LoqateRetrievedAddress>
)
