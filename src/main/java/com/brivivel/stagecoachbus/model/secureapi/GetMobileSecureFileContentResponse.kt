/*
 * Wraps a secure-file response's content as one kotlinx-serializable string.
 */
package com.brivivel.stagecoachbus.model.secureapi

import kotlinx.serialization.Serializable

@Serializable
data class GetMobileSecureFileContentResponse(
    val fileContent: String
)
