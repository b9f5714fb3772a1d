/*
 * Stores a PayPal account nonce with device data as a PayPal payment method through
 * TakePaymentRepository. A customer address is built from the nonce's PayPal address and names, if
 * one is present.
 */
package com.brivivel.stagecoachbus.views.buy.paypal

import io.reactivex.Single
import com.braintreepayments.api.PayPalAccountNonce
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentMethodType
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress

class StorePayPalVaultInteractor(
    private val takePaymentRepository: TakePaymentRepository,
) {
    fun storeVault(payPalAccountNonce: PayPalAccountNonce, deviceData: String?): Single<BaseHeaderResponse> {
        // Uses billingAddress and falls back to shippingAddress. If both are null, no address is built and null is passed
        // to the repository.
        val customerAddress = (payPalAccountNonce.billingAddress ?: payPalAccountNonce.shippingAddress)?.let {
            // Names come from the nonce itself, and location fields from the chosen address.
            CustomerAddress.builder()
                .country(it.countryCodeAlpha2)
                .firstName(payPalAccountNonce.firstName)
                .lastName(payPalAccountNonce.lastName)
                .postCode(it.postalCode)
                .townOrCity(it.locality)
                .line1(it.streetAddress)
                .build()
        }

        // fromCallable defers the repository call until subscription, so it runs on the
        // subscriber's scheduler, which is io in the presenter. An exception it throws becomes the
        // Single's error.
        return Single.fromCallable {
            takePaymentRepository.storePaymentMethod(
                deviceData,
                payPalAccountNonce.string,
                customerAddress,
                null,
                null,
                PaymentMethodType.PAYPAL
            )
        }
    }
}
