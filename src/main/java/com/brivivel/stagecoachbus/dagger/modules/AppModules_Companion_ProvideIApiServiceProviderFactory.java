package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import j6.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Holds seven dependencies, all typed a_2, so the compiler cannot check their order. The
 * constructor, create() and get() must keep the same sequence.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideIApiServiceProviderFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 urlProvider;

  private final a_2 okHttpClientProvider;

  private final a_2 brivivelTagManagerProvider;

  // The JSON and XML converters share the type Converter.Factory, so swapping them passes every
  // cast without any error.
  private final a_2 jsonConverterFactoryProvider;

  private final a_2 xmlConverterFactoryProvider;

  public AppModules_Companion_ProvideIApiServiceProviderFactory(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 urlProvider, a_2 okHttpClientProvider,
      a_2 brivivelTagManagerProvider,
      a_2 jsonConverterFactoryProvider,
      a_2 xmlConverterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
  }

  // Every dependency is fetched anew on each call. A wrong binding for any non-converter argument
  // surfaces here as a ClassCastException.
  @Override
  public IApiServiceProvider get() {
    return provideIApiServiceProvider((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (BackendUrlProvider) urlProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (BrivivelTagManager) brivivelTagManagerProvider.get(), (Converter.Factory) jsonConverterFactoryProvider.get(), (Converter.Factory) xmlConverterFactoryProvider.get());
  }

  public static AppModules_Companion_ProvideIApiServiceProviderFactory create(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 urlProvider, a_2 okHttpClientProvider,
      a_2 brivivelTagManagerProvider,
      a_2 jsonConverterFactoryProvider,
      a_2 xmlConverterFactoryProvider) {
    return new AppModules_Companion_ProvideIApiServiceProviderFactory(contextProvider, secureUserInfoManagerProvider, urlProvider, okHttpClientProvider, brivivelTagManagerProvider, jsonConverterFactoryProvider, xmlConverterFactoryProvider);
  }

  // The argument order mirrors get(). The result passes through g_2.d and is cast to
  // IApiServiceProvider.
  public static IApiServiceProvider provideIApiServiceProvider(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, BackendUrlProvider urlProvider,
      OkHttpClient okHttpClient, BrivivelTagManager brivivelTagManager,
      Converter.Factory jsonConverterFactory, Converter.Factory xmlConverterFactory) {
    return (IApiServiceProvider) g_2.d(AppModules.Companion.provideIApiServiceProvider(context, secureUserInfoManager, urlProvider, okHttpClient, brivivelTagManager, jsonConverterFactory, xmlConverterFactory));
  }
}
