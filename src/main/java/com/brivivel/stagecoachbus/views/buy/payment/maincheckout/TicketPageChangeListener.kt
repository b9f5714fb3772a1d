/*
 * Keeps the checkout pager header ("N of M") and its previous and next arrows in step with the
 * selected ticket page. Only onPageSelected does any work.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentMainCheckoutBinding

internal class TicketPageChangeListener(
    private val binding: FragmentMainCheckoutBinding,
    private val fragment: MainCheckoutFragment,
) : ViewPager.OnPageChangeListener {

    /**
     * Scrolling and state changes are ignored, since only the final selected page matters.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        binding.apply {
            // The count is read from the adapter on each selection, so it follows the latest list.
            // For example, with 3 pages, position 1 gives "2 of 3" and both arrows show.
            val count = (pager.adapter as MainCheckoutTicketAdapter).count
            subtitleText.text = fragment.getString(
                R.string.basket_NthOfTicketsText,
                position + 1,
                count
            )
            // The first page hides logoImage (previous) and the last page hides the chevron.
            // INVISIBLE keeps their space. A single page matches position 0, so its chevron is
            // hidden as well.
            if (position == 0) {
                logoImage.visibility = View.INVISIBLE
                chevronRight.visibility = if (count > 1) View.VISIBLE else View.INVISIBLE
            } else if (position > 0 && position < count - 1) {
                logoImage.visibility = View.VISIBLE
                chevronRight.visibility = View.VISIBLE
            } else if (position == count - 1) {
                logoImage.visibility = View.VISIBLE
                chevronRight.visibility = View.INVISIBLE
            }
        }
    }
}
