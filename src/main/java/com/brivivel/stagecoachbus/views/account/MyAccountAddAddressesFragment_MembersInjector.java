/*
 * Holds the providers for the add-addresses fragment's dependencies and offers static methods that
 * write ready-made objects into that fragment's fields. The constructor only stores the eleven
 * providers it is given, in the order it is given them. The two static methods take already
 * resolved objects rather than providers and assign them directly, so the target fields must be
 * visible from this package. Until a method runs, its field on the fragment keeps whatever value
 * it had.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import javax.inject.Provider;

public final class MyAccountAddAddressesFragment_MembersInjector {

  /**
   * Provider for the account manager. Each provider field pairs with the constructor parameter in
   * the same position, so callers must pass them in that order.
   */
  private final Provider customerAccountManagerProvider;

  private final Provider loqateRepositoryProvider;

  private final Provider dependencyProviderC;

  private final Provider dependencyProviderD;

  private final Provider dependencyProviderE;

  private final Provider dependencyProviderF;

  private final Provider dependencyProviderG;

  private final Provider dependencyProviderH;

  private final Provider dependencyProviderI;

  private final Provider dependencyProviderJ;

  private final Provider dependencyProviderK;

  public MyAccountAddAddressesFragment_MembersInjector(
      Provider customerAccountManagerProvider,
      Provider loqateRepositoryProvider,
      Provider dependencyProviderC,
      Provider dependencyProviderD,
      Provider dependencyProviderE,
      Provider dependencyProviderF,
      Provider dependencyProviderG,
      Provider dependencyProviderH,
      Provider dependencyProviderI,
      Provider dependencyProviderJ,
      Provider dependencyProviderK) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.loqateRepositoryProvider = loqateRepositoryProvider;
    this.dependencyProviderC = dependencyProviderC;
    this.dependencyProviderD = dependencyProviderD;
    this.dependencyProviderE = dependencyProviderE;
    this.dependencyProviderF = dependencyProviderF;
    this.dependencyProviderG = dependencyProviderG;
    this.dependencyProviderH = dependencyProviderH;
    this.dependencyProviderI = dependencyProviderI;
    this.dependencyProviderJ = dependencyProviderJ;
    this.dependencyProviderK = dependencyProviderK;
  }

  public static void injectCustomerAccountManager(MyAccountAddAddressesFragment instance,
      CustomerAccountManager customerAccountManager) {
    // Plain field write with no null check, so a null argument is stored as is and replaces any
    // earlier value.
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectLoqateRepository(MyAccountAddAddressesFragment instance,
      LoqateRepository loqateRepository) {
    // Works the same way as the account-manager method and can be called before or after it.
    instance.loqateRepository = loqateRepository;
  }
}
