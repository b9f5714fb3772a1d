/*
 * Supplies CloseCustomerAccountUseCase instances for dependency injection. The constructor or
 * create stores providers for the account service, the user info manager and the cached-ticket
 * manager. get() pulls one value from each provider and passes the three to newInstance, which
 * calls the use case constructor. Each get() call builds a new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.CustomerAccountService;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class CloseCustomerAccountUseCase_Factory implements Factory<CloseCustomerAccountUseCase> {
  private final Provider<CustomerAccountService> serviceProvider;

  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  public CloseCustomerAccountUseCase_Factory(Provider<CustomerAccountService> serviceProvider,
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public CloseCustomerAccountUseCase get() {
    return newInstance(serviceProvider.get(), userInfoManagerProvider.get(), cacheTicketManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so graph code can obtain a factory from three providers
   * without calling new.
   */
  public static CloseCustomerAccountUseCase_Factory create(
      Provider<CustomerAccountService> serviceProvider,
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    return new CloseCustomerAccountUseCase_Factory(serviceProvider, userInfoManagerProvider, cacheTicketManagerProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order; get() relies on this order matching
   * its provider reads.
   */
  public static CloseCustomerAccountUseCase newInstance(CustomerAccountService service,
      SecureUserInfoManager userInfoManager, CacheTicketManager cacheTicketManager) {
    return new CloseCustomerAccountUseCase(service, userInfoManager, cacheTicketManager);
  }
}
