/*
 * Callback handed the basket's items as a list of GroupedBasketItems.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.GroupedBasketItems

interface OnBasketItemsLoadedListener {

    fun onBasketItemsLoaded(trips: List<GroupedBasketItems>)
}
