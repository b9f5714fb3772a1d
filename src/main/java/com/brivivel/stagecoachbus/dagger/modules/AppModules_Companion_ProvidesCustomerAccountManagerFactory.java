/*
 * Supplies the CustomerAccountManager from five inputs: the application context,
 * SecureUserInfoManager, AuthenticationManager, CustomerAccountService and
 * SecureApiServiceRepository. Each is reached through a provider that get() calls in that order.
 * AppModules.Companion.providesCustomerAccountManager then builds the manager, and its result is
 * checked for null. Because an AuthenticationManager is one of the inputs, building this manager
 * also runs that provider, so its cost and any failure become part of this build.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesCustomerAccountManagerFactory implements Factory<CustomerAccountManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * This provider yields the AuthenticationManager, so an exception while producing it surfaces as
   * a failure to build the CustomerAccountManager.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CustomerAccountService> customerAccountServiceProvider;

  private final Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider;

  public AppModules_Companion_ProvidesCustomerAccountManagerFactory(
      Provider<SCApplication> contextProvider,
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
    // The context is requested first and SecureApiServiceRepository last. No result is stored, so
    // each call goes through all five providers again.
    return providesCustomerAccountManager(contextProvider.get(), secureUserInfoManagerProvider.get(), authenticationManagerProvider.get(), customerAccountServiceProvider.get(), secureApiServiceRepositoryProvider.get());
  }

  public static AppModules_Companion_ProvidesCustomerAccountManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CustomerAccountService> customerAccountServiceProvider,
      Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider) {
    return new AppModules_Companion_ProvidesCustomerAccountManagerFactory(contextProvider, secureUserInfoManagerProvider, authenticationManagerProvider, customerAccountServiceProvider, secureApiServiceRepositoryProvider);
  }

  /**
   * Performs the same build as get(), but with instances supplied directly. It returns the
   * module's object unchanged apart from rejecting null with NullPointerException.
   */
  public static CustomerAccountManager providesCustomerAccountManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager,
      AuthenticationManager authenticationManager,
      CustomerAccountService customerAccountService,
      SecureApiServiceRepository secureApiServiceRepository) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesCustomerAccountManager(context, secureUserInfoManager, authenticationManager, customerAccountService, secureApiServiceRepository));
  }
}
