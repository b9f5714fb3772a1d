/*
 * Holds a tokenization type and token, both as plain strings.
 */
package com.brivivel.bps.models.gpay

data class TokenizationData(
    val type: String,
    val token: String
)
