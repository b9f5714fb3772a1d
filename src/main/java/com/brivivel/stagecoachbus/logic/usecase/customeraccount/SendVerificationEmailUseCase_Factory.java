/*
 * Builds SendVerificationEmailUseCase instances for Dagger around a CustomerAccountManager
 * obtained from a provider; get() resolves it and newInstance performs construction.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import javax.inject.Provider;

public final class SendVerificationEmailUseCase_Factory implements Factory<SendVerificationEmailUseCase> {
  private final Provider<CustomerAccountManager> managerProvider;

  /**
   * The provider is not null-checked; a null one fails when get() runs.
   */
  public SendVerificationEmailUseCase_Factory(Provider<CustomerAccountManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SendVerificationEmailUseCase get() {
    // Each call creates a new use case around the manager the provider returns at that moment.
    return newInstance(managerProvider.get());
  }

  public static SendVerificationEmailUseCase newInstance(CustomerAccountManager manager) {
    return new SendVerificationEmailUseCase(manager);
  }
}
