/*
 * Builds a PayPal payment button that emits PAYPAL on its payNow subject when clicked and shows
 * the primary text of the repository's selected payment method. The companion create assigns the
 * repository before calling onFinishInflate, because that method both sets the click listener and
 * subscribes, and the subscription reads the lateinit repository. Results are observed on the main
 * thread, and the subscription is disposed when the view is detached.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.brivivel.stagecoachbus.databinding.PaymentButtonWithPaypalBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.utils.visible
import io.reactivex.subjects.PublishSubject

class PayWithPaypalButtonView @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr), PayOptionButton {

    lateinit var takePaymentRepository: TakePaymentRepository

    // Inflating into this at construction means buttonPay and textName exist before
    // onFinishInflate runs.
    val binding = PaymentButtonWithPaypalBinding.inflate(LayoutInflater.from(context), this)

    private val payNow = PublishSubject.create<PaymentMethodItem.PaymentType>()
    override fun getPayNow(): PublishSubject<PaymentMethodItem.PaymentType> = payNow

    private val disposables = CompositeDisposable()

    companion object {
        fun create(context: Context, takePaymentRepository: TakePaymentRepository): PayWithPaypalButtonView {
            val view = PayWithPaypalButtonView(context)
            view.takePaymentRepository = takePaymentRepository
            view.onFinishInflate()
            return view
        }
    }

    override fun onFinishInflate() {
        binding.buttonPay.setOnClickListener { payNow.onNext(PaymentMethodItem.PaymentType.PAYPAL) }
        // Subscribing here rather than in create means each call to onFinishInflate starts a new
        // subscription.
        subscribeSelectedPayment()

        super.onFinishInflate()
    }

    fun subscribeSelectedPayment() {
        disposables.add(
                takePaymentRepository.getSelectedPaymentMethod()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ optional ->
                            binding.textName.setText(optional.value.primaryText)
                            binding.textName.visible()
                        }) {
                    // Load errors are only logged at debug level; the name text keeps whatever it
                    // showed before.
                    Timber.d(it)
                }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }
}
