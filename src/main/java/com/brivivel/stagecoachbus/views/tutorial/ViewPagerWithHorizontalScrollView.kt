/*
 * A ViewPager that moves registered HorizontalScrollViews along with its own swiping, so their
 * content shifts in step with page progress. Views are registered with addSyncedScrollView. On
 * each page scroll, every registered view is moved to the same fraction of its own scrollable
 * range.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.viewpager.widget.ViewPager

class ViewPagerWithHorizontalScrollView : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val syncedScrollViews = mutableListOf<HorizontalScrollView>()

    private fun scrollByFraction(scrollView: HorizontalScrollView, fraction: Double) {
        val totalWidth = scrollView.width
        val contentWidth = scrollView.getChildAt(0).width

        val xPos = ((contentWidth - totalWidth) * fraction).toInt()
        scrollView.scrollTo(xPos, 0)
    }

    fun addSyncedScrollView(horizontalScrollView: HorizontalScrollView) {
        syncedScrollViews.add(horizontalScrollView)
    }

    // Scrolls every synced view by the pager's overall scroll fraction
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        if (isInEditMode) return
        
        adapter?.let {
            val scrollPosition = position * width + positionOffsetPixels

            val maxScroll = (it.count - 1) * width

            // For example, 4 pages 1000px wide give maxScroll 3000. Page 1 with a 500px offset
            // gives 1500, a fraction of 0.5. A 3000px child inside a 1000px view then scrolls to x
            // 1000.
            val scrollFraction = scrollPosition.toDouble() / maxScroll
            syncedScrollViews.forEach { view -> scrollByFraction(view, scrollFraction)  }
        }
    }
}
