/*
 * Pairs a discount code with a count. CacheTicketManager uses it to tally how many basket items of
 * one ticket carry a bundle discount, and compares the tallies before and after an add.
 */
package com.brivivel.stagecoachbus.views.buy;

import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode;

public class DiscountCodeWithQuantity {
    private DiscountCode discountCode;
    private int quantity;

    /**
     * discountCode may be null, as in the zero-count placeholder used for a ticket with no earlier
     * tally.
     */
    public DiscountCodeWithQuantity(DiscountCode discountCode, int quantity) {
        this.discountCode = discountCode;
        this.quantity = quantity;
    }

    public void incrementQuantity() {
        this.quantity++;
    }

    public DiscountCode getDiscountCode() {
        return this.discountCode;
    }

    public int getQuantity() {
        return this.quantity;
    }

    @Override
    public String toString() {
        return "DiscountCodeWithQuantity(discountCode=" + getDiscountCode() + ", quantity=" + getQuantity() + ")";
    }
}
