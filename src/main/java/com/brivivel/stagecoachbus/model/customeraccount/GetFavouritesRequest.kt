/*
 * Request body naming the customer UUID, with a header defaulting to a fresh BaseHeader, so
 * callers can pass only the UUID.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class GetFavouritesRequest (private val customerUuid: String, private val header: BaseHeader = BaseHeader()) : JavaSerializable
