/*
 * Sets each injected service field of an SCActivity, with one static inject method per field that
 * takes the instance and the value and assigns it. The constructor stores one Provider per
 * service, but no method shown here reads them, so callers pass values into the inject methods
 * directly. The target fields are public on SCActivity, which is what lets these plain assignments
 * work.
 */
package com.brivivel.stagecoachbus.views.base;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

public final class SCActivity_MembersInjector {
  /**
   * One Provider per injected SCActivity field, stored but not read by any method shown here.
   */
  private final Provider <CachePrefs> cachePrefsProvider;

  private final Provider <CacheTicketManager> cacheTicketManagerProvider;

  private final Provider <CustomerAccountManager> customerAccountManagerProvider;

  private final Provider <GetPurchaseHistorySingleUseCase> purchaseHistoryUseCaseProvider;

  private final Provider <NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider <SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider <BrivivelTagManager> brivivelTagManagerProvider;

  /**
   * Arguments follow the field order above, and each provider is stored as given with no null
   * check.
   */
  public SCActivity_MembersInjector(Provider <CachePrefs> cachePrefsProvider, Provider <CacheTicketManager> cacheTicketManagerProvider, Provider <CustomerAccountManager> customerAccountManagerProvider, Provider <GetPurchaseHistorySingleUseCase> purchaseHistoryUseCaseProvider, Provider <NetworkStateRepository> networkStateRepositoryProvider, Provider <SecureUserInfoManager> secureUserInfoManagerProvider, Provider <BrivivelTagManager> brivivelTagManagerProvider) {
    this.cachePrefsProvider = cachePrefsProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.purchaseHistoryUseCaseProvider = purchaseHistoryUseCaseProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  /**
   * Each inject method overwrites the field on the given instance. Calling it twice keeps only the
   * last value, and a null instance throws NullPointerException.
   */
  public static void injectCachePrefs(SCActivity instance, CachePrefs cachePrefs) {
    instance.cachePrefs = cachePrefs;
  }

  public static void injectCacheTicketManager(SCActivity instance, CacheTicketManager cacheTicketManager) {
    instance.cacheTicketManager = cacheTicketManager;
  }

  public static void injectCustomerAccountManager(SCActivity instance, CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectPurchaseHistoryUseCase(SCActivity instance,
      GetPurchaseHistorySingleUseCase purchaseHistoryUseCase) {
    instance.purchaseHistoryUseCase = purchaseHistoryUseCase;
  }

  public static void injectNetworkStateRepository(SCActivity instance,
      NetworkStateRepository networkStateRepository) {
    instance.networkStateRepository = networkStateRepository;
  }

  public static void injectSecureUserInfoManager(SCActivity instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  /**
   * The brivivelTagManager value goes into the field named tagManager, the one field whose name
   * differs from its method.
   */
  public static void injectBrivivelTagManager(SCActivity instance,
      BrivivelTagManager brivivelTagManager) {
    instance.tagManager = brivivelTagManager;
  }
}
