/*
 * Injects a customer account manager, a feature flag manager and a secure user info manager into a
 * drawer fragment by writing its fields directly. The constructor takes eleven providers.
 * injectMembers draws one instance from each of the three typed providers, in the order account
 * manager, feature flag manager and user info manager, and passes each to its matching static
 * setter. Those static setters can also be called directly with an instance the caller supplies.
 */
package com.brivivel.stagecoachbus.views.drawer;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import javax.inject.Provider;

public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  /**
   * Each of these typed providers is queried once per injectMembers call.
   */
  private final Provider<CustomerAccountManager> customerAccountManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider dependencyProvider4;

  private final Provider dependencyProvider5;

  private final Provider dependencyProvider6;

  private final Provider dependencyProvider7;

  private final Provider dependencyProvider8;

  private final Provider dependencyProvider9;

  private final Provider dependencyProvider10;

  private final Provider dependencyProvider11;

  public DrawerFragment_MembersInjector(
      Provider<CustomerAccountManager> customerAccountManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider dependencyProvider4,
      Provider dependencyProvider5,
      Provider dependencyProvider6,
      Provider dependencyProvider7,
      Provider dependencyProvider8,
      Provider dependencyProvider9,
      Provider dependencyProvider10,
      Provider dependencyProvider11) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
    this.dependencyProvider8 = dependencyProvider8;
    this.dependencyProvider9 = dependencyProvider9;
    this.dependencyProvider10 = dependencyProvider10;
    this.dependencyProvider11 = dependencyProvider11;
  }

  @Override
  public void injectMembers(DrawerFragment instance) {
    // Each get runs at injection time, so a provider that throws leaves the later fields unset.
    injectCustomerAccountManager(instance, customerAccountManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSecureUserInfoManager(instance, secureUserInfoManagerProvider.get());
  }

  public static void injectCustomerAccountManager(DrawerFragment instance,
      CustomerAccountManager customerAccountManager) {
    // A direct field write, which compiles only because the fragment's field is accessible from
    // this package.
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectFeatureFlagManager(DrawerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectSecureUserInfoManager(DrawerFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
