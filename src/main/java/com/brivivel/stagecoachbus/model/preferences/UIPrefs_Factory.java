/*
 * Supplies UIPrefs for dependency injection. get() takes a Context from the provider on each call
 * and passes it to newInstance, which just runs the constructor, so every get() builds a new
 * UIPrefs.
 */
package com.brivivel.stagecoachbus.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class UIPrefs_Factory implements Factory<UIPrefs> {
  private final Provider<Context> contextProvider;

  public UIPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UIPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static UIPrefs_Factory create(Provider<Context> contextProvider) {
    return new UIPrefs_Factory(contextProvider);
  }

  public static UIPrefs newInstance(Context context) {
    return new UIPrefs(context);
  }
}
