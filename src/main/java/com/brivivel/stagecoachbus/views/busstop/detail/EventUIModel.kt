/*
 * Holds one departure's scheduled time, optional live time, live and cancelled flags, and optional
 * trip id, and can be carried through a Parcel. Both getters format the scheduled time as "HH:mm"
 * on every access: one plainly, the other through DateUtils' relative-day formatter. writeToParcel
 * and createFromParcel must handle the fields in the same order.
 */
package com.brivivel.stagecoachbus.views.busstop.detail

import android.os.Parcel
import android.os.Parcelable

import com.brivivel.core.utils.DateUtils

import java.util.Date

data class EventUIModel(var timeToDisplay: Date, var liveTimeToDisplay: Date?, var isLiveTime: Boolean, var isCancelled: Boolean, var tripId: Int?) : Parcelable {

    val timeForPresentation: String
        get() {
            return DateUtils.formatDateWithFormatter("HH:mm", timeToDisplay)
        }

    val timeForPresentationWithDayLabel: String
        get() {
            return DateUtils.formatDateWithRelativeDay("HH:mm", timeToDisplay)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timeToDisplay)
        parcel.writeSerializable(liveTimeToDisplay)
        parcel.writeInt(if (isLiveTime) 1 else 0)
        parcel.writeInt(if (isCancelled) 1 else 0)
        // presence flag, followed by the value when there is one
        val id = tripId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventUIModel> {
        override fun createFromParcel(parcel: Parcel): EventUIModel {
            return EventUIModel(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
