/*
 * Models a discount code whose type string is recased for analytics, while the companion object
 * holds the known type names.
 */
package com.brivivel.stagecoachbus.model.tickets.discounts

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * A discount code with its description and the type of discount it applies.
 */
@Serializable
@Suppress("WeakerAccess")
open class DiscountCode(

        var discountCode: String? = null,

        var discountDescription: String? = null,

        //see companion object for types
        open val discountType: String? = null

): java.io.Serializable {

    val discountTypeForAnalytics: String?
        get() {
            // Only types of two or more characters are recased, with the first letter uppercased
            // and the rest lowercased in the default locale, so BUNDLE becomes Bundle.
            discountType?.let { discountTypeString ->
                if (discountTypeString.length >= 2) {
                    val firstLetter = discountTypeString.substring(0, 1).uppercase(Locale.getDefault())
                    val restOfWord = discountTypeString.substring(1).lowercase(Locale.getDefault())
                    return firstLetter + restOfWord
                }
            }
            // Null or one-character types come back unchanged.
            return discountType
        }



    companion object {
          const val TYPE_BASKET = "BASKET"
         const val TYPE_TICKET = "TICKET"
         const val TYPE_BUNDLE = "BUNDLE"
    }
}
