package com.brivivel.stagecoachbus.dagger.components;

import J5.h_2;

import android.nfc.NfcAdapter;
import api.BpsService;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.brivivel.bps.network.BpsClientImpl;
import com.brivivel.bps.repository.CardinalRepositoryImpl;
import com.brivivel.bps.repository.PaymentRepositoryImpl;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideGoogleSignInClientFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideGoogleSignInOptionsFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideLoginManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesBpsServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.braintree.BraintreeClientTokenRepository;
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.AuthenticationUserUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.CheckCorporateStatusUseCase;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.CheckSocialCustomerExistsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteRouteUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteCustomerFavouriteStopsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetFavouriteLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.GetWorkHomeFavouriteUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindVehicleTimeTableByFleetNumberUseCase;
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindVehiclesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.submenu.GetDynamicSettingsFromCacheUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetPurchaseHistoryUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetRecentMobileTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetUniversitiesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;
import com.brivivel.stagecoachbus.service.CustomerAccountService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider;
import com.brivivel.stagecoachbus.views.account.signin.FacebookLoginManager;
import com.brivivel.stagecoachbus.views.account.signin.GoogleLoginManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.googlepay.GetGooglePaymentDataUseCase;
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayPresenter;
import com.brivivel.stagecoachbus.views.buy.takepayment.CompleteBpsPaymentInteractor;
import mapper.CompletePaymentModelMapper;
import mapper.GooglePayTokenMapper;
import app.payment.BpsModuleHelper;
import payment.CardinalConfig;
import payment.CardinalProvider;
import app.payment.ContextHolder;

/**
 * Wires the app's object graph. Private methods build objects on demand, and the static methods
 * expose selected parts to other code.
 */
public final class DaggerAppComponents {

    /**
     * Dependencies reached through the fields below are obtained by get(). Objects created with
     * new in the methods below are fresh on every call.
     */
    private static final class AppComponentsImpl implements AppComponents {
        /**
         * These fields are not final and are read by get() inside the factory methods below. Each
         * must be assigned before any of those methods runs, or the call throws
         * NullPointerException.
         */
        private h_2 bindPermissionManagerProvider;

        private h_2 bindRxSchedulerProvider;

        private h_2 bindsFavouritesManagerProvider;

        private h_2 corporateEnrollmentRepositoryProvider;

        private h_2 createCamelCaseJsonMapperProvider;

        private h_2 featureFlagManagerProvider;

        private h_2 getDurationCategoriesUseCaseProvider;

        private h_2 getGooglePaymentDataUseCaseProvider;

        private h_2 getPurchaseHistorySingleUseCaseProvider;

        private h_2 networkStateRepositoryProvider;

        private h_2 provideCustomerAccountServiceProvider;

        private h_2 provideIApiServiceProvider;

        private h_2 provideJourneysHistoryDaoProvider;

        private h_2 providesAuthenticationManagerProvider;

        private h_2 providesCacheTicketManagerProvider;

        private h_2 providesDatabaseProvider;

        private h_2 providesOrderServiceRepositoryProvider;

        private h_2 providesSecureUserInfoManagerProvider;

        private h_2 providesTakePaymentRepositoryProvider;

        private h_2 providesTicketManagerProvider;

        private h_2 providesTisServiceManagerProvider;

        private h_2 providesVehiclesApiServiceProvider;

        /**
         * Final, so the same ContextHolder serves every Braintree, Cardinal and BPS context lookup
         * for the life of this instance.
         */
        private final ContextHolder bpsModule;

        /**
         * Final. googleSignInClient() and googleSignInOptions() both read this same application
         * object.
         */
        private final SCApplication application;

        /**
         * A new FacebookLoginManager is returned on every call, wrapping whatever
         * provideLoginManager() gives back.
         */
        private FacebookLoginManager facebookLoginManager() {
            return new FacebookLoginManager(AppModules_Companion_ProvideLoginManagerFactory.provideLoginManager());
        }

        /**
         * The get() results are cast to the argument types. A field holding an object of another
         * type fails with ClassCastException only when this method is called, not when the
         * component is built.
         */
        private FindServiceTimetableUseCase findServiceTimetableUseCase() {
            return AppModules_Companion_ProvidesFindServiceTimetableUseCaseFactory.providesFindServiceTimetableUseCase((TisServiceManager) providesTisServiceManagerProvider.get(), (DatabaseProvider) providesDatabaseProvider.get());
        }

        /**
         * This nests findServiceTimetableUseCase(), so every call also builds a new timetable use
         * case around the TisServiceManager and DatabaseProvider taken from the fields.
         */
        private FindVehicleTimeTableByFleetNumberUseCase findVehicleTimeTableByFleetNumberUseCase() {
            return new FindVehicleTimeTableByFleetNumberUseCase((VehiclesApiService) providesVehiclesApiServiceProvider.get(), findServiceTimetableUseCase());
        }

        private AddTicketsToBasketUseCase addTicketsToBasketUseCase() {
            return new AddTicketsToBasketUseCase((CacheTicketManager) providesCacheTicketManagerProvider.get());
        }

        private AuthenticationUserUseCase authenticationUserUseCase() {
            return new AuthenticationUserUseCase((AuthenticationManager) providesAuthenticationManagerProvider.get());
        }

        /**
         * Each call builds a new BpsClientImpl with its own bpsService() and
         * resourceProviderImpl() results. bpsRepositoryImpl() and cardinalRepositoryImpl()
         * therefore never share one client instance.
         */
        private BpsClientImpl bpsClientImpl() {
            return new BpsClientImpl(bpsService(), resourceProviderImpl());
        }

        private PaymentRepositoryImpl bpsRepositoryImpl() {
            return new PaymentRepositoryImpl(bpsClientImpl());
        }

        /**
         * Both arguments are obtained afresh on each call: the context via bpsModule and a new
         * CardinalConfig from create(). Two repositories built one after the other each receive
         * their own result.
         */
        private j1.a_2 cardinal() {
            return CardinalProvider.provideCardinal(BpsModuleHelper.provideContext(bpsModule), CardinalConfig.create());
        }

        /**
         * bpsClientImpl() and cardinal() are both called here, so this repository gets its own
         * client and its own cardinal object.
         */
        private CardinalRepositoryImpl cardinalRepositoryImpl() {
            return new CardinalRepositoryImpl(bpsClientImpl(), cardinal());
        }

        private BraintreeClientTokenRepository braintreeClientTokenRepository() {
            return new BraintreeClientTokenRepository((TakePaymentRepository) providesTakePaymentRepositoryProvider.get());
        }

        private GetBraintreeTokenInteractor getBraintreeTokenInteractor() {
            return new GetBraintreeTokenInteractor(braintreeClientTokenRepository());
        }

        /**
         * Both Braintree interactors take their context from bpsModule via the same helper, never
         * from application directly.
         */
        private GetBraintreeClientInteractor getBraintreeClientInteractor() {
            return new GetBraintreeClientInteractor(BpsModuleHelper.provideContext(bpsModule));
        }

        private BraintreeDeviceDataInteractor braintreeDeviceDataInteractor() {
            return new BraintreeDeviceDataInteractor(BpsModuleHelper.provideContext(bpsModule));
        }

        /**
         * The IApiServiceProvider is read from its field on every call, and the BpsService is
         * produced from it each time.
         */
        private BpsService bpsService() {
            return AppModules_Companion_ProvidesBpsServiceFactory.providesBpsService((IApiServiceProvider) provideIApiServiceProvider.get());
        }

        private CheckCorporateStatusUseCase checkCorporateStatusUseCase() {
            return new CheckCorporateStatusUseCase((CorporateEnrollmentRepository) corporateEnrollmentRepositoryProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get());
        }

        private CheckSocialCustomerExistsUseCase checkSocialCustomerExistsUseCase() {
            return new CheckSocialCustomerExistsUseCase((CustomerAccountService) provideCustomerAccountServiceProvider.get());
        }

        /**
         * One call reaches resourceProviderImpl() twice, once through bpsRepositoryImpl() and once
         * through completePaymentModelMapper(). The interactor is handed two separately obtained
         * values, not one shared one.
         */
        private CompleteBpsPaymentInteractor completeBpsPaymentInteractor() {
            return new CompleteBpsPaymentInteractor(bpsRepositoryImpl(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get(), completePaymentModelMapper());
        }

        private CompletePaymentModelMapper completePaymentModelMapper() {
            return new CompletePaymentModelMapper(resourceProviderImpl());
        }

        /**
         * All favourites use cases read the same bindsFavouritesManagerProvider field. A change to
         * that field affects every one of them.
         */
        private DeleteCustomerFavouriteJourneyUseCase deleteCustomerFavouriteJourneyUseCase() {
            return new DeleteCustomerFavouriteJourneyUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private DeleteCustomerFavouriteRouteUseCase deleteCustomerFavouriteRouteUseCase() {
            return new DeleteCustomerFavouriteRouteUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private DeleteCustomerFavouriteStopsUseCase deleteCustomerFavouriteStopsUseCase() {
            return new DeleteCustomerFavouriteStopsUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private DeleteHomeOrWorkLocationUseCase deleteHomeOrWorkLocationUseCase() {
            return new DeleteHomeOrWorkLocationUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private FindVehiclesUseCase findVehiclesUseCase() {
            return new FindVehiclesUseCase((VehiclesApiService) providesVehiclesApiServiceProvider.get());
        }

        private GetCurrentNetworkConnectionUseCase getCurrentNetworkConnectionUseCase() {
            return new GetCurrentNetworkConnectionUseCase((NetworkStateRepository) networkStateRepositoryProvider.get());
        }

        private GetDynamicSettingsFromCacheUseCase getDynamicSettingsFromCacheUseCase() {
            return new GetDynamicSettingsFromCacheUseCase((DatabaseProvider) providesDatabaseProvider.get());
        }

        private GetFavouriteLocationUseCase getFavouriteLocationUseCase() {
            return new GetFavouriteLocationUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private GetPurchaseHistoryUseCase getPurchaseHistoryUseCase() {
            return new GetPurchaseHistoryUseCase((DatabaseProvider) providesDatabaseProvider.get(), (OrderServiceRepository) providesOrderServiceRepositoryProvider.get());
        }

        /**
         * The argument order is database, secure user info, scheduler. The factory method receives
         * them positionally.
         */
        private GetPurchasedTicketsUseCase getPurchasedTicketsUseCase() {
            return AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory.providesGetPurchaseTicketUseCase((DatabaseProvider) providesDatabaseProvider.get(), (SecureUserInfoManager) providesSecureUserInfoManagerProvider.get(), (RxSchedulerProvider) bindRxSchedulerProvider.get());
        }

        private GetRecentJourneysUseCase getRecentJourneysUseCase() {
            return new GetRecentJourneysUseCase((FavouritesManager) bindsFavouritesManagerProvider.get(), (JourneyHistoryDao) provideJourneysHistoryDaoProvider.get());
        }

        private GetRecentMobileTicketsUseCase getRecentMobileTicketsUseCase() {
            return new GetRecentMobileTicketsUseCase((OrderServiceRepository) providesOrderServiceRepositoryProvider.get());
        }

        private GetUniversitiesUseCase getUniversitiesUseCase() {
            return new GetUniversitiesUseCase((TicketServiceRepository) providesTicketManagerProvider.get());
        }

        private GetWorkHomeFavouriteUseCase getWorkHomeFavouriteUseCase() {
            return new GetWorkHomeFavouriteUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
        }

        private GoogleLoginManager googleLoginManager() {
            return new GoogleLoginManager(googleSignInClient());
        }

        /**
         * A new GooglePayTokenMapper is created per presenter and is not shared between
         * presenters.
         */
        private GooglePayPresenter googlePayPresenter() {
            return new GooglePayPresenter((GetGooglePaymentDataUseCase) getGooglePaymentDataUseCaseProvider.get(), new GooglePayTokenMapper());
        }

        /**
         * The options come from a new googleSignInOptions() call each time. A GoogleLoginManager
         * built here never shares its client or options with an earlier one.
         */
        private GoogleSignInClient googleSignInClient() {
            return AppModules_Companion_ProvideGoogleSignInClientFactory.provideGoogleSignInClient(application, googleSignInOptions());
        }

        private GoogleSignInOptions googleSignInOptions() {
            return AppModules_Companion_ProvideGoogleSignInOptionsFactory.provideGoogleSignInOptions(application);
        }

        /**
         * These static accessors let code outside AppComponentsImpl reach its private members.
         * Passing null throws NullPointerException before anything is built.
         */
        static GetRecentJourneysUseCase recentJourneysUseCaseOf(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.getRecentJourneysUseCase();
        }

        static GetUniversitiesUseCase universitiesUseCaseOf(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.getUniversitiesUseCase();
        }

        static RemoveRecentJourneyUseCase removeRecentJourneyUseCaseOf(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.removeRecentJourneyUseCase();
        }

        static NfcAdapter nfcAdapterOf(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.nfcAdapter();
        }

        /**
         * This returns the stored field itself, not a value taken from it. Callers that call get()
         * on it read whatever the field holds at that moment.
         */
        static h_2 getCreateCamelCaseJsonMapperProvider(
                AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.createCamelCaseJsonMapperProvider;
        }

        static h_2 getGetPurchaseHistorySingleUseCaseProvider(
                AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.getPurchaseHistorySingleUseCaseProvider;
        }

        /**
         * Returns the same final ContextHolder the private Braintree and Cardinal methods use.
         */
        static ContextHolder getBpsModule(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.bpsModule;
        }

        static h_2 getGetDurationCategoriesUseCaseProvider(
                AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.getDurationCategoriesUseCaseProvider;
        }

        static h_2 getFeatureFlagManagerProvider(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.featureFlagManagerProvider;
        }

        static h_2 getBindPermissionManagerProvider(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.bindPermissionManagerProvider;
        }

        /**
         * Returns the final application object that the Google sign-in methods are built from.
         */
        static SCApplication getApplication(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.application;
        }

        static h_2 getBindsFavouritesManagerProvider(AppComponentsImpl appComponentsImpl) {
            return appComponentsImpl.bindsFavouritesManagerProvider;
        }
    }
}
