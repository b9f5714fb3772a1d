package com.brivivel.stagecoachbus.dagger.components;
import providers.ComponentProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideFirebaseAuthFactory;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.UpdateTicketStatusWithServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.ApplyDiscountCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.RefreshBasketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.RefreshPendingTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.ActivateQrTicketUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.utils.OxfordTubeHelper;
import com.brivivel.stagecoachbus.utils.OxfordTubeHelper_MembersInjector;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressPresenter;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.account.signin.LoginPresenter;
import com.brivivel.stagecoachbus.views.account.signin.LoginPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.paypal.PayPalConnectActivity;
import com.brivivel.stagecoachbus.views.buy.paypal.PayPalConnectActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesPresenter;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsPresenter;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionPresenter;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerPresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyPresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListOxfordTubePresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListOxfordTubePresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.suggestedroutes.JourneySuggestionPresenter_MembersInjector;

/*
 * Generated component that wires up the app's injectable presenters, helpers and activities.
 */
public final class DaggerAppComponents {

    /**
     * Holds one provider per binding that the inject methods below need. Every field must be
     * assigned before any inject method runs, because a null field fails with NullPointerException
     * at its first get(). The fields are typed as the raw ComponentProvider, so get() is not typed
     * to the binding. Each call site casts to the member's type, and a mismatched binding shows up
     * only at injection time, as a ClassCastException.
     */
    private static final class AppComponentsImpl implements AppComponents {
        private ComponentProvider activateQrTicketUseCaseProvider;
        private ComponentProvider bindsFavouritesManagerProvider;
        private ComponentProvider createCamelCaseJsonMapperProvider;
        private ComponentProvider featureFlagManagerProvider;
        private ComponentProvider findItinerariesUseCaseProvider;
        private ComponentProvider getPassengerClassesForLocationUseCaseProvider;
        private ComponentProvider journeyRepositoryProvider;
        private ComponentProvider networkStateRepositoryProvider;
        private ComponentProvider oTBusStopsRepositoryProvider;
        private ComponentProvider provideUpdateTicketStatusWithServerTimeSingleUseCaseProvider;
        private ComponentProvider providesAnalyticsAppsFlyerManagerProvider;
        private ComponentProvider providesAnalyticsCachePrefsProvider;
        private ComponentProvider providesApplyDiscountCodeUseCaseProvider;
        private ComponentProvider providesAuthenticationManagerProvider;
        private ComponentProvider providesCacheTicketManagerProvider;
        private ComponentProvider providesCustomerAccountManagerProvider;
        private ComponentProvider providesDatabaseProvider;
        private ComponentProvider providesErrorManagerProvider;
        private ComponentProvider providesGetBasketItemsGroupedUseCaseProvider;
        private ComponentProvider providesGetItineraryUseCaseProvider;
        private ComponentProvider providesLocationLiveDataProvider;
        private ComponentProvider providesMobileSecureApiServiceProvider;
        private ComponentProvider providesMyLocationManagerProvider;
        private ComponentProvider providesNotificationAuditEventManagerProvider;
        private ComponentProvider providesPCAPredictManagerProvider;
        private ComponentProvider providesQrOrderManagerProvider;
        private ComponentProvider providesRatingManagerProvider;
        private ComponentProvider providesRefreshBasketUseCaseProvider;
        private ComponentProvider providesRefreshPendingTicketsUseCaseProvider;
        private ComponentProvider providesRemoveDiscountCodeUseCaseProvider;
        private ComponentProvider providesSearchHistoryManagerProvider;
        private ComponentProvider providesSecureUserInfoManagerProvider;
        private ComponentProvider providesBrivivelTagManagerProvider;
        private ComponentProvider providesTakePaymentRepositoryProvider;
        private ComponentProvider providesTisServiceManagerProvider;
        private ComponentProvider providesUIPrefsProvider;
        private ComponentProvider viewAuditEventsRepositoryProvider;

        /**
         * Injects every member of a JourneyPlannerPresenter that was already constructed. Its
         * members are set only here, so none of them can be used inside its constructor. Returns
         * the same instance it was given, to allow chaining.
         */
        private JourneyPlannerPresenter injectJourneyPlannerPresenter(JourneyPlannerPresenter instance) {
            JourneyPlannerPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager)providesMyLocationManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            // The planner and the Oxford Tube result list both take FindItinerariesUseCase from
            // the same provider field. Any change to that binding affects both.
            JourneyPlannerPresenter_MembersInjector.injectFindItinerariesUseCase(instance, (FindItinerariesUseCase)findItinerariesUseCaseProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            // Values from methods of this component, such as getRecentMobileTicketsUseCase(), need
            // no cast. Those methods are called on every injection rather than read through a held
            // provider field.
            JourneyPlannerPresenter_MembersInjector.injectGetRecentMobileTicketsUseCase(instance, getRecentMobileTicketsUseCase());
            JourneyPlannerPresenter_MembersInjector.injectAddTicketsToBasketUseCase(instance, addTicketsToBasketUseCase());
            JourneyPlannerPresenter_MembersInjector.injectErrorManager(instance, (ErrorManager)providesErrorManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager)providesSearchHistoryManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectSearchLocationUseCase(instance, searchLocationUseCase());
            JourneyPlannerPresenter_MembersInjector.injectUpdateHomeOrWorkLocationUseCase(instance, updateHomeOrWorkLocationUseCase());
            // The favourites manager comes from bindsFavouritesManagerProvider, whose name starts
            // with "binds" rather than "provides". Every presenter here that takes a
            // FavouritesManager reads this same field.
            JourneyPlannerPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager)providesAnalyticsAppsFlyerManagerProvider.get());
            JourneyPlannerPresenter_MembersInjector.injectGetRecentJourneysUseCase(instance, getRecentJourneysUseCase());
            JourneyPlannerPresenter_MembersInjector.injectRemoveRecentJourneyUseCase(instance, removeRecentJourneyUseCase());
            // The database provider field has no "Provider" suffix, unlike the other fields. Its
            // binding type is DatabaseProvider, and MyTicketsPresenter shares it.
            JourneyPlannerPresenter_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider)providesDatabaseProvider.get());
            return instance;
        }

        /**
         * Sets only the journey repository and favourites manager. Both come from the same
         * providers that the planner and suggestion presenters use.
         */
        private JourneyPresenter injectJourneyPresenter(JourneyPresenter instance) {
            JourneyPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            JourneyPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            return instance;
        }

        /**
         * Sets the JourneySuggestionPresenter_MembersInjector members first, then the two that
         * JourneyResultListOxfordTubePresenter_MembersInjector adds. Dagger injects a supertype's
         * members before a subtype's, so keep the two groups in this order. If either injector
         * gains or loses a member, this method has to change with it.
         */
        private JourneyResultListOxfordTubePresenter injectJourneyResultListOxfordTubePresenter(JourneyResultListOxfordTubePresenter instance) {
            JourneySuggestionPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager)providesMyLocationManagerProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectFindItinerariesUseCase(instance, (FindItinerariesUseCase)findItinerariesUseCaseProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectGetItineraryUseCase(instance, (GetItineraryUseCase)providesGetItineraryUseCaseProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectGetPassengerClassesForLocationUseCase(instance, (GetPassengerClassesForLocationUseCase)getPassengerClassesForLocationUseCaseProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager)providesSearchHistoryManagerProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectUpdateHomeOrWorkLocationUseCase(instance, updateHomeOrWorkLocationUseCase());
            JourneySuggestionPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)providesTisServiceManagerProvider.get());
            JourneySuggestionPresenter_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager)providesAnalyticsAppsFlyerManagerProvider.get());
            // The repository cast here is OTBusStopsRepository, and the injector method is named
            // injectRepository. This class has no other member called "repository", so do not
            // confuse it with the JourneyRepository set above.
            JourneyResultListOxfordTubePresenter_MembersInjector.injectRepository(instance, (OTBusStopsRepository)oTBusStopsRepositoryProvider.get());
            JourneyResultListOxfordTubePresenter_MembersInjector.injectRatingManager(instance, (RatingManager)providesRatingManagerProvider.get());
            return instance;
        }

        /**
         * Injects a LoginPresenter that was already constructed, and returns the same instance. It
         * mixes provider-backed members, component methods and the static FirebaseAuth factory.
         * Only the provider-backed members are cast.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            LoginPresenter_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)providesCustomerAccountManagerProvider.get());
            LoginPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            LoginPresenter_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager)providesAuthenticationManagerProvider.get());
            LoginPresenter_MembersInjector.injectAuthenticationUserUseCase(instance, authenticationUserUseCase());
            LoginPresenter_MembersInjector.injectCheckSocialCustomerExistsUseCase(instance, checkSocialCustomerExistsUseCase());
            LoginPresenter_MembersInjector.injectSaveCustomerDetailsUseCase(instance, saveCustomerDetailsUseCase());
            LoginPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            // FirebaseAuth comes straight from the static provideFirebaseAuth factory method, not
            // from a held provider field. The factory is called again for every LoginPresenter
            // injected.
            LoginPresenter_MembersInjector.injectFirebaseAuth(instance, AppModules_Companion_ProvideFirebaseAuthFactory.provideFirebaseAuth());
            LoginPresenter_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManager());
            LoginPresenter_MembersInjector.injectGoogleLoginManager(instance, googleLoginManager());
            LoginPresenter_MembersInjector.injectGetCurrentNetworkConnectionUseCase(instance, getCurrentNetworkConnectionUseCase());
            LoginPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            return instance;
        }

        /**
         * Injects a MainCheckoutPresenter that was already constructed, and returns the same
         * instance. Every member here comes from a provider field, so every line depends on its
         * field already being set and its binding matching the cast type.
         */
        private MainCheckoutPresenter injectMainCheckoutPresenter(MainCheckoutPresenter instance) {
            MainCheckoutPresenter_MembersInjector.injectRemoveDiscountCodeUseCase(instance, (RemoveDiscountCodeUseCase)providesRemoveDiscountCodeUseCaseProvider.get());
            MainCheckoutPresenter_MembersInjector.injectGetBasketItemsGroupedUseCase(instance, (GetBasketItemsGroupedUseCase)providesGetBasketItemsGroupedUseCaseProvider.get());
            MainCheckoutPresenter_MembersInjector.injectTakePaymentRepository(instance, (TakePaymentRepository)providesTakePaymentRepositoryProvider.get());
            MainCheckoutPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            MainCheckoutPresenter_MembersInjector.injectRefreshBasketUseCase(instance, (RefreshBasketUseCase)providesRefreshBasketUseCaseProvider.get());
            MainCheckoutPresenter_MembersInjector.injectErrorManager(instance, (ErrorManager)providesErrorManagerProvider.get());
            MainCheckoutPresenter_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)providesCacheTicketManagerProvider.get());
            MainCheckoutPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            MainCheckoutPresenter_MembersInjector.injectAnalyticsCachePrefs(instance, (FirebaseAnalyticsCachePrefs)providesAnalyticsCachePrefsProvider.get());
            MainCheckoutPresenter_MembersInjector.injectApplyDiscountCodeUseCase(instance, (ApplyDiscountCodeUseCase)providesApplyDiscountCodeUseCaseProvider.get());
            return instance;
        }

        /**
         * Injects a MyAccountFindAddressPresenter that was already constructed with its one
         * member, and returns the same instance.
         */
        private MyAccountFindAddressPresenter injectMyAccountFindAddressPresenter(MyAccountFindAddressPresenter instance) {
            // The provider field is named providesPCAPredictManagerProvider, but its result is
            // cast to LoqateRepository. The binding behind this field must therefore produce a
            // LoqateRepository, or this cast throws ClassCastException when the presenter is
            // injected.
            MyAccountFindAddressPresenter_MembersInjector.injectLoqateRepository(instance, (LoqateRepository)providesPCAPredictManagerProvider.get());
            return instance;
        }

        /**
         * Injects a MyFavouritesPresenter that was already constructed, and returns the same
         * instance. The delete and update use cases are called once per injection through
         * component methods. The ObjectMapper comes from createCamelCaseJsonMapperProvider, so
         * that binding must yield an ObjectMapper.
         */
        private MyFavouritesPresenter injectMyFavouritesPresenter(MyFavouritesPresenter instance) {
            MyFavouritesPresenter_MembersInjector.injectGetWorkHomeFavouriteUseCase(instance, getWorkHomeFavouriteUseCase());
            MyFavouritesPresenter_MembersInjector.injectGetFavouriteLocationUseCase(instance, getFavouriteLocationUseCase());
            MyFavouritesPresenter_MembersInjector.injectDeleteRouteUseCase(instance, deleteCustomerFavouriteRouteUseCase());
            MyFavouritesPresenter_MembersInjector.injectDeleteJourneyUseCase(instance, deleteCustomerFavouriteJourneyUseCase());
            // The UpdateHomeOrWorkUseCase member is filled from updateHomeOrWorkLocationUseCase(),
            // the same method the planner and suggestion presenters use for their update use case.
            MyFavouritesPresenter_MembersInjector.injectUpdateHomeOrWorkUseCase(instance, updateHomeOrWorkLocationUseCase());
            MyFavouritesPresenter_MembersInjector.injectDeleteHomeOrWorkUseCase(instance, deleteHomeOrWorkLocationUseCase());
            MyFavouritesPresenter_MembersInjector.injectDeleteStopsUseCase(instance, deleteCustomerFavouriteStopsUseCase());
            MyFavouritesPresenter_MembersInjector.injectGetItineraryUseCase(instance, (GetItineraryUseCase)providesGetItineraryUseCaseProvider.get());
            MyFavouritesPresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            MyFavouritesPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            // Only MyFavouritesPresenter receives the ObjectMapper in this component.
            MyFavouritesPresenter_MembersInjector.injectObjectMapper(instance, (ObjectMapper)createCamelCaseJsonMapperProvider.get());
            MyFavouritesPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            MyFavouritesPresenter_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)networkStateRepositoryProvider.get());
            MyFavouritesPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            MyFavouritesPresenter_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager)featureFlagManagerProvider.get());
            MyFavouritesPresenter_MembersInjector.injectSendVerificationEmailUseCase(instance, sendVerificationEmailUseCase());
            MyFavouritesPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            return instance;
        }

        /**
         * Injects a MyTicketsPresenter that was already constructed, and returns the same
         * instance. This is the largest set in the component, with sixteen members. Only
         * getPurchasedTicketsUseCase() and refundTicketUseCase() come from component methods, and
         * the rest are read from provider fields and cast.
         */
        private MyTicketsPresenter injectMyTicketsPresenter(MyTicketsPresenter instance) {
            MyTicketsPresenter_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider)providesDatabaseProvider.get());
            MyTicketsPresenter_MembersInjector.injectRefreshPendingTicketsUseCase(instance, (RefreshPendingTicketsUseCase)providesRefreshPendingTicketsUseCaseProvider.get());
            MyTicketsPresenter_MembersInjector.injectGetPurchasedTicketsUseCase(instance, getPurchasedTicketsUseCase());
            MyTicketsPresenter_MembersInjector.injectRefundTicketUseCase(instance, refundTicketUseCase());
            // This provider field is prefixed "provide" and the others "provides". Rename it only
            // together with the place that assigns it.
            MyTicketsPresenter_MembersInjector.injectUpdateTicketStatusWithServerTimeSingleUseCase(instance, (UpdateTicketStatusWithServerTimeSingleUseCase)provideUpdateTicketStatusWithServerTimeSingleUseCaseProvider.get());
            MyTicketsPresenter_MembersInjector.injectQrOrderManager(instance, (QrOrderManager)providesQrOrderManagerProvider.get());
            MyTicketsPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            MyTicketsPresenter_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)providesCustomerAccountManagerProvider.get());
            MyTicketsPresenter_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager)providesNotificationAuditEventManagerProvider.get());
            // SecureApiServiceRepository is read from providesMobileSecureApiServiceProvider. The
            // field name and the cast type differ, so that binding must produce a
            // SecureApiServiceRepository.
            MyTicketsPresenter_MembersInjector.injectSecureApiServiceRepository(instance, (SecureApiServiceRepository)providesMobileSecureApiServiceProvider.get());
            MyTicketsPresenter_MembersInjector.injectViewAuditEventsRepository(instance, (ViewAuditEventsRepository)viewAuditEventsRepositoryProvider.get());
            MyTicketsPresenter_MembersInjector.injectActivateQrTicketUseCase(instance, (ActivateQrTicketUseCase)activateQrTicketUseCaseProvider.get());
            MyTicketsPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            MyTicketsPresenter_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager)featureFlagManagerProvider.get());
            // UIPrefs is read from providesUIPrefsProvider. MyTicketsPresenter is the only class
            // in this component that receives it.
            MyTicketsPresenter_MembersInjector.injectUIPrefs(instance, (UIPrefs)providesUIPrefsProvider.get());
            MyTicketsPresenter_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)networkStateRepositoryProvider.get());
            return instance;
        }

        /**
         * Injects an OxfordTubeHelper that was already constructed with one member, and returns
         * the same instance. The timetable use case comes from a component method, so it is
         * obtained again for each helper injected.
         */
        private OxfordTubeHelper injectOxfordTubeHelper(OxfordTubeHelper instance) {
            OxfordTubeHelper_MembersInjector.injectFindServiceTimetableUseCase(instance, findServiceTimetableUseCase());
            return instance;
        }

        /**
         * Injects a PassengerSelectionPresenter that was already constructed, and returns the same
         * instance. The passenger classes use case is read from the same provider as in the Oxford
         * Tube presenter.
         */
        private PassengerSelectionPresenter injectPassengerSelectionPresenter(PassengerSelectionPresenter instance) {
            PassengerSelectionPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            PassengerSelectionPresenter_MembersInjector.injectGetPassengerClassesForLocationUseCase(instance, (GetPassengerClassesForLocationUseCase)getPassengerClassesForLocationUseCaseProvider.get());
            PassengerSelectionPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            PassengerSelectionPresenter_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)providesTisServiceManagerProvider.get());
            return instance;
        }

        /**
         * Injects a PayPalConnectActivity that was already constructed, and returns the same
         * instance. Its presenter comes from payPalConnectPresenter(), called once per injected
         * activity, not from a held provider field.
         */
        private PayPalConnectActivity injectPayPalConnectActivity(PayPalConnectActivity instance) {
            PayPalConnectActivity_MembersInjector.injectPresenter(instance, payPalConnectPresenter());
            return instance;
        }
    }
}
