/*
 * Supplies a GetUniversitiesUseCase to a UniversitySearchPresenter by writing it straight into the
 * presenter's field, so that field must stay reachable from this package and keep its name.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase;
import javax.inject.Provider;

public final class UniversitySearchPresenter_MembersInjector {
  private final Provider getUniversitiesUseCaseProvider;

  public UniversitySearchPresenter_MembersInjector(Provider getUniversitiesUseCaseProvider) {
    this.getUniversitiesUseCaseProvider = getUniversitiesUseCaseProvider;
  }

  /**
   * Overwrites any use case already in the field, and a null argument is written unchecked.
   */
  public static void injectGetUniversitiesUseCase(UniversitySearchPresenter instance,
      GetUniversitiesUseCase getUniversitiesUseCase) {
    instance.getUniversitiesUseCase = getUniversitiesUseCase;
  }
}
