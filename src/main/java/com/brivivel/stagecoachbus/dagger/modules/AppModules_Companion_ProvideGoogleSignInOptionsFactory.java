package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGoogleSignInOptionsFactory implements d_2 {
  private final a_2 applicationProvider;

  public AppModules_Companion_ProvideGoogleSignInOptionsFactory(
      a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // Every call asks AppModules.Companion again. The provider must yield an SCApplication, not a
  // plain Context.
  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions((SCApplication) applicationProvider.get());
  }

  public static AppModules_Companion_ProvideGoogleSignInOptionsFactory create(
      a_2 applicationProvider) {
    return new AppModules_Companion_ProvideGoogleSignInOptionsFactory(applicationProvider);
  }

  // The value goes through g_2.d and is then cast to GoogleSignInOptions.
  public static GoogleSignInOptions provideGoogleSignInOptions(SCApplication application) {
    return (GoogleSignInOptions) g_2.d(AppModules.Companion.provideGoogleSignInOptions(application));
  }
}
