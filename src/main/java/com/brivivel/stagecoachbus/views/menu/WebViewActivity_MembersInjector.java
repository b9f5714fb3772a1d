package com.brivivel.stagecoachbus.views.menu;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase;

/**
 * Holds nine providers in constructor order. Callers must pass them in that order because the
 * fields are positional.
 */
public final class WebViewActivity_MembersInjector implements a_2 {
  private final j6.a_2 dependencyOne;

  private final j6.a_2 dependencyTwo;

  private final j6.a_2 dependencyThree;

  private final j6.a_2 dependencyFour;

  private final j6.a_2 dependencyFive;

  private final j6.a_2 dependencySix;

  private final j6.a_2 dependencySeven;

  private final j6.a_2 dependencyEight;

  private final j6.a_2 dependencyNine;

  public WebViewActivity_MembersInjector(j6.a_2 dependencyOne,
      j6.a_2 dependencyTwo, j6.a_2 dependencyThree,
      j6.a_2 dependencyFour, j6.a_2 dependencyFive,
      j6.a_2 dependencySix,
      j6.a_2 dependencySeven,
      j6.a_2 dependencyEight,
      j6.a_2 dependencyNine) {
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

  /**
   * Writes the field directly, so WebViewActivity must keep it non-private and in this package.
   */
  public static void injectNetworkConnectionUseCase(WebViewActivity instance,
      GetCurrentNetworkConnectionUseCase networkConnectionUseCase) {
    instance.networkConnectionUseCase = networkConnectionUseCase;
  }

  public static void injectTagManager(WebViewActivity instance, BrivivelTagManager tagManager) {
    // The value goes into tagManager2, not a field named tagManager.
    instance.tagManager2 = tagManager;
  }
}
