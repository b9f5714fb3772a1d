/*
 * Formats dates as 24-hour clock text and floats with a fixed number of decimals.
 */
package com.brivivel.stagecoachbus.utils

import com.brivivel.core.utils.DateUtils
import java.util.Date

fun formatHHmm(date: Date): String = DateUtils.formatDateWithFormatter("HH:mm", date)

fun formatHHmmRounded(millis: Long): String = DateUtils.asHoursAndMinutes(millis)

/**
 * Uses the default locale, e.g. 1.5f with 2 digits gives "1.50" or "1,50".
 */
fun Float.withTrailingDigits(digits: Int): String = String.format("%.${digits}f", this)
