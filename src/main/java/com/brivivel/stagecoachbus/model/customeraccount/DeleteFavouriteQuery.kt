/*
 * Nests a DeleteFavouriteRequest under DeleteCustomerFavouriteRequest; the kotlinx annotation is
 * aliased so java.io.Serializable can also be implemented.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class DeleteFavouriteQuery(
    @SerialName("DeleteCustomerFavouriteRequest")
    val request: DeleteFavouriteRequest,
) : Serializable
