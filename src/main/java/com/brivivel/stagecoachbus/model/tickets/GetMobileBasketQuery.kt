/*
 * Builds the body for a mobile basket lookup: the UUID given at construction is passed into a
 * nested request that also gets a default BaseHeader.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GetMobileBasketQuery constructor(@Transient private val basketUuid: String? = null) {
    @SerialName("GetMobileBasketRequest")
    var request: GetMobileBasketRequest? = GetMobileBasketRequest(basketUuid)

    @Serializable
    data class GetMobileBasketRequest constructor(
            var basketUuid: String? = null,
            var header: BaseHeader? = BaseHeader()
    )
}
