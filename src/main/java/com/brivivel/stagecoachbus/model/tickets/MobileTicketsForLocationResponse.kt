/*
 * Kotlinx-serializable response that holds nullable duration-category groups and a zone-map
 * string, along with any fields inherited from BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class MobileTicketsForLocationResponse(
    var durationCategoryGroupsList: DurationCategoryGroupsList?,
    var locationZoneMap: String?) : BaseHeaderResponse()
