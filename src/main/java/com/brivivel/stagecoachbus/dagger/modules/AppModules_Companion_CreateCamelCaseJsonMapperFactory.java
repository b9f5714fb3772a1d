/*
 * Dagger factory for the ObjectMapper from AppModules.Companion.createCamelCaseJsonMapper; it
 * needs no inputs, so create() returns one shared instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_CreateCamelCaseJsonMapperFactory implements Factory {
  @Override
  public ObjectMapper get() {
    // Nothing is cached here: every get() calls the companion again.
    return createCamelCaseJsonMapper();
  }

  public static AppModules_Companion_CreateCamelCaseJsonMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper createCamelCaseJsonMapper() {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.createCamelCaseJsonMapper());
  }

  // Lazy holder: the JVM builds INSTANCE once, when create() first touches this class.
  private static final class InstanceHolder {
    private static final AppModules_Companion_CreateCamelCaseJsonMapperFactory INSTANCE = new AppModules_Companion_CreateCamelCaseJsonMapperFactory();
  }
}
