/*
 * Builds a serializable query whose only serialized content is a nested request carrying the post
 * town name and a default header.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PassengerClassesForLocationQuery(
    @Transient private val postTownName: String? = null
) {
    /**
     * Copied from the transient constructor value at construction, so the town name reaches the
     * output only through this nested request.
     */
    @SerialName("GetPassengerClassesForLocationRequest")
    var request =
        GetPassengerClassesForLocationRequest(postTownName)

    @Serializable
    data class GetPassengerClassesForLocationRequest(
        var postTownName: String? = null,
        var header: BaseHeader? = BaseHeader()
    )
}
