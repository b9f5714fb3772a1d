package com.brivivel.stagecoachbus.views.buy.paypal

import V5.Single
import com.braintreepayments.api.PayPalAccountNonce
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentMethodType
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress

class StorePayPalVaultInteractor(
    private val takePaymentRepository: TakePaymentRepository,
) {
    fun storeVault(payPalAccountNonce: PayPalAccountNonce, deviceData: String?): Single<BaseHeaderResponse> {
        // Uses d() and falls back to h(). If both are null, no address is built and null is passed
        // to the repository.
        val customerAddress = (payPalAccountNonce.d() ?: payPalAccountNonce.h())?.let {
            CustomerAddress.builder()
                .country(it.a())
                .firstName(payPalAccountNonce.f())
                .lastName(payPalAccountNonce.g())
                .postCode(it.e())
                .townOrCity(it.c())
                .line1(it.i())
                .build()
        }

        // fromCallable defers the repository call until subscription, so it runs on the
        // subscriber's scheduler. Anything it throws arrives as onError.
        return Single.fromCallable {
            takePaymentRepository.storePaymentMethod(
                deviceData,
                payPalAccountNonce.a(),
                customerAddress,
                null,
                null,
                PaymentMethodType.PAYPAL
            )
        }
    }
}
