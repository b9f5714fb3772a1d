/*
 * Sets a terms presenter's use-case field through Dagger member injection. injectMembers asks the
 * stored provider for a value on every call and passes it to the static setter, which other code
 * can also call with a ready value.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase;

import javax.inject.Provider;

public final class TicketsTermsAndConditionsPresenter_MembersInjector implements MembersInjector<TicketsTermsAndConditionsPresenter> {
  private final Provider<UrlLoadedSuccessfullyUseCase> urlLoadedSuccessfullyUseCaseProvider;

  public TicketsTermsAndConditionsPresenter_MembersInjector(
      Provider<UrlLoadedSuccessfullyUseCase> urlLoadedSuccessfullyUseCaseProvider) {
    this.urlLoadedSuccessfullyUseCaseProvider = urlLoadedSuccessfullyUseCaseProvider;
  }

  @Override
  public void injectMembers(TicketsTermsAndConditionsPresenter instance) {
    injectUrlLoadedSuccessfullyUseCase(instance, urlLoadedSuccessfullyUseCaseProvider.get());
  }

  public static void injectUrlLoadedSuccessfullyUseCase(
      TicketsTermsAndConditionsPresenter instance,
      UrlLoadedSuccessfullyUseCase urlLoadedSuccessfullyUseCase) {
    // Writes the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.getUrlLoadingResponseUseCase = urlLoadedSuccessfullyUseCase;
  }
}
