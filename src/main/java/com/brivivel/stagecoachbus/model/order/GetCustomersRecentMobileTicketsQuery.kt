/*
 * Wraps a recent-mobile-tickets request so kotlinx.serialization encodes it under the
 * GetCustomersRecentMobileTicketsRequest key.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomersRecentMobileTicketsQuery(
    @SerialName("GetCustomersRecentMobileTicketsRequest")
    val request: GetCustomersRecentMobileTicketsRequest
)
