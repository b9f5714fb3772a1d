/*
 * Holds the providers given at construction and offers a static hook that places a
 * BrivivelTagManager into a LoginRegisterActivity by direct field assignment. The tag manager
 * provider comes first and the others are held by position. Because the hook writes the field
 * directly, the activity field must stay reachable from this package.
 */
package com.brivivel.stagecoachbus.views.account.register;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector {
  private final Provider tagManagerProvider;

  private final Provider dependencyProvider2;

  private final Provider dependencyProvider3;

  private final Provider dependencyProvider4;

  private final Provider dependencyProvider5;

  private final Provider dependencyProvider6;

  private final Provider dependencyProvider7;

  private final Provider dependencyProvider8;

  /**
   * Stores the eight providers in the order received, with no null checks.
   */
  public LoginRegisterActivity_MembersInjector(Provider tagManagerProvider,
      Provider dependencyProvider2,
      Provider dependencyProvider3,
      Provider dependencyProvider4,
      Provider dependencyProvider5,
      Provider dependencyProvider6,
      Provider dependencyProvider7,
      Provider dependencyProvider8) {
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
    // Any earlier value is replaced, and a null manager is written as is.
    instance.brivivelTagManager = tagManager;
  }
}
