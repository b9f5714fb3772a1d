/*
 * Stores eleven dependency providers and offers one static method per dependency that assigns it
 * directly into a field of a TicketForYourJourneyPresenter. Each static method takes the presenter
 * and the value itself, not a provider, so the stored providers are not read by anything shown
 * here. Several target field names differ from the method names, so a renamed presenter field must
 * be matched in the setter that writes it.
 */
package com.brivivel.stagecoachbus.views.planner.ticket;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import javax.inject.Provider;

/**
 * Holds eleven constructor arguments, ordered alphabetically by the dependency each is named
 * after. Every parameter has type Provider, so callers must pass them in exactly this order.
 */
public final class TicketForYourJourneyPresenter_MembersInjector {
  /**
   * Fields are declared in the same order as the constructor parameters, so a new dependency needs
   * a field, a parameter and an assignment in matching positions.
   */
  private final Provider cacheTicketManagerProvider;

  private final Provider customerAccountManagerProvider;

  private final Provider databaseProviderProvider;

  private final Provider favouritesManagerProvider;

  private final Provider getDurationCategoriesUseCaseProvider;

  private final Provider myLocationManagerProvider;

  private final Provider saveDurationCategoriesUseCaseProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider brivivelTagManagerProvider;

  private final Provider ticketServiceRepositoryProvider;

  private final Provider uiPrefsProvider;

  /**
   * brivivelTagManagerProvider is the ninth parameter, between the secure-user-info and
   * ticket-service providers; since every parameter is a Provider, a misplaced argument still
   * compiles and is stored under the wrong name.
   */
  public TicketForYourJourneyPresenter_MembersInjector(Provider cacheTicketManagerProvider,
      Provider customerAccountManagerProvider,
      Provider databaseProviderProvider,
      Provider favouritesManagerProvider,
      Provider getDurationCategoriesUseCaseProvider,
      Provider myLocationManagerProvider,
      Provider saveDurationCategoriesUseCaseProvider,
      Provider secureUserInfoManagerProvider,
      Provider brivivelTagManagerProvider,
      Provider ticketServiceRepositoryProvider, Provider uiPrefsProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.getDurationCategoriesUseCaseProvider = getDurationCategoriesUseCaseProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.saveDurationCategoriesUseCaseProvider = saveDurationCategoriesUseCaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.ticketServiceRepositoryProvider = ticketServiceRepositoryProvider;
    this.uiPrefsProvider = uiPrefsProvider;
  }

  /**
   * Each static setter writes the given value straight into the presenter's field with no null
   * check; the field must be visible from this package.
   */
  public static void injectCacheTicketManager(TicketForYourJourneyPresenter instance,
      CacheTicketManager cacheTicketManager) {
    instance.cacheTicketManager = cacheTicketManager;
  }

  public static void injectCustomerAccountManager(TicketForYourJourneyPresenter instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectDatabaseProvider(TicketForYourJourneyPresenter instance,
      DatabaseProvider databaseProvider) {
    instance.databaseProvider = databaseProvider;
  }

  public static void injectFavouritesManager(TicketForYourJourneyPresenter instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectGetDurationCategoriesUseCase(TicketForYourJourneyPresenter instance,
      GetDurationCategoriesUseCase getDurationCategoriesUseCase) {
    instance.getDurationCategoriesUseCase = getDurationCategoriesUseCase;
  }

  public static void injectMyLocationManager(TicketForYourJourneyPresenter instance,
      MyLocationManager myLocationManager) {
    // Writes to locationManager, not myLocationManager.
    instance.locationManager = myLocationManager;
  }

  public static void injectSaveDurationCategoriesUseCase(TicketForYourJourneyPresenter instance,
      SaveDurationCategoriesUseCase saveDurationCategoriesUseCase) {
    // Writes to saveDurationCategoryUseCase, with singular Category, unlike the method and
    // parameter names.
    instance.saveDurationCategoryUseCase = saveDurationCategoriesUseCase;
  }

  public static void injectSecureUserInfoManager(TicketForYourJourneyPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    // Writes to secureInfoManager, a shorter name than the injected type's.
    instance.secureInfoManager = secureUserInfoManager;
  }

  public static void injectBrivivelTagManager(TicketForYourJourneyPresenter instance,
      BrivivelTagManager brivivelTagManager) {
    instance.brivivelTagManager = brivivelTagManager;
  }

  public static void injectTicketServiceRepository(TicketForYourJourneyPresenter instance,
      TicketServiceRepository ticketServiceRepository) {
    // Writes to ticketsServiceRepository, with plural tickets.
    instance.ticketsServiceRepository = ticketServiceRepository;
  }

  public static void injectUIPrefs(TicketForYourJourneyPresenter instance, UIPrefs uIPrefs) {
    // Writes to uiPrefs from the parameter named uIPrefs.
    instance.uiPrefs = uIPrefs;
  }
}
