/*
 * Response whose optional uuid stays null when the payload leaves it out.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class StoreFavouriteResponse(
    val uuid: String? = null
) : BaseHeaderResponse()
