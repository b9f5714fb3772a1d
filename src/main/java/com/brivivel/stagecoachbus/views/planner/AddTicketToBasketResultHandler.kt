/*
 * Turns the basket error code from adding a ticket into one view update posted through the
 * presenter. OK, the attention codes, MB10 and the two codes that carry their own message each map
 * to a fixed view call. Any other code shows an error only when it is a discount error.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes

internal class AddTicketToBasketResultHandler(private val presenter: JourneyPlannerPresenter) : (BasketErrorCode) -> Unit {

    override fun invoke(errorCode: BasketErrorCode) {
        when (errorCode) {
            BasketErrorCode.OK -> presenter.postToView { it.showTicketAdded() }
            BasketErrorCode.MB1, BasketErrorCode.MB3 -> presenter.postToView { it.showBasketRequiresAttention() }
            BasketErrorCode.MB10 -> presenter.postToView { it.dismissBasketDialog() }
            BasketErrorCode.MB44, BasketErrorCode.MB45 -> presenter.postToView {
                it.showBasketError(errorCode.errorMessage)
            }
            else -> {
                // Codes that are not discount errors fall through silently, so the view gets no
                // update.
                if (errorCode.isDiscountTypeError()) {
                    val discountOutOfDateMessage = presenter.context.applicationContext
                        .getString(R.string.error_group_discounts_9)
                    val errorMessage = presenter.errorManager.getErrorMessage(ErrorCodes.ErrorGroup.discounts, errorCode.baseError, discountOutOfDateMessage)
                    presenter.postToView { it.showDiscountError(errorMessage) }
                }
            }
        }
    }
}
