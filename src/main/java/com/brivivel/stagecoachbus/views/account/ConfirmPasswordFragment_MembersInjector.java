/*
 * Dagger members-injection helper for ConfirmPasswordFragment. The constructor stores twelve
 * untyped Provider references in the order they are passed. The three static methods assign an
 * AuthenticationManager, a BiometricPromptManager and a SecureUserInfoManager directly to the
 * fragment's package-private @Inject fields. Each method takes a ready instance, not a provider,
 * so the caller resolves the dependency before calling.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import javax.inject.Provider;

public final class ConfirmPasswordFragment_MembersInjector {
  /**
   * Raw Provider fields with no element type, so their position in the constructor identifies each
   * dependency.
   */
  private final Provider authenticationManagerProvider;

  private final Provider biometricPromptManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider fourthProvider;

  private final Provider fifthProvider;

  private final Provider sixthProvider;

  private final Provider seventhProvider;

  private final Provider eighthProvider;

  private final Provider ninthProvider;

  private final Provider tenthProvider;

  private final Provider eleventhProvider;

  private final Provider twelfthProvider;

  /**
   * Each argument is stored unchanged in the field of the same name; none is checked for null.
   */
  public ConfirmPasswordFragment_MembersInjector(
      Provider authenticationManagerProvider, Provider biometricPromptManagerProvider, Provider secureUserInfoManagerProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.biometricPromptManagerProvider = biometricPromptManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
    this.twelfthProvider = twelfthProvider;
  }

  /**
   * Direct assignment depends on the fragment's field being package-private in this same package.
   */
  public static void injectAuthenticationManager(ConfirmPasswordFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * The fragment needs this manager by onCreateView, where isBiometricPromptAvailable decides
   * whether the Touch ID button shows.
   */
  public static void injectBiometricPromptManager(ConfirmPasswordFragment instance,
      BiometricPromptManager biometricPromptManager) {
    instance.biometricPromptManager = biometricPromptManager;
  }

  /**
   * Sets the manager the fragment uses for the stored email, the stored password and the prompt
   * timestamp.
   */
  public static void injectSecureUserInfoManager(ConfirmPasswordFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
