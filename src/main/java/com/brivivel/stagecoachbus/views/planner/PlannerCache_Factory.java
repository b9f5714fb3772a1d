/*
 * Makes PlannerCache objects for dependency injection. get and createPlannerCache both return a
 * new PlannerCache on every call. The factory itself is one shared instance reached through
 * getInstance.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.internal.Factory;

public final class PlannerCache_Factory implements Factory {
  @Override
  public PlannerCache get() {
    return createPlannerCache();
  }

  public static PlannerCache_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerCache createPlannerCache() {
    return new PlannerCache();
  }

  /**
   * The holder class is initialised on the first getInstance call. JVM class initialisation then
   * creates INSTANCE exactly once, even with several threads.
   */
  private static final class InstanceHolder {
    private static final PlannerCache_Factory INSTANCE = new PlannerCache_Factory();
  }
}
