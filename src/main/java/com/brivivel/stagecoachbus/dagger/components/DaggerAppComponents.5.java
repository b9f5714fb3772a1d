package com.brivivel.stagecoachbus.dagger.components;
import J5.h_2;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideFirebaseAuthFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideLoginManagerFactory;
import com.brivivel.stagecoachbus.intentservices.GeofenceService;
import com.brivivel.stagecoachbus.intentservices.GeofenceService_MembersInjector;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.alerts.AlertManager;
import com.brivivel.stagecoachbus.logic.alerts.GeofenceController;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.CloseCustomerAccountUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.DeleteContactlessCardUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardActivitiesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsAndFormFactorsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetSelectedWeekDateUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountPresenter;
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentPresenter;
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountPresenter;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayActivity;
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsPresenter;
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.contactless.cards.editnickname.EditCardNicknamePresenter;
import com.brivivel.stagecoachbus.views.contactless.cards.editnickname.EditCardNicknamePresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.contactless.cards.list.ContactlessCardsPresenter;
import com.brivivel.stagecoachbus.views.contactless.cards.list.ContactlessCardsPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ContactlessJourneysPaymentsCardsPresenter;
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ContactlessJourneysPaymentsCardsPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.contactless.journeys.list.ContactlessJourneysPaymentsListPresenter;
import com.brivivel.stagecoachbus.views.contactless.journeys.list.ContactlessJourneysPaymentsListPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter;
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.notification.NotificationHelper;
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerPresenter;
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchPresenter;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.FavouriteEditingPresenter;
import com.brivivel.stagecoachbus.views.picker.search.FavouriteEditingPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOxfordTubePresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOxfordTubePresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsPresenter;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsPresenter_MembersInjector;

public final class DaggerAppComponents {
    /**
     * No shown code assigns the dependency fields. They must all be set before any inject method
     * is called, or the first get() on an unset field throws a NullPointerException and leaves
     * that instance partly injected.
     */
    private static final class AppComponentsImpl implements AppComponents {
        /**
         * Every dependency field is declared as the raw type h_2, so each value read through get()
         * is cast at the injection site. A field wired to the wrong object fails with a
         * ClassCastException only when that inject method runs, not at compile time.
         */
        private h_2 closeCustomerAccountUseCaseProvider;

        private h_2 providesSecureUserInfoManagerProvider;

        private h_2 providesMobileSecureApiServiceProvider;

        private h_2 providesBrivivelTagManagerProvider;

        private h_2 findItinerariesUseCaseProvider;

        private h_2 providesAuthenticationManagerProvider;

        private h_2 providesCustomerAccountManagerProvider;

        private h_2 providesTakePaymentRepositoryProvider;

        private h_2 providesErrorManagerProvider;

        private h_2 journeyRepositoryProvider;

        private h_2 providesMyLocationManagerProvider;

        private h_2 providesSearchHistoryManagerProvider;

        private h_2 providesGeofenceControllerProvider;

        private h_2 providesLocationLiveDataProvider;

        private h_2 providesAlertManagerProvider;

        private h_2 providesNotificationHelperProvider;

        private h_2 providesKmlManagerProvider;

        private h_2 providesTisServiceManagerProvider;

        private h_2 providesVehiclesApiServiceProvider;

        private h_2 bindsFavouritesManagerProvider;

        private h_2 oTBusStopsRepositoryProvider;

        private h_2 providesGetBusStopDetailsUseCaseProvider;

        private h_2 providesAnalyticsAppsFlyerManagerProvider;

        private h_2 getSelectedWeekDateUseCaseProvider;

        private h_2 getContactlessCardActivitiesUseCaseProvider;

        private h_2 getContactlessCardsAndFormFactorsUseCaseProvider;

        private h_2 getContactlessCardsUseCaseProvider;

        private h_2 deleteContactlessCardUseCaseProvider;

        private h_2 provideEditCardNicknameUseCaseProvider;

        private h_2 provideRemoveCardNicknameUseCaseProvider;

        private h_2 provideGetKmlUseCaseProvider;

        /**
         * Injects the presenter's members in place and returns the same instance so callers can
         * chain. Steps run in written order; if one lookup throws, earlier members stay set and
         * later ones stay unset.
         */
        private DateTimePickerPresenter injectDateTimePickerPresenter(DateTimePickerPresenter instance) {
            // Values from helper methods such as this one are built through a component method
            // rather than read from a field. Whether each call yields a fresh object is decided
            // there, not here.
            DateTimePickerPresenter_MembersInjector.injectGetDynamicSettingsFromCacheUseCase(instance, getDynamicSettingsFromCacheUseCase());
            DateTimePickerPresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            return instance;
        }

        /**
         * This presenter takes the widest set of dependencies here, sixteen in all. Adding or
         * removing a member on it requires a matching call here, since no other method injects it.
         */
        private JourneyPlannerOxfordTubePresenter injectJourneyPlannerOxfordTubePresenter(JourneyPlannerOxfordTubePresenter instance) {
            // The SecureUserInfoManager field is shared by most presenters in this component.
            // Changing what it holds changes the user info source for all of them at once.
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectGetRecentMobileTicketsUseCase(instance, getRecentMobileTicketsUseCase());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectAddTicketsToBasketUseCase(instance, addTicketsToBasketUseCase());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectErrorManager(instance, (ErrorManager)providesErrorManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)journeyRepositoryProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectMyLocationManager(instance, (MyLocationManager)providesMyLocationManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectFindItinerariesUseCase(instance, (FindItinerariesUseCase)findItinerariesUseCaseProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectUpdateHomeOrWorkLocationUseCase(instance, updateHomeOrWorkLocationUseCase());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager)providesSearchHistoryManagerProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectOTBusStopsRepository(instance, (OTBusStopsRepository)oTBusStopsRepositoryProvider.get());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectGetRecentJourneysUseCase(instance, getRecentJourneysUseCase());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectRemoveRecentJourneyUseCase(instance, removeRecentJourneyUseCase());
            JourneyPlannerOxfordTubePresenter_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager)providesAnalyticsAppsFlyerManagerProvider.get());
            return instance;
        }

        /**
         * Journey details draw KML, timetable and vehicle data from the same fields that
         * ExplorePresenter uses, so a change to those fields affects both screens.
         */
        private JourneyDetailsPresenter injectJourneyDetailsPresenter(JourneyDetailsPresenter instance) {
            // The KmlRepository comes from the field named for a KML manager. The cast, not the
            // field name, fixes the type this presenter receives, so renaming or rewiring the
            // field must keep a KmlRepository behind it.
            JourneyDetailsPresenter_MembersInjector.injectKmlRepository(instance, (KmlRepository)providesKmlManagerProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)providesTisServiceManagerProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectVehiclesApiService(instance, (VehiclesApiService)providesVehiclesApiServiceProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectFindVehiclesUseCase(instance, findVehiclesUseCase());
            JourneyDetailsPresenter_MembersInjector.injectGetKmlUseCase(instance, (GetKmlUseCase)provideGetKmlUseCaseProvider.get());
            JourneyDetailsPresenter_MembersInjector.injectFindServiceTimetableUseCase(instance, findServiceTimetableUseCase());
            return instance;
        }

        /**
         * Account closure needs the session, the secure API repository and tagging as well as the
         * use case. All four must resolve before the presenter is usable.
         */
        private CloseAccountPresenter injectCloseAccountPresenter(CloseAccountPresenter instance) {
            CloseAccountPresenter_MembersInjector.injectCloseCustomerAccountUseCase(instance, (CloseCustomerAccountUseCase)closeCustomerAccountUseCaseProvider.get());
            CloseAccountPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            // The SecureApiServiceRepository is read from the field named for the mobile secure
            // API service. Keep that field holding an object castable to
            // SecureApiServiceRepository, or account closure fails at injection.
            CloseAccountPresenter_MembersInjector.injectSecureApiServiceRepository(instance, (SecureApiServiceRepository)providesMobileSecureApiServiceProvider.get());
            CloseAccountPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            return instance;
        }

        /**
         * Mixes field-backed dependencies with several helper-built use cases. Both kinds must be
         * available before this presenter is injected.
         */
        private ExplorePresenter injectExplorePresenter(ExplorePresenter instance) {
            ExplorePresenter_MembersInjector.injectKmlRepository(instance, (KmlRepository)providesKmlManagerProvider.get());
            ExplorePresenter_MembersInjector.injectVehiclesApiService(instance, (VehiclesApiService)providesVehiclesApiServiceProvider.get());
            ExplorePresenter_MembersInjector.injectFindServiceTimetableUseCase(instance, findServiceTimetableUseCase());
            ExplorePresenter_MembersInjector.injectGetBusStopDetailsUseCase(instance, (GetBusStopDetailsUseCase)providesGetBusStopDetailsUseCaseProvider.get());
            ExplorePresenter_MembersInjector.injectFindVehicleTimeTableByFleetNumberUseCase(instance, findVehicleTimeTableByFleetNumberUseCase());
            ExplorePresenter_MembersInjector.injectLoadServicesKmlAndFindTimeTablesUseCase(instance, loadServicesKmlAndFindTimeTablesUseCase());
            ExplorePresenter_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            ExplorePresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            return instance;
        }

        /**
         * Only the TisServiceManager is injected, so this presenter has no access to location,
         * favourites or session state through this path.
         */
        private ExplorerSearchPresenter injectExplorerSearchPresenter(ExplorerSearchPresenter instance) {
            ExplorerSearchPresenter_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)providesTisServiceManagerProvider.get());
            return instance;
        }

        /**
         * Social sign-up pulls from three sources: component fields, static factories, and the
         * googleSignInClient() helper. Each must succeed for the presenter to be fully set up.
         */
        private CreateSocialAccountPresenter injectCreateSocialAccountPresenter(CreateSocialAccountPresenter instance) {
            CreateSocialAccountPresenter_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager)providesAuthenticationManagerProvider.get());
            CreateSocialAccountPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            CreateSocialAccountPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            // FirebaseAuth and the login manager bypass the component's fields and come straight
            // from static factory calls. They are fetched on every injection, so any caching is up
            // to those factories.
            CreateSocialAccountPresenter_MembersInjector.injectFirebaseAuth(instance, AppModules_Companion_ProvideFirebaseAuthFactory.provideFirebaseAuth());
            CreateSocialAccountPresenter_MembersInjector.injectLoginManager(instance, AppModules_Companion_ProvideLoginManagerFactory.provideLoginManager());
            CreateSocialAccountPresenter_MembersInjector.injectGoogleSignInClient(instance, googleSignInClient());
            return instance;
        }

        /**
         * The activity receives a presenter built by googlePayPresenter() rather than raw
         * services. The presenter's own dependencies are resolved inside that helper.
         */
        private GooglePayActivity injectGooglePayActivity(GooglePayActivity instance) {
            GooglePayActivity_MembersInjector.injectGooglePayPresenter(instance, googlePayPresenter());
            return instance;
        }

        /**
         * Favourite editing receives both the update and the delete use cases for home and work
         * locations. Dropping either leaves that action without a dependency.
         */
        private FavouriteEditingPresenter injectFavouriteEditingPresenter(FavouriteEditingPresenter instance) {
            FavouriteEditingPresenter_MembersInjector.injectFavouritesManager(instance, (FavouritesManager)bindsFavouritesManagerProvider.get());
            FavouriteEditingPresenter_MembersInjector.injectUpdateHomeOrWorkLocationUseCase(instance, updateHomeOrWorkLocationUseCase());
            FavouriteEditingPresenter_MembersInjector.injectDeleteHomeOrWorkLocationUseCase(instance, deleteHomeOrWorkLocationUseCase());
            FavouriteEditingPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            return instance;
        }

        /**
         * Corporate enrolment takes five helper-built use cases plus the account and session
         * managers from fields. Order among them carries no dependency; each call sets one member.
         */
        private CorporateEnrollmentPresenter injectCorporateEnrollmentPresenter(CorporateEnrollmentPresenter instance) {
            CorporateEnrollmentPresenter_MembersInjector.injectSubmitCorporateSchemeIdUseCase(instance, submitCorporateSchemeIdUseCase());
            CorporateEnrollmentPresenter_MembersInjector.injectSubmitVerificationCodeUseCase(instance, submitVerificationCodeUseCase());
            CorporateEnrollmentPresenter_MembersInjector.injectRequestVerificationCodeUseCase(instance, requestVerificationCodeUseCase());
            CorporateEnrollmentPresenter_MembersInjector.injectCheckCorporateStatusUseCase(instance, checkCorporateStatusUseCase());
            CorporateEnrollmentPresenter_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)providesCustomerAccountManagerProvider.get());
            CorporateEnrollmentPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            CorporateEnrollmentPresenter_MembersInjector.injectLeaveCorporateSchemeUseCase(instance, leaveCorporateSchemeUseCase());
            return instance;
        }

        /**
         * Payment method editing needs only the payment repository and the session manager.
         */
        private EditPaymentMethodsPresenter injectEditPaymentMethodsPresenter(
                EditPaymentMethodsPresenter instance) {
            EditPaymentMethodsPresenter_MembersInjector.injectTakePaymentRepository(instance, (TakePaymentRepository)providesTakePaymentRepositoryProvider.get());
            EditPaymentMethodsPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            return instance;
        }

        /**
         * The card activity list is filtered by week, so both the week date use case and the
         * activities use case are injected together.
         */
        private ContactlessJourneysPaymentsListPresenter injectContactlessJourneysPaymentsListPresenter(
                ContactlessJourneysPaymentsListPresenter instance) {
            ContactlessJourneysPaymentsListPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            ContactlessJourneysPaymentsListPresenter_MembersInjector.injectGetSelectedWeekDateUseCase(instance, (GetSelectedWeekDateUseCase)getSelectedWeekDateUseCaseProvider.get());
            ContactlessJourneysPaymentsListPresenter_MembersInjector.injectGetContactlessCardActivitiesUseCase(instance, (GetContactlessCardActivitiesUseCase)getContactlessCardActivitiesUseCaseProvider.get());
            return instance;
        }

        /**
         * Reads cards with their form factors, and also gets tagging, unlike the journeys list
         * presenter above.
         */
        private ContactlessJourneysPaymentsCardsPresenter injectContactlessJourneysPaymentsCardsPresenter(
                ContactlessJourneysPaymentsCardsPresenter instance) {
            ContactlessJourneysPaymentsCardsPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            ContactlessJourneysPaymentsCardsPresenter_MembersInjector.injectGetContactlessCardsAndFormFactorsUseCase(instance, (GetContactlessCardsAndFormFactorsUseCase)getContactlessCardsAndFormFactorsUseCaseProvider.get());
            ContactlessJourneysPaymentsCardsPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            return instance;
        }

        /**
         * The card list presenter receives both fetch and delete use cases, so removal can run
         * from the list itself.
         */
        private ContactlessCardsPresenter injectContactlessCardsPresenter(
                ContactlessCardsPresenter instance) {
            ContactlessCardsPresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            ContactlessCardsPresenter_MembersInjector.injectGetContactlessCardsUseCase(instance, (GetContactlessCardsUseCase)getContactlessCardsUseCaseProvider.get());
            ContactlessCardsPresenter_MembersInjector.injectDeleteContactlessCardUseCase(instance, (DeleteContactlessCardUseCase)deleteContactlessCardUseCaseProvider.get());
            ContactlessCardsPresenter_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            return instance;
        }

        /**
         * Nickname edit and nickname removal use separate use cases, and both are injected.
         */
        private EditCardNicknamePresenter injectEditCardNicknamePresenter(
                EditCardNicknamePresenter instance) {
            EditCardNicknamePresenter_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            EditCardNicknamePresenter_MembersInjector.injectEditCardNicknameUseCase(instance, (EditCardNicknameUseCase)provideEditCardNicknameUseCaseProvider.get());
            EditCardNicknamePresenter_MembersInjector.injectRemoveCardNicknameUseCase(instance, (RemoveCardNicknameUseCase)provideRemoveCardNicknameUseCaseProvider.get());
            return instance;
        }

        /**
         * A service, not a presenter, injected the same way. It needs alert, location, geofence
         * and notification dependencies before it handles any work.
         */
        private GeofenceService injectGeofenceService(GeofenceService instance) {
            GeofenceService_MembersInjector.injectAlertManager(instance, (AlertManager)providesAlertManagerProvider.get());
            GeofenceService_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)providesLocationLiveDataProvider.get());
            GeofenceService_MembersInjector.injectGeofenceController(instance, (GeofenceController)providesGeofenceControllerProvider.get());
            GeofenceService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper)providesNotificationHelperProvider.get());
            return instance;
        }
    }
}
