/*
 * Request body holding only a header, which defaults to a new BaseHeader when none is passed.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
internal class GetAllFormFactorsRequest(
    private val header: BaseHeader = BaseHeader()
)
