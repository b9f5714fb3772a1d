/*
 * Dagger factory for FirebaseAuth from AppModules.Companion.provideFirebaseAuth; it has no inputs,
 * so create() always hands back one shared factory instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.auth.FirebaseAuth;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideFirebaseAuthFactory implements Factory {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  // The factory has no fields, so one instance can serve every caller.
  public static AppModules_Companion_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks AppModules.Companion again, and the result goes through
  // Preconditions.checkNotNullFromProvides.
  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideFirebaseAuth());
  }

  // Lazy holder: the JVM creates INSTANCE once, on first use of create().
  private static final class InstanceHolder {
    private static final AppModules_Companion_ProvideFirebaseAuthFactory INSTANCE = new AppModules_Companion_ProvideFirebaseAuthFactory();
  }
}
