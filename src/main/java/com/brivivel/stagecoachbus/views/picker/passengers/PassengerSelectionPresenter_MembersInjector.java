/*
 * Fills four dependency fields of a PassengerSelectionPresenter from providers: the
 * passenger-class use case, the journey repository, the secure user info manager and the
 * TisServiceManager. injectMembers calls get() on each provider at injection time, in that order,
 * and hands each value to a static method that writes one field.
 */
package com.brivivel.stagecoachbus.views.picker.passengers;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase;

import javax.inject.Provider;

public final class PassengerSelectionPresenter_MembersInjector implements MembersInjector<PassengerSelectionPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<GetPassengerClassesForLocationUseCase> getPassengerClassesForLocationUseCaseProvider;

  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<TisServiceManager> tisServiceManagerProvider;

  public PassengerSelectionPresenter_MembersInjector(
      Provider<GetPassengerClassesForLocationUseCase> getPassengerClassesForLocationUseCaseProvider,
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<TisServiceManager> tisServiceManagerProvider) {
    this.getPassengerClassesForLocationUseCaseProvider = getPassengerClassesForLocationUseCaseProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.tisServiceManagerProvider = tisServiceManagerProvider;
  }

  /**
   * Each call fetches values from the providers again. Whether these are new objects or shared
   * ones depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PassengerSelectionPresenter instance) {
    injectGetPassengerClassesForLocationUseCase(instance, getPassengerClassesForLocationUseCaseProvider.get());
    injectJourneyRepository(instance, journeyRepositoryProvider.get());
    injectSecureUserInfoManager(instance, secureUserInfoManagerProvider.get());
    injectTisServiceManager(instance, tisServiceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's fields must stay non-private and reachable from
   * this package. Renaming a field there breaks these writes.
   */
  public static void injectGetPassengerClassesForLocationUseCase(
      PassengerSelectionPresenter instance,
      GetPassengerClassesForLocationUseCase getPassengerClassesForLocationUseCase) {
    instance.getPassengerClassesForLocationUseCase = getPassengerClassesForLocationUseCase;
  }

  public static void injectJourneyRepository(PassengerSelectionPresenter instance,
      JourneyRepository journeyRepository) {
    instance.journeyRepository = journeyRepository;
  }

  public static void injectSecureUserInfoManager(PassengerSelectionPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  /**
   * A later call overwrites the earlier value.
   */
  public static void injectTisServiceManager(PassengerSelectionPresenter instance,
      TisServiceManager tisServiceManager) {
    instance.tisServiceManager = tisServiceManager;
  }
}
