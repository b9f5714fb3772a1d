/*
 * Converts a customer account address into the payment billing address, replacing each null
 * required field with an empty string.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress

fun CustomerAddress.toBillingAddress(): BillingAddress {
    return BillingAddress(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        line1 = line1 ?: "",
        line2 = line2?.takeUnless { it.isBlank() },
        townOrCity = townOrCity ?: "",
        county = county?.takeUnless { it.isBlank() },
        postCode = postCode ?: "",
        country = country ?: ""
    )
}
