/*
 * Dagger factory for IApiServiceProvider, built by AppModules.Companion from the application, a
 * SecureUserInfoManager, a BackendUrlProvider, an OkHttpClient, a BrivivelTagManager and two
 * Converter.Factory instances named for JSON and XML. Each get() reads all seven providers, casts
 * their values and passes them through the static method to the companion. No result is cached, so
 * every get() repeats all seven lookups.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Holds seven dependencies, all typed Provider, so the compiler cannot check their order. The
 * constructor, create() and get() must keep the same sequence.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideIApiServiceProviderFactory implements Factory {
  // Must yield an SCApplication; get() casts to that type, and anything else throws
  // ClassCastException.
  private final Provider contextProvider;

  private final Provider secureUserInfoManagerProvider;

  // Yields a BackendUrlProvider, the type that the backend URL factory in this package produces.
  private final Provider urlProvider;

  private final Provider okHttpClientProvider;

  private final Provider brivivelTagManagerProvider;

  // This field and the next both cast to Converter.Factory, so if their providers were swapped, no
  // cast would fail and the JSON and XML converters would silently trade places.
  private final Provider jsonConverterFactoryProvider;

  private final Provider xmlConverterFactoryProvider;

  public AppModules_Companion_ProvideIApiServiceProviderFactory(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider urlProvider, Provider okHttpClientProvider,
      Provider brivivelTagManagerProvider,
      Provider jsonConverterFactoryProvider,
      Provider xmlConverterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
  }

  @Override
  public IApiServiceProvider get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, context
    // first and XML converter last; an exception from one stops the rest.
    return provideIApiServiceProvider((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (BackendUrlProvider) urlProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (BrivivelTagManager) brivivelTagManagerProvider.get(), (Converter.Factory) jsonConverterFactoryProvider.get(), (Converter.Factory) xmlConverterFactoryProvider.get());
  }

  // Passes its arguments to the constructor in the same order and returns a new factory on each
  // call.
  public static AppModules_Companion_ProvideIApiServiceProviderFactory create(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider urlProvider, Provider okHttpClientProvider,
      Provider brivivelTagManagerProvider,
      Provider jsonConverterFactoryProvider,
      Provider xmlConverterFactoryProvider) {
    return new AppModules_Companion_ProvideIApiServiceProviderFactory(contextProvider, secureUserInfoManagerProvider, urlProvider, okHttpClientProvider, brivivelTagManagerProvider, jsonConverterFactoryProvider, xmlConverterFactoryProvider);
  }

  // The argument order mirrors get(). The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static IApiServiceProvider provideIApiServiceProvider(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, BackendUrlProvider urlProvider,
      OkHttpClient okHttpClient, BrivivelTagManager brivivelTagManager,
      Converter.Factory jsonConverterFactory, Converter.Factory xmlConverterFactory) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideIApiServiceProvider(context, secureUserInfoManager, urlProvider, okHttpClient, brivivelTagManager, jsonConverterFactory, xmlConverterFactory));
  }
}
