/*
 * Describes a saved contactless card by its identifiers and expiry, so it can be serialized and
 * passed between Android components as a Parcelable. It also carries a mutable nickname and update
 * date and picks a drawable icon from the card type.
 */
package com.brivivel.stagecoachbus.model.contactless

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.brivivel.stagecoachbus.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactlessCard(
    val uuid: String,
    val type: ContactlessCardType,
    val lastFourDigits: String,
    val bin: String,
    val expiryDate: String
) : Parcelable {

    // Declared outside the constructor, so left out of equals, copy and the parcel
    var nickname: String? = null
    var updatedDate: String? = null

    @get:DrawableRes
    val iconRes: Int
        get() = when (type) {
            // Only VISA and MASTERCARD get branded icons; any other card type falls through to the
            // generic debit icon.
            ContactlessCardType.VISA -> R.drawable.ic_img_visa_debit_card_24dp
            ContactlessCardType.MASTERCARD -> R.drawable.ic_img_mc_debit_card_24dp
            else -> R.drawable.ic_img_debit_24dp
        }
}
