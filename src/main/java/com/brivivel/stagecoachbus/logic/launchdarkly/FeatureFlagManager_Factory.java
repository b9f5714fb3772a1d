/*
 * Builds FeatureFlagManager objects for Dagger: get() asks the injected provider for an LDClient
 * on every call and passes it to the static newInstance, which can also be called directly.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagManager_Factory implements Factory<FeatureFlagManager> {
  private final Provider<LDClient> clientProvider;

  public FeatureFlagManager_Factory(Provider<LDClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FeatureFlagManager get() {
    return newInstance(clientProvider.get());
  }

  public static FeatureFlagManager_Factory create(Provider<LDClient> clientProvider) {
    return new FeatureFlagManager_Factory(clientProvider);
  }

  public static FeatureFlagManager newInstance(LDClient client) {
    return new FeatureFlagManager(client);
  }
}
