/*
 * Wraps the favourites request so kotlinx serialization writes it under the "GetFavouritesRequest"
 * key, and is also Java-serializable.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class GetFavouritesQuery (@SerialName("GetFavouritesRequest") private val request: GetFavouritesRequest) : JavaSerializable
