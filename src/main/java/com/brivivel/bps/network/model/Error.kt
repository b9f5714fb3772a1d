/*
 * Holds one error entry's id and description from a response header.
 */
package com.brivivel.bps.network.model

data class Error(
    val id: String,
    val description: String
)
