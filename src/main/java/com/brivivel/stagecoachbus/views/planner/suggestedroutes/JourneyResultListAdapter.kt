/*
 * Feeds an Android list with itinerary rows, framed by optional "more" header rows at the top and
 * the bottom. A row position maps to a list index by subtracting the top header. The header tests
 * read getCount, so the flags and the backing list should change through the methods that call
 * notifyDataSetChanged. Header rows reuse ItineraryListHeaderCell and bind to one of the two
 * loading properties. Itinerary rows reuse ItineraryListCellView and show or hide a date panel by
 * comparing each row with the one above it.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty
import com.brivivel.stagecoachbus.views.planner.ItineraryListCellView
import com.brivivel.stagecoachbus.views.planner.ItineraryListHeaderCell

class JourneyResultListAdapter(
        private val isLoadingBefore: ObservableProperty<Boolean>,
        private val isLoadingAfter: ObservableProperty<Boolean>,
        private val showTripDetails: Boolean,
        private val itineraryDelegate: ItineraryListCellView.ItineraryInfoViewDelegate
) : BaseAdapter() {

    /**
     * Replaced wholesale by setBackingList; the adapter itself never edits the list.
     */
    private var itineraries: List<Itinerary> = emptyList()
    private var showLater = true
    /**
     * Public and writable, but a direct write skips the notifyDataSetChanged call that hideEarlier
     * and setEarlierAndLaterState make.
     */
    var showEarlier: Boolean = true

    /**
     * Example: three itineraries with both headers give 5 rows. Positions 0 and 4 are headers, and
     * positions 1 to 3 hold itineraries 0 to 2.
     */
    override fun getCount(): Int = itineraries.size + (if (showEarlier) 1 else 0) + (if (showLater) 1 else 0)

    override fun getItem(position: Int): Itinerary? {
        return if (isMoreRow(position)) null else itineraries[toDataIndex(position)]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Type 1 marks header rows and type 0 marks itinerary rows, which matches getViewTypeCount, so
     * a recycled view comes back of the right kind.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isMoreRow(position)) {
            1
        } else {
            0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        if (isMoreRow(position)) {
            view = if (convertView is ItineraryListHeaderCell) {
                convertView
            } else {
                ItineraryListHeaderCell.create(parent.context)
            }
            // Position 0 is given the earlier type while the earlier header is shown; every other
            // header row is given the later type.
            if (showEarlier && position == 0) {
                view.setType(ItineraryQuery.MoreItinerariesType.Before, this.isLoadingBefore)
            } else {
                view.setType(ItineraryQuery.MoreItinerariesType.After, this.isLoadingAfter)
            }
        } else {
            view = if (convertView is ItineraryListCellView) {
                convertView
            } else {
                ItineraryListCellView(parent.context)
            }

            getItem(position)?.let {
                view.setData(it, this.itineraryDelegate, showTripDetails)
            }
            // The date panel is hidden for a first itinerary that is today and for one on the same date as the previous one
            if (!(position == 0 && !isMoreRow(0)
                            || position == 1 && isMoreRow(0)
                            ) || !DateUtils.isToday(getItem(position)?.tripStart)) {
                // Reached for every row except a first itinerary dated today. It hides the date
                // when the row above is an itinerary with the same formatted date, so two trips on
                // one day show the date only once.
                if (position > 0 
                    && !isMoreRow(position - 1)
                     && getItem(position - 1)?.dateInMonthYearFormat == getItem(position)?.dateInMonthYearFormat) {
                    view.hideDatePanel()
                } else {
                    view.showDatePanel()
                }
            } else {
                view.hideDatePanel()
            }
        }
        return view
    }

    private fun toDataIndex(i: Int): Int {
        return i - (if (showEarlier) 1 else 0)
    }

    /**
     * Reads count, so the bottom-row test follows the current list size and flags.
     */
    private fun isMoreRow(i: Int): Boolean {
        return (showEarlier && i == 0) || (showLater && i == count - 1)
    }

    fun setBackingList(itineraryList: List<Itinerary>) {
        itineraries = itineraryList
        notifyDataSetChanged()
    }

    fun hideEarlier() {
        showEarlier = false
        notifyDataSetChanged()
    }

    /**
     * Both flags take the same value, so the top and bottom headers are shown or hidden together.
     */
    fun setEarlierAndLaterState(showEarlier: Boolean, notifyChanged: Boolean) {
        this.showEarlier = showEarlier
        this.showLater = showEarlier
        if (notifyChanged) 
            notifyDataSetChanged()
    }
}
