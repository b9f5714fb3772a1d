package com.brivivel.stagecoachbus.dagger.components;

import J5.h_2;
import mapper.TakePaymentModelMapper;
import app.payment.BpsModuleHelper;
import app.payment.ContextHolder;
import resources.ResourceProviderImpl;

import android.nfc.NfcAdapter;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.SCApplication_MembersInjector;
import com.brivivel.stagecoachbus.dagger.modules.AppModules;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesRefundTicketUseCaseFactory;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.LDClient;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.LeaveCorporateSchemeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.RequestVerificationCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitCorporateSchemeIdUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitVerificationCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SaveCustomerDetailsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SendVerificationEmailUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.LoadServicesKmlAndFindTimeTablesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.SearchLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.RefundTicketUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;
import com.brivivel.stagecoachbus.service.OrderService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.views.account.educationalestablishment.UniversitySearchPresenter;
import com.brivivel.stagecoachbus.views.account.educationalestablishment.UniversitySearchPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.base.SCActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.paypal.PayPalConnectPresenter;
import com.brivivel.stagecoachbus.views.buy.paypal.StorePayPalVaultInteractor;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakeBpsPaymentInteractor;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakeBraintreePaymentInteractor;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.ticketfinder.TicketFinderJourneyPlannerPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketfinder.TicketFinderJourneyPlannerPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.component.SCTextView_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyPresenter;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.purchase.PurchaseHistoryPresenter;
import com.brivivel.stagecoachbus.views.purchase.PurchaseHistoryPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity;
import com.brivivel.stagecoachbus.views.start.SplashScreenPresenter;
import com.brivivel.stagecoachbus.views.start.SplashScreenPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.tutorial.TutorialPresenter;
import com.brivivel.stagecoachbus.views.tutorial.TutorialPresenter_MembersInjector;

/**
 * Builds the app's object graph by hand. Each method either reads a shared provider field or
 * constructs a new object on every call, and which one it does is what decides sharing.
 */
public final class DaggerAppComponents {

  /**
   * Provider fields are typed only as h_2, so every get() result is cast at the point of use. A
   * provider that yields the wrong type fails with ClassCastException when that method runs, not
   * at compile time.
   */
  private static final class AppComponentsImpl implements AppComponents {
    /**
     * These fields are not final. Any method or accessor that reads one sees whatever reference it
     * holds at that moment.
     */
    private h_2 activityComponentsBuilderProvider;

    private h_2 bindsFavouritesManagerProvider;

    private h_2 corporateEnrollmentRepositoryProvider;

    private h_2 featureFlagManagerProvider;

    private h_2 getDurationCategoriesUseCaseProvider;

    private h_2 getPurchaseHistorySingleUseCaseProvider;

    private h_2 getTransientTokenUseCaseProvider;

    private h_2 journeyRepositoryProvider;

    private h_2 lDClientProvider;

    private h_2 networkStateRepositoryProvider;

    private h_2 oTBusStopsRepositoryProvider;

    private h_2 plannerCacheProvider;

    private h_2 provideBackendUrlProvider;

    private h_2 provideJourneysHistoryDaoProvider;

    private h_2 provideOrderServiceProvider;

    private h_2 provideQrCodeGeneratorProvider;

    private h_2 provideReviewManagerProvider;

    private h_2 providesAnalyticsAppsFlyerManagerProvider;

    private h_2 providesAnalyticsCachePrefsProvider;

    private h_2 providesAuthenticationManagerProvider;

    private h_2 providesCachePrefsProvider;

    private h_2 providesCacheTicketManagerProvider;

    private h_2 providesCustomerAccountManagerProvider;

    private h_2 providesDatabaseProvider;

    private h_2 providesErrorManagerProvider;

    private h_2 providesKmlManagerProvider;

    private h_2 providesLocationLiveDataProvider;

    private h_2 providesMobileBasketManagerProvider;

    private h_2 providesMobileSecureApiServiceProvider;

    private h_2 providesMyLocationManagerProvider;

    private h_2 providesRatingManagerProvider;

    private h_2 providesSearchHistoryManagerProvider;

    private h_2 providesSecureUserInfoManagerProvider;

    private h_2 providesBrivivelTagManagerProvider;

    private h_2 providesTakePaymentRepositoryProvider;

    private h_2 providesTicketManagerProvider;

    private h_2 providesTisServiceManagerProvider;

    private h_2 providesUIPrefsProvider;

    private h_2 providesVehiclesApiServiceProvider;

    private h_2 saveDurationCategoriesUseCaseProvider;

    /**
     * Final, and read only through BpsModuleHelper.resolveContext. The resource provider always
     * gets its context from here.
     */
    private final ContextHolder bpsModule;

    /**
     * Final application instance; the NFC adapter lookup is passed this object.
     */
    private final SCApplication application;

    /**
     * Builds a new interactor on every call. Only the TakePaymentRepository comes from a provider,
     * so interactors share state only through that repository.
     */
    private StorePayPalVaultInteractor storePayPalVaultInteractor() {
      return new StorePayPalVaultInteractor((TakePaymentRepository) providesTakePaymentRepositoryProvider.get());
    }

    /**
     * Every dependency except the ErrorManager is built fresh by a helper call. Two presenters
     * created this way share none of their interactors. Argument order must match the
     * PayPalConnectPresenter constructor.
     */
    private PayPalConnectPresenter payPalConnectPresenter() {
      return new PayPalConnectPresenter(this.getBraintreeTokenInteractor(), this.getBraintreeClientInteractor(), this.braintreeDeviceDataInteractor(), this.storePayPalVaultInteractor(), (ErrorManager) providesErrorManagerProvider.get());
    }

    /**
     * A new mapper, and a new ResourceProviderImpl under it, on each call.
     */
    private TakePaymentModelMapper takePaymentModelMapper() {
      return new TakePaymentModelMapper(resourceProviderImpl());
    }

    /**
     * Each call builds its own mapper and repositories. Only SecureUserInfoManager comes from a
     * provider here.
     */
    private TakeBpsPaymentInteractor takeBpsPaymentInteractor() {
      return new TakeBpsPaymentInteractor(bpsRepositoryImpl(), cardinalRepositoryImpl(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get(), this.takePaymentModelMapper());
    }

    private TakeBraintreePaymentInteractor takeBraintreePaymentInteractor() {
      return new TakeBraintreePaymentInteractor((SecureUserInfoManager) providesSecureUserInfoManagerProvider.get(), (MobileBasketRepository) providesMobileBasketManagerProvider.get());
    }

    /**
     * The presenter is set after the activity instance exists. The activity cannot use it before
     * this method returns.
     */
    private TakePaymentActivity injectTakePaymentActivity(TakePaymentActivity instance) {
      TakePaymentActivity_MembersInjector.injectPresenter(instance, takePaymentPresenter());
      return instance;
    }

    /**
     * Fields are set one after another. If a provider's get() throws, the presenter is returned to
     * no one and is left with only the fields set before that point.
     */
    private TicketForYourJourneyPresenter injectTicketForYourJourneyPresenter(TicketForYourJourneyPresenter instance) {
      // Field injection
      TicketForYourJourneyPresenter_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) providesCacheTicketManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) bindsFavouritesManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) providesMyLocationManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) providesDatabaseProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectUIPrefs(instance, (UIPrefs) providesUIPrefsProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) providesCustomerAccountManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) providesBrivivelTagManagerProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectSaveDurationCategoriesUseCase(instance, (SaveDurationCategoriesUseCase) saveDurationCategoriesUseCaseProvider.get());
      TicketForYourJourneyPresenter_MembersInjector.injectGetDurationCategoriesUseCase(instance, (GetDurationCategoriesUseCase) getDurationCategoriesUseCaseProvider.get());
      // The TicketServiceRepository field is filled from providesTicketManagerProvider. Its result
      // must be castable to TicketServiceRepository or injection stops here.
      TicketForYourJourneyPresenter_MembersInjector.injectTicketServiceRepository(instance, (TicketServiceRepository) providesTicketManagerProvider.get());
      return instance;
    }

    /**
     * The timetable use case is built fresh per call. The vehicles service and KML repository come
     * from providers.
     */
    private LoadServicesKmlAndFindTimeTablesUseCase loadServicesKmlAndFindTimeTablesUseCase() {
      return new LoadServicesKmlAndFindTimeTablesUseCase((VehiclesApiService) providesVehiclesApiServiceProvider.get(), findServiceTimetableUseCase(), (KmlRepository) providesKmlManagerProvider.get());
    }

    private SearchLocationUseCase searchLocationUseCase() {
      return new SearchLocationUseCase((TisServiceManager) providesTisServiceManagerProvider.get());
    }

    private TicketFinderJourneyPlannerPresenter injectTicketFinderJourneyPlannerPresenter(TicketFinderJourneyPlannerPresenter instance) {
      // Field injection
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository) journeyRepositoryProvider.get());
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) providesMyLocationManagerProvider.get());
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) providesLocationLiveDataProvider.get());
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager) providesSearchHistoryManagerProvider.get());
      // These two use cases are constructed per injection and are not shared with other
      // presenters.
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectSearchLocationUseCase(instance, searchLocationUseCase());
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectUpdateHomeOrWorkLocationUseCase(instance, updateHomeOrWorkLocationUseCase());
      TicketFinderJourneyPlannerPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) bindsFavouritesManagerProvider.get());
      return instance;
    }

    private TicketsTermsAndConditionsPresenter injectTicketsTermsAndConditionsPresenter(TicketsTermsAndConditionsPresenter instance) {
      // Takes no dependencies. Each injection gets its own new instance.
      TicketsTermsAndConditionsPresenter_MembersInjector.injectUrlLoadedSuccessfullyUseCase(instance, new UrlLoadedSuccessfullyUseCase());
      return instance;
    }

    private TutorialPresenter injectTutorialPresenter(TutorialPresenter instance) {
      // Field injection
      TutorialPresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) providesLocationLiveDataProvider.get());
      TutorialPresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) providesMyLocationManagerProvider.get());
      TutorialPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      TutorialPresenter_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) featureFlagManagerProvider.get());
      return instance;
    }

    private UniversitySearchPresenter injectUniversitySearchPresenter(UniversitySearchPresenter instance) {
      UniversitySearchPresenter_MembersInjector.injectGetUniversitiesUseCase(instance, getUniversitiesUseCase());
      return instance;
    }

    /**
     * This and the other corporate scheme use cases below all pair the same two providers. The
     * only difference is which use case class wraps them.
     */
    private LeaveCorporateSchemeUseCase leaveCorporateSchemeUseCase() {
      return new LeaveCorporateSchemeUseCase((CorporateEnrollmentRepository) corporateEnrollmentRepositoryProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
    }

    private SubmitCorporateSchemeIdUseCase submitCorporateSchemeIdUseCase() {
      return new SubmitCorporateSchemeIdUseCase((CorporateEnrollmentRepository) corporateEnrollmentRepositoryProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
    }

    private SendVerificationEmailUseCase sendVerificationEmailUseCase() {
      return new SendVerificationEmailUseCase((CustomerAccountManager) providesCustomerAccountManagerProvider.get());
    }

    private RequestVerificationCodeUseCase requestVerificationCodeUseCase() {
      return new RequestVerificationCodeUseCase((CorporateEnrollmentRepository) corporateEnrollmentRepositoryProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
    }

    private SubmitVerificationCodeUseCase submitVerificationCodeUseCase() {
      return new SubmitVerificationCodeUseCase((CorporateEnrollmentRepository) corporateEnrollmentRepositoryProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
    }

    private SaveCustomerDetailsUseCase saveCustomerDetailsUseCase() {
      return new SaveCustomerDetailsUseCase((CustomerAccountManager) providesCustomerAccountManagerProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
    }

    private RemoveRecentJourneyUseCase removeRecentJourneyUseCase() {
      // Removal needs both the journey history DAO and the favourites manager, each taken from its
      // provider.
      return new RemoveRecentJourneyUseCase((JourneyHistoryDao) provideJourneysHistoryDaoProvider.get(), (FavouritesManager) bindsFavouritesManagerProvider.get());
    }

    private RefundTicketUseCase refundTicketUseCase() {
      // Built through the module's factory method rather than a constructor. How the use case is
      // assembled from these two arguments is decided there.
      return AppModules_Companion_ProvidesRefundTicketUseCaseFactory.providesRefundTicketUseCase((SecureUserInfoManager) providesSecureUserInfoManagerProvider.get(), (OrderService) provideOrderServiceProvider.get());
    }

    private SCTextView injectSCTextView(SCTextView instance) {
      SCTextView_MembersInjector.injectTagManager(instance, (BrivivelTagManager) providesBrivivelTagManagerProvider.get());
      return instance;
    }

    /**
     * SecureUserInfoManager is injected first, then a use case built fresh for this presenter. The
     * splash activity instead takes a different purchase history use case type from a provider.
     */
    private PurchaseHistoryPresenter injectPurchaseHistoryPresenter(PurchaseHistoryPresenter instance) {
      PurchaseHistoryPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      PurchaseHistoryPresenter_MembersInjector.injectUseCase(instance, getPurchaseHistoryUseCase());
      return instance;
    }

    /**
     * Only the SCActivity base fields are injected, via SCActivity_MembersInjector. This activity
     * gets nothing through a members injector of its own.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) providesCustomerAccountManagerProvider.get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) providesCacheTicketManagerProvider.get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) networkStateRepositoryProvider.get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs) providesCachePrefsProvider.get());
      // Comes from a provider, unlike the per-call purchase history use case given to
      // PurchaseHistoryPresenter.
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase) getPurchaseHistorySingleUseCaseProvider.get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) providesBrivivelTagManagerProvider.get());
      return instance;
    }

    /**
     * Six fields, each from its own provider; none is constructed here.
     */
    private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
      SplashScreenPresenter_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager) providesAuthenticationManagerProvider.get());
      SplashScreenPresenter_MembersInjector.injectSecureApiServiceRepository(instance, (SecureApiServiceRepository) providesMobileSecureApiServiceProvider.get());
      SplashScreenPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      SplashScreenPresenter_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) providesCustomerAccountManagerProvider.get());
      SplashScreenPresenter_MembersInjector.injectRatingManager(instance, (RatingManager) providesRatingManagerProvider.get());
      SplashScreenPresenter_MembersInjector.injectUiPrefs(instance, (UIPrefs) providesUIPrefsProvider.get());
      return instance;
    }

    /**
     * The application receives its fields from the same provider fields the presenters read.
     */
    private SCApplication injectSCApplication(SCApplication instance) {
      // The provider object itself is passed, not a get() result. The application decides when,
      // and how often, to obtain a value from it.
      SCApplication_MembersInjector.injectContextProvider(instance, activityComponentsBuilderProvider);
      SCApplication_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) providesDatabaseProvider.get());
      SCApplication_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
      SCApplication_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) providesBrivivelTagManagerProvider.get());
      // The LDClient comes from its own provider field, separate from featureFlagManagerProvider
      // used by the tutorial presenter.
      SCApplication_MembersInjector.injectLdClient(instance, (LDClient) lDClientProvider.get());
      SCApplication_MembersInjector.injectUiPrefs(instance, (UIPrefs) providesUIPrefsProvider.get());
      return instance;
    }

    private ResourceProviderImpl resourceProviderImpl() {
      // The context is resolved again on every call. Each ResourceProviderImpl wraps the context
      // returned at that moment.
      return new ResourceProviderImpl(BpsModuleHelper.resolveContext(bpsModule));
    }

    private NfcAdapter nfcAdapter() {
      // Nothing is cached here. Each call repeats the lookup against the application.
      return AppModules.Companion.provideNfcAdapter(application);
    }

    // Static accessors exposing provider fields to code outside this class body.
    static h_2 accessGetTransientTokenUseCaseProvider(AppComponentsImpl impl) {
      // Returns the field reference, not a provided value. Callers must call get() themselves, and
      // they see a null if the field has not been assigned yet.
      return impl.getTransientTokenUseCaseProvider;
    }

    static h_2 accessJourneyRepositoryProvider(AppComponentsImpl impl) {
      // Same field that the ticket finder presenter reads. Callers of this accessor share its
      // provider rather than a copy.
      return impl.journeyRepositoryProvider;
    }

    static h_2 accessNetworkStateRepositoryProvider(AppComponentsImpl impl) {
      // Same provider the splash activity's network state field is filled from.
      return impl.networkStateRepositoryProvider;
    }

    static h_2 accessOTBusStopsRepositoryProvider(AppComponentsImpl impl) {
      return impl.oTBusStopsRepositoryProvider;
    }

    static h_2 accessPlannerCacheProvider(AppComponentsImpl impl) {
      return impl.plannerCacheProvider;
    }

    static h_2 accessProvideBackendUrlProvider(AppComponentsImpl impl) {
      return impl.provideBackendUrlProvider;
    }

    static h_2 accessProvideQrCodeGeneratorProvider(AppComponentsImpl impl) {
      return impl.provideQrCodeGeneratorProvider;
    }

    static h_2 accessProvideReviewManagerProvider(AppComponentsImpl impl) {
      return impl.provideReviewManagerProvider;
    }

    static h_2 accessProvidesAnalyticsAppsFlyerManagerProvider(AppComponentsImpl impl) {
      return impl.providesAnalyticsAppsFlyerManagerProvider;
    }

    static h_2 accessProvidesAnalyticsCachePrefsProvider(AppComponentsImpl impl) {
      return impl.providesAnalyticsCachePrefsProvider;
    }

    static h_2 accessProvidesAuthenticationManagerProvider(AppComponentsImpl impl) {
      // Same provider used for the splash presenter's AuthenticationManager.
      return impl.providesAuthenticationManagerProvider;
    }
  }
}
