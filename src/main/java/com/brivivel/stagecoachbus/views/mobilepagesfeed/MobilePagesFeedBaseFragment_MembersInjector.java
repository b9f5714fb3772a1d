package com.brivivel.stagecoachbus.views.mobilepagesfeed;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;

/**
 * Fills the fields of MobilePagesFeedBaseFragment that come from dependency injection.
 */
public final class MobilePagesFeedBaseFragment_MembersInjector implements a_2 {
  private final j6.a_2 firstProvider;
  private final j6.a_2 secondProvider;
  private final j6.a_2 thirdProvider;
  private final j6.a_2 fourthProvider;
  private final j6.a_2 fifthProvider;
  private final j6.a_2 sixthProvider;
  private final j6.a_2 seventhProvider;
  private final j6.a_2 eighthProvider;
  private final j6.a_2 ninthProvider;
  private final j6.a_2 tenthProvider;

  /**
   * Providers are stored by position, so the call must pass them in this exact order.
   */
  public MobilePagesFeedBaseFragment_MembersInjector(
      j6.a_2 firstProvider, j6.a_2 secondProvider, j6.a_2 thirdProvider, j6.a_2 fourthProvider,
      j6.a_2 fifthProvider, j6.a_2 sixthProvider, j6.a_2 seventhProvider, j6.a_2 eighthProvider,
      j6.a_2 ninthProvider, j6.a_2 tenthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * fragment's package.
   */
  public static void injectRepository(MobilePagesFeedBaseFragment instance,
      SecureApiServiceRepository repository) {
    instance.repository = repository;
  }
}
