/*
 * Function reference that reads the discountCode property from a DiscountCode.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode

internal val DiscountCodeForEventTag = DiscountCode::discountCode
