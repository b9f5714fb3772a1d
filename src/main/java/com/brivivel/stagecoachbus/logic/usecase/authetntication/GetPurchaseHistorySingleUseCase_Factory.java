/*
 * Supplies GetPurchaseHistorySingleUseCase instances for dependency injection. get() takes one
 * CustomerAccountService from the stored provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a factory. Each get() call builds a new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class GetPurchaseHistorySingleUseCase_Factory implements Factory<GetPurchaseHistorySingleUseCase> {
  private final Provider<CustomerAccountService> serviceProvider;

  public GetPurchaseHistorySingleUseCase_Factory(Provider<CustomerAccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetPurchaseHistorySingleUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetPurchaseHistorySingleUseCase_Factory create(
      Provider<CustomerAccountService> serviceProvider) {
    return new GetPurchaseHistorySingleUseCase_Factory(serviceProvider);
  }

  public static GetPurchaseHistorySingleUseCase newInstance(CustomerAccountService service) {
    return new GetPurchaseHistorySingleUseCase(service);
  }
}
