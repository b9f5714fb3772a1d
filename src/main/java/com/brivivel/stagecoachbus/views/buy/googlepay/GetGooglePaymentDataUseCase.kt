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
     * The readiness answer is a gate: the payment sheet opens only when Google Pay is ready, and
     * otherwise the use case fails with GooglePayIsNotReadyException.
     */
    override fun buildUseCaseObservable(totalPrice: String): Single<PaymentData> {
        return googlePayRepository
            .fetchConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { isReady ->
                if (isReady) googlePayRepository.fetchToken(totalPrice)
                else Single.error(GooglePayContract.GooglePayIsNotReadyException())
            }
    }
}
