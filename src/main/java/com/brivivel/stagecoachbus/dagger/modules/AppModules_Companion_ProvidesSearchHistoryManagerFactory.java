/*
 * Supplies a SearchHistoryManager built by AppModules.Companion.providesSearchHistoryManager from
 * the application object, which get() takes from the one stored provider.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesSearchHistoryManagerFactory implements Factory<SearchHistoryManager> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesSearchHistoryManagerFactory(
      Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryManager get() {
    // The application is resolved on each call, and the module method runs again each time.
    return providesSearchHistoryManager(contextProvider.get());
  }

  public static AppModules_Companion_ProvidesSearchHistoryManagerFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesSearchHistoryManagerFactory(contextProvider);
  }

  public static SearchHistoryManager providesSearchHistoryManager(SCApplication context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesSearchHistoryManager(context));
  }
}
