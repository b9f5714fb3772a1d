/*
 * Builds and sends a payment request for one of four BPS payment kinds. execute reads the
 * customer, basket and merchant ids from SecureUserInfoManager, then turns the chosen method into
 * a payment model with TakePaymentModelMapper inside a Single. It then flatMaps that model into
 * PaymentRepository.takePayment. New and stored cards, and Google Pay when SCA is required, first
 * fetch a consumer session id from GooglePayRepository; zero-cost payments need none. New-card and
 * Google Pay requests carry a billing address built by buildBillingAddress.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import io.reactivex.Single
import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.bps.network.model.PaymentMethodModel
import com.brivivel.bps.network.model.TakePaymentResponse
import com.brivivel.bps.repository.GooglePayRepository
import com.brivivel.bps.repository.PaymentRepository
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.bps.mapper.TakePaymentModelMapper

class TakeBpsPaymentInteractor(
    private val bpsRepository: PaymentRepository,
    private val cardinalRepository: GooglePayRepository,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val takePaymentModelMapper: TakePaymentModelMapper,
) {

    /**
     * The three ids are read when execute is called, not on subscribe. A missing id throws Error
     * straight to the caller instead of coming out as a Single error. They are checked in the
     * order customer, basket, merchant, so the first missing one sets the message.
     */
    fun execute(paymentMethod: PaymentMethod.BpsPaymentMethod): Single<TakePaymentResponse> {
        val customerUuid = secureUserInfoManager.customerUUID ?: throw Error("customerUuid is null")
        val basketUuid = secureUserInfoManager.basketUuid ?: throw Error("basketUuid is null")
        val merchantReference =
            secureUserInfoManager.merchantReference ?: throw Error("merchantReference is null")

        // This when is an expression with no else branch, so each BpsPaymentMethod subtype needs a
        // branch here; adding a subtype means adding a branch. Every branch yields a Single of the
        // model that the flatMap below consumes.
        val takePayment = when (paymentMethod) {
            is PaymentMethod.BpsPaymentMethod.NewCard -> cardinalRepository.getConsumerSessionId()
                .map { cardinalSessionId ->
                    takePaymentModelMapper.newCardPayment(
                        customerUuid = customerUuid,
                        basketUuid = basketUuid,
                        merchantReference = merchantReference,
                        paymentMethod = PaymentMethodModel.NewCardPayment(
                            flexTransientToken = paymentMethod.flexTransientToken,
                            saveCard = paymentMethod.isSaveCard,
                            cardinalSessionId = cardinalSessionId,
                        ),
                        cardholderName = paymentMethod.cardholderName,
                        billingAddress = buildBillingAddress(paymentMethod.customerAddress),
                    )
                }

            is PaymentMethod.BpsPaymentMethod.ExistingCard -> cardinalRepository.getConsumerSessionId()
                .map { cardinalSessionId ->
                    takePaymentModelMapper.existingCardPayment(
                        customerUuid = customerUuid,
                        basketUuid = basketUuid,
                        merchantReference = merchantReference,
                        paymentMethod = PaymentMethodModel.StoredCardPayment(
                            paymentMethodUuid = paymentMethod.paymentMethodUuid,
                            cardinalSessionId = cardinalSessionId,
                        ),
                    )
                }

            is PaymentMethod.BpsPaymentMethod.GooglePay -> {
                // Only SCA-required Google Pay waits on getConsumerSessionId; otherwise the token goes
                // out with no Cardinal session id.
                val googlePayPayment = if (paymentMethod.isSCARequired) {
                    // Each call to execute asks for a new consumer session id. Here the id is set
                    // on the GooglePayPayment model, while the card branches pass it into their
                    // PaymentMethodModel instead.
                    cardinalRepository.getConsumerSessionId().map { cardinalSessionId ->
                        PaymentMethodModel.GooglePayPayment(
                            encryptedPaymentData = paymentMethod.googlePayToken,
                            cardinalSessionId = cardinalSessionId,
                        )
                    }
                } else {
                    // Single.just wraps a model that is already built, so a Google Pay payment
                    // without SCA makes no repository call before takePayment.
                    Single.just(PaymentMethodModel.GooglePayPayment(paymentMethod.googlePayToken))
                }

                // Both SCA paths give a Single of GooglePayPayment, so one mapper call covers
                // them.
                googlePayPayment.map { payment ->
                    takePaymentModelMapper.googlePayPayment(
                        customerUuid = customerUuid,
                        basketUuid = basketUuid,
                        merchantReference = merchantReference,
                        paymentMethod = payment,
                        billingAddress = buildBillingAddress(paymentMethod.customerAddress),
                    )
                }
            }

            is PaymentMethod.BpsPaymentMethod.ZeroCost -> Single.just(
                takePaymentModelMapper.zeroCostPayment(
                    customerUuid = customerUuid,
                    basketUuid = basketUuid,
                    merchantReference = merchantReference,
                )
            )
        }

        // takePayment runs only after the model Single succeeds; an error from getConsumerSessionId
        // ends the chain before any payment request.
        return takePayment.flatMap { takePaymentModel ->
            bpsRepository.takePayment(takePaymentModel)
        }
    }

    // Blank optional address lines are sent as null
    private fun buildBillingAddress(address: CustomerAddress): BillingAddress {
        // Only line2 and county can become null, and they do when blank; a blank but non-null
        // firstName or line1 is sent unchanged. Missing required fields become "". For example,
        // line2 "  " gives null, while a null line1 gives "".
        return BillingAddress(
            firstName = address.firstName ?: "",
            lastName = address.lastName ?: "",
            line1 = address.line1 ?: "",
            line2 = address.line2.takeUnless { it.isNullOrBlank() },
            townOrCity = address.townOrCity ?: "",
            county = address.county.takeUnless { it.isNullOrBlank() },
            postCode = address.postCode ?: "",
            country = address.country ?: "",
        )
    }
}
