/*
 * Builds the kotlinx-serialization body for fetching a corporate mobile basket, which nests the
 * customer and basket identifiers under a "GetCorporateMobileBasketRequest" key with a default
 * header.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The constructor values are transient, so they reach the JSON only through the nested request
 * built from them when the object is constructed.
 */
@Serializable
class GetCorporateMobileBasketQuery(
    @Transient
    private val uuid: String = "",
    @Transient
    private val basketUuid: String = ""
) {
    @SerialName("GetCorporateMobileBasketRequest")
    var getCorporateMobileBasketRequest: GetCorporateMobileBasketRequest =
        GetCorporateMobileBasketRequest(uuid, basketUuid)

    @Serializable
    data class GetCorporateMobileBasketRequest(
        @SerialName("customerUuid")
        val customerUuid: String,
        @SerialName("basketUuid")
        val basketUuid: String
    ) {
        @SerialName("header")
        val header: BaseHeader = BaseHeader()
    }
}
