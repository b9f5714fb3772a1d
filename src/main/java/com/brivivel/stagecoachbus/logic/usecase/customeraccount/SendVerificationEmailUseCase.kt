package com.brivivel.stagecoachbus.logic.usecase.customeraccount

import V5.v_2
import com.brivivel.stagecoachbus.logic.CustomerAccountManager

class SendVerificationEmailUseCase(
  private val customerAccountManager: CustomerAccountManager
) {

  fun execute(): v_2<Boolean> {
    return v_2.s {
      // The lambda's value is this Boolean, matching v_2<Boolean>.
      customerAccountManager.resendVerificationEmail()
    }
  }
}
