/*
 * Dagger factory for ConnectivityManager: get() fetches a Context from the stored provider and
 * passes it through the static method to AppModules.Companion.provideConnectivityManager, keeping
 * no result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideConnectivityManagerFactory implements Factory {
  // Unlike the factories here that need an SCApplication, this one only needs a Context; get()
  // casts to Context and fails with ClassCastException on anything else.
  private final Provider contextProvider;

  public AppModules_Companion_ProvideConnectivityManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager((Context) contextProvider.get());
  }

  // Wraps the given provider in a new factory on each call.
  public static AppModules_Companion_ProvideConnectivityManagerFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  // The result goes through Preconditions.checkNotNullFromProvides.
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideConnectivityManager(context));
  }
}
