/*
 * Builds a card payment button whose click emits CARD on its payNow subject and whose image and
 * text follow the repository's selected payment method. The companion create sets the repository,
 * wires the click through onFinishInflate, then subscribes; the subscription must come after the
 * assignment because it reads the lateinit repository. Repository updates are applied to the
 * binding on the main thread, and the subscription is disposed when the view leaves the window.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.PaymentButtonWithCardBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.utils.visible
import io.reactivex.subjects.PublishSubject

class PayWithCardButtonView: RelativeLayout, PayOptionButton {

    /**
     * Assigned by create; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var takePaymentRepository: TakePaymentRepository

    /**
     * Inflated straight into this layout at construction, so the child views exist before
     * onFinishInflate sets the click listener.
     */
    val binding = PaymentButtonWithCardBinding.inflate(LayoutInflater.from(context), this)

    private val payNow = PublishSubject.create<PaymentMethodItem.PaymentType>()
    override fun getPayNow(): PublishSubject<PaymentMethodItem.PaymentType> = payNow

    private val disposables = CompositeDisposable()

    companion object {
        fun create(context: Context, takePaymentRepository: TakePaymentRepository): PayWithCardButtonView {
            val view = PayWithCardButtonView(context)
            view.takePaymentRepository = takePaymentRepository
            view.onFinishInflate()
            view.subscribeSelectedPayment()
            return view
        }
    }

    constructor(context: Context) : super(context)

    override fun onFinishInflate() {
        // Each click pushes CARD to payNow, which a parent may subscribe to.
        binding.buttonPay.setOnClickListener { payNow.onNext(PaymentMethodItem.PaymentType.CARD) }

        super.onFinishInflate()
    }

    fun subscribeSelectedPayment() = disposables.add(
            takePaymentRepository.getSelectedPaymentMethod()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ optional ->
                        optional.value?.let {
                            binding.imagePaymentMethod.setImageResource(it.imageResId)
                            binding.imagePaymentMethod.contentDescription = resources.getString(it.imageDescriptionResId)
                            // Shows only the last four characters, e.g. "4111111111111111" becomes
                            // "1111"; a shorter text is shown whole.
                            binding.textDescription.text = it.secondaryText.takeLast(4)
                            binding.textDescription.visible()

                            // An expired method disables the button and dims the button, text and
                            // image to half opacity.
                            if (it.isExpired) {
                                binding.buttonPay.isEnabled = false
                                binding.buttonPay.alpha = 0.5f
                                binding.textDescription.alpha = 0.5f
                                binding.imagePaymentMethod.alpha = 0.5f
                            }

                        }
                    }) {
                // string resource with the error message
                Toast.makeText(context, R.string.payment_method_load_error, Toast.LENGTH_SHORT).show()
            }

    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }
}
