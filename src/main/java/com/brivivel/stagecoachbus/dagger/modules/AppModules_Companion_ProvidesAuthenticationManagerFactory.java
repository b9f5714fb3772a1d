/*
 * Supplies an AuthenticationManager, built by AppModules.Companion.providesAuthenticationManager
 * from the application context, a SecureUserInfoManager and an AuthenticationService. Each
 * dependency sits behind its own provider, and get() resolves the three in that order and passes
 * them on. The static providesAuthenticationManager does the same build for callers that already
 * hold the instances. Only the three providers are stored.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesAuthenticationManagerFactory implements Factory<AuthenticationManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AppModules_Companion_ProvidesAuthenticationManagerFactory(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Each call re-queries all three providers. Whether the same manager comes back twice depends
    // on those providers and the module method, not on this factory.
    return providesAuthenticationManager(contextProvider.get(), secureUserInfoManagerProvider.get(), authenticationServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesAuthenticationManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AppModules_Companion_ProvidesAuthenticationManagerFactory(contextProvider, secureUserInfoManagerProvider, authenticationServiceProvider);
  }

  public static AuthenticationManager providesAuthenticationManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, AuthenticationService authenticationService) {
    // Throws NullPointerException if the module method returns null, so a null manager never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesAuthenticationManager(context, secureUserInfoManager, authenticationService));
  }
}
