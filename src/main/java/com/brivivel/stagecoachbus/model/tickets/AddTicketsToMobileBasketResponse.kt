/*
 * Carries the basket UUID returned after adding tickets to a mobile basket; it stays null when the
 * reply omits it.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class AddTicketsToMobileBasketResponse(
    var basketUuid: String? = null
): BaseHeaderResponse(), java.io.Serializable
