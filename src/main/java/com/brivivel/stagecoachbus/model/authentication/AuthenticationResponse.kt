/*
 * Holds a token response that kotlinx.serialization reads from snake_case JSON keys, and carries
 * it between Android components as a Parcelable. Only the seven constructor strings pass through
 * the parcel, written and read back in the same order.
 */
package com.brivivel.stagecoachbus.model.authentication

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationResponse(
    @SerialName("access_token") var accessToken: String? = null,
    @SerialName("token_type") var tokenType: String? = null,
    @SerialName("expires_in") var expiresIn: String? = null,
    @SerialName("refresh_token") var refreshToken: String? = null,
    @SerialName("issued_at") var issuedAt: String? = null,
    var error: String? = null,
    @SerialName("error_description") var errorDescription: String? = null,
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy resets it
     * to 0.
     */
    @SerialName("errorCode")
    var errorCode: Int = 0

    var customerUuid: String? = null

    /**
     * The write order must match the argument order read back in createFromParcel; a new field
     * needs the same position in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(accessToken)
        writeString(tokenType)
        writeString(expiresIn)
        writeString(refreshToken)
        writeString(issuedAt)
        writeString(error)
        writeString(errorDescription)
    }

    /**
     * Either signal counts: a non-null error, or errorCode above 0, so errorCode -1 with no error
     * gives false.
     */
    fun hasErrors(): Boolean = (error != null || errorCode > 0)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthenticationResponse> {
            // Reads the seven strings by position, so errorCode and customerUuid come back as 0
            // and null.
            override fun createFromParcel(parcel: Parcel) = AuthenticationResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AuthenticationResponse?> = arrayOfNulls(size)
        }
    }
}
