/*
 * Ticket duration category that Jackson binds through constructor parameters, both required
 * non-null Strings.
 */
package com.brivivel.stagecoachbus.model.ticket

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Serialized output always writes name before label.
 */
@JsonPropertyOrder(
    "name",
    "label"
)
data class DurationCategory(
    @param:JsonProperty("name")
    val name: String,
    @param:JsonProperty("label")
    val label: String
)
