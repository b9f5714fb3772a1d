/*
 * Holds the fields of a response to adding a contactless card, on top of BaseHeaderResponse, and
 * converts them to a ContactlessCard only when the UUID, last four digits, bin and expiry are all
 * non-null; otherwise the conversion yields null.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.model.contactless.ContactlessCardType
import kotlinx.serialization.Serializable

@Serializable
class AddContactlessPaymentCardResponse(
    var contactlessCardUuid: String? = null,
    var contactlessCardType: ContactlessCardType = ContactlessCardType.UNKNOWN,
    var lastFourDigits: String? = null,
    var bin: String? = null,
    var expiryDate: String? = null
) : BaseHeaderResponse() {

    fun toContactlessCard(): ContactlessCard? {
        // Each var is copied into a local val so that the null checks below smart-cast them to
        // non-null, which a mutable property does not allow.
        val contactlessCardUuid = contactlessCardUuid
        val lastFourDigits = lastFourDigits
        val bin = bin
        val expiryDate = expiryDate
        return if (contactlessCardUuid != null && lastFourDigits != null &&
            bin != null && expiryDate != null
        ) {
            ContactlessCard(
                contactlessCardUuid, contactlessCardType, lastFourDigits, bin, expiryDate
            )
        } else {
            null
        }
    }
}
