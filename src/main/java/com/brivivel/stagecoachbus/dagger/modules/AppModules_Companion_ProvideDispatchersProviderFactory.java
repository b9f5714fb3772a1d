/*
 * Dagger factory for DispatchersProvider from AppModules.Companion.provideDispatchersProvider; it
 * needs no inputs, so create() always returns one shared instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.core.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideDispatchersProviderFactory implements Factory {
  @Override
  public DispatchersProvider get() {
    // Each get() calls the companion again; nothing is stored here.
    return provideDispatchersProvider();
  }

  public static AppModules_Companion_ProvideDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideDispatchersProvider());
  }

  // Lazy holder: INSTANCE is built once, when create() first loads this class.
  private static final class InstanceHolder {
    private static final AppModules_Companion_ProvideDispatchersProviderFactory INSTANCE = new AppModules_Companion_ProvideDispatchersProviderFactory();
  }
}
