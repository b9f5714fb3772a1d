/*
 * Carries the customer UUID plus a header, which defaults to a newly built BaseHeader when none is
 * passed.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class FinishCustomerAssociationRequest(
    private val customerUuid: String,
    private val header: BaseHeader = BaseHeader(),
)
