/*
 * Holds one product's analytics fields and flattens them into a Bundle of item parameters. A
 * companion helper turns a ticket fulfilment type into its reported label.
 */
package com.brivivel.stagecoachbus

import android.os.Bundle
import com.brivivel.core.model.tickets.Ticket

data class EcommerceItem @JvmOverloads constructor(
    val itemListId: String,
    val itemListName: String,
    val itemId: String,
    val itemName: String,
    val index: Int,
    val itemCategory: String,
    val itemCategory2: String,
    val itemCategory3: String,
    val itemCategory4: String,
    val itemCategory5: String,
    val itemVariant: String,
    val price: Float,
    val quantity: Int,
    val origin: String,
    val destination: String,
    val method: String? = null
) {

    /**
     * Affiliation and brand are fixed values for every item. Price is widened from Float to
     * Double, and a null method is stored as a null string entry.
     */
    fun toBundle() = Bundle().apply {
        putString("affiliation", "Android_examplebus")
        putString("item_brand", "Examplebus")
        putString("item_id", itemId)
        putString("item_name", itemName)
        putInt("index", index)
        putString("item_category", itemCategory)
        putString("item_category2", itemCategory2)
        putString("item_category3", itemCategory3)
        putString("item_category4", itemCategory4)
        putString("item_category5", itemCategory5)
        putString("item_list_id", itemListId)
        putString("item_list_name", itemListName)
        putString("item_variant", itemVariant)
        putDouble("price", price.toDouble())
        putInt("quantity", quantity)
        putString("journey_from", origin)
        putString("journey_to", destination)
        putString("method", method)
    }

    companion object {
        /**
         * MTicket maps to "M_TICKET", and every other value uses the enum's string form, so null
         * becomes "null" through the template.
         */
        fun mapFulfilmentType(fulfilmentType: Ticket.FulfilmentType?): String {
            return when (fulfilmentType) {
                Ticket.FulfilmentType.MTicket -> "M_TICKET"
                else -> "$fulfilmentType"
            }
        }
    }
}
