/*
 * Holds one customer favourite to send: tag, data, overwrite flag, optional travel details, and a
 * header that defaults to a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import java.io.Serializable

@kotlinx.serialization.Serializable
class StoreFavouriteRequest(
    var customerUuid: String?,
    val favouriteTag: String,
    val favouriteData: String,
    val overwriteIfExists: Boolean,
    val travelInformationData: TravelInformationData? = null,
    private val header: BaseHeader = BaseHeader()
) : Serializable
