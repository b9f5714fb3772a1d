/*
 * Holds the providers handed to it at construction and offers a static hook that places a
 * ForgotPasswordPresenter into a ForgotPasswordFragment. The hook is a plain field write, so the
 * fragment's presenter field must stay visible to this package and keep its name.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector {
  private final Provider forgotPasswordPresenterProvider;

  private final Provider dependencyProvider2;

  private final Provider dependencyProvider3;

  private final Provider dependencyProvider4;

  private final Provider dependencyProvider5;

  private final Provider dependencyProvider6;

  private final Provider dependencyProvider7;

  private final Provider dependencyProvider8;

  private final Provider dependencyProvider9;

  /**
   * Stores the nine providers in the order given; the first is the presenter provider and the rest
   * are held by position only.
   */
  public ForgotPasswordFragment_MembersInjector(
      Provider forgotPasswordPresenterProvider,
      Provider dependencyProvider2,
      Provider dependencyProvider3,
      Provider dependencyProvider4,
      Provider dependencyProvider5,
      Provider dependencyProvider6,
      Provider dependencyProvider7,
      Provider dependencyProvider8,
      Provider dependencyProvider9) {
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
   * Replaces whatever presenter the fragment held; nothing is checked, so null is written too.
   */
  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
