/*
 * Renders a moving bus's map marker to a Bitmap. It rotates the pin by the bus heading relative to
 * the map, fills in the service number, and draws itself through IconGenerator on a transparent
 * background. Each call changes this view, so the view keeps the last data it was given.
 */
package com.brivivel.stagecoachbus.views.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.utils.Utils

class BusIconView @JvmOverloads constructor(
    context: Context,
    status: Status?,
    attrs: AttributeSet? = null
) : BaseBusIconView(context, status, attrs) {

    override fun getViewLayout(): Int {
        return 2131558651
    }

    fun createBitmap(serviceData: ServiceData, mapRotation: Float): Bitmap {
       val pin = findViewById<View>(R.id.pin)
        val directionView = findViewById<View>(R.id.background_direction)
        val trackingNumberView =
            findViewById<TextView>(R.id.marker_text)

        // Example: a heading of 90 with the map rotated 20 gives 90 - 30 - 20 = 40, so the pin
        // turns 40 degrees and directionView turns -40.
        val rotation = serviceData.heading - 30 - mapRotation
        pin.rotation = rotation
        directionView.rotation = -rotation

        // If the service number is null or empty, the text view keeps whatever it showed before.
        if (!Utils.isNullOrEmptyString(serviceData.serviceNumber)) {
            trackingNumberView.text = serviceData.serviceNumber
        }

        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconFactory.setContentView(this)
        return iconFactory.makeIcon()
    }
}
