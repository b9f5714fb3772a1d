/*
 * Request body pairing a firebaseToken with a header, which defaults to a newly built BaseHeader
 * when omitted.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class CheckSocialCustomerExistsRequest(
        private val firebaseToken: String,
        private val header: BaseHeader = BaseHeader()
)
