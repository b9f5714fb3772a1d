/*
 * Pairs a form factor code with its display label and makes it Parcelable by hand, writing code
 * then label to the parcel.
 */
package com.brivivel.stagecoachbus.model.contactless

import android.os.Parcel
import android.os.Parcelable

data class FormFactor(val code: String, val label: String): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
    }

    class Creator : Parcelable.Creator<FormFactor> {
        override fun createFromParcel(parcel: Parcel) : FormFactor {
            // Reads code then label, matching the order in writeToParcel.
            return FormFactor(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<FormFactor?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormFactor> = Creator()

        /**
         * Shared instance for the ALL form factor type.
         */
        val ALL = FormFactor(FormFactorType.ALL.code, FormFactorType.ALL.label)
    }
}
