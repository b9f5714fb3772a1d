/*
 * Serializable holder for a ServiceOrdering string, sent under that key and defaulting to
 * proximity.
 */
package com.brivivel.stagecoachbus.model.busservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCharacteristics(
    @SerialName("ServiceOrdering")
    val serviceOrdering: String = "proximity"
)
