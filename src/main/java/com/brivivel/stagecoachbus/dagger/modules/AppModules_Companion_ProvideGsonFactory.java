/*
 * Dagger factory for Gson from AppModules.Companion.provideGson; it has no inputs, so every
 * create() call returns one shared instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGsonFactory implements Factory {
  @Override
  public Gson get() {
    return provideGson();
  }

  // There are no fields, so one factory can serve all callers.
  public static AppModules_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Every call asks AppModules.Companion again, and the result goes through
  // Preconditions.checkNotNullFromProvides.
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideGson());
  }

  // Lazy holder: the JVM creates INSTANCE once, the first time create() runs.
  private static final class InstanceHolder {
    private static final AppModules_Companion_ProvideGsonFactory INSTANCE = new AppModules_Companion_ProvideGsonFactory();
  }
}
