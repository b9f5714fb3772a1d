/*
 * Carries the customer UUID to look up, with a fresh BaseHeader when none is supplied.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader

@kotlinx.serialization.Serializable
class GetCustomerDetailsRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader())
