/*
 * Supplies an ErrorManager by passing the SCApplication from one injected source to
 * AppModules.Companion.providesErrorManager, with nothing cached between get() calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.ErrorManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesErrorManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesErrorManagerFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorManager get() {
    // The cast throws ClassCastException if the source yields anything other than an
    // SCApplication.
    return providesErrorManager((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesErrorManagerFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesErrorManagerFactory(contextProvider);
  }

  public static ErrorManager providesErrorManager(SCApplication context) {
    // If the module returns null, this throws NullPointerException instead of letting the null
    // reach the injection site.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesErrorManager(context));
  }
}
