package com.brivivel.stagecoachbus.views.account.forgotpassword;

import I5.a_2;

public final class ForgotPasswordFragment_MembersInjector implements a_2 {
  private final j6.a_2 forgotPasswordPresenterProvider;

  private final j6.a_2 dependencyProvider2;

  private final j6.a_2 dependencyProvider3;

  private final j6.a_2 dependencyProvider4;

  private final j6.a_2 dependencyProvider5;

  private final j6.a_2 dependencyProvider6;

  private final j6.a_2 dependencyProvider7;

  private final j6.a_2 dependencyProvider8;

  private final j6.a_2 dependencyProvider9;

  /**
   * Parameter order decides which field each provider lands in. All parameters share one type, so
   * two swapped providers at a call site still compile.
   */
  public ForgotPasswordFragment_MembersInjector(
      j6.a_2 forgotPasswordPresenterProvider,
      j6.a_2 dependencyProvider2,
      j6.a_2 dependencyProvider3,
      j6.a_2 dependencyProvider4,
      j6.a_2 dependencyProvider5,
      j6.a_2 dependencyProvider6,
      j6.a_2 dependencyProvider7,
      j6.a_2 dependencyProvider8,
      j6.a_2 dependencyProvider9) {
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
    this.dependencyProvider8 = dependencyProvider8;
    this.dependencyProvider9 = dependencyProvider9;
  }

  /**
   * Overwrites the fragment's presenter field with whatever is passed, including null. Nothing
   * here checks the value.
   */
  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
