/*
 * Builds the CacheTicketManager from five collaborators: SecureUserInfoManager, DatabaseProvider,
 * MobileBasketRepository, BrivivelTagManager and OrderServiceRepository. The factory keeps a
 * provider for each. get() resolves them in that order and forwards them to
 * AppModules.Companion.providesCacheTicketManager. The module's result passes a null check before
 * it reaches the caller, and the factory keeps no state beyond the five providers.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesCacheTicketManagerFactory implements Factory<CacheTicketManager> {
  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Named databaseManagerProvider but typed Provider<DatabaseProvider>; the same name carries into
   * the databaseManager parameter of providesCacheTicketManager.
   */
  private final Provider<DatabaseProvider> databaseManagerProvider;

  private final Provider<MobileBasketRepository> mobileBasketRepositoryProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  private final Provider<OrderServiceRepository> orderServiceRepositoryProvider;

  public AppModules_Companion_ProvidesCacheTicketManagerFactory(
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<MobileBasketRepository> mobileBasketRepositoryProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<OrderServiceRepository> orderServiceRepositoryProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.mobileBasketRepositoryProvider = mobileBasketRepositoryProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.orderServiceRepositoryProvider = orderServiceRepositoryProvider;
  }

  @Override
  public CacheTicketManager get() {
    // Five lookups happen on every call, left to right. If, say, the MobileBasketRepository
    // provider throws, the tag manager and order repository providers are never asked and no
    // manager is returned.
    return providesCacheTicketManager(secureUserInfoManagerProvider.get(), databaseManagerProvider.get(), mobileBasketRepositoryProvider.get(), brivivelTagManagerProvider.get(), orderServiceRepositoryProvider.get());
  }

  public static AppModules_Companion_ProvidesCacheTicketManagerFactory create(
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<MobileBasketRepository> mobileBasketRepositoryProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<OrderServiceRepository> orderServiceRepositoryProvider) {
    return new AppModules_Companion_ProvidesCacheTicketManagerFactory(secureUserInfoManagerProvider, databaseManagerProvider, mobileBasketRepositoryProvider, brivivelTagManagerProvider, orderServiceRepositoryProvider);
  }

  /**
   * Takes the five collaborators already resolved and calls the module method with them in the
   * same order. get() also delegates here, so both paths share one null check, which throws
   * NullPointerException on a null result.
   */
  public static CacheTicketManager providesCacheTicketManager(
      SecureUserInfoManager secureUserInfoManager, DatabaseProvider databaseManager,
      MobileBasketRepository mobileBasketRepository, BrivivelTagManager brivivelTagManager,
      OrderServiceRepository orderServiceRepository) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesCacheTicketManager(secureUserInfoManager, databaseManager, mobileBasketRepository, brivivelTagManager, orderServiceRepository));
  }
}
