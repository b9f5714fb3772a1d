/*
 * Serializable wrapper around one private filter string, which is null when absent.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class ServicesFilter(
    private val filter: String? = null
)
