package com.brivivel.stagecoachbus.views.planner;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.RatingManager;

/**
 * Keeps the fourteen constructor arguments in order. The static inject methods assign presenter
 * fields directly.
 */
public final class JourneyResultListOxfordTubePresenter_MembersInjector implements a_2 {
  private final j6.a_2 provider1;
  private final j6.a_2 provider2;
  private final j6.a_2 provider3;
  private final j6.a_2 provider4;
  private final j6.a_2 provider5;
  private final j6.a_2 provider6;
  private final j6.a_2 provider7;
  private final j6.a_2 provider8;
  private final j6.a_2 provider9;
  private final j6.a_2 provider10;
  private final j6.a_2 provider11;
  private final j6.a_2 provider12;
  private final j6.a_2 provider13;
  private final j6.a_2 provider14;

  public JourneyResultListOxfordTubePresenter_MembersInjector(
      j6.a_2 provider1,
      j6.a_2 provider2,
      j6.a_2 provider3, j6.a_2 provider4,
      j6.a_2 provider5,
      j6.a_2 provider6, j6.a_2 provider7,
      j6.a_2 provider8, j6.a_2 provider9,
      j6.a_2 provider10, j6.a_2 provider11,
      j6.a_2 provider12, j6.a_2 provider13,
      j6.a_2 provider14) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
    this.provider13 = provider13;
    this.provider14 = provider14;
  }

  /**
   * otBusStopsRepository and ratingManager must stay non-private in the presenter for these
   * writes. Each call replaces the current value, and null is accepted.
   */
  public static void injectRepository(JourneyResultListOxfordTubePresenter instance,
      OTBusStopsRepository repository) {
    instance.otBusStopsRepository = repository;
  }

  public static void injectRatingManager(JourneyResultListOxfordTubePresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
