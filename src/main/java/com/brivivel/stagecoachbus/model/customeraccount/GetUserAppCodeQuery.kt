/*
 * Nests a GetUserAppCodeRequest under the serialized key "GetUserAppCodeRequest".
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetUserAppCodeQuery(@SerialName("GetUserAppCodeRequest") private val request: GetUserAppCodeRequest)
