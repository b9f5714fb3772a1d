/*
 * Builds the OkHttpClient from two inputs, the SCApplication and the BackendUrlProvider. Each is
 * fetched from its own provider on every get and passed to
 * AppModules.Companion.provideOkHttpClient, and a null client fails checkNotNull with
 * NullPointerException.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModules_Companion_ProvideOkHttpClientFactory implements Factory {
   private final Provider contextProvider;
   private final Provider urlProvider;

   public AppModules_Companion_ProvideOkHttpClientFactory(Provider contextProvider, Provider urlProvider) {
      this.contextProvider = contextProvider;
      this.urlProvider = urlProvider;
   }

   public static AppModules_Companion_ProvideOkHttpClientFactory create(Provider contextProvider, Provider urlProvider) {
      return new AppModules_Companion_ProvideOkHttpClientFactory(contextProvider, urlProvider);
   }

   public static OkHttpClient provideOkHttpClient(SCApplication application, BackendUrlProvider provider) {
      return Preconditions.checkNotNull(AppModules.Companion.provideOkHttpClient(application, provider));
   }

   @Override
   public OkHttpClient get() {
      // Arguments are resolved left to right, the application first and then the URL provider.
      // Both casts must match, or ClassCastException is thrown before the module method runs.
      return provideOkHttpClient((SCApplication)this.contextProvider.get(), (BackendUrlProvider)this.urlProvider.get());
   }
}
