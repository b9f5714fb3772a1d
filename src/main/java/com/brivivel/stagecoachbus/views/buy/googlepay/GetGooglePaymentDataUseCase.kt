package com.brivivel.stagecoachbus.views.buy.googlepay

import io.reactivex.Single
import com.google.android.gms.wallet.PaymentData
import com.brivivel.bps.repository.TokenRepository
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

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
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { googlePayRepository.fetchToken(totalPrice) }
    }
}
