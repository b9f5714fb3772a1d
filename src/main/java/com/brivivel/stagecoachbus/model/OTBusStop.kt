package com.brivivel.stagecoachbus.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.brivivel.stagecoachbus.model.tickets.OTBusStop as RemoteOTBusStop

/**
 * An Oxford Tube stop as stored on the device; the same stop name is kept once per direction.
 */
@Entity(tableName = "oxford_tube_bus_stops", primaryKeys = ["stop_name", "direction"])
data class OTBusStop(
    @ColumnInfo(name = "stop_name")
    val stopName: String,
    @ColumnInfo(name = "stop_label")
    val stopLabel: String,
    @ColumnInfo(name = "direction")
    val direction: String
)

fun RemoteOTBusStop.toDatabaseStop() = OTBusStop(stopName, stopLabel, direction)
