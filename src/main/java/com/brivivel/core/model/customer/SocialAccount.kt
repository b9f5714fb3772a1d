/*
 * Holds a customer's social account record, which kotlinx.serialization can serialize and Android
 * can pass as a Parcelable. writeToParcel and CREATOR must use the same field order: the id, an
 * int flag plus the nested aliases, then the two dates.
 */
package com.brivivel.core.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SocialAccount(
    val firebaseId: String? = null,
    val socialAccountAliases: SocialAccountAliasesDto? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        // Presence flag precedes the nested aliases
        if (socialAccountAliases != null) {
            parcel.writeInt(1)
            socialAccountAliases.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAccount> = object :
            Parcelable.Creator<SocialAccount> {
            // A flag of 0 gives null aliases. Any other value passes the parcel to
            // SocialAccountAliasesDto's creator, which must read exactly what its writeToParcel
            // wrote, or the date reads after it go out of line.
            override fun createFromParcel(parcel: Parcel) = SocialAccount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else SocialAccountAliasesDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SocialAccount?> = arrayOfNulls(size)
        }
    }
}
