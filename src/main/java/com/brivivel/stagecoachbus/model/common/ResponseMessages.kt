package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty ResponseMessage list throws on construction, because isSuccess reads the first element.
 */
@Serializable
data class ResponseMessages(
        @SerialName("ResponseMessage")
        var responseMessage: List<ResponseMessage>
) {
    // Defaults to the success flag of the first message; not part of equals/hashCode/toString
    @SerialName("isSuccess")
    var isSuccess: Boolean = responseMessage[0].isSuccess == true
}
