/*
 * Wraps one mutable integer, defaulting to 3, serializable by Java and kotlinx.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * The import alias keeps this annotation apart from java.io.Serializable.
 */
@KSerializable
data class MaxLaterTimetableColumns(var value: Int = 3): Serializable {}
