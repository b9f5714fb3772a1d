/*
 * Keeps the providers passed in for the account fragment and offers four static methods, each of
 * which writes one ready object into a field of that fragment. The constructor stores thirteen
 * providers in the order given. The static methods take resolved instances rather than providers
 * and assign them directly, so the target fields cannot be private. Each method works on its own,
 * and a field stays as it was until its method runs.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector {

  /**
   * Provider for the backend URL source. Each field pairs with the constructor parameter in the
   * same position, so the argument order matters.
   */
  private final Provider backendUrlProviderProvider;

  private final Provider biometricPromptManagerProvider;

  private final Provider customerAccountManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider dependencyProviderE;

  private final Provider dependencyProviderF;

  private final Provider dependencyProviderG;

  private final Provider dependencyProviderH;

  private final Provider dependencyProviderI;

  private final Provider dependencyProviderJ;

  private final Provider dependencyProviderK;

  private final Provider dependencyProviderL;

  private final Provider dependencyProviderM;

  public MyAccountFragment_MembersInjector(Provider backendUrlProviderProvider,
      Provider biometricPromptManagerProvider,
      Provider customerAccountManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider dependencyProviderE,
      Provider dependencyProviderF,
      Provider dependencyProviderG,
      Provider dependencyProviderH,
      Provider dependencyProviderI,
      Provider dependencyProviderJ,
      Provider dependencyProviderK,
      Provider dependencyProviderL,
      Provider dependencyProviderM) {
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
    // No null check: whatever is passed, including null, replaces the fragment's current value.
    instance.backendUrlProvider = backendUrlProvider;
  }

  public static void injectBiometricPromptManager(MyAccountFragment instance,
      BiometricPromptManager biometricPromptManager) {
    // Same direct assignment as the other three methods, and it can run in any order relative to
    // them.
    instance.biometricPromptManager = biometricPromptManager;
  }

  public static void injectCustomerAccountManager(MyAccountFragment instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectSecureUserInfoManager(MyAccountFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    // Stores the secure user info manager on the fragment. Calling it again overwrites the earlier
    // value.
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
