/*
 * Lists the social providers as an enum. Jackson maps each one by its constant name, and Android
 * parcels it by writing that name as a string.
 */
package com.brivivel.core.model.customer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

enum class SocialProvider : Parcelable {
  @JsonProperty("FACEBOOK") FACEBOOK,
  @JsonProperty("APPLE") APPLE,
  @JsonProperty("GOOGLE") GOOGLE;

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  class Creator : Parcelable.Creator<SocialProvider> {
    override fun createFromParcel(parcel: Parcel): SocialProvider {
      // The read must match writeToParcel's single string. A null or unknown name throws here.
      return SocialProvider.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<SocialProvider?>(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SocialProvider> = Creator()
  }
}
