/*
 * Builds BuyTicketPresenter instances for Dagger from twenty-one dependency providers. The
 * constructor only stores the providers, and nothing is resolved until get is called. Each get
 * call asks every provider for a value, in the order of the presenter's constructor parameters,
 * and passes the values to the static newBuyTicketPresenter, which calls that constructor. Every
 * call therefore yields a new presenter. Whether two presenters share a dependency depends on how
 * each provider is bound, not on this class.
 */
package com.brivivel.stagecoachbus.views.buytickets;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsForTheJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsWithItineraryUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class BuyTicketPresenter_Factory implements Factory<BuyTicketPresenter> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched when a presenter
   * is built, not when the factory is made.
   */
  private final Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider;

  private final Provider<SCApplication> applicationProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  private final Provider<MyLocationManager> myLocationManagerProvider;

  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<CustomerAccountManager> customerAccountManagerProvider;

  private final Provider<FirebaseAnalyticsCachePrefs> firebaseAnalyticsCachePrefsProvider;

  private final Provider<TicketServiceRepository> ticketServiceRepositoryProvider;

  private final Provider<AnalyticsAppsFlyerManager> analyticsAppsFlyerManagerProvider;

  private final Provider<SaveDurationCategoriesUseCase> saveDurationCategoriesUseCaseProvider;

  private final Provider<GetDurationCategoriesUseCase> getDurationCategoriesUseCaseProvider;

  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<LocationLiveData> locationLiveDataProvider;

  private final Provider<FindTicketsForTheJourneyUseCase> findTicketsForTheJourneyUseCaseProvider;

  private final Provider<FindTicketsWithItineraryUseCase> findTicketsWithItineraryUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UIPrefs> uiPrefsProvider;

  /**
   * Resolves all twenty-one providers on every call and keeps none of the results, so any caching
   * or sharing of instances is decided by the providers themselves.
   */
  @Override
  public BuyTicketPresenter get() {
    // Java evaluates these calls left to right. If, say, the ninth provider throws, the first
    // eight have already been asked for values, and the exception leaves get with no presenter
    // created. All twenty-one parameter types differ, so passing values in the wrong order fails
    // to compile rather than failing at run time.
    return newBuyTicketPresenter(secureApiServiceRepositoryProvider.get(), applicationProvider.get(), errorManagerProvider.get(), databaseProviderProvider.get(), myLocationManagerProvider.get(), cacheTicketManagerProvider.get(), brivivelTagManagerProvider.get(), secureUserInfoManagerProvider.get(), networkStateRepositoryProvider.get(), customerAccountManagerProvider.get(), firebaseAnalyticsCachePrefsProvider.get(), ticketServiceRepositoryProvider.get(), analyticsAppsFlyerManagerProvider.get(), saveDurationCategoriesUseCaseProvider.get(), getDurationCategoriesUseCaseProvider.get(), journeyRepositoryProvider.get(), locationLiveDataProvider.get(), findTicketsForTheJourneyUseCaseProvider.get(), findTicketsWithItineraryUseCaseProvider.get(), featureFlagManagerProvider.get(), uiPrefsProvider.get());
  }

  /**
   * Stores each provider without calling it, so no dependency is created until the first get.
   */
  public BuyTicketPresenter_Factory(Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider,
      Provider<SCApplication> applicationProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<DatabaseProvider> databaseProviderProvider,
      Provider<MyLocationManager> myLocationManagerProvider,
      Provider<CacheTicketManager> cacheTicketManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<CustomerAccountManager> customerAccountManagerProvider,
      Provider<FirebaseAnalyticsCachePrefs> firebaseAnalyticsCachePrefsProvider,
      Provider<TicketServiceRepository> ticketServiceRepositoryProvider,
      Provider<AnalyticsAppsFlyerManager> analyticsAppsFlyerManagerProvider,
      Provider<SaveDurationCategoriesUseCase> saveDurationCategoriesUseCaseProvider,
      Provider<GetDurationCategoriesUseCase> getDurationCategoriesUseCaseProvider,
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<LocationLiveData> locationLiveDataProvider,
      Provider<FindTicketsForTheJourneyUseCase> findTicketsForTheJourneyUseCaseProvider,
      Provider<FindTicketsWithItineraryUseCase> findTicketsWithItineraryUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<UIPrefs> uiPrefsProvider) {
    // Each assignment pairs a parameter with the field of the same name. Adding a dependency means
    // adding a new field, a new parameter here and a new argument in both get and
    // newBuyTicketPresenter, all in the same position.
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.firebaseAnalyticsCachePrefsProvider = firebaseAnalyticsCachePrefsProvider;
    this.ticketServiceRepositoryProvider = ticketServiceRepositoryProvider;
    this.analyticsAppsFlyerManagerProvider = analyticsAppsFlyerManagerProvider;
    this.saveDurationCategoriesUseCaseProvider = saveDurationCategoriesUseCaseProvider;
    this.getDurationCategoriesUseCaseProvider = getDurationCategoriesUseCaseProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.findTicketsForTheJourneyUseCaseProvider = findTicketsForTheJourneyUseCaseProvider;
    this.findTicketsWithItineraryUseCaseProvider = findTicketsWithItineraryUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
  }

  /**
   * Static entry point that takes values that are already resolved, so a presenter can be built
   * without any providers. It adds no checks of its own: whatever is passed, null included,
   * reaches the presenter's constructor unchanged.
   */
  public static BuyTicketPresenter newBuyTicketPresenter(
      SecureApiServiceRepository secureApiServiceRepository, SCApplication application,
      ErrorManager errorManager, DatabaseProvider databaseProvider,
      MyLocationManager myLocationManager, CacheTicketManager cacheTicketManager,
      BrivivelTagManager brivivelTagManager, SecureUserInfoManager secureUserInfoManager,
      NetworkStateRepository networkStateRepository, CustomerAccountManager customerAccountManager,
      FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs,
      TicketServiceRepository ticketServiceRepository,
      AnalyticsAppsFlyerManager analyticsAppsFlyerManager,
      SaveDurationCategoriesUseCase saveDurationCategoriesUseCase,
      GetDurationCategoriesUseCase getDurationCategoriesUseCase,
      JourneyRepository journeyRepository, LocationLiveData locationLiveData,
      FindTicketsForTheJourneyUseCase findTicketsForTheJourneyUseCase,
      FindTicketsWithItineraryUseCase findTicketsWithItineraryUseCase,
      FeatureFlagManager featureFlagManager, UIPrefs uiPrefs) {
    // Calls the presenter's constructor directly, so that constructor must be visible from this
    // package and must match this parameter list in order and type.
    return new BuyTicketPresenter(secureApiServiceRepository, application, errorManager, databaseProvider, myLocationManager, cacheTicketManager, brivivelTagManager, secureUserInfoManager, networkStateRepository, customerAccountManager, firebaseAnalyticsCachePrefs, ticketServiceRepository, analyticsAppsFlyerManager, saveDurationCategoriesUseCase, getDurationCategoriesUseCase, journeyRepository, locationLiveData, findTicketsForTheJourneyUseCase, findTicketsWithItineraryUseCase, featureFlagManager, uiPrefs);
  }
}
