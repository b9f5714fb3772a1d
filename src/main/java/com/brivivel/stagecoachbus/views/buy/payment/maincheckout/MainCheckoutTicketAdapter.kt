/*
 * Feeds a view pager with one TicketToBuyInCartView page per grouped basket item. The list and
 * listener are held here and pushed into each page from instantiateItem, because getItem only
 * builds an empty fragment. setTicketList and setListener both call notifyDataSetChanged, and
 * together with getItemPosition this rebuilds every page.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.GroupedBasketItems

class MainCheckoutTicketAdapter(fm: FragmentManager, val context: Context): FragmentStatePagerAdapter(fm) {

    private var tickets: List<GroupedBasketItems>? = null
    private var listener: BoughtTicketCardListener? = null

    // POSITION_NONE: pages are always recreated when the data changes
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun getCount(): Int {
        return tickets?.size ?: 0
    }

    /**
     * Returns a page with no data; instantiateItem fills it in right after the superclass creates
     * or restores it.
     */
    override fun getItem(position: Int): Fragment {
        return TicketToBuyInCartView()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val size = tickets?.size ?: 0
        // When there are at least two tickets, every page except the last gets 40 of right
        // padding. For example, with three tickets positions 0 and 1 get 40 and position 2 gets
        // null, and a single ticket always gets null.
        val margin: Float? = if (size > 1 && position +1 < size) {
            40f
        } else {
            null
        }
        val result = super.instantiateItem(container, position) as TicketToBuyInCartView
        // The position is below getCount, which was read from the same list, so get stays in
        // range.
        result.setItemData(tickets?.get(position), listener, margin)
        return result
    }

    fun setListener(listener: BoughtTicketCardListener) {
        this.listener = listener
        notifyDataSetChanged()
    }

    fun setTicketList(tickets: List<GroupedBasketItems>?) {
        this.tickets = tickets
        notifyDataSetChanged()
    }
}
