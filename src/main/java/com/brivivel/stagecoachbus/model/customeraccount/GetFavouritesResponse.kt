/*
 * Favourites response on top of BaseHeaderResponse; favourites has no default, so decoding fails
 * when the payload lacks it.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class GetFavouritesResponse(val favourites: GetFavouritesResponseWrapper): BaseHeaderResponse()
