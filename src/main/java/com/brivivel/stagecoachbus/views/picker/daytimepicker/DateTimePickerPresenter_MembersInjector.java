/*
 * Fills a DateTimePickerPresenter's cached-settings use case and journey repository from
 * providers, calling each provider's get() on every injectMembers call in that order. The static
 * methods each assign one field directly, so those fields must be visible from this package.
 */
package com.brivivel.stagecoachbus.views.picker.daytimepicker;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.usecase.submenu.GetDynamicSettingsFromCacheUseCase;

import javax.inject.Provider;

public final class DateTimePickerPresenter_MembersInjector implements MembersInjector<DateTimePickerPresenter> {
  /**
   * Both providers are held rather than their values, so a value is fetched only when injection
   * runs, not when this injector is built.
   */
  private final Provider<GetDynamicSettingsFromCacheUseCase> getDynamicSettingsFromCacheUseCaseProvider;

  private final Provider<JourneyRepository> journeyRepositoryProvider;

  public DateTimePickerPresenter_MembersInjector(
      Provider<GetDynamicSettingsFromCacheUseCase> getDynamicSettingsFromCacheUseCaseProvider,
      Provider<JourneyRepository> journeyRepositoryProvider) {
    this.getDynamicSettingsFromCacheUseCaseProvider = getDynamicSettingsFromCacheUseCaseProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
  }

  @Override
  public void injectMembers(DateTimePickerPresenter instance) {
    injectGetDynamicSettingsFromCacheUseCase(instance, getDynamicSettingsFromCacheUseCaseProvider.get());
    injectJourneyRepository(instance, journeyRepositoryProvider.get());
  }

  /**
   * Overwrites whatever the field holds, so calling it again replaces the earlier use case.
   */
  public static void injectGetDynamicSettingsFromCacheUseCase(DateTimePickerPresenter instance,
      GetDynamicSettingsFromCacheUseCase getDynamicSettingsFromCacheUseCase) {
    instance.getDynamicSettingsFromCacheUseCase = getDynamicSettingsFromCacheUseCase;
  }

  public static void injectJourneyRepository(DateTimePickerPresenter instance,
      JourneyRepository journeyRepository) {
    instance.journeyRepository = journeyRepository;
  }
}
