/*
 * Tells DiffUtil how to match rows between successive header-and-journey lists. Header rows match
 * on their text resource id in both checks. Journey rows count as the same item when their items
 * are equal, and as having the same contents when their ids match. A header never matches a
 * journey row.
 */
package com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brivivel.stagecoachbus.views.common.headeredadapter.ListWithHeaderItem
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney

class RecentJourneyDiffCallback : DiffUtil.ItemCallback<ListWithHeaderItem<RecentJourney>>() {
    override fun areItemsTheSame(oldItem: ListWithHeaderItem<RecentJourney>, newItem: ListWithHeaderItem<RecentJourney>) =
        when {
            oldItem is ListWithHeaderItem.Header<*> ->
                newItem is ListWithHeaderItem.Header<*> && oldItem.textResId == newItem.textResId

            oldItem is ListWithHeaderItem.Item<*> -> {
                // Uses the item's equals, while areContentsTheSame compares only ids.
                newItem is ListWithHeaderItem.Item<*> && oldItem.item == newItem.item
            }

            else -> false
        }


    override fun areContentsTheSame(oldItem: ListWithHeaderItem<RecentJourney>, newItem: ListWithHeaderItem<RecentJourney>) =
        when {
            oldItem is ListWithHeaderItem.Header<*> ->
                newItem is ListWithHeaderItem.Header<*> && oldItem.textResId == newItem.textResId

            oldItem is ListWithHeaderItem.Item<*> -> {
                // Both items are cast to RecentJourney before their ids are read.
                newItem is ListWithHeaderItem.Item<*> &&
                        (oldItem.item as RecentJourney).id == (newItem.item as RecentJourney).id
            }

            else -> false
        }

}
