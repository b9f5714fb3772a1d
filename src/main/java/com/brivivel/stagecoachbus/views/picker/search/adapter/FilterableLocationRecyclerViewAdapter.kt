/*
 * Feeds search rows to a RecyclerView and narrows them by a case-insensitive substring match on
 * each row name, using Android's Filter. performFiltering builds the matches on the filter's
 * worker thread. publishResults then stores them in filteredList on the main thread, and getItem
 * and getItemCount read that list rather than backingList. setBackingList resets filteredList to
 * the full list, and the optional NoResultsListener hears whether a pass matched nothing.
 */
package com.brivivel.stagecoachbus.views.picker.search.adapter

import android.widget.Filter
import android.widget.Filterable
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import java.util.Locale

class FilterableLocationRecyclerViewAdapter : LocationRecyclerViewAdapter(), Filterable {
    private var filteredList: List<SearchRowDescriptor>? = null
    private var noResultsListener: BaseRecyclerViewAdapter.NoResultsListener? = null

    override fun getItem(position: Int): SearchRowDescriptor? {
        // Null before any list is set; a position past the end throws.
        return filteredList?.get(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // A null constraint becomes the text "null" through toString, so only an empty one
                // shows every row. For example "Sta" keeps "Main Station", since both sides are
                // lowercased with the default locale.
                val filteredList = if (charString.isEmpty()) {
                    backingList
                } else {
                    val filteredList: MutableList<SearchRowDescriptor> = ArrayList()
                    for (rowDescriptor in backingList) {
                        val title: String = rowDescriptor.name.lowercase(Locale.getDefault())
                        val constraintString: String = charString.lowercase(Locale.getDefault())
                        if (title.contains(constraintString)) {
                            filteredList.add(rowDescriptor)
                        }
                    }
                    filteredList
                }
                // Called from performFiltering, so on the worker thread, and true only when zero
                // rows matched.
                noResultsListener?.let { it.onNoResultsChanged(filteredList?.size == 0) }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.run {
                    filteredList = this.values as List<SearchRowDescriptor>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero until setBackingList or a filter result has set filteredList.
        return filteredList?.size ?: 0
    }

    override fun setBackingList(backing: List<SearchRowDescriptor>?) {
        super.setBackingList(backing)
        // A new backing list shows every row, so any earlier filter no longer applies until it
        // runs again.
        filteredList = backing
    }

    fun setNoResultsListener(noResultsListener: BaseRecyclerViewAdapter.NoResultsListener) {
        this.noResultsListener = noResultsListener
    }

}
