/*
 * Request body carrying a customer UUID and app id, plus a header that defaults to a new
 * BaseHeader.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.fasterxml.jackson.annotation.JsonProperty
import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Jackson annotations, and the private properties are still
 * serialized.
 */
@Serializable
class GetUserAppCodeRequest(
    @JsonProperty("customerUuid")
    private val customerUuid: String,
    @JsonProperty("appId")
    private val appId: String,
    private val header: BaseHeader = BaseHeader()
)
