/*
 * Dagger factory for DefaultSchedulerProvider: create returns one shared factory instance, held in
 * a lazily loaded holder class, while each get call builds a new provider.
 */
package com.brivivel.stagecoachbus.utils.reactive;

import dagger.internal.Factory;

public final class DefaultSchedulerProvider_Factory implements Factory<DefaultSchedulerProvider> {
  @Override
  public DefaultSchedulerProvider get() {
    return newInstance();
  }

  public static DefaultSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSchedulerProvider newInstance() {
    return new DefaultSchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final DefaultSchedulerProvider_Factory INSTANCE = new DefaultSchedulerProvider_Factory();
  }
}
