/*
 * Models a serializable ticket basket with its identifier, total price, merchant reference,
 * basket-level discount and items, each pairing a ticket with an optional item discount. The item
 * list sits inside a wrapper and is read through getBasketItems.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.model.tickets.discounts.BasketDiscountCode
import com.brivivel.stagecoachbus.model.tickets.discounts.BasketItemDiscountCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Basket(
        var basketUuid: String? = null,
        var totalPrice: Float = 0F,
        var merchantReference: String? = null,
        private var basketItems: BasketItems? = null,
        var basketDiscountAmount: Float = 0F,
        @SerialName("discountCode")
        var basketDiscountCode: BasketDiscountCode? = null) : java.io.Serializable {

    @Serializable
    data class BasketItem(
            var basketItemUuid: String? = null,
            var ticket: Ticket? = null,
            var basketItemDiscount: BasketItemDiscountCode? = null
    ) : java.io.Serializable {
        /**
         * False both when no item discount is set and when one is set with a null code.
         */
        fun hasBasketItemDiscount(): Boolean {
            return basketItemDiscount?.let {
                it.discountCode != null
            } ?: false
        }
    }

    @Serializable
    data class BasketItems(var basketItem: List<BasketItem>? = null) : java.io.Serializable

    /**
     * Returns null when either the wrapper or its list is absent, so callers cannot tell those two
     * cases apart.
     */
    fun getBasketItems(): List<BasketItem>? {
        return basketItems?.basketItem
    }

    /**
     * A discount object counts only when it carries a non-null code.
     */
    fun hasBasketDiscount(): Boolean {
         return basketDiscountCode?.let {
            it.discountCode != null
        } ?: false
    }

    // A basket whose item wrapper is present but holds no list counts as not empty.
    fun isEmpty(): Boolean {
        // A basket holding items but lacking a uuid still counts as empty.
        return basketUuid == null || basketItems == null || basketItems?.basketItem?.isEmpty() == true
    }
}
