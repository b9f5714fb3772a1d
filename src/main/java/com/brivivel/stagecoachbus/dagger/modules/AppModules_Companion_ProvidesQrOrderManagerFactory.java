/*
 * Supplies a QrOrderManager by resolving four dependencies and handing them to
 * AppModules.Companion.providesQrOrderManager: the application, a SecureUserInfoManager, a
 * SecureApiServiceRepository and an IApiServiceProvider. The constructor and create only keep the
 * providers, so building this factory does not touch any of these dependencies; they are fetched
 * on every get() call.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesQrOrderManagerFactory implements Factory<QrOrderManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider;

  /**
   * Although it is named serviceProvider, this field holds the IApiServiceProvider binding and
   * feeds the module method's parameter named service.
   */
  private final Provider<IApiServiceProvider> serviceProvider;

  public AppModules_Companion_ProvidesQrOrderManagerFactory(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider,
      Provider<IApiServiceProvider> serviceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QrOrderManager get() {
    // Each call resolves all four providers in parameter order and builds through the module
    // method again, because this class keeps no instance between calls.
    return providesQrOrderManager(contextProvider.get(), secureUserInfoManagerProvider.get(), secureApiServiceRepositoryProvider.get(), serviceProvider.get());
  }

  public static AppModules_Companion_ProvidesQrOrderManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider,
      Provider<IApiServiceProvider> serviceProvider) {
    return new AppModules_Companion_ProvidesQrOrderManagerFactory(contextProvider, secureUserInfoManagerProvider, secureApiServiceRepositoryProvider, serviceProvider);
  }

  public static QrOrderManager providesQrOrderManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager,
      SecureApiServiceRepository secureApiServiceRepository,
      IApiServiceProvider service) {
    // A null from the module method becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesQrOrderManager(context, secureUserInfoManager, secureApiServiceRepository, service));
  }
}
