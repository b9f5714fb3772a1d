/*
 * Callback handed the DiscountCode chosen for removal.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode

interface OnRemoveDiscountClick {

    fun onRemoveDiscount(discountCode: DiscountCode)
}
