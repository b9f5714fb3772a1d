/*
 * Holds ten providers given to its constructor and offers a static helper that writes a
 * SecureApiServiceRepository into a fragment's package-private repository field. injectRepository
 * needs no instance of this class and assigns the value exactly as given.
 */
package com.brivivel.stagecoachbus.views.mobilepagesfeed;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import javax.inject.Provider;

public final class MobilePagesFeedBaseFragment_MembersInjector {
  private final Provider firstProvider;
  private final Provider secondProvider;
  private final Provider thirdProvider;
  private final Provider fourthProvider;
  private final Provider fifthProvider;
  private final Provider sixthProvider;
  private final Provider seventhProvider;
  private final Provider eighthProvider;
  private final Provider ninthProvider;
  private final Provider tenthProvider;

  public MobilePagesFeedBaseFragment_MembersInjector(
      Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider,
      Provider ninthProvider, Provider tenthProvider) {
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

  public static void injectRepository(MobilePagesFeedBaseFragment instance,
      SecureApiServiceRepository repository) {
    // This direct assignment reaches the field only because the class shares
    // MobilePagesFeedBaseFragment's package; moving either class elsewhere would break it.
    instance.repository = repository;
  }
}
