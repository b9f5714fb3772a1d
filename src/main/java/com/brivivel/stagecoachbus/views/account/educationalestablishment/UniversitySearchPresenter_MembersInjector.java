package com.brivivel.stagecoachbus.views.account.educationalestablishment;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase;

public final class UniversitySearchPresenter_MembersInjector implements a_2 {
  private final j6.a_2 getUniversitiesUseCaseProvider;

  public UniversitySearchPresenter_MembersInjector(j6.a_2 getUniversitiesUseCaseProvider) {
    this.getUniversitiesUseCaseProvider = getUniversitiesUseCaseProvider;
  }

  /**
   * Assigns the use case straight into the presenter's field. Any earlier value is overwritten,
   * and the passed value is not checked for null.
   */
  public static void injectGetUniversitiesUseCase(UniversitySearchPresenter instance,
      GetUniversitiesUseCase getUniversitiesUseCase) {
    instance.getUniversitiesUseCase = getUniversitiesUseCase;
  }
}
