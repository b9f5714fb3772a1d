/*
 * Injects three dependencies into a contactless journeys payments list presenter by writing its
 * fields directly. injectMembers draws one instance from each provider, in the order activities
 * use case, selected week date use case and secure user info manager, and passes each to a static
 * setter. Those setters can also be called on their own with an instance supplied by the caller.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardActivitiesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetSelectedWeekDateUseCase;
import javax.inject.Provider;

public final class ContactlessJourneysPaymentsListPresenter_MembersInjector implements MembersInjector<ContactlessJourneysPaymentsListPresenter> {
  private final Provider<GetContactlessCardActivitiesUseCase> contactlessCardActivitiesUseCaseProvider;

  private final Provider<GetSelectedWeekDateUseCase> selectedWeekDateUseCaseProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  public ContactlessJourneysPaymentsListPresenter_MembersInjector(
      Provider<GetContactlessCardActivitiesUseCase> contactlessCardActivitiesUseCaseProvider,
      Provider<GetSelectedWeekDateUseCase> selectedWeekDateUseCaseProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.contactlessCardActivitiesUseCaseProvider = contactlessCardActivitiesUseCaseProvider;
    this.selectedWeekDateUseCaseProvider = selectedWeekDateUseCaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public void injectMembers(ContactlessJourneysPaymentsListPresenter instance) {
    // Providers are queried on each injectMembers call, and if one get throws, the fields after it
    // are left unset.
    injectContactlessCardActivitiesUseCase(instance, contactlessCardActivitiesUseCaseProvider.get());
    injectSelectedWeekDateUseCase(instance, selectedWeekDateUseCaseProvider.get());
    injectSecureUserInfoManager(instance, secureUserInfoManagerProvider.get());
  }

  public static void injectContactlessCardActivitiesUseCase(
      ContactlessJourneysPaymentsListPresenter instance,
      GetContactlessCardActivitiesUseCase contactlessCardActivitiesUseCase) {
    // A plain field write, which compiles only because the presenter's field is reachable from
    // this package.
    instance.getContactlessCardActivitiesUseCase = contactlessCardActivitiesUseCase;
  }

  public static void injectSelectedWeekDateUseCase(
      ContactlessJourneysPaymentsListPresenter instance,
      GetSelectedWeekDateUseCase selectedWeekDateUseCase) {
    instance.getSelectedWeekDateUseCase = selectedWeekDateUseCase;
  }

  public static void injectSecureUserInfoManager(ContactlessJourneysPaymentsListPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
