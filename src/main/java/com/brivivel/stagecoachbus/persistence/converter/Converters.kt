/*
 * Room type converters for TicketsDatabase. A Date is stored as an epoch-millisecond Long, and a
 * null Date passes through as null. A ContentArea list is stored as a JSON string written and read
 * by Gson.
 */
package com.brivivel.stagecoachbus.persistence.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivivel.stagecoachbus.model.opco.ContentArea
import java.util.Date

class Converters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun timestampToDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toContentAreas(value: String): ArrayList<ContentArea> {
        // The TypeToken keeps the generic element type, so Gson builds ContentArea objects rather
        // than generic maps.
        val type = object : TypeToken<ArrayList<ContentArea>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromContentAreas(value: ArrayList<ContentArea>): String {
        val type = object : TypeToken<ArrayList<ContentArea>>() {}.type
        return Gson().toJson(value, type)
    }
}
