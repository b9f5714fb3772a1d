/*
 * Serializable wrapper that places a StopFavouriteData under the busStop key.
 */
package com.brivivel.stagecoachbus.logic.favourites

import kotlinx.serialization.Serializable

@Serializable
internal class FavouriteStopForRequest(val busStop: StopFavouriteData)
