package com.brivivel.stagecoachbus.views.picker.search.adapter

import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleLocationRecyclerViewAdapter

/**
 * Adapter class maintaining the list of location items and doing operations with it
 *
 */
class LocationListAdapter : OldStyleLocationRecyclerViewAdapter() {

    /**
     * Removes user's search history items from the list
     */
    fun removeSelected() {
        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being iterated.
        val rowsToDelete = ArrayList<SearchRowDescriptor>()


        for (row in backingList) {
            if (row.isHistory) {
                rowsToDelete.add(row)
            }
        }
        backingList.removeAll(rowsToDelete)
    }

    /**
     * Removes items with or without service
     */
    fun removeMatchingRows(hasService: Boolean) {
        val rowsToDelete = ArrayList<SearchRowDescriptor>()


        for (row in backingList) {
            // true removes rows that have a service; false removes rows without one.
            if (hasService) {
                if (row.service != null) {
                    rowsToDelete.add(row)
                }
            } else {
                if (row.service == null) {
                    rowsToDelete.add(row)
                }
            }
        }
        backingList.removeAll(rowsToDelete)
    }

    /**
     * Checks whether the list has no cell rows other than history items
     *
     * @return true if there are no such rows
     */
    val isEmpty: Boolean
        get() {
            for (row in backingList) {
                // Only non-history CELL rows count; an empty list or one with only history or
                // other row types is empty.
                if (!row.isHistory && row.type === SearchRowDescriptor.LocationPickerRowDescriptorType.CELL) {
                    return false
                }
            }
            return true
        }

    /**
     * Overridden method to append data in the end of the list
     *
     * @param backing new row descriptors
     */
    public override fun setBackingList(backing: List<SearchRowDescriptor>) {
        // Appends rather than replaces, so rows already present stay and duplicates are kept.
        backingList.addAll(backing)
        notifyDataSetChanged()
    }

    fun clear() {
        backingList.clear()
        notifyDataSetChanged()
    }

    /**
     * Inserts data at the beginning of the list
     *
     * @param backing new row descriptors
     */
    fun setBackingListInBegan(backing: List<SearchRowDescriptor>?) {
        // A null list throws here; new rows go before the existing ones, in their given order.
        backingList.addAll(0, backing!!)
        notifyDataSetChanged()
    }
}
