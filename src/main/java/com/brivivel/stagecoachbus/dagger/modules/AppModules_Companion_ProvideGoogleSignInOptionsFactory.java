/*
 * Dagger factory for GoogleSignInOptions: get() takes the application from the stored provider and
 * runs it through the static method to AppModules.Companion.provideGoogleSignInOptions, keeping
 * nothing between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGoogleSignInOptionsFactory implements Factory {
  // Raw Provider that must yield an SCApplication; the cast in get() is the only check and throws
  // ClassCastException otherwise.
  private final Provider applicationProvider;

  public AppModules_Companion_ProvideGoogleSignInOptionsFactory(
      Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions((SCApplication) applicationProvider.get());
  }

  // Builds a new factory around the given provider on each call.
  public static AppModules_Companion_ProvideGoogleSignInOptionsFactory create(
      Provider applicationProvider) {
    return new AppModules_Companion_ProvideGoogleSignInOptionsFactory(applicationProvider);
  }

  // The value goes through Preconditions.checkNotNullFromProvides.
  public static GoogleSignInOptions provideGoogleSignInOptions(SCApplication application) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideGoogleSignInOptions(application));
  }
}
