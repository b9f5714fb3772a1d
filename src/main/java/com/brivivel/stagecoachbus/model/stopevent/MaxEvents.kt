/*
 * Wraps one required Int, serialized under its own property name, value.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.Serializable

@Serializable
data class MaxEvents(
    var value: Int
)
