package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import android.content.Context;
import android.net.ConnectivityManager;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideConnectivityManagerFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvideConnectivityManagerFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // This provider only needs to yield a Context, unlike the SCApplication casts in sibling
  // factories.
  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager((Context) contextProvider.get());
  }

  public static AppModules_Companion_ProvideConnectivityManagerFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  // The result goes through g_2.d and is cast to ConnectivityManager.
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return (ConnectivityManager) g_2.d(AppModules.Companion.provideConnectivityManager(context));
  }
}
