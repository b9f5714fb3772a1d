/*
 * Serializes to a single GetPromotionRequest object; the transient locationCode is never written
 * and only seeds the default request.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GetPromotionQuery (
    @Transient
    val locationCode : String = "",
    @SerialName("GetPromotionRequest")
    val request : GetPromotionRequest = GetPromotionRequest(locationCode)
)
