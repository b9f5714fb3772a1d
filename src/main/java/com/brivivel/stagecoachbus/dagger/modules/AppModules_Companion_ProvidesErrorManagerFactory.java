package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.ErrorManager;

import j6.a_2;

/**
 * No ErrorManager is stored here; each get() reads the context source and calls the module method
 * again.
 */
public final class AppModules_Companion_ProvidesErrorManagerFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesErrorManagerFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorManager get() {
    // The context source must yield an SCApplication; any other type fails this cast.
    return providesErrorManager((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesErrorManagerFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesErrorManagerFactory(contextProvider);
  }

  public static ErrorManager providesErrorManager(SCApplication context) {
    return (ErrorManager) g_2.d(AppModules.Companion.providesErrorManager(context));
  }
}
