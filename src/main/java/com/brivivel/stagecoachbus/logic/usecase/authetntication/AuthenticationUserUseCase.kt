/*
 * Wraps a blocking login call in an RxJava Single that runs on the io scheduler, and reports a
 * null login response as a failed Result rather than as an error signal.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse
import io.reactivex.schedulers.Schedulers

class AuthenticationUserUseCase(
    private val authenticationManager: AuthenticationManager,
) {
    fun authenticate(
        email: String,
        password: String
    ): Single<Result<AuthenticationResponse>> {
        return Single
            .fromCallable {
                runAuthentication(email, password)
            }.subscribeOn(Schedulers.io())
    }

    private fun runAuthentication(
        email: String,
        password: String
    ): Result<AuthenticationResponse> {
        val result = authenticationManager.login(username = email, password = password)

        // A null result still completes the Single successfully, carrying a failure with a
        // NullPointerException; exceptions thrown by login instead error the Single.
        return if (result != null) {
            Result.success(result)
        } else {
            Result.failure(NullPointerException("The authenticationManager returned null."))
        }
    }
}
