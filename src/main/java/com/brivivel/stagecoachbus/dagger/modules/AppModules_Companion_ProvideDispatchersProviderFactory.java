package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.core.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideDispatchersProviderFactory implements d_2 {
  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider();
  }

  // Always returns the same holder instance. The factory has no fields, so one instance serves
  // every caller.
  public static AppModules_Companion_ProvideDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return (DispatchersProvider) g_2.d(AppModules.Companion.provideDispatchersProvider());
  }

  // Defers creating INSTANCE until create() first runs; JVM class initialisation makes this happen
  // once.
  private static final class InstanceHolder {
    private static final AppModules_Companion_ProvideDispatchersProviderFactory INSTANCE = new AppModules_Companion_ProvideDispatchersProviderFactory();
  }
}
