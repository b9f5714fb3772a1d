/*
 * Situation models a service-disruption notice that is decoded from JSON with
 * kotlinx.serialization, using capitalised keys, and can also travel as java.io.Serializable or as
 * an Android Parcelable. Plain strings go straight into the parcel. The nullable enums, the
 * Boolean and the nested ValidityPeriods are each preceded by an int flag, 1 when present and 0
 * when null. The CREATOR must read fields in exactly the order writeToParcel writes them. Date
 * properties are derived from the raw ISO strings at construction, so only the strings are carried
 * and the dates are rebuilt on every read.
 */
package com.brivivel.stagecoachbus.model.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.brivivel.core.utils.parseIsoDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

@Serializable
data class Situation(
    @SerialName("SituationId")
    var situationId: String? = null,
    @SerialName("Summary")
    var summary: String? = null,
    @SerialName("Category")
    var category: SituationCategory? = null,
    @SerialName("Title")
    var title: String? = null,
    @SerialName("Description")
    var description: String? = null,
    @SerialName("Sticky")
    var sticky: Boolean? = null,
    @SerialName("Severity")
    var severity: Severity? = null,
    @SerialName("UpdateTime")
    var updateTimeWrapper: String? = null,
    @SerialName("ValidityPeriods")
    var validityPeriods: ValidityPeriods? = null
) : java.io.Serializable, Parcelable {

    @Transient
    var updateTime: Date? = updateTimeWrapper?.parseIsoDate()

    enum class SituationCategory : java.io.Serializable {
        // JSON text "SERVICE_DISRUPTION" maps to this constant, but the parcel stores the Kotlin
        // name "ServiceDisruption" and reads it back with valueOf.
        @SerialName("SERVICE_DISRUPTION")
        ServiceDisruption
    }

    enum class Severity : java.io.Serializable {
        VERY_SEVERE,
        SEVERE,
        NORMAL,
        SLIGHT,
        VERY_SLIGHT,
        NO_IMPACT,
        UNDEFINED,
        UNKNOWN
    }

    @Serializable
    data class ValidityPeriods(
        @SerialName("ValidityPeriod")
        val validityPeriodList: List<ValidityPeriod>
    ) : java.io.Serializable, Parcelable {

        // Written as the element count followed by each period's own parcel data
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(validityPeriodList.size)
            for (period in validityPeriodList) {
                period.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ValidityPeriods> {
                override fun createFromParcel(parcel: Parcel): ValidityPeriods {
                    // The count written by writeToParcel both presizes the list and fixes how many
                    // periods are read.
                    val size = parcel.readInt()
                    val list = ArrayList<ValidityPeriod>(size)
                    repeat(size) {
                        list.add(ValidityPeriod.CREATOR.createFromParcel(parcel))
                    }
                    return ValidityPeriods(list)
                }

                override fun newArray(size: Int): Array<ValidityPeriods?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    data class ValidityPeriod(
        @SerialName("EndTime")
        val endTimeWrapper: String?,
        @SerialName("StartTime")
        val startTimeWrapper: String?
    ) : java.io.Serializable, Parcelable {

        /**
         * Parsed from the string once at construction, like updateTime in the outer class.
         */
        @Transient
        var endTime: Date? = endTimeWrapper?.parseIsoDate()

        @Transient
        var startTime: Date? = startTimeWrapper?.parseIsoDate()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // End time is written before start time because CREATOR passes the first string
                // read to endTimeWrapper, the first constructor parameter.
                writeString(endTimeWrapper)
                writeString(startTimeWrapper)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ValidityPeriod> {
                override fun createFromParcel(parcel: Parcel): ValidityPeriod {
                    return ValidityPeriod(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ValidityPeriod?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Field order here is the wire format that CREATOR mirrors, so any change must be made in both
     * places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(situationId)
        out.writeString(summary)

        // A null category writes a single 0; a present one writes 1 and then the constant's name.
        category?.also {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

        out.writeString(title)
        out.writeString(description)

        sticky?.also {
            out.writeInt(1)
            // Keeps three states apart: null writes one 0, false writes 1 then 0, and true writes
            // 1 then 1.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        severity?.also {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

        out.writeString(updateTimeWrapper)

        validityPeriods?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Situation> {
            // Each takeIf consumes the presence flag and reads the payload only when the flag is
            // non-zero. valueOf throws IllegalArgumentException for a name that matches no
            // constant.
            override fun createFromParcel(parcel: Parcel): Situation {
                return Situation(
                    situationId = parcel.readString(),
                    summary = parcel.readString(),
                    category = parcel.readInt().takeIf { it != 0 }
                        ?.let { SituationCategory.valueOf(parcel.readString()!!) },
                    title = parcel.readString(),
                    description = parcel.readString(),
                    sticky = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    severity = parcel.readInt().takeIf { it != 0 }
                        ?.let { Severity.valueOf(parcel.readString()!!) },
                    updateTimeWrapper = parcel.readString(),
                    validityPeriods = parcel.readInt().takeIf { it != 0 }
                        ?.let { ValidityPeriods.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Situation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
