/*
 * Names a secure file to request; the defaults ask for its content and use a new Header().
 */
package com.brivivel.stagecoachbus.model.secureapi

import kotlinx.serialization.Serializable

@Serializable
data class GetMobileSecureFileContentRequest(
    val fileName: String,
    val fetchContent: Boolean = true,
    val header: Header = Header()
)
