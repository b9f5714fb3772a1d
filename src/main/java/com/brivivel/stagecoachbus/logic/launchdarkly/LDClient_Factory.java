package com.brivivel.stagecoachbus.logic.launchdarkly;

import J5.d_2;

import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

/**
 * Builds LDClient instances. Both dependencies are read from their providers on each get() call,
 * never in the constructor.
 */
public final class LDClient_Factory implements d_2<LDClient> {
  private final a_2<SCApplication> applicationProvider;

  private final a_2<LDContextProvider> contextProviderProvider;

  public LDClient_Factory(
      a_2<SCApplication> applicationProvider,
      a_2<LDContextProvider> contextProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public LDClient get() {
    // The application is resolved before the context provider. Each call makes a new LDClient.
    return newInstance(applicationProvider.get(), contextProviderProvider.get());
  }

  public static LDClient_Factory create(
      a_2<SCApplication> applicationProvider,
      a_2<LDContextProvider> contextProviderProvider) {
    return new LDClient_Factory(applicationProvider, contextProviderProvider);
  }

  /**
   * Builds directly from instances that are already at hand, so the client can be made without
   * providers.
   */
  public static LDClient newInstance(SCApplication application,
      LDContextProvider contextProvider) {
    return new LDClient(application, contextProvider);
  }
}
