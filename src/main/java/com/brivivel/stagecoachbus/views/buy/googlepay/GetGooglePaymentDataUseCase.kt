package com.brivivel.stagecoachbus.views.buy.googlepay

import V5.Single
import com.google.android.gms.wallet.PaymentData
import com.brivivel.bps.repository.TokenRepository
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import i6.Schedulers
import X5.AndroidSchedulers

@ApplicationScope
class GetGooglePaymentDataUseCase(
    private val googlePayRepository: TokenRepository
) : UseCaseSingle<PaymentData, String>() {

    /**
     * The config value is discarded and serves only as a gate: the token is fetched only after the
     * config succeeds, and a config error skips the fetch.
     */
    override fun buildUseCaseObservable(totalPrice: String): Single<PaymentData> {
        return googlePayRepository
            .fetchConfig()
            .J(Schedulers.c())
            .x(AndroidSchedulers.mainThread())
            .flatMap { googlePayRepository.fetchToken(totalPrice) }
    }
}
