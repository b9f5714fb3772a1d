/*
 * Provides the checkout button used when nothing has to be paid and exposes its taps as a stream
 * of payment types. Each click on the bound button pushes FREE into a PublishSubject, which
 * getPayNow returns to satisfy the PayOptionButton contract.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import com.brivivel.stagecoachbus.databinding.ViewFreeTransactionCheckoutButtonBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import io.reactivex.subjects.PublishSubject

class FreeTransactionButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
                                                         )
    : ConstraintLayout(context, attrs, defStyle), PayOptionButton {

    val binding = ViewFreeTransactionCheckoutButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A PublishSubject does not replay, so clicks made before a subscriber attaches are lost.
     */
    private val payNowSubject: PublishSubject<PaymentMethodItem.PaymentType> = PublishSubject.create()

    init {
        binding.button.setOnClickListener { emitFreeSelection() }
    }

    private fun emitFreeSelection() = payNowSubject.onNext(PaymentMethodItem.PaymentType.FREE)

    override fun getPayNow(): Observable<PaymentMethodItem.PaymentType> = payNowSubject

}
