/*
 * Dagger factory for GoogleSignInClient, built by AppModules.Companion.provideGoogleSignInClient
 * from two inputs: the application and a GoogleSignInOptions, which is the type the options
 * factory in this package produces. Each get() reads both providers and passes the pair through
 * the static method; no client is kept between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGoogleSignInClientFactory implements Factory {
  // Must yield an SCApplication, because get() casts to that type.
  private final Provider applicationProvider;

  private final Provider googleSignInOptionsProvider;

  // Both parameters share type Provider, so swapping them still compiles but breaks the casts in
  // get().
  public AppModules_Companion_ProvideGoogleSignInClientFactory(
      Provider applicationProvider,
      Provider googleSignInOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Java evaluates arguments left to right, so on every call the application provider is queried
    // before the options provider, and an exception from the first skips the second.
    return provideGoogleSignInClient((SCApplication) applicationProvider.get(), (GoogleSignInOptions) googleSignInOptionsProvider.get());
  }

  // Argument order must match the constructor: application first, then options.
  public static AppModules_Companion_ProvideGoogleSignInClientFactory create(
      Provider applicationProvider,
      Provider googleSignInOptionsProvider) {
    return new AppModules_Companion_ProvideGoogleSignInClientFactory(applicationProvider, googleSignInOptionsProvider);
  }

  // The result passes through Preconditions.checkNotNullFromProvides.
  public static GoogleSignInClient provideGoogleSignInClient(SCApplication application,
      GoogleSignInOptions googleSignInOptions) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideGoogleSignInClient(application, googleSignInOptions));
  }
}
