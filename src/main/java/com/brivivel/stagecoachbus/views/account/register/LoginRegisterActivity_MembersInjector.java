package com.brivivel.stagecoachbus.views.account.register;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

public final class LoginRegisterActivity_MembersInjector implements a_2 {
  private final j6.a_2 tagManagerProvider;

  private final j6.a_2 dependencyProvider2;

  private final j6.a_2 dependencyProvider3;

  private final j6.a_2 dependencyProvider4;

  private final j6.a_2 dependencyProvider5;

  private final j6.a_2 dependencyProvider6;

  private final j6.a_2 dependencyProvider7;

  private final j6.a_2 dependencyProvider8;

  /**
   * Parameter order decides each field. All parameters share one type, so the compiler cannot
   * catch two swapped providers.
   */
  public LoginRegisterActivity_MembersInjector(j6.a_2 tagManagerProvider,
      j6.a_2 dependencyProvider2,
      j6.a_2 dependencyProvider3,
      j6.a_2 dependencyProvider4,
      j6.a_2 dependencyProvider5,
      j6.a_2 dependencyProvider6,
      j6.a_2 dependencyProvider7,
      j6.a_2 dependencyProvider8) {
    this.tagManagerProvider = tagManagerProvider;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
    this.dependencyProvider8 = dependencyProvider8;
  }

  /**
   * Writes the activity field brivivelTagManager, not tagManager. Renaming that field in the
   * activity breaks this assignment.
   */
  public static void injectTagManager(LoginRegisterActivity instance,
      BrivivelTagManager tagManager) {
    instance.brivivelTagManager = tagManager;
  }
}
