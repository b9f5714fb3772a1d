/*
 * Dagger factory for CustomerAccountPrefs. get() takes a Context from the provider and builds a
 * new instance on every call. The static newInstance does the same construction without a
 * provider.
 */
package com.brivivel.core.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class CustomerAccountPrefs_Factory implements Factory<CustomerAccountPrefs> {
  private final Provider<Context> contextProvider;

  public CustomerAccountPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerAccountPrefs get() {
    // No Context is kept between calls, since the provider is asked again on each get().
    return newInstance(contextProvider.get());
  }

  public static CustomerAccountPrefs_Factory create(Provider<Context> contextProvider) {
    return new CustomerAccountPrefs_Factory(contextProvider);
  }

  public static CustomerAccountPrefs newInstance(Context context) {
    return new CustomerAccountPrefs(context);
  }
}
