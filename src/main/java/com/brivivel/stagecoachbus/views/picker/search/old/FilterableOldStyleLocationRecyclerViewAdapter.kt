/*
 * Keeps search rows for the older location adapter and filters them by name, keeping any row whose
 * lowercased name contains the lowercased query. The Filter computes the matches off the main
 * thread, then publishResults swaps them into filteredList and refreshes the view. getItem and
 * getItemCount show only that filtered list. Setting a new backing list replaces the filtered view
 * with the whole list, so an earlier filter no longer applies.
 */
package com.brivivel.stagecoachbus.views.picker.search.old

import android.widget.Filter
import android.widget.Filterable
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter
import java.util.Locale

class FilterableOldStyleLocationRecyclerViewAdapter : OldStyleLocationRecyclerViewAdapter(), Filterable {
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
                val result = if (charString.isEmpty()) {
                    // An empty query returns backingList itself, not a copy; a null query turns
                    // into "null" and is matched as text.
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
                // Fires from performFiltering, so the listener is called on the filter's worker
                // thread, with true only when no row matched.
                noResultsListener?.let { it.onNoResultsChanged(result.size == 0) }
                val filterResults = FilterResults()
                filterResults.values = result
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

    override fun setBackingList(backing: List<SearchRowDescriptor>) {
        super.setBackingList(backing)
        filteredList = backing
    }

    fun setNoResultsListener(noResultsListener: BaseRecyclerViewAdapter.NoResultsListener) {
        this.noResultsListener = noResultsListener
    }

}
