/*
 * Builds a complete-payment request for a card or Google Pay payment and hands it to the payment
 * repository, returning the repository's Single unchanged. On every call the customer UUID, basket
 * UUID and merchant reference are read from the secure user info store. The payment method subtype
 * picks which mapper factory builds the model, so those three values must be stored before
 * completePayment is called.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import com.brivivel.bps.network.model.CompletePaymentResponse
import com.brivivel.bps.repository.PaymentRepository
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.bps.mapper.CompletePaymentModelMapper
import io.reactivex.Single

class CompleteBpsPaymentInteractor(
    private val bpsRepository: PaymentRepository,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val completePaymentModelMapper: CompletePaymentModelMapper
) {
    fun completePayment(
        transactionId: String,
        cardinalPayloadJwt: String,
        paymentMethod: PaymentMethod
    ): Single<CompletePaymentResponse> {
        // Each missing value throws a Kotlin Error from this call itself, before any Single
        // exists, so callers get a thrown exception rather than an onError signal. The checks run
        // in order, so if both the customer and basket values are missing, only the customer
        // message appears.
        val customerUuid = secureUserInfoManager.getCustomerUUID() ?: throw Error("customerUuid is null")
        val basketUuid = secureUserInfoManager.getBasketUuid() ?: throw Error("basketUuid is null")
        val merchantReference = secureUserInfoManager.getMerchantReference() ?: throw Error("merchantReference is null")
        // ZeroCost and every BraintreePaymentMethod subtype fall through to else and also throw
        // synchronously. Only NewCard passes a billing address, cardholder name and save-card
        // flag. ExistingCard passes just its UUID, and GooglePay passes just its token.
        val completePaymentModel = when (paymentMethod) {
            is PaymentMethod.BpsPaymentMethod.NewCard -> {
                completePaymentModelMapper.createNewCardModel(
                    customerUuid,
                    basketUuid,
                    merchantReference,
                    transactionId,
                    cardinalPayloadJwt,
                    paymentMethod.flexTransientToken,
                    paymentMethod.isSaveCard,
                    paymentMethod.cardholderName,
                    paymentMethod.customerAddress.toBillingAddress()
                )
            }
            is PaymentMethod.BpsPaymentMethod.ExistingCard -> {
                completePaymentModelMapper.createExistingCardModel(
                    customerUuid,
                    basketUuid,
                    merchantReference,
                    transactionId,
                    cardinalPayloadJwt,
                    paymentMethod.paymentMethodUuid
                )
            }
            is PaymentMethod.BpsPaymentMethod.GooglePay -> {
                completePaymentModelMapper.createGooglePayModel(
                    customerUuid,
                    basketUuid,
                    merchantReference,
                    transactionId,
                    cardinalPayloadJwt,
                    paymentMethod.googlePayToken
                )
            }
            else -> throw IllegalArgumentException("Only NewCard/ExistingCard or GooglePay with SCA Required is allowed for 3DS")
        }
        return bpsRepository.completePayment(completePaymentModel)
    }
}
