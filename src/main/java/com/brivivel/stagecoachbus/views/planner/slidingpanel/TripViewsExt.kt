/*
 * Shows an expected time beside a scheduled one when the estimate differs by at least a minute.
 * The scheduled time is struck through and the expected time shown in red with its own
 * accessibility text.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R

internal fun updateExpectedTime(
    scTimeView: TextView,
    scExpectedTimeView: TextView,
    departsTime: java.util.Date,
    estimatedDepartureTime: java.util.Date?
) {
    val timeDelta = departsTime.computeTimeDelta(estimatedDepartureTime)
    // Early and late are treated the same; no data and on time only hide the expected-time view.
    when (timeDelta) {
        TimeDelta.EARLY,
        TimeDelta.LATE -> {
            // The estimate is non-null here, since a null estimate yields NO_DATA.
            val formattedTime = DateUtils.formatTimeLondon(estimatedDepartureTime).orEmpty()
            with(scTimeView) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            with(scExpectedTimeView) {
                visibility = View.VISIBLE
                setTextColor(context.getColor(R.color.red))
                text = context.getString(R.string.stop_expected_time_formatted, formattedTime)
                contentDescription = context.getString(
                    R.string.stop_expected_time_a11y_expected_time_formatted,
                    formattedTime
                )
            }
        }
        else -> scExpectedTimeView.visibility = View.GONE
    }
}
