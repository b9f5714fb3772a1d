/*
 * Immutable survey context for the rate-my-ride flow, passed between Android components as a
 * Parcelable. writeToParcel and CREATOR are a hand-written pair that must write and read the same
 * six values in the same order: one Int, then five Strings. Adding a field means changing both at
 * the same position.
 */
package com.brivivel.stagecoachbus.uimodel.ratemyride

import android.os.Parcel
import android.os.Parcelable

data class RateMyRideUiModel(
    val surveyId: Int,
    val ticketName: String,
    val ticketUuid: String,
    val durationCategory: String,
    val ticketProductType: String,
    val ticketPassengerClass: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RateMyRideUiModel> = object : Parcelable.Creator<RateMyRideUiModel> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in exactly the order writeToParcel writes. The !! would throw on a null
                // string, but the non-null properties never write one.
                RateMyRideUiModel(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<RateMyRideUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(surveyId)
        out.writeString(ticketName)
        out.writeString(ticketUuid)
        out.writeString(durationCategory)
        out.writeString(ticketProductType)
        out.writeString(ticketPassengerClass)
    }
}
