package com.brivivel.stagecoachbus.logic.launchdarkly;

import J5.d_2;

import j6.a_2;

/**
 * Builds FeatureFlagManager instances, reading the LDClient from clientProvider only when get() is
 * called.
 */
public final class FeatureFlagManager_Factory implements d_2<FeatureFlagManager> {
  private final a_2<LDClient> clientProvider;

  public FeatureFlagManager_Factory(a_2<LDClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FeatureFlagManager get() {
    return newInstance(clientProvider.get());
  }

  public static FeatureFlagManager_Factory create(a_2<LDClient> clientProvider) {
    return new FeatureFlagManager_Factory(clientProvider);
  }

  /**
   * Builds directly from a client that is already at hand, without touching any provider.
   */
  public static FeatureFlagManager newInstance(LDClient client) {
    return new FeatureFlagManager(client);
  }
}
