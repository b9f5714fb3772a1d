/*
 * Serializable message whose reason comes from the "NoResultsFound" key, alongside message text
 * and a nullable success flag.
 */
package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseMessage(
        @SerialName("NoResultsFound")
        var reason: String?,
        @SerialName("MessageText")
        var messageText: String?,
        @SerialName("Success")
        var isSuccess: Boolean?
)
