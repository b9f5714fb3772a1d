/*
 * Feeds a RecyclerView with recent journeys, which may be grouped under date section headers. The
 * base class calls aggregate to turn the flat journey list into header and item entries. It then
 * asks for header or item holders and binds each entry through bindHeader or bindItem. Row taps
 * and remove taps go to the one RecentJourneysListener given at construction, which every row
 * shares.
 */
package com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemHeaderRecentJourneyDateBinding
import com.brivivel.stagecoachbus.databinding.ItemRecentJourneyBinding
import com.brivivel.stagecoachbus.views.common.headeredadapter.ListAdapterAggregatingDecorator
import com.brivivel.stagecoachbus.views.common.headeredadapter.ListWithHeaderItem
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import java.util.Date

/**
 * A null dateAggregator turns off sectioning, so the list then has no headers at all.
 */
class RecentJourneysAdapter(
    private val listener: RecentJourneysListener,
    private val dateAggregator: JourneyHistoryDateAggregator?
) : ListAdapterAggregatingDecorator<RecentJourney, RecentJourneysAdapter.HeaderViewHolder,
        RecentJourneysAdapter.RecentJourneyViewHolder>(RecentJourneyDiffCallback()) {

    override fun aggregate(list: List<RecentJourney>): List<ListWithHeaderItem<RecentJourney>> {
        // With an aggregator, grouping is done against a Date taken at this call, so the same
        // journeys can fall under other headers when aggregated later. The aggregator's result is
        // copied into a new mutable list. Without one, each journey is wrapped as a plain Item:
        // three journeys give three Items and no Header.
        return dateAggregator?.let {
            val result = mutableListOf<ListWithHeaderItem<RecentJourney>>()
            result.addAll(it.aggregate(list, Date()))
            result
        } ?: list.map { ListWithHeaderItem.Item(it) }
    }

    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int) =
            HeaderViewHolder(ItemHeaderRecentJourneyDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
            RecentJourneyViewHolder(ItemRecentJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The cast assumes header entries only reach holders made by createHeaderViewHolder; any other
     * holder type throws ClassCastException.
     */
    override fun bindHeader(holder: RecyclerView.ViewHolder, item: ListWithHeaderItem.Header<RecentJourney>) {
        (holder as HeaderViewHolder).setHeaderText(item.textResId)
    }

    /**
     * Same cast assumption as bindHeader, for holders made by createItemViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder,
                               item: ListWithHeaderItem.Item<RecentJourney>) {
        (holder as RecentJourneyViewHolder).bind(item.item, listener)
    }

    class HeaderViewHolder(private val binding: ItemHeaderRecentJourneyDateBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the visible text from the resource id, then builds the accessibility description by
         * passing that same resolved text into a second format string.
         */
        fun setHeaderText(stringResId: Int) {
            binding.dateText.apply {
                val headerText = context.getString(stringResId)
                text = headerText
                contentDescription = context.getString(R.string.recent_journey_section_header_description, headerText)
            }
        }
    }

    class RecentJourneyViewHolder(val binding: ItemRecentJourneyBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both endpoints' fullText are passed as format arguments, with null replaced by an empty
         * string. One journey thus yields the visible label and two spoken descriptions from
         * different string resources.
         */
        private fun formatDescription(stringResId: Int, journey: RecentJourney): String =
                context.getString(stringResId, journey.locationFrom.fullText.orEmpty(), journey.locationTo.fullText.orEmpty())

        private val context: Context get() = binding.root.context

        /**
         * Runs on every bind, replacing both click listeners so a recycled row always reports the
         * journey it now shows. The remove button reports only the id, while a row tap passes the
         * whole journey.
         */
        fun bind(recentJourney: RecentJourney, listener: RecentJourneysListener) = with(binding) {
            val icon = if (recentJourney.isFavourite) R.drawable.ic_journey_favorite else R.drawable.ic_recent
            root.setOnClickListener { listener.onJourneySelected(recentJourney) }
            journeyIcon.setImageResource(icon)
            journeyText.apply {
                text = formatDescription(R.string.recent_journeys_from_to, recentJourney)
                contentDescription = formatDescription(R.string.recent_journey_full_description, recentJourney)
            }
            removeButton.apply {
                contentDescription = formatDescription(R.string.remove_recent_journey_desc, recentJourney)
                setOnClickListener { listener.onJourneyDeleted(recentJourney.id) }
            }
        }
    }

    /**
     * Implemented by the adapter's owner; the adapter itself neither removes rows nor acts on a
     * selection.
     */
    interface RecentJourneysListener {
        fun onJourneySelected(recentJourney: RecentJourney)
        fun onJourneyDeleted(id: Int)
    }
}
