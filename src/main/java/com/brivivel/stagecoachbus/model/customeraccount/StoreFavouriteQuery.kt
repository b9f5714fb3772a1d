/*
 * Wraps a favourite-store request so it serializes under the key "StoreCustomerFavouriteRequest".
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
class StoreFavouriteQuery(

    @SerialName("StoreCustomerFavouriteRequest")
    val request: StoreFavouriteRequest
) : Serializable
