/*
 * Request header holding the retail operation and channel as plain strings.
 */
package com.brivivel.bps.network.model

data class Header(
    val retailOperation: String,
    val channel: String
)
