/*
 * Holds one bus's live position and trip details, decoded from JSON through short serial keys, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes every field in
 * constructor order, and Creator.createFromParcel reads them back in that same order through the
 * positional constructor, so the two lists must change together. Nullable status and updateTime
 * each carry an int presence flag first; the other nullable strings are written directly with
 * writeString.
 */
package com.brivivel.stagecoachbus.model.busservice

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.stagecoachbus.model.itinerary.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a JSON object missing a key still decodes, using that default.
 */
@Serializable
data class ServiceData(
    @SerialName("fn") var fleetNumber: Int = 0,

    @SerialName("sn") var serviceNumber: String? = null,

    @SerialName("rg") var status: Status? = null,

    @SerialName("dn") var direction: String? = null,

    @SerialName("sd") var serviceId: String? = null,

    @SerialName("cd") var isCancelled: Boolean = false,

    @SerialName("la") var latitude: Double = 0.toDouble(),

    @SerialName("lo") var longitude: Double = 0.toDouble(),

    @SerialName("hg") var heading: Int = 0,

    @SerialName("dd") var destinationDisplay: String? = null,

    @SerialName("or") var originStopReference: String? = null,

    @SerialName("fs") var finalStopName: String? = null,

    @SerialName("ao") var aimedOriginStopDepartureTime: String? = null,

    @SerialName("cs") var currentStopOnRoute: String? = null,

    @SerialName("ns") var nextStopOnRoute: String? = null,

    @SerialName("td") var tripId: String? = null,

    @SerialName("sr") var serviceDescription: String? = null,

    @SerialName("ku") var kmlUrl: String? = null,

    @SerialName("ut") var updateTime: Long? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fleetNumber)
        parcel.writeString(serviceNumber)
        // Nullable values are preceded by a presence flag
        parcel.writeInt(status?.let { 1 } ?: 0)
        // The enum is stored by its name only when the flag is 1, so the reader reads a string
        // only in that case and restores it with Status.valueOf.
        status?.let { parcel.writeString(it.name) }
        parcel.writeString(direction)
        parcel.writeString(serviceId)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (this.isCancelled) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(heading)
        parcel.writeString(destinationDisplay)
        parcel.writeString(originStopReference)
        parcel.writeString(finalStopName)
        parcel.writeString(aimedOriginStopDepartureTime)
        parcel.writeString(currentStopOnRoute)
        parcel.writeString(nextStopOnRoute)
        parcel.writeString(tripId)
        parcel.writeString(serviceDescription)
        parcel.writeString(kmlUrl)
        // For example, updateTime 5 writes 1 then 5; null writes only 0, and the reader then
        // returns null without reading a long.
        parcel.writeInt(updateTime?.let { 1 } ?: 0)
        updateTime?.let { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceData> {
        override fun createFromParcel(parcel: Parcel): ServiceData {
            // Arguments are positional reads in write order; reading one field out of place would
            // shift every later field.
            return ServiceData(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ServiceData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        //this is used to regenerate your object
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceData> = Creator()
    }
}
