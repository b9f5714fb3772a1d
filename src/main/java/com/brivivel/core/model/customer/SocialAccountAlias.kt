/*
 * Holds one social network account id with its created and updated dates, which
 * kotlinx.serialization can serialize and Android can pass as a Parcelable.
 */
package com.brivivel.core.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SocialAccountAlias(
    val socialNetworkAccountId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialNetworkAccountId)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAccountAlias> = object :
            Parcelable.Creator<SocialAccountAlias> {
            // Reads the three strings in the order writeToParcel wrote them. Null fields survive
            // the round trip, because Parcel's writeString and readString both carry null.
            override fun createFromParcel(parcel: Parcel) = SocialAccountAlias(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SocialAccountAlias?> = arrayOfNulls(size)
        }
    }
}
