/*
 * Pairs nullable customer and favourite IDs with a default BaseHeader, marked serializable for
 * both kotlinx and java.io.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class DeleteFavouriteRequest(
    val customerUuid: String?,
    val favouriteUuid: String?,
    private val header: BaseHeader = BaseHeader(),
) : Serializable
