/*
 * Builds NotificationHelper instances from a Context provider. get pulls a Context on each call
 * and constructs a new helper, and newInstance does the same from a Context passed in directly.
 */
package com.brivivel.stagecoachbus.views.notification;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationHelper newInstance(Context context) {
    return new NotificationHelper(context);
  }
}
