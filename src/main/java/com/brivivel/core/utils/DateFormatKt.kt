/*
 * String helpers for dates: adding an English ordinal suffix to a leading day number, parsing
 * ISO-8601 offset timestamps into Date, and padding date-only strings with midnight.
 */
package com.brivivel.core.utils

import java.time.OffsetDateTime
import java.util.Date

fun String.withOrdinalSuffix(): String {
    return when {
        startsWith("1 ") -> replaceFirst("1", "1st")
        startsWith("2 ") -> replaceFirst("2", "2nd")
        startsWith("3 ") -> replaceFirst("3", "3rd")
        startsWith("21") -> replaceFirst("21", "21st")
        startsWith("22") -> replaceFirst("22", "22nd")
        startsWith("23") -> replaceFirst("23", "23rd")
        startsWith("31") -> replaceFirst("31", "31st")
        else -> {
            // Every other leading number gets "th", so "12 May" becomes "12th May". The one-digit
            // checks include the space so that "12" is not caught as "1".
            val number = substring(0, indexOf(" "))
            replaceFirst(number, number + "th")
        }
    }
}

fun String?.parseIsoDate(): Date? {
    return try {
        val format = OffsetDateTime.parse(this)
        Date.from(format.toInstant())
    } catch (e: Exception) {
        null
    }
}

fun String?.withTimeIfDateOnly(): String? {
    // A date-only value ending in Z gets T00:00:00 inserted before the Z, while strings already
    // containing T, and null, pass through unchanged.
    this?.let { if (this.contains("T")) return this else return this.replace("Z", "T00:00:00Z") }
    return this
}
