/*
 * Response carrying the user's app code, or null if absent, alongside what it inherits from
 * BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class GetUserAppCodeResponse(
    var userAppCode: String? = null
) : BaseHeaderResponse()
