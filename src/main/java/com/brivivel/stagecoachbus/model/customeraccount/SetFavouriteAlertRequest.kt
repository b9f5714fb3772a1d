/*
 * Carries the on/off alert setting for one favourite, identified by its UUID.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Both serializers apply: kotlinx through the alias, plus java.io.Serializable.
 */
@KSerializable
class SetFavouriteAlertRequest(
    private val favouriteUuid: String,
    private val sendAlerts: Boolean,
    private val header: BaseHeader = BaseHeader()
) : Serializable
