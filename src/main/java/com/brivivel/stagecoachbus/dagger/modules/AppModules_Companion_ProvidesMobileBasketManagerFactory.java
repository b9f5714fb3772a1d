/*
 * Assembles a MobileBasketRepository from three dependencies: the SCApplication, a
 * SecureUserInfoManager and a MobileBasketService. The constructor and create() store one raw
 * Provider per dependency in a fixed order. Each get() resolves all three and passes them to
 * providesMobileBasketManager, which delegates to AppModules.Companion and rejects null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.service.MobileBasketService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMobileBasketManagerFactory implements Factory {
  // The three Provider fields share one raw type, so only the casts in get() catch a provider
  // stored in the wrong slot.
  private final Provider contextProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider serviceProvider;

  public AppModules_Companion_ProvidesMobileBasketManagerFactory(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider serviceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MobileBasketRepository get() {
    // Arguments are evaluated left to right, so the context is fetched first, then the user info
    // manager, then the service; an exception in an earlier get() stops the later ones from being
    // called.
    return providesMobileBasketManager((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (MobileBasketService) serviceProvider.get());
  }

  // Parameter order here must match the constructor, which in turn must match the casts in get().
  public static AppModules_Companion_ProvidesMobileBasketManagerFactory create(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider serviceProvider) {
    return new AppModules_Companion_ProvidesMobileBasketManagerFactory(contextProvider, secureUserInfoManagerProvider, serviceProvider);
  }

  public static MobileBasketRepository providesMobileBasketManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, MobileBasketService service) {
    // Callable directly with already built dependencies; a null from the module throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesMobileBasketManager(context, secureUserInfoManager, service));
  }
}
