/*
 * Supplies SaveCustomerDetailsUseCase objects for Dagger by combining a CustomerAccountManager and
 * a SecureUserInfoManager, each taken from its own provider. get() resolves both and delegates to
 * newInstance, which calls the constructor and can also be used directly by callers that already
 * hold the two dependencies.
 */
package com.brivivel.stagecoachbus.logic.usecase.customeraccount;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import javax.inject.Provider;

public final class SaveCustomerDetailsUseCase_Factory implements Factory<SaveCustomerDetailsUseCase> {
  private final Provider<CustomerAccountManager> managerProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Both providers are stored unresolved, so their values are fetched only when get() runs.
   */
  public SaveCustomerDetailsUseCase_Factory(Provider<CustomerAccountManager> managerProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.managerProvider = managerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public SaveCustomerDetailsUseCase get() {
    // Java evaluates arguments left to right, so the account manager is fetched before the user
    // info manager, and each call returns a fresh use case.
    return newInstance(managerProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static SaveCustomerDetailsUseCase newInstance(CustomerAccountManager manager,
      SecureUserInfoManager secureUserInfoManager) {
    return new SaveCustomerDetailsUseCase(manager, secureUserInfoManager);
  }
}
