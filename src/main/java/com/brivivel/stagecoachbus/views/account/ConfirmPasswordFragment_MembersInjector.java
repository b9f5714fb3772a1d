package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;

public final class ConfirmPasswordFragment_MembersInjector implements a_2 {
  private final j6.a_2 authenticationManagerProvider;

  private final j6.a_2 biometricPromptManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 fourthProvider;

  private final j6.a_2 fifthProvider;

  private final j6.a_2 sixthProvider;

  private final j6.a_2 seventhProvider;

  private final j6.a_2 eighthProvider;

  private final j6.a_2 ninthProvider;

  private final j6.a_2 tenthProvider;

  private final j6.a_2 eleventhProvider;

  private final j6.a_2 twelfthProvider;

  /**
   * Twelve providers are kept in constructor order. The first three named parameters match the
   * three injected fields.
   */
  public ConfirmPasswordFragment_MembersInjector(
      j6.a_2 authenticationManagerProvider, j6.a_2 biometricPromptManagerProvider, j6.a_2 secureUserInfoManagerProvider, j6.a_2 fourthProvider, j6.a_2 fifthProvider, j6.a_2 sixthProvider, j6.a_2 seventhProvider, j6.a_2 eighthProvider, j6.a_2 ninthProvider, j6.a_2 tenthProvider, j6.a_2 eleventhProvider, j6.a_2 twelfthProvider) {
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
   * Helper names follow the field names. Renaming authenticationManager, biometricPromptManager or
   * secureUserInfoManager means changing the matching helper.
   */
  public static void injectAuthenticationManager(ConfirmPasswordFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectBiometricPromptManager(ConfirmPasswordFragment instance,
      BiometricPromptManager biometricPromptManager) {
    instance.biometricPromptManager = biometricPromptManager;
  }

  public static void injectSecureUserInfoManager(ConfirmPasswordFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
