/*
 * Room entity whose two embedded Location objects become flat columns with from_ and to_ prefixes.
 * Through these prefixes, the index columns from_name and to_name refer to each location's name
 * field.
 */
package com.brivivel.stagecoachbus.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One planned journey in the recent-journeys list; a pair of names is stored once.
 */
@Entity(
    tableName = "JourneyHistory",
    indices = [Index(value = ["from_name", "to_name"], unique = true)]
)
data class JourneyHistory(
    @Embedded(prefix = "from_")
    val locationFrom: Location,
    @Embedded(prefix = "to_")
    val locationTo: Location,
    val lastSearchDate: Date,
    val wasRemovedByUser: Boolean = false
) {
    /**
     * Stays 0 on new rows so that Room assigns the next ID on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    data class Location(
        val stopLabel: String?,
        val localityId: String,
        val name: String,
        val geocodeLatitude: Double,
        val geocodeLongitude: Double,
        val category: String
    )
}
