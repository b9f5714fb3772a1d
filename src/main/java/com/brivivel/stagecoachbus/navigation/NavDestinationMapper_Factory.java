/*
 * Supplies NavDestinationMapper for injection. get() delegates to newInstance, which calls the
 * no-argument constructor, so each call returns a new mapper.
 */
package com.brivivel.stagecoachbus.navigation;

import dagger.internal.Factory;

public final class NavDestinationMapper_Factory implements Factory<NavDestinationMapper> {
  @Override
  public NavDestinationMapper get() {
    return newInstance();
  }

  public static NavDestinationMapper newInstance() {
    return new NavDestinationMapper();
  }

  private static final class InstanceHolder {
    private static final NavDestinationMapper_Factory INSTANCE = new NavDestinationMapper_Factory();
  }
}
