/*
 * Turns a Json instance from the wrapped provider into a Retrofit Converter.Factory through
 * AppModules.Companion.provideJsonFactory. Retrofit conversion then uses the same Json
 * configuration the graph supplies.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

import javax.inject.Provider;

import retrofit2.Converter;

public final class AppModules_Companion_ProvideJsonFactoryFactory implements Factory {
   private final Provider jsonProvider;

   public AppModules_Companion_ProvideJsonFactoryFactory(Provider jsonProvider) {
      this.jsonProvider = jsonProvider;
   }

   public static AppModules_Companion_ProvideJsonFactoryFactory create(Provider jsonProvider) {
      return new AppModules_Companion_ProvideJsonFactoryFactory(jsonProvider);
   }

   public static Converter.Factory provideJsonFactory(Json json) {
      return Preconditions.checkNotNull(AppModules.Companion.provideJsonFactory(json));
   }

   @Override
   public Converter.Factory get() {
      // Each get fetches Json from the provider again before building the converter factory, and
      // no result is kept in this class.
      return provideJsonFactory((Json)this.jsonProvider.get());
   }
}
