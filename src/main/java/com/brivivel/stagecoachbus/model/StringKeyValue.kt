/*
 * Room table mapping each unique string key to one nullable string value.
 */
package com.brivivel.stagecoachbus.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stringKeyValue")
data class StringKeyValue(
    @PrimaryKey
    val keyValue: String,
    val value: String?
)
