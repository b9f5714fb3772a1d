/*
 * Creates CheckSocialCustomerExistsUseCase instances for Dagger from a single
 * CustomerAccountService provider, with get() resolving it and newInstance holding the constructor
 * call.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class CheckSocialCustomerExistsUseCase_Factory implements Factory<CheckSocialCustomerExistsUseCase> {
  private final Provider<CustomerAccountService> serviceProvider;

  /**
   * The provider must be non-null, since get() dereferences it without checking.
   */
  public CheckSocialCustomerExistsUseCase_Factory(
      Provider<CustomerAccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckSocialCustomerExistsUseCase get() {
    // A new use case is built on every call, around whatever service the provider returns at that
    // moment.
    return newInstance(serviceProvider.get());
  }

  public static CheckSocialCustomerExistsUseCase newInstance(
      CustomerAccountService service) {
    return new CheckSocialCustomerExistsUseCase(service);
  }
}
