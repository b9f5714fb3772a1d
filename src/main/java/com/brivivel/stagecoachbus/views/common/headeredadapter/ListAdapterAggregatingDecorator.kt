/*
 * Turns a plain list of T into a list of headers and items through the subclass's aggregate, then
 * hands that list to an inner ListAdapter, which diffs it and shows it in a RecyclerView. The
 * inner adapter maps each Item to view type 0 and each Header to view type 1. It sends view holder
 * creation and binding back to the subclass's abstract methods. Callers attach the adapter
 * property to a RecyclerView and feed data only through submitList.
 */
package com.brivivel.stagecoachbus.views.common.headeredadapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapterAggregatingDecorator<T, HVH : RecyclerView.ViewHolder, IVH : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<ListWithHeaderItem<T>>
) {
    inner class InnerAdapter(
        diffUtil: DiffUtil.ItemCallback<ListWithHeaderItem<T>>
    ) : ListAdapter<ListWithHeaderItem<T>, RecyclerView.ViewHolder>(diffUtil) {

        /**
         * These codes must match the cases in onCreateViewHolder, because any other code there
         * throws.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ListWithHeaderItem.Item -> 0
            is ListWithHeaderItem.Header -> 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            when (val item =  getItem(position)) {
                is ListWithHeaderItem.Header -> bindHeader(holder, item)
                is ListWithHeaderItem.Item -> bindItem(holder, item)
            }

        /**
         * The viewType is passed on unchanged, so the subclass factories receive 0 for items and 1
         * for headers.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> createItemViewHolder(parent, viewType)
                1 -> createHeaderViewHolder(parent, viewType)
                else -> throw IllegalStateException("ViewHolder type not recognized")
            }
    }

    val adapter: RecyclerView.Adapter<*>
        get() = innerAdapter

    abstract fun createHeaderViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder

    abstract fun bindHeader(holder: RecyclerView.ViewHolder, headerItem: ListWithHeaderItem.Header<T>)

    abstract fun bindItem(holder: RecyclerView.ViewHolder, itemItem: ListWithHeaderItem.Item<T>)

    abstract fun aggregate(list: List<T>): List<ListWithHeaderItem<T>>

    /**
     * Each call aggregates the whole input again and submits the full result, so aggregate always
     * sees every element rather than a change set.
     */
    fun submitList(list: List<T>) {
        val aggregatedList = aggregate(list)
        innerAdapter.submitList(aggregatedList)
    }

    val diffUtil = diffUtil

    /**
     * Declared after the abstract members but built at construction, so adapter is usable as soon
     * as the subclass instance exists.
     */
    private val innerAdapter = InnerAdapter(diffUtil)
}
