/*
 * Horizontal, vertically centred row that shows an icon for the first trip segment's transport
 * mode, followed by that segment's service number on a badge background. Only the first
 * description is used, and an empty list leaves the view unchanged.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg

class TripBreakdownView(
    context: Context
) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setData(
        tripSegmentDescriptions: List<Itinerary.TripSegmentDescription>
    ) {
        val first = tripSegmentDescriptions.firstOrNull() ?: return
        // Walk is checked first, and bus and coach share one icon. Any other mode, null included,
        // falls through to the train icon.
        val iconResId = when {
            first.transportMode?.isWalk() == true -> R.drawable.walk_icon_tiny
            (first.transportMode == ItineraryLeg.TransportMode.Bus || first.transportMode == ItineraryLeg.TransportMode.Coach) -> R.drawable.bus_icon_tiny
            else -> R.drawable.train_icon_tiny
        }
        val image = ImageView(context).apply {
            setImageResource(iconResId)
        }
        addView(image)
        val textView = TextView(context).apply {
            text = first.serviceNumber
            background = ResourcesCompat.getDrawable(resources, R.drawable.service_number_background, context.theme)
        }
        addView(textView)
    }
}
