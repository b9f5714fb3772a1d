/*
 * Supplies LDClient objects through Dagger's Factory interface by combining the application object
 * with an LDContextProvider, each taken from its own injected provider.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class LDClient_Factory implements Factory<LDClient> {
  private final Provider<SCApplication> applicationProvider;

  private final Provider<LDContextProvider> contextProviderProvider;

  public LDClient_Factory(
      Provider<SCApplication> applicationProvider,
      Provider<LDContextProvider> contextProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public LDClient get() {
    // Both providers are queried on every get() call, in constructor argument order; whether they
    // return fresh or shared objects depends on how each is bound.
    return newInstance(applicationProvider.get(), contextProviderProvider.get());
  }

  public static LDClient_Factory create(
      Provider<SCApplication> applicationProvider,
      Provider<LDContextProvider> contextProviderProvider) {
    return new LDClient_Factory(applicationProvider, contextProviderProvider);
  }

  /**
   * Builds the client straight from already resolved dependencies, without going through the
   * providers.
   */
  public static LDClient newInstance(SCApplication application,
      LDContextProvider contextProvider) {
    return new LDClient(application, contextProvider);
  }
}
