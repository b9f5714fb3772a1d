/*
 * Holds one selectable filter option (a label, a duration category and a selection flag) and makes
 * it Parcelable by writing the three fields in a fixed order.
 */
package com.brivivel.stagecoachbus.views.common.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(
    var label: String,
    val durationCategory: String,
    var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(durationCategory)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> =
            object : Parcelable.Creator<FilterItem> {
                // Reads the fields back in the exact order writeToParcel wrote them; any non-zero
                // int counts as selected.
                override fun createFromParcel(it: Parcel) =
                    FilterItem(it.readString()!!, it.readString()!!, it.readInt() != 0)
                override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
            }
    }
}
