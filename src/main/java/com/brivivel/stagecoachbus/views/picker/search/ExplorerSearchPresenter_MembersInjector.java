/*
 * Sets ExplorerSearchPresenter's service manager. The static inject method writes the given
 * instance straight into the presenter's package-private field.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.stagecoachbus.logic.TisServiceManager;

public final class ExplorerSearchPresenter_MembersInjector {
  private final Provider<TisServiceManager> tisServiceManagerProvider;

  public ExplorerSearchPresenter_MembersInjector(Provider<TisServiceManager> tisServiceManagerProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
  }

  public static void injectTisServiceManager(ExplorerSearchPresenter instance,
      TisServiceManager tisServiceManager) {
    instance.tisServiceManager = tisServiceManager;
  }
}
