/*
 * Holds a deserialized contactless card with every field optional and turns it into a
 * ContactlessCard only when the required fields are present.
 */
package com.brivivel.stagecoachbus.model.contactless

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContactlessCardDto {
    var contactlessCardUuid: String? = null
    var contactlessCardType: ContactlessCardType = ContactlessCardType.UNKNOWN
    @SerialName("cardholderName")
    var cardHolderName: String? = null
    var lastFourDigits: String? = null
    var bin: String? = null
    var updatedDate: String? = null
    var expiryDate: String? = null

    fun toContactlessCard(): ContactlessCard? {
        // Yields null if uuid, last four digits, bin or expiry date is null; the type defaults to
        // UNKNOWN.
        return if (contactlessCardUuid != null && lastFourDigits != null && bin != null && expiryDate != null) {
            ContactlessCard(
                contactlessCardUuid!!,
                contactlessCardType,
                lastFourDigits!!,
                bin!!,
                expiryDate!!
            ).apply {
                // The cardholder name is carried over as the nickname.
                this.nickname = this@ContactlessCardDto.cardHolderName
                this.updatedDate = this@ContactlessCardDto.updatedDate
            }
        } else null
    }
}
