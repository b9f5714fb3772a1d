/*
 * Creates a new ErrorManager on every get call from the context the provider currently supplies.
 * newInstance constructs one directly.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<Context>  contextProvider;
  
  public ErrorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorManager get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorManager newInstance(Context context) {
    return new ErrorManager(context);
  }
}
