/*
 * Holds an error id and description decoded by kotlinx.serialization; absent fields stay null.
 */
package com.brivivel.stagecoachbus.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseErrorMessage(
    @SerialName("id")
    val id: String? = null,
    @SerialName("description")
    val description: String? = null
) {
    fun isClientError(): Boolean {
        // Prefix test only: "404" and "4001" give true, "410" gives false, and a null id gives
        // false.
        return id != null && id.startsWith("40")
    }
}
