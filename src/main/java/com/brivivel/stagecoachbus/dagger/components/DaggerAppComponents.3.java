package com.brivivel.stagecoachbus.dagger.components;

import J5.c_2;
import J5.e_2;
import J5.h_2;
import client.BpsClientFactory;
import com.brivivel.bps.repository.GooglePayClientFactory;
import com.brivivel.bps.repository.PaymentRepositoryFactory;
import com.brivivel.core.model.preferences.FavouriteItemEventsPrefs_Factory;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_CreateCamelCaseJsonMapperFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideAuditEventServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideAuthenticationServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideBackendUrlProviderFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideBraintreePaymentServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideConnectivityManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideCustomerAccountServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideGsonFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideIApiServiceProviderFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideJsonFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideJsonFactoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideMobileBasketServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideOkHttpClientFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideOrderServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideTicketServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideXmlFactoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAES256CipherFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAlertManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAnalyticsCachePrefsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAuthenticationManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesAvlRepositoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesBpsServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesCachePrefsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesCacheTicketManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesCustomerAccountManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesCustomerAccountPrefsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesDataCacheFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesDatabaseProviderFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesErrorManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesFirebaseAnalyticsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGeocoderFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGeofenceControllerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesKmlManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesLiveTimesServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesLocationLiveDataFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesMobileBasketManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesMobileSecureApiServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesMyLocationManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesNotificationAuditEventManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesNotificationHelperFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesOrderServiceRepositoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesQRHashGeneratorFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesQrOrderManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesRefreshBasketUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesSecureUserInfoManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesBrivivelTagManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTakePaymentRepositoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTicketActivationKeeperFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTicketManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTicketReferanceCodeFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTimetableServiceMapperFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTisRepositoryFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTisServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesTisServiceManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesUIPrefsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesVehiclesApiServiceFactory;
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService_Factory;
import com.brivivel.stagecoachbus.logic.JourneyRepository_Factory;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository_Factory;
import com.brivivel.stagecoachbus.logic.PaymentMethodItemMapper_Factory;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository_Factory;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManagerImpl_Factory;
import com.brivivel.stagecoachbus.logic.favourites.LocalFavouritesRepository_Factory;
import com.brivivel.stagecoachbus.logic.favourites.RemoteFavouritesRepository_Factory;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager_Factory;
import com.brivivel.stagecoachbus.logic.launchdarkly.LDClient_Factory;
import com.brivivel.stagecoachbus.logic.launchdarkly.LDContextProvider_Factory;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetActiveTicketsUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.ActivateQrTicketUseCase_Factory;
import com.brivivel.stagecoachbus.utils.reactive.DefaultSchedulerProvider_Factory;
import com.brivivel.stagecoachbus.views.buy.googlepay.GetGooglePaymentDataUseCase_Factory;
import mapper.GooglePayPaymentDataMapperFactory;
import payment.BaseConfigFactory;
import payment.BpsModuleHelper_ProvideContextFactory;
import app.payment.ContextHolder;
import payment.GooglePayBaseConfigFactory;
import payment.PaymentRequestFactory;
import payment.PaymentsClientFactory;
import payment.PaymentsOptionsFactory;
import resources.ResourceProviderFactory;

/**
 * Holds the application-level component. The graph lives in the nested implementation, where every
 * provider is a field of type h_2 assigned in initialize.
 */
public final class DaggerAppComponents {

  /**
   * Each field below stays null until initialize assigns it. A factory receives the field's value
   * at the moment create is called, not a live link to the field, so any provider read before its
   * own line in initialize hands null to its consumer.
   */
  private static final class AppComponentsImpl implements AppComponents {
    private h_2 activateQrTicketUseCaseProvider;

    private h_2 activityComponentsBuilderProvider;

    private h_2 applicationProvider;

    private h_2 bindRxSchedulerProvider;

    private h_2 bindsFavouritesManagerProvider;

    private h_2 bpsClientImplProvider;

    private h_2 bpsRepositoryImplProvider;

    private h_2 checkActiveTicketsExpirationStatusAndUpdateItUseCaseProvider;

    private h_2 createCamelCaseJsonMapperProvider;

    private h_2 favouriteItemEventsPrefsProvider;

    private h_2 favouritesManagerImplProvider;

    private h_2 featureFlagManagerProvider;

    private h_2 firebaseAnalyticsServiceProvider;

    private h_2 getActiveTicketsUseCaseProvider;

    private h_2 getDurationCategoriesUseCaseProvider;

    private h_2 getGooglePaymentDataUseCaseProvider;

    private h_2 getPurchaseHistorySingleUseCaseProvider;

    private h_2 googlePayPaymentDataMapperProvider;

    private h_2 googlePayRepositoryImplProvider;

    private h_2 journeyRepositoryProvider;

    private h_2 lDClientProvider;

    private h_2 lDContextProvider;

    private h_2 localFavouritesRepositoryProvider;

    private h_2 networkStateRepositoryProvider;

    private h_2 paymentMethodItemMapperProvider;

    private h_2 provideAuditEventServiceProvider;

    private h_2 provideAuthenticationServiceProvider;

    private h_2 provideBackendUrlProvider;

    private h_2 provideBraintreePaymentServiceProvider;

    private h_2 provideConnectivityManagerProvider;

    private h_2 provideContextProvider;

    private h_2 provideCustomerAccountServiceProvider;

    private h_2 provideGooglePayBaseConfigProvider;

    private h_2 provideGooglePayPaymentRequestProvider;

    private h_2 provideGsonProvider;

    private h_2 provideIApiServiceProvider;

    private h_2 provideJsonFactoryProvider;

    private h_2 provideJsonProvider;

    private h_2 provideMobileBasketServiceProvider;

    private h_2 provideOkHttpClientProvider;

    private h_2 provideOrderServiceProvider;

    private h_2 providePaymentsClientProvider;

    private h_2 provideTicketServiceProvider;

    private h_2 provideUpdateTicketStatusWithServerTimeSingleUseCaseProvider;

    private h_2 provideXmlFactoryProvider;

    private h_2 providesAES256CipherProvider;

    private h_2 providesActivateTicketSingleUseCaseProvider;

    private h_2 providesAlertManagerProvider;

    private h_2 providesAnalyticsAppsFlyerManagerProvider;

    private h_2 providesAnalyticsCachePrefsProvider;

    private h_2 providesApplyDiscountCodeUseCaseProvider;

    private h_2 providesAuthenticationManagerProvider;

    private h_2 providesAvlRepositoryProvider;

    private h_2 providesBpsServiceProvider;

    private h_2 providesCachePrefsProvider;

    private h_2 providesCacheTicketManagerProvider;

    private h_2 providesCustomerAccountManagerProvider;

    private h_2 providesCustomerAccountPrefsProvider;

    private h_2 providesDataCacheProvider;

    private h_2 providesDatabaseProvider;

    private h_2 providesErrorManagerProvider;

    private h_2 providesFindServiceTimetableByColumnIdUseCaseProvider;

    private h_2 providesFirebaseAnalyticsProvider;

    private h_2 providesGeocoderProvider;

    private h_2 providesGeofenceControllerProvider;

    private h_2 providesGetAllAppliedDiscountsUseCaseProvider;

    private h_2 providesGetBasketItemsGroupedUseCaseProvider;

    private h_2 providesGetBusStopDetailsUseCaseProvider;

    private h_2 providesGetServerTimeSingleUseCaseProvider;

    private h_2 providesGetWordOfTheDayUseCaseProvider;

    private h_2 providesKmlManagerProvider;

    private h_2 providesLiveTimesServiceProvider;

    private h_2 providesLocationLiveDataProvider;

    private h_2 providesMobileBasketManagerProvider;

    private h_2 providesMobileSecureApiServiceProvider;

    private h_2 providesMyLocationManagerProvider;

    private h_2 providesMyMissingTicketsAlertManagerProvider;

    private h_2 providesNotificationAuditEventManagerProvider;

    private h_2 providesNotificationHelperProvider;

    private h_2 providesOrderServiceRepositoryProvider;

    private h_2 providesQRHashGeneratorProvider;

    private h_2 providesQrOrderManagerProvider;

    private h_2 providesRefreshBasketUseCaseProvider;

    private h_2 providesRefreshPendingTicketsUseCaseProvider;

    private h_2 providesRemoveDiscountCodeUseCaseProvider;

    private h_2 providesSecureUserInfoManagerProvider;

    private h_2 providesBrivivelTagManagerProvider;

    private h_2 providesTakePaymentRepositoryProvider;

    /** Builds the application-wide provider graph; most bindings are wrapped as scoped singletons. */
    private void initialize(final ContextHolder contextHolderParam,
        final SCApplication SCApplicationParam) {
      // The builder provider is set first and reads no other field. It reaches the graph through
      // AppComponentsImpl.this when get runs, not through values captured here.
      this.activityComponentsBuilderProvider = new h_2() {
        @Override
        public ActivityComponents.Builder get() {
          // A new ActivityComponentsBuilder is created on every get, so each caller gets its own
          // builder, each built from this component.
          return new ActivityComponentsBuilder(AppComponentsImpl.appComponentsImplOf(AppComponentsImpl.this));
        }
      };
      // applicationProvider is assigned inside this argument, so it exists before any line below
      // reads it. From here on, the order of lines is the dependency order: every field passed to
      // create must already be assigned above it.
      this.providesCustomerAccountPrefsProvider = c_2.a(AppModules_Companion_ProvidesCustomerAccountPrefsFactory.create(applicationProvider = e_2.a(SCApplicationParam)));
      this.providesAES256CipherProvider = c_2.a(AppModules_Companion_ProvidesAES256CipherFactory.create());
      // Needs the customer account prefs and the AES-256 cipher from the two lines above. The same
      // cipher provider is also passed to the database below, so both take it from one binding.
      this.providesSecureUserInfoManagerProvider = c_2.a(AppModules_Companion_ProvidesSecureUserInfoManagerFactory.create(applicationProvider, providesCustomerAccountPrefsProvider, providesAES256CipherProvider));
      this.createCamelCaseJsonMapperProvider = c_2.a(AppModules_Companion_CreateCamelCaseJsonMapperFactory.create());
      // The database takes the secure user info manager, the cipher and the camel-case JSON
      // mapper, so all three must come first. Many later bindings read providesDatabaseProvider,
      // which is why it sits this early.
      this.providesDatabaseProvider = c_2.a(AppModules_Companion_ProvidesDatabaseProviderFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, providesAES256CipherProvider, createCamelCaseJsonMapperProvider));
      this.providesFirebaseAnalyticsProvider = c_2.a(AppModules_Companion_ProvidesFirebaseAnalyticsFactory.create(applicationProvider));
      this.firebaseAnalyticsServiceProvider = c_2.a(FirebaseAnalyticsService_Factory.create(providesFirebaseAnalyticsProvider));
      // The tag manager takes the Firebase analytics service, which in turn takes the Firebase
      // analytics instance. The chain has to be built bottom up, in this order.
      this.providesBrivivelTagManagerProvider = c_2.a(AppModules_Companion_ProvidesBrivivelTagManagerFactory.create(applicationProvider, firebaseAnalyticsServiceProvider));
      this.provideBackendUrlProvider = c_2.a(AppModules_Companion_ProvideBackendUrlProviderFactory.create(applicationProvider));
      // The HTTP client takes the backend URL provider, so the client and the API service below
      // share one URL source.
      this.provideOkHttpClientProvider = c_2.a(AppModules_Companion_ProvideOkHttpClientFactory.create(applicationProvider, provideBackendUrlProvider));
      this.provideJsonProvider = c_2.a(AppModules_Companion_ProvideJsonFactory.create());
      this.provideJsonFactoryProvider = c_2.a(AppModules_Companion_ProvideJsonFactoryFactory.create(provideJsonProvider));
      this.provideXmlFactoryProvider = c_2.a(AppModules_Companion_ProvideXmlFactoryFactory.create());
      // The central API provider needs the secure user info manager, backend URL, HTTP client, tag
      // manager, and both the JSON and XML factories, so all of these are set above. Every service
      // line below that passes provideIApiServiceProvider depends on this one.
      this.provideIApiServiceProvider = c_2.a(AppModules_Companion_ProvideIApiServiceProviderFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, provideBackendUrlProvider, provideOkHttpClientProvider, providesBrivivelTagManagerProvider, provideJsonFactoryProvider, provideXmlFactoryProvider));
      this.provideAuthenticationServiceProvider = c_2.a(AppModules_Companion_ProvideAuthenticationServiceFactory.create(provideIApiServiceProvider));
      this.providesAuthenticationManagerProvider = c_2.a(AppModules_Companion_ProvidesAuthenticationManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, provideAuthenticationServiceProvider));
      this.provideCustomerAccountServiceProvider = c_2.a(AppModules_Companion_ProvideCustomerAccountServiceFactory.create(provideIApiServiceProvider));
      this.providesCachePrefsProvider = c_2.a(AppModules_Companion_ProvidesCachePrefsFactory.create(applicationProvider));
      // The graph holds three separate JSON sources. This Gson instance goes to the mobile secure
      // API. The camel-case mapper goes to the database. provideJsonProvider goes to the JSON
      // factory, favourites and the journey repository. They are distinct bindings and are not
      // swapped for one another here.
      this.provideGsonProvider = c_2.a(AppModules_Companion_ProvideGsonFactory.create());
      this.providesMobileSecureApiServiceProvider = c_2.a(AppModules_Companion_ProvidesMobileSecureApiServiceFactory.create(applicationProvider, provideIApiServiceProvider, providesDatabaseProvider, providesCachePrefsProvider, provideGsonProvider));
      this.providesCustomerAccountManagerProvider = c_2.a(AppModules_Companion_ProvidesCustomerAccountManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, providesAuthenticationManagerProvider, provideCustomerAccountServiceProvider, providesMobileSecureApiServiceProvider));
      // Stored as returned from create, without c_2.a, unlike most lines here. It needs the
      // customer account manager, so the LD client and FeatureFlagManager can only be built after
      // the account chain above.
      this.lDContextProvider = LDContextProvider_Factory.create(providesSecureUserInfoManagerProvider, providesCustomerAccountManagerProvider);
      this.lDClientProvider = c_2.a(LDClient_Factory.create(applicationProvider, lDContextProvider));
      // providesUIPrefsProvider is read later by the missing-tickets alert manager, the favourites
      // manager and the journey repository.
      this.providesUIPrefsProvider = c_2.a(AppModules_Companion_ProvidesUIPrefsFactory.create(applicationProvider));
      this.provideMobileBasketServiceProvider = c_2.a(AppModules_Companion_ProvideMobileBasketServiceFactory.create(provideIApiServiceProvider));
      this.providesMobileBasketManagerProvider = c_2.a(AppModules_Companion_ProvidesMobileBasketManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, provideMobileBasketServiceProvider));
      this.provideOrderServiceProvider = c_2.a(AppModules_Companion_ProvideOrderServiceFactory.create(provideIApiServiceProvider));
      this.providesOrderServiceRepositoryProvider = c_2.a(AppModules_Companion_ProvidesOrderServiceRepositoryFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, provideOrderServiceProvider));
      // The cache ticket manager needs the database, basket manager, tag manager and order
      // repository, so it waits for all of them. The discount and basket use cases below all share
      // this provider.
      this.providesCacheTicketManagerProvider = c_2.a(AppModules_Companion_ProvidesCacheTicketManagerFactory.create(providesSecureUserInfoManagerProvider, providesDatabaseProvider, providesMobileBasketManagerProvider, providesBrivivelTagManagerProvider, providesOrderServiceRepositoryProvider));
      this.providesAnalyticsAppsFlyerManagerProvider = c_2.a(AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory.create(applicationProvider));
      this.provideBraintreePaymentServiceProvider = c_2.a(AppModules_Companion_ProvideBraintreePaymentServiceFactory.create(provideIApiServiceProvider));
      // From here to the payment repository, the bindings are stored without c_2.a. Only the
      // take-payment repository that consumes them is passed through it.
      this.providesBpsServiceProvider = AppModules_Companion_ProvidesBpsServiceFactory.create(provideIApiServiceProvider);
      // This context comes from contextHolderParam, not from the SCApplication argument. The
      // payment, Google Pay, connectivity and favourites bindings read this provider, while the
      // rest use applicationProvider, so both arguments are needed.
      this.provideContextProvider = BpsModuleHelper_ProvideContextFactory.create(contextHolderParam);
      this.resourceProviderImplProvider = ResourceProviderFactory.create(provideContextProvider);
      // Order matters along this chain. The BPS service and resource provider feed the client, the
      // client feeds the payment repository, and that repository is one of the inputs of the
      // take-payment repository below.
      this.bpsClientImplProvider = BpsClientFactory.create(providesBpsServiceProvider, resourceProviderImplProvider);
      this.bpsRepositoryImplProvider = PaymentRepositoryFactory.create(bpsClientImplProvider);
      this.paymentMethodItemMapperProvider = PaymentMethodItemMapper_Factory.create(provideContextProvider);
      // Takes nine providers, including the payment repository and the payment method mapper built
      // just above. Any of them moved below this line would be passed as null.
      this.providesTakePaymentRepositoryProvider = c_2.a(AppModules_Companion_ProvidesTakePaymentRepositoryFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, providesCacheTicketManagerProvider, providesAnalyticsAppsFlyerManagerProvider, providesDatabaseProvider, provideBraintreePaymentServiceProvider, providesBrivivelTagManagerProvider, bpsRepositoryImplProvider, paymentMethodItemMapperProvider));
      // Google Pay chain: the base config, payment request, data mapper and payments client must
      // all exist before GooglePayClientFactory combines them four lines on.
      this.provideGooglePayBaseConfigProvider = GooglePayBaseConfigFactory.create(provideContextProvider, BaseConfigFactory.create());
      this.provideGooglePayPaymentRequestProvider = PaymentRequestFactory.create(provideContextProvider);
      this.googlePayPaymentDataMapperProvider = GooglePayPaymentDataMapperFactory.create(provideGooglePayPaymentRequestProvider);
      this.providePaymentsClientProvider = PaymentsClientFactory.create(provideContextProvider, PaymentsOptionsFactory.create());
      this.googlePayRepositoryImplProvider = GooglePayClientFactory.create(provideGooglePayBaseConfigProvider, googlePayPaymentDataMapperProvider, providePaymentsClientProvider);
      this.getGooglePaymentDataUseCaseProvider = c_2.a(GetGooglePaymentDataUseCase_Factory.create(googlePayRepositoryImplProvider));
      this.providesErrorManagerProvider = c_2.a(AppModules_Companion_ProvidesErrorManagerFactory.create(applicationProvider));
      // The connectivity manager uses the context-holder provider. The network state repository
      // built from it is later passed to the favourites manager.
      this.provideConnectivityManagerProvider = c_2.a(AppModules_Companion_ProvideConnectivityManagerFactory.create(provideContextProvider));
      this.networkStateRepositoryProvider = c_2.a(NetworkStateRepository_Factory.create(provideConnectivityManagerProvider));
      this.getPurchaseHistorySingleUseCaseProvider = c_2.a(GetPurchaseHistorySingleUseCase_Factory.create(provideCustomerAccountServiceProvider));
      this.providesGeofenceControllerProvider = c_2.a(AppModules_Companion_ProvidesGeofenceControllerFactory.create(applicationProvider));
      this.providesAlertManagerProvider = c_2.a(AppModules_Companion_ProvidesAlertManagerFactory.create(applicationProvider, providesGeofenceControllerProvider));
      this.providesLocationLiveDataProvider = c_2.a(AppModules_Companion_ProvidesLocationLiveDataFactory.create(applicationProvider));
      this.providesNotificationHelperProvider = c_2.a(AppModules_Companion_ProvidesNotificationHelperFactory.create(applicationProvider));
      this.provideTicketServiceProvider = c_2.a(AppModules_Companion_ProvideTicketServiceFactory.create(provideIApiServiceProvider));
      this.provideAuditEventServiceProvider = c_2.a(AppModules_Companion_ProvideAuditEventServiceFactory.create(provideIApiServiceProvider));
      // The ticket manager needs both the ticket service and the audit event service from the two
      // lines above. It feeds the notification audit manager, which in turn feeds the activation
      // keeper.
      this.providesTicketManagerProvider = c_2.a(AppModules_Companion_ProvidesTicketManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, provideTicketServiceProvider, provideAuditEventServiceProvider));
      this.providesNotificationAuditEventManagerProvider = c_2.a(AppModules_Companion_ProvidesNotificationAuditEventManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, providesTicketManagerProvider));
      this.viewAuditEventsRepositoryProvider = c_2.a(ViewAuditEventsRepository_Factory.create(providesNotificationAuditEventManagerProvider));
      // The server time use case is built from the authentication service, not the ticket service.
      this.providesGetServerTimeSingleUseCaseProvider = c_2.a(AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory.create(provideAuthenticationServiceProvider));
      this.providesTicketActivationKeeperProvider = c_2.a(AppModules_Companion_ProvidesTicketActivationKeeperFactory.create(providesDatabaseProvider, providesSecureUserInfoManagerProvider, providesNotificationAuditEventManagerProvider));
      // Activate-ticket here and update-ticket-status further down both receive the same
      // server-time and activation-keeper providers, so they share one keeper binding.
      this.providesActivateTicketSingleUseCaseProvider = c_2.a(AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory.create(applicationProvider, providesGetServerTimeSingleUseCaseProvider, providesTicketActivationKeeperProvider));
      this.providesGetWordOfTheDayUseCaseProvider = c_2.a(AppModules_Companion_ProvidesGetWordOfTheDayUseCaseFactory.create(providesDatabaseProvider));
      this.providesTicketReferanceCodeProvider = c_2.a(AppModules_Companion_ProvidesTicketReferanceCodeFactory.create());
      // The QR hash generator takes the ticket reference code provider from the line above, and
      // the active tickets use case takes the generator in turn.
      this.providesQRHashGeneratorProvider = c_2.a(AppModules_Companion_ProvidesQRHashGeneratorFactory.create(providesTicketReferanceCodeProvider));
      this.getActiveTicketsUseCaseProvider = c_2.a(GetActiveTicketsUseCase_Factory.create(providesDatabaseProvider, providesSecureUserInfoManagerProvider, providesQRHashGeneratorProvider));
      this.checkActiveTicketsExpirationStatusAndUpdateItUseCaseProvider = c_2.a(CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory.create(providesDatabaseProvider));
      this.providesQrOrderManagerProvider = c_2.a(AppModules_Companion_ProvidesQrOrderManagerFactory.create(applicationProvider, providesSecureUserInfoManagerProvider, providesMobileSecureApiServiceProvider, provideIApiServiceProvider));
      this.providesGeocoderProvider = c_2.a(AppModules_Companion_ProvidesGeocoderFactory.create(applicationProvider));
      this.providesMyLocationManagerProvider = c_2.a(AppModules_Companion_ProvidesMyLocationManagerFactory.create(providesLocationLiveDataProvider, providesSecureUserInfoManagerProvider, providesDatabaseProvider, providesGeocoderProvider));
      this.providesDataCacheProvider = c_2.a(AppModules_Companion_ProvidesDataCacheFactory.create());
      this.providesVehiclesApiServiceProvider = c_2.a(AppModules_Companion_ProvidesVehiclesApiServiceFactory.create(provideIApiServiceProvider));
      this.providesLiveTimesServiceProvider = c_2.a(AppModules_Companion_ProvidesLiveTimesServiceFactory.create(provideIApiServiceProvider));
      this.providesTisServiceProvider = c_2.a(AppModules_Companion_ProvidesTisServiceFactory.create(provideIApiServiceProvider));
      // The TIS service manager needs the location manager, data cache, vehicles, live times and
      // TIS service providers. The bus-stop details use case and the AVL repository below depend
      // on it.
      this.providesTisServiceManagerProvider = c_2.a(AppModules_Companion_ProvidesTisServiceManagerFactory.create(providesMyLocationManagerProvider, providesDataCacheProvider, providesVehiclesApiServiceProvider, providesLiveTimesServiceProvider, providesTisServiceProvider));
      this.providesTisRepositoryProvider = c_2.a(AppModules_Companion_ProvidesTisRepositoryFactory.create(providesTisServiceProvider, providesLiveTimesServiceProvider));
      // The timetable mapper factory is created inline and passed straight in, so no field keeps
      // it.
      this.providesFindServiceTimetableByColumnIdUseCaseProvider = c_2.a(AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory.create(providesTisRepositoryProvider, AppModules_Companion_ProvidesTimetableServiceMapperFactory.create()));
      // Feature flags depend on the LD client, which depends on the LD context and so on the
      // customer account manager.
      this.featureFlagManagerProvider = c_2.a(FeatureFlagManager_Factory.create(lDClientProvider));
      this.providesRemoveDiscountCodeUseCaseProvider = c_2.a(AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory.create(providesCacheTicketManagerProvider));
      this.providesGetAllAppliedDiscountsUseCaseProvider = c_2.a(AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory.create(providesCacheTicketManagerProvider));
      // Grouped basket items and apply-discount-code both take the applied-discounts use case,
      // which must be set above both of them.
      this.providesGetBasketItemsGroupedUseCaseProvider = c_2.a(AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory.create(providesCacheTicketManagerProvider, providesGetAllAppliedDiscountsUseCaseProvider));
      this.providesRefreshBasketUseCaseProvider = c_2.a(AppModules_Companion_ProvidesRefreshBasketUseCaseFactory.create(providesCacheTicketManagerProvider));
      this.providesAnalyticsCachePrefsProvider = c_2.a(AppModules_Companion_ProvidesAnalyticsCachePrefsFactory.create(applicationProvider));
      this.providesApplyDiscountCodeUseCaseProvider = c_2.a(AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory.create(providesCacheTicketManagerProvider, providesBrivivelTagManagerProvider, providesErrorManagerProvider, providesGetAllAppliedDiscountsUseCaseProvider));
      this.providesMyMissingTicketsAlertManagerProvider = c_2.a(AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory.create(providesDatabaseProvider, providesUIPrefsProvider, providesBrivivelTagManagerProvider));
      // Refreshing pending tickets needs the take-payment repository and the missing-tickets alert
      // manager, so it sits after both.
      this.providesRefreshPendingTicketsUseCaseProvider = c_2.a(AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory.create(providesTakePaymentRepositoryProvider, providesDatabaseProvider, providesMyMissingTicketsAlertManagerProvider));
      this.bindRxSchedulerProvider = c_2.a(DefaultSchedulerProvider_Factory.create());
      this.provideUpdateTicketStatusWithServerTimeSingleUseCaseProvider = c_2.a(AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory.create(applicationProvider, providesGetServerTimeSingleUseCaseProvider, providesTicketActivationKeeperProvider));
      this.activateQrTicketUseCaseProvider = c_2.a(ActivateQrTicketUseCase_Factory.create(providesDatabaseProvider, providesQrOrderManagerProvider));
      this.providesKmlManagerProvider = c_2.a(AppModules_Companion_ProvidesKmlManagerFactory.create(provideIApiServiceProvider));
      this.providesGetBusStopDetailsUseCaseProvider = c_2.a(AppModules_Companion_ProvidesGetBusStopDetailsUseCaseFactory.create(providesTisServiceManagerProvider, providesDatabaseProvider));
      // The favourites prefs and the local repository read context from the context-holder
      // provider, not applicationProvider.
      this.favouriteItemEventsPrefsProvider = FavouriteItemEventsPrefs_Factory.create(provideJsonProvider, provideContextProvider);
      this.remoteFavouritesRepositoryProvider = RemoteFavouritesRepository_Factory.create(provideCustomerAccountServiceProvider, favouriteItemEventsPrefsProvider, provideJsonProvider);
      this.localFavouritesRepositoryProvider = LocalFavouritesRepository_Factory.create(provideJsonProvider, provideContextProvider);
      // favouritesManagerImplProvider is assigned inside this argument, so this line sets both
      // fields. The impl field holds the factory as created, and bindsFavouritesManagerProvider
      // holds the result of c_2.a over it. Code reading the impl field gets the factory without
      // c_2.a.
      this.bindsFavouritesManagerProvider = c_2.a(favouritesManagerImplProvider = FavouritesManagerImpl_Factory.create(remoteFavouritesRepositoryProvider, localFavouritesRepositoryProvider, providesBrivivelTagManagerProvider, providesSecureUserInfoManagerProvider, networkStateRepositoryProvider, providesUIPrefsProvider));
      // Saving duration categories needs the ticket manager and the database. Reading them on the
      // next line needs only the database.
      this.saveDurationCategoriesUseCaseProvider = c_2.a(SaveDurationCategoriesUseCase_Factory.create(providesTicketManagerProvider, providesDatabaseProvider));
      this.getDurationCategoriesUseCaseProvider = c_2.a(GetDurationCategoriesUseCase_Factory.create(providesDatabaseProvider));
      this.journeyRepositoryProvider = c_2.a(JourneyRepository_Factory.create(providesBrivivelTagManagerProvider, providesUIPrefsProvider, provideJsonProvider));
      // The AVL repository reuses the same TIS service manager and live times providers as the
      // bus-stop lookup.
      this.providesAvlRepositoryProvider = c_2.a(AppModules_Companion_ProvidesAvlRepositoryFactory.create(providesTisServiceManagerProvider, providesLiveTimesServiceProvider));
    }

  }
}
