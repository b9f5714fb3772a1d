/*
 * Renders the selected bus's map marker to a Bitmap through IconGenerator on a transparent
 * background, with no rotation applied. The layout depends on status: EDUCATION and BUSINESS share
 * one layout, and every other value, null included, uses the other.
 */
package com.brivivel.stagecoachbus.views.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.busservice.ServiceData
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.utils.Utils

class BusSelectedIconView @JvmOverloads constructor(
    context: Context,
    status: Status?,
    attrs: AttributeSet? = null
) : BaseBusIconView(context, status, attrs) {

    /**
     * This is called from the BaseBusIconView constructor, where status is already set.
     */
    override fun getViewLayout(): Int {
        return when (status) {
            Status.EDUCATION -> 2131558654
            Status.BUSINESS -> 2131558654
            else -> 2131558653
        }
    }

    fun createBitmap(serviceData: ServiceData): Bitmap {
        val trackingNumberView =
            findViewById<TextView>(R.id.marker_text)
        // A null or empty service number leaves the text view's current text in place.
        if (!Utils.isNullOrEmptyString(serviceData.serviceNumber)) {
            trackingNumberView.text = serviceData.serviceNumber
        }

        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(ColorDrawable(Color.TRANSPARENT))
        iconFactory.setContentView(this)
        return iconFactory.makeIcon()
    }
}
