/*
 * Wraps a file-content request so that kotlinx.serialization encodes it under the
 * GetMobileSecureFileContentRequest key.
 */
package com.brivivel.stagecoachbus.model.secureapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetMobileSecureFileContentQuery(
    @SerialName("GetMobileSecureFileContentRequest")
    val getMobileSecureFileContentRequest: GetMobileSecureFileContentRequest
)
