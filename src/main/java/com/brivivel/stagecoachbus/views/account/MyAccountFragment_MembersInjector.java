package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

/**
 * Injector for MyAccountFragment. Each static method assigns one fragment field directly, so those
 * fields must stay non-private with these names and types.
 */
public final class MyAccountFragment_MembersInjector implements a_2 {

  private final j6.a_2 backendUrlProviderProvider;

  private final j6.a_2 biometricPromptManagerProvider;

  private final j6.a_2 customerAccountManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 dependencyProviderE;

  private final j6.a_2 dependencyProviderF;

  private final j6.a_2 dependencyProviderG;

  private final j6.a_2 dependencyProviderH;

  private final j6.a_2 dependencyProviderI;

  private final j6.a_2 dependencyProviderJ;

  private final j6.a_2 dependencyProviderK;

  private final j6.a_2 dependencyProviderL;

  private final j6.a_2 dependencyProviderM;

  /**
   * Parameter order is positional and every provider has the same type, so a swapped argument
   * compiles without complaint.
   */
  public MyAccountFragment_MembersInjector(j6.a_2 backendUrlProviderProvider,
      j6.a_2 biometricPromptManagerProvider,
      j6.a_2 customerAccountManagerProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 dependencyProviderE,
      j6.a_2 dependencyProviderF,
      j6.a_2 dependencyProviderG,
      j6.a_2 dependencyProviderH,
      j6.a_2 dependencyProviderI,
      j6.a_2 dependencyProviderJ,
      j6.a_2 dependencyProviderK,
      j6.a_2 dependencyProviderL,
      j6.a_2 dependencyProviderM) {
    this.backendUrlProviderProvider = backendUrlProviderProvider;
    this.biometricPromptManagerProvider = biometricPromptManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.dependencyProviderE = dependencyProviderE;
    this.dependencyProviderF = dependencyProviderF;
    this.dependencyProviderG = dependencyProviderG;
    this.dependencyProviderH = dependencyProviderH;
    this.dependencyProviderI = dependencyProviderI;
    this.dependencyProviderJ = dependencyProviderJ;
    this.dependencyProviderK = dependencyProviderK;
    this.dependencyProviderL = dependencyProviderL;
    this.dependencyProviderM = dependencyProviderM;
  }

  public static void injectBackendUrlProvider(MyAccountFragment instance,
      BackendUrlProvider backendUrlProvider) {
    instance.backendUrlProvider = backendUrlProvider;
  }

  public static void injectBiometricPromptManager(MyAccountFragment instance,
      BiometricPromptManager biometricPromptManager) {
    instance.biometricPromptManager = biometricPromptManager;
  }

  public static void injectCustomerAccountManager(MyAccountFragment instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectSecureUserInfoManager(MyAccountFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    // This is a plain assignment. Nothing here checks for null, so whatever the caller passes is
    // stored.
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
