/*
 * Fades the two sort text views on each tutorial page by the page's distance from the centre. They
 * are invisible when the page is more than one page away, fully opaque at position 0, and change
 * linearly in between. A page that lacks either view is left unchanged.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.views.common.component.SCTextView

class ViewPagerAlphaPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val sortTextLeft = page.findViewById<SCTextView>(R.id.sortTextLeft)
        val sortTextRight = page.findViewById<SCTextView>(R.id.sortTextRight)
        if (sortTextLeft == null || sortTextRight == null) return
        when {
            position < -1f || position > 1f -> { // This view is out of screen view

                sortTextLeft.alpha = 0f
                sortTextRight.alpha = 0f
            }
            position <= 0f || position <= 1f -> { // This view is half on screen
                // For example, position -0.25 gives alpha 0.75 and position 0.4 gives 0.6.
                val modifier = if (position <= 0f) position + 1 else 1 - position

                if (modifier in 0f..1f) {
                    sortTextLeft.alpha = modifier
                    sortTextRight.alpha = modifier
                }
            }
            position == 0f -> { // This view is fully on screen
                sortTextLeft.alpha = 1f
                sortTextRight.alpha = 1f
            }
        }
    }
}
