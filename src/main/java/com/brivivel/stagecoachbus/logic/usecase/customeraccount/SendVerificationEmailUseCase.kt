/*
 * Wraps resendVerificationEmail in a Single so the call runs on subscription and its Boolean
 * result is emitted; a thrown exception becomes an error.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount

import io.reactivex.Single
import com.brivivel.stagecoachbus.logic.CustomerAccountManager

class SendVerificationEmailUseCase(
  private val customerAccountManager: CustomerAccountManager
) {

  fun execute(): Single<Boolean> {
    return Single.fromCallable {
      // The lambda's value is this Boolean, matching Single<Boolean>.
      customerAccountManager.resendVerificationEmail()
    }
  }
}
