/*
 * Holds nine dependency providers handed to its constructor and offers static helpers that assign
 * values directly into a WebViewActivity's fields. Each helper takes the target activity and the
 * value, so it can be called without an injector instance. It overwrites the field with whatever
 * is passed, including null.
 */
package com.brivivel.stagecoachbus.views.menu;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector {
  private final Provider dependencyOne;

  private final Provider dependencyTwo;

  private final Provider dependencyThree;

  private final Provider dependencyFour;

  private final Provider dependencyFive;

  private final Provider dependencySix;

  private final Provider dependencySeven;

  private final Provider dependencyEight;

  private final Provider dependencyNine;

  /**
   * Stores each provider in the field at the same position, so the parameter order decides which
   * provider lands in which field.
   */
  public WebViewActivity_MembersInjector(Provider dependencyOne,
      Provider dependencyTwo, Provider dependencyThree,
      Provider dependencyFour, Provider dependencyFive,
      Provider dependencySix,
      Provider dependencySeven,
      Provider dependencyEight,
      Provider dependencyNine) {
    this.dependencyOne = dependencyOne;
    this.dependencyTwo = dependencyTwo;
    this.dependencyThree = dependencyThree;
    this.dependencyFour = dependencyFour;
    this.dependencyFive = dependencyFive;
    this.dependencySix = dependencySix;
    this.dependencySeven = dependencySeven;
    this.dependencyEight = dependencyEight;
    this.dependencyNine = dependencyNine;
  }

  public static void injectNetworkConnectionUseCase(WebViewActivity instance,
      GetCurrentNetworkConnectionUseCase networkConnectionUseCase) {
    // Assigning the field from this class requires it to be accessible from within this package.
    instance.getCurrentNetworkConnectionUseCase = networkConnectionUseCase;
  }

  public static void injectTagManager(WebViewActivity instance, BrivivelTagManager tagManager) {
    instance.brivivelTagManager = tagManager;
  }
}
