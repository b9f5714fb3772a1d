/*
 * Same property reference as DiscountCodeForEventTag: reads DiscountCode.discountCode.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode

internal val DiscountCodeForFirebase = DiscountCode::discountCode
