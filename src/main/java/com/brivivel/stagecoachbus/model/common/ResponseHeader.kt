/*
 * Serializable header that reads error messages from the "Error" key; an absent key leaves an
 * empty list.
 */
package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseHeader(
        @SerialName("Error")
        var errorResults: ArrayList<ResponseErrorMessage>? = arrayListOf()
)
