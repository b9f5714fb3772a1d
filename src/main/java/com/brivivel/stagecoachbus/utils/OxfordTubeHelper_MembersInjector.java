/*
 * Supplies a FindServiceTimetableUseCase to a helper instance's field through a Dagger
 * MembersInjector. create wraps the provider, and injectMembers takes one value from it per call
 * and assigns it.
 */
package com.brivivel.stagecoachbus.utils;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;

import javax.inject.Provider;

public final class OxfordTubeHelper_MembersInjector implements MembersInjector<OxfordTubeHelper> {
  private final Provider<FindServiceTimetableUseCase> findServiceTimetableUseCaseProvider;

  public OxfordTubeHelper_MembersInjector(Provider<FindServiceTimetableUseCase> findServiceTimetableUseCaseProvider) {
    this.findServiceTimetableUseCaseProvider = findServiceTimetableUseCaseProvider;
  }

  public static MembersInjector<OxfordTubeHelper> create(Provider<FindServiceTimetableUseCase> findServiceTimetableUseCaseProvider) {
    return new OxfordTubeHelper_MembersInjector(findServiceTimetableUseCaseProvider);
  }

  @Override
  public void injectMembers(OxfordTubeHelper instance) {
    // get() runs on every injection, so whether instances share one use case depends on how the
    // provider is scoped.
    injectFindServiceTimetableUseCase(instance, findServiceTimetableUseCaseProvider.get());
  }

  public static void injectFindServiceTimetableUseCase(OxfordTubeHelper instance,
      FindServiceTimetableUseCase findServiceTimetableUseCase) {
    // Assigns the field directly, so findServiceTimetableUseCase on the target must stay visible
    // to this package.
    instance.findServiceTimetableUseCase = findServiceTimetableUseCase;
  }
}
