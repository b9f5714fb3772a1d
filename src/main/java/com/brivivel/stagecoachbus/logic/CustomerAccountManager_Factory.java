/*
 * Builds a CustomerAccountManager on each get call from five providers: context, secure user info
 * manager, authentication manager, customer account service and secure API service repository.
 * Each provider is resolved once per call, in constructor-argument order, and the results are
 * passed to newInstance. The constructor only stores the providers, so nothing is resolved until
 * get is called. This class caches nothing, so repeated get calls return separate managers.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class CustomerAccountManager_Factory implements Factory<CustomerAccountManager> {
  private final Provider<Context>  contextProvider;
  
  private final Provider<SecureUserInfoManager>  secureUserInfoManagerProvider;
  
  private final Provider<AuthenticationManager>  authenticationManagerProvider;
  
  private final Provider<CustomerAccountService>  customerAccountServiceProvider;
  
  private final Provider<SecureApiServiceRepository>  secureApiServiceRepositoryProvider;
  
  public CustomerAccountManager_Factory(Provider<Context> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CustomerAccountService> customerAccountServiceProvider,
      Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.customerAccountServiceProvider = customerAccountServiceProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
  }

  @Override
  public CustomerAccountManager get() {
    // The argument order here must match the CustomerAccountManager constructor. Swapping two
    // providers of the same type would still compile.
    return newInstance(contextProvider.get(), secureUserInfoManagerProvider.get(), authenticationManagerProvider.get(), customerAccountServiceProvider.get(), secureApiServiceRepositoryProvider.get());
  }

  /**
   * Calls the constructor directly, so it can be used without providers.
   */
  public static CustomerAccountManager newInstance(Context context,
      SecureUserInfoManager secureUserInfoManager, AuthenticationManager authenticationManager,
      CustomerAccountService customerAccountService,
      SecureApiServiceRepository secureApiServiceRepository) {
    return new CustomerAccountManager(context, secureUserInfoManager, authenticationManager, customerAccountService, secureApiServiceRepository);
  }
}
