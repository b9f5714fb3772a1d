/*
 * Supplies a GeofenceController by handing the SCApplication from its single injected source to
 * AppModules.Companion.providesGeofenceController.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;

import javax.inject.Provider;

/**
 * The context source is read on each get(). The module's result passes through
 * Preconditions.checkNotNullFromProvides, and nothing is cached here.
 */
public final class AppModules_Companion_ProvidesGeofenceControllerFactory implements Factory {
  /**
   * This is a raw Provider field, so the SCApplication type is enforced only by the cast in get().
   */
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesGeofenceControllerFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceController get() {
    return providesGeofenceController((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesGeofenceControllerFactory create(
      Provider contextProvider) {
    // This has the same effect as calling the constructor. Both store the given source without
    // checking it, so a null source fails only when get() is called.
    return new AppModules_Companion_ProvidesGeofenceControllerFactory(contextProvider);
  }

  public static GeofenceController providesGeofenceController(SCApplication context) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGeofenceController(context));
  }
}
