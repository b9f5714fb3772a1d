/*
 * Compares the emitted default payment method with the payment type the user chose. If the default
 * exists and matches, Google Pay refreshes the basket price, while any other type is turned into a
 * PaymentMethod and passed to the view's proceedToPayment. If it doesn't match and Google Pay was
 * chosen, it logs an event and makes Google Pay active, then clears the payment method cache and
 * refreshes the price. That subscription is added to the presenter's subscriptions. Any other
 * mismatch does nothing.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter.MainCheckoutView
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod

internal class PayWithDefaultPaymentMethod(private val paymentType: PaymentMethodItem.PaymentType,
    private val presenter: MainCheckoutPresenter
) : Function1<Optional<PaymentMethodItem>, Unit> {
    override fun invoke(defaultPaymentMethod: Optional<PaymentMethodItem>) {
        if (defaultPaymentMethod.hasValue() && defaultPaymentMethod.value.paymentType == paymentType) {
            if (defaultPaymentMethod.value.paymentType == PaymentMethodItem.PaymentType.GOOGLE_PAY) {
                MainCheckoutPresenter.refreshBasketPriceOf(presenter)
            } else {
                val uuid = defaultPaymentMethod.value.uuid
                // Types other than CARD are treated as PayPal. A null uuid yields no method, and
                // notifyPaymentMethod then skips the view call. For example, CARD with uuid "a"
                // gives ExistingCard("a").
                val paymentMethod: PaymentMethod? =
                    if (defaultPaymentMethod.value.paymentType == PaymentMethodItem.PaymentType.CARD) (if (uuid != null) PaymentMethod.BpsPaymentMethod.ExistingCard(
                        uuid
                    ) else null) else if (uuid != null) PaymentMethod.BraintreePaymentMethod.PayPal(
                        uuid
                    ) else null
                MainCheckoutPresenter.runOnView(presenter) { view: MainCheckoutView ->
                    notifyPaymentMethod(
                        paymentMethod, presenter,
                        view
                    )
                }
            }
        } else if (paymentType == PaymentMethodItem.PaymentType.GOOGLE_PAY) {
            presenter.brivivelTagManager.logEventWithData("cnp_google_pay_selected")
            MainCheckoutPresenter.getSubscriptions(presenter)
                .add(
                    presenter.takePaymentRepository.setGooglePayActive(true, true)
                        .subscribe({
                            payWithGooglePayAndFinish(
                                presenter
                            )
                        }, {
                            LogSetGooglePayDefaultError(it)
                        })
                )
        }
    }

    companion object {
        private fun notifyPaymentMethod(paymentMethod: PaymentMethod?, presenter: MainCheckoutPresenter, view: MainCheckoutView) {
            if (paymentMethod != null) {
                view.proceedToPayment(
                    paymentMethod,
                    presenter.paymentSuccessfulEventTag
                )
            }
        }

        /**
         * Runs only after setGooglePayActive succeeds. On error, LogSetGooglePayDefaultError only
         * logs, and neither step happens.
         */
        private fun payWithGooglePayAndFinish(presenter: MainCheckoutPresenter) {
            presenter.takePaymentRepository.clearPaymentMethodsCache()
            MainCheckoutPresenter.refreshBasketPriceOf(presenter)
        }
    }
}
