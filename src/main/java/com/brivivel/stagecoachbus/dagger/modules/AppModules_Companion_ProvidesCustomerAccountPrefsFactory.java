/*
 * Supplies CustomerAccountPrefs by passing the application context from its provider to
 * AppModules.Companion.providesCustomerAccountPrefs each time get() runs.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesCustomerAccountPrefsFactory implements Factory<CustomerAccountPrefs> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesCustomerAccountPrefsFactory(
      Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerAccountPrefs get() {
    return providesCustomerAccountPrefs(contextProvider.get());
  }

  /**
   * Stores the provider without calling it, so no context is requested until get().
   */
  public static AppModules_Companion_ProvidesCustomerAccountPrefsFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesCustomerAccountPrefsFactory(contextProvider);
  }

  public static CustomerAccountPrefs providesCustomerAccountPrefs(SCApplication context) {
    // Returns the module's object as-is, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesCustomerAccountPrefs(context));
  }
}
