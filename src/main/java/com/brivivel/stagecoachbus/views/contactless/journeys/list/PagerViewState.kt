/*
 * Saves a pager's adapter position as a Parcelable view state; the position defaults to
 * RecyclerView.NO_POSITION when nothing is set.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.logic.mvp.ViewState

class PagerViewState(
    var adapterPosition: Int = RecyclerView.NO_POSITION
): ViewState, Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as a single int, and createFromParcel reads that int back; any new field must be
        // written and read in the same order.
        out.writeInt(adapterPosition)
    }

    class Creator : Parcelable.Creator<PagerViewState> {
        override fun createFromParcel(src: Parcel): PagerViewState =
            PagerViewState(
                src.readInt()
            )
        override fun newArray(size: Int): Array<PagerViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PagerViewState> = Creator()
    }
}
