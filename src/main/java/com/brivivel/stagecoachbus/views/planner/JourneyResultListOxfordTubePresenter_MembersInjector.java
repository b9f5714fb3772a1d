/*
 * Sets dependencies on a JourneyResultListOxfordTubePresenter. Two static methods each write one
 * given value into one presenter field. The constructor keeps fourteen Provider references. The
 * inject methods take their values as parameters, not from those providers.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.RatingManager;
import javax.inject.Provider;

public final class JourneyResultListOxfordTubePresenter_MembersInjector {
  /**
   * The fourteen providers are assigned once in the constructor and never reassigned.
   */
  private final Provider provider1;
  private final Provider provider2;
  private final Provider provider3;
  private final Provider provider4;
  private final Provider provider5;
  private final Provider provider6;
  private final Provider provider7;
  private final Provider provider8;
  private final Provider provider9;
  private final Provider provider10;
  private final Provider provider11;
  private final Provider provider12;
  private final Provider provider13;
  private final Provider provider14;

  public JourneyResultListOxfordTubePresenter_MembersInjector(
      Provider provider1,
      Provider provider2,
      Provider provider3, Provider provider4,
      Provider provider5,
      Provider provider6, Provider provider7,
      Provider provider8, Provider provider9,
      Provider provider10, Provider provider11,
      Provider provider12, Provider provider13,
      Provider provider14) {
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
   * The value passed as repository lands in otBusStopsRepository. The field must be reachable from
   * this package for the direct assignment to compile.
   */
  public static void injectRepository(JourneyResultListOxfordTubePresenter instance,
      OTBusStopsRepository repository) {
    instance.otBusStopsRepository = repository;
  }

  /**
   * Writes only ratingManager, independent of injectRepository, so the two calls can come in
   * either order.
   */
  public static void injectRatingManager(JourneyResultListOxfordTubePresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
