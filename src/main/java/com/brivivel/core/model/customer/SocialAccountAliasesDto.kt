/*
 * Carries a nullable list of SocialAccountAlias through an Android Parcel. writeToParcel writes a
 * presence flag, then a count, then each alias in list order. CREATOR.createFromParcel reads that
 * same sequence back, so the two must change together.
 */
package com.brivivel.core.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object class for social account aliases.
 *
 * @property socialAccountAlias List of [SocialAccountAlias]
 *
 */
@Serializable
data class SocialAccountAliasesDto(
    val socialAccountAlias: List<SocialAccountAlias>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only flag 0, while an empty list writes 1 then size 0, so null and
        // empty stay distinct after a round trip.
        if (socialAccountAlias == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            val size = socialAccountAlias.size
            out.writeInt(size)
            var i = 0
            while (i < size) {
                // Each alias writes its own fields inline, so the reader must consume them with
                // SocialAccountAlias.CREATOR in matching order.
                socialAccountAlias[i].writeToParcel(out, flags)
                i++
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAccountAliasesDto> =
            object : Parcelable.Creator<SocialAccountAliasesDto> {
                override fun createFromParcel(parcel: Parcel): SocialAccountAliasesDto {
                    val socialAccountAlias: MutableList<SocialAccountAlias>? =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // This count, read after the flag, bounds the loop and sets the
                            // initial capacity.
                            val size = parcel.readInt()
                            val list: MutableList<SocialAccountAlias> = ArrayList(size)
                            var i = 0
                            while (i < size) {
                                list.add(SocialAccountAlias.CREATOR.createFromParcel(parcel))
                                i++
                            }
                            list
                        }
                    return SocialAccountAliasesDto(socialAccountAlias)
                }

                override fun newArray(size: Int): Array<SocialAccountAliasesDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
