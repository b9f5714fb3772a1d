/*
 * Custom ConstraintLayout row that shows one applied discount code and lets the user remove it.
 * The binding inflates its layout and attaches it to this view at construction, and bind fills in
 * the text and sets the button's click handler. If the model's code is null, the row shows no text
 * and a click does nothing.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivivel.stagecoachbus.databinding.ViewDiscountCodeViewBinding
import com.brivivel.stagecoachbus.logic.usecase.basket.DiscountCodeWithSaving
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode

class DiscountCodeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewDiscountCodeViewBinding = ViewDiscountCodeViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bind(model: DiscountCodeWithSaving, onRemoveDiscountClick: OnRemoveDiscountClick){
        val discountCode = model.discountCode
        with(binding) {
            textView.text = discountCode?.discountCode
            applyButton.setOnClickListener { onRemoveClick(discountCode, onRemoveDiscountClick) }
        }
    }

    /**
     * This null guard means no callback fires for a null code.
     */
    private fun onRemoveClick(model: DiscountCode?, onRemoveDiscountClick: OnRemoveDiscountClick){
        if (model != null) {
            onRemoveDiscountClick.onRemoveDiscount(model)
        }
    }

}
