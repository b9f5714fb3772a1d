package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGoogleSignInClientFactory implements d_2 {
  private final a_2 applicationProvider;

  private final a_2 googleSignInOptionsProvider;

  // Both parameters share type a_2, so swapping them still compiles but breaks the casts in get().
  public AppModules_Companion_ProvideGoogleSignInClientFactory(
      a_2 applicationProvider,
      a_2 googleSignInOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  // Order matters: the application goes first and the options second, matching
  // provideGoogleSignInClient.
  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient((SCApplication) applicationProvider.get(), (GoogleSignInOptions) googleSignInOptionsProvider.get());
  }

  public static AppModules_Companion_ProvideGoogleSignInClientFactory create(
      a_2 applicationProvider,
      a_2 googleSignInOptionsProvider) {
    return new AppModules_Companion_ProvideGoogleSignInClientFactory(applicationProvider, googleSignInOptionsProvider);
  }

  // The result passes through g_2.d and is cast to GoogleSignInClient.
  public static GoogleSignInClient provideGoogleSignInClient(SCApplication application,
      GoogleSignInOptions googleSignInOptions) {
    return (GoogleSignInClient) g_2.d(AppModules.Companion.provideGoogleSignInClient(application, googleSignInOptions));
  }
}
