package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.LoqateRepository;

/**
 * Injector for MyAccountAddAddressesFragment. The static methods write straight into the
 * fragment's fields, so those fields must stay non-private and keep these names and types.
 */
public final class MyAccountAddAddressesFragment_MembersInjector implements a_2 {

  private final j6.a_2 customerAccountManagerProvider;

  private final j6.a_2 loqateRepositoryProvider;

  private final j6.a_2 dependencyProviderC;

  private final j6.a_2 dependencyProviderD;

  private final j6.a_2 dependencyProviderE;

  private final j6.a_2 dependencyProviderF;

  private final j6.a_2 dependencyProviderG;

  private final j6.a_2 dependencyProviderH;

  private final j6.a_2 dependencyProviderI;

  private final j6.a_2 dependencyProviderJ;

  private final j6.a_2 dependencyProviderK;

  /**
   * Parameter order is positional and every provider has the same type, so a swapped argument
   * still compiles.
   */
  public MyAccountAddAddressesFragment_MembersInjector(
      j6.a_2 customerAccountManagerProvider,
      j6.a_2 loqateRepositoryProvider,
      j6.a_2 dependencyProviderC,
      j6.a_2 dependencyProviderD,
      j6.a_2 dependencyProviderE,
      j6.a_2 dependencyProviderF,
      j6.a_2 dependencyProviderG,
      j6.a_2 dependencyProviderH,
      j6.a_2 dependencyProviderI,
      j6.a_2 dependencyProviderJ,
      j6.a_2 dependencyProviderK) {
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
    // This is a plain assignment with no null check, so whatever the caller passes is stored as
    // given.
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectLoqateRepository(MyAccountAddAddressesFragment instance,
      LoqateRepository loqateRepository) {
    instance.loqateRepository = loqateRepository;
  }
}
