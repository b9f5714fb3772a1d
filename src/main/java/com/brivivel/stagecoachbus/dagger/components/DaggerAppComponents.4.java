package com.brivivel.stagecoachbus.dagger.components;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import com.brivivel.bps.repository.CybersourceRepositoryFactory;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.permissions.PermissionsManagerImpl_Factory;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideAddContactlessCardUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideCorporateEnrollmentServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideDispatchersProviderFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideEditCardNicknameUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideGetKmlUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideJourneysDatabaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideJourneysHistoryDaoFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideLoqateServiceFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideQrCodeGeneratorFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvideReviewManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesBiometricPromptManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetItineraryUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesJourneyDetailsHelperFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesPCAPredictManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesRatingManagerFactory;
import com.brivivel.stagecoachbus.dagger.modules.AppModules_Companion_ProvidesSearchHistoryManagerFactory;
import com.brivivel.stagecoachbus.logic.ActiveTicketsWorker;
import com.brivivel.stagecoachbus.logic.ActiveTicketsWorker_MembersInjector;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository_Factory;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.FormFactorsRepository_Factory;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository_Factory;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.ActivateTicketSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.CloseCustomerAccountUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase;
import com.brivivel.stagecoachbus.logic.usecase.contactless.DeleteContactlessCardUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardActivitiesUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsAndFormFactorsUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetContactlessCardsUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetFormFactorsFromRemoteUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.contactless.GetSelectedWeekDateUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase_Factory;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.CheckActiveTicketsExpirationStatusAndUpdateItUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetActiveTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelinePresenter;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelinePresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.contactless.addcard.AddContactlessCardPresenter;
import com.brivivel.stagecoachbus.views.contactless.addcard.AddContactlessCardPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.core.mvvm.ViewModelFactory_Factory;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerPresenter;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerPresenter_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.PlannerCache_Factory;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingViewModel;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingViewModel_Factory;

import app.payment.ContextHolder;
import app.payment.FlexServiceDependencyFactory;
import cybersourceclient.CybersourceClientImplFactory;
import flexservice.CybersourceFlexServiceImplFactory;
import paymentsupport.BpsDependencyFactory;
import paymentsupport.BpsSupportFactory;

public final class DaggerAppComponents {

    /**
     * Holds one provider per binding. Fields use the raw Provider type, so each get() result is
     * cast where it is injected. A field wired to the wrong factory fails with ClassCastException
     * at injection time, not when the fields are assigned.
     */
    private static final class AppComponentsImpl
            implements AppComponents {
        private Provider applicationProvider;
        private Provider bindPermissionManagerProvider;
        private Provider bpsClientImplProvider;
        private Provider checkActiveTicketsExpirationStatusAndUpdateItUseCaseProvider;
        private Provider closeCustomerAccountUseCaseProvider;
        private Provider corporateEnrollmentRepositoryProvider;
        private Provider cybersourceClientImplProvider;
        private Provider cybersourceFlexServiceImplProvider;
        private Provider cybersourceRepositoryProvider;
        private Provider deleteContactlessCardUseCaseProvider;
        private Provider findItinerariesUseCaseProvider;
        private Provider formFactorsRepositoryProvider;
        private Provider getActiveTicketsUseCaseProvider;
        private Provider getContactlessCardActivitiesUseCaseProvider;
        private Provider getContactlessCardsAndFormFactorsUseCaseProvider;
        private Provider getContactlessCardsUseCaseProvider;
        private Provider getFormFactorsFromRemoteUseCaseProvider;
        private Provider getPassengerClassesForLocationUseCaseProvider;
        private Provider getSelectedWeekDateUseCaseProvider;
        private Provider getTransientTokenUseCaseProvider;
        private Provider journeyDetailsSlidingViewModelProvider;
        private Provider mapOfClassOfAndProviderOfViewModelProvider;
        private Provider networkStateRepositoryProvider;
        private Provider oTBusStopsRepositoryProvider;
        private Provider plannerCacheProvider;
        private Provider provideAddContactlessCardUseCaseProvider;
        private Provider provideContextProvider;
        private Provider provideCorporateEnrollmentServiceProvider;
        private Provider provideCustomerAccountServiceProvider;
        private Provider provideDispatchersProvider;
        private Provider provideEditCardNicknameUseCaseProvider;
        private Provider provideGetKmlUseCaseProvider;
        private Provider provideIApiServiceProvider;
        private Provider provideJourneysDatabaseProvider;
        private Provider provideJourneysHistoryDaoProvider;
        private Provider provideLoqateServiceProvider;
        private Provider provideQrCodeGeneratorProvider;
        private Provider provideRemoveCardNicknameUseCaseProvider;
        private Provider provideReviewManagerProvider;
        private Provider providesActivateTicketSingleUseCaseProvider;
        private Provider providesAlertManagerProvider;
        private Provider providesAvlRepositoryProvider;
        private Provider providesBiometricPromptManagerProvider;
        private Provider providesCacheTicketManagerProvider;
        private Provider providesCustomerAccountPrefsProvider;
        private Provider providesDatabaseProvider;
        private Provider providesFindServiceTimetableByColumnIdUseCaseProvider;
        private Provider providesGeocoderProvider;
        private Provider providesGetItineraryUseCaseProvider;
        private Provider providesGetNearbyBusStopUseCaseProvider;
        private Provider providesGetWordOfTheDayUseCaseProvider;
        private Provider providesJourneyDetailsHelperProvider;
        private Provider providesKmlManagerProvider;
        private Provider providesLocationLiveDataProvider;
        private Provider providesMobileSecureApiServiceProvider;
        private Provider providesMyLocationManagerProvider;
        private Provider providesNotificationAuditEventManagerProvider;
        private Provider providesPCAPredictManagerProvider;
        private Provider providesQrOrderManagerProvider;
        private Provider providesRatingManagerProvider;
        private Provider providesSearchHistoryManagerProvider;
        private Provider providesSecureUserInfoManagerProvider;
        private Provider providesBrivivelTagManagerProvider;
        private Provider providesTicketActivationKeeperProvider;
        private Provider providesTicketManagerProvider;
        private Provider providesTisServiceManagerProvider;
        private Provider providesUIPrefsProvider;
        private Provider providesVehiclesApiServiceProvider;
        private Provider viewAuditEventsRepositoryProvider;
        private Provider viewModelFactoryProvider;

        /**
         * Each factory below receives the current value of the provider fields passed to it, so
         * every field read here must already be assigned. That applies both to fields set earlier
         * in this method and to those set before this method runs, such as
         * providesTicketManagerProvider, bpsClientImplProvider and
         * provideCustomerAccountServiceProvider. A field still null at that point is passed as
         * null, and the failure only shows up later on the first get().
         */
        private void initialize2(final ContextHolder contextHolder,
                                 final SCApplication scApplication) {
            // DoubleCheck.provider memoizes: the wrapped factory runs on the first get() only,
            // under a lock, and later calls return that same instance. If the factory throws,
            // nothing is stored and the next get() tries again.
            this.providesGetItineraryUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvidesGetItineraryUseCaseFactory.create(this.providesTicketManagerProvider, this.providesTisServiceManagerProvider, this.providesAvlRepositoryProvider));
            this.provideJourneysDatabaseProvider = DoubleCheck.provider(AppModules_Companion_ProvideJourneysDatabaseFactory.create(applicationProvider));
            // The DAO provider depends on the database provider assigned just above, so these two
            // lines must stay in this order. The database is built on the first DAO request and
            // then reused.
            this.provideJourneysHistoryDaoProvider = DoubleCheck.provider(AppModules_Companion_ProvideJourneysHistoryDaoFactory.create(provideJourneysDatabaseProvider));
            // Itinerary lookup and journey history are both cached providers, so every
            // FindItinerariesUseCase request sees the same itinerary use case and DAO.
            this.findItinerariesUseCaseProvider = DoubleCheck.provider(FindItinerariesUseCase_Factory.create(providesGetItineraryUseCaseProvider, provideJourneysHistoryDaoProvider));
            this.providesSearchHistoryManagerProvider = DoubleCheck.provider(AppModules_Companion_ProvidesSearchHistoryManagerFactory.create(applicationProvider));
            this.oTBusStopsRepositoryProvider = DoubleCheck.provider(OTBusStopsRepository_Factory.create(providesTicketManagerProvider, providesDatabaseProvider));
            this.getPassengerClassesForLocationUseCaseProvider = DoubleCheck.provider(GetPassengerClassesForLocationUseCase_Factory.create(providesMyLocationManagerProvider, providesTicketManagerProvider, providesGeocoderProvider, providesUIPrefsProvider));
            this.provideLoqateServiceProvider = DoubleCheck.provider(AppModules_Companion_ProvideLoqateServiceFactory.create(provideIApiServiceProvider));
            this.providesPCAPredictManagerProvider = DoubleCheck.provider(AppModules_Companion_ProvidesPCAPredictManagerFactory.create(provideLoqateServiceProvider, provideContextProvider));
            this.providesRatingManagerProvider = DoubleCheck.provider(AppModules_Companion_ProvidesRatingManagerFactory.create(applicationProvider));
            this.closeCustomerAccountUseCaseProvider = DoubleCheck.provider(CloseCustomerAccountUseCase_Factory.create(provideCustomerAccountServiceProvider, providesSecureUserInfoManagerProvider, providesCacheTicketManagerProvider));
            // Many account and card use cases from here on share
            // provideCustomerAccountServiceProvider. Changing that provider affects all of them at
            // once.
            this.getContactlessCardsUseCaseProvider = DoubleCheck.provider(GetContactlessCardsUseCase_Factory.create(provideCustomerAccountServiceProvider));
            this.deleteContactlessCardUseCaseProvider = DoubleCheck.provider(DeleteContactlessCardUseCase_Factory.create(provideCustomerAccountServiceProvider));
            // Factories created with no arguments have no dependencies, so their place in this
            // sequence does not matter. DoubleCheck still gives them a single shared instance.
            this.formFactorsRepositoryProvider = DoubleCheck.provider(FormFactorsRepository_Factory.create());
            // The remote form-factors use case and the card activities use case both receive the
            // cached formFactorsRepositoryProvider. They therefore work on one shared
            // FormFactorsRepository instance.
            this.getFormFactorsFromRemoteUseCaseProvider = DoubleCheck.provider(GetFormFactorsFromRemoteUseCase_Factory.create(provideCustomerAccountServiceProvider, formFactorsRepositoryProvider));
            // Combines the two providers assigned above, so both must be set before this line.
            this.getContactlessCardsAndFormFactorsUseCaseProvider = DoubleCheck.provider(GetContactlessCardsAndFormFactorsUseCase_Factory.create(getContactlessCardsUseCaseProvider, getFormFactorsFromRemoteUseCaseProvider));
            this.getSelectedWeekDateUseCaseProvider = DoubleCheck.provider(GetSelectedWeekDateUseCase_Factory.create());
            this.getContactlessCardActivitiesUseCaseProvider = DoubleCheck.provider(GetContactlessCardActivitiesUseCase_Factory.create(provideCustomerAccountServiceProvider, formFactorsRepositoryProvider));
            this.provideAddContactlessCardUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvideAddContactlessCardUseCaseFactory.create(provideCustomerAccountServiceProvider));
            this.provideEditCardNicknameUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvideEditCardNicknameUseCaseFactory.create(provideCustomerAccountServiceProvider));
            this.provideRemoveCardNicknameUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory.create(provideCustomerAccountServiceProvider));
            this.provideCorporateEnrollmentServiceProvider = DoubleCheck.provider(AppModules_Companion_ProvideCorporateEnrollmentServiceFactory.create(provideIApiServiceProvider));
            // Needs both the corporate enrollment service set on the line above and the customer
            // account service.
            this.corporateEnrollmentRepositoryProvider = DoubleCheck.provider(CorporateEnrollmentRepository_Factory.create(provideCorporateEnrollmentServiceProvider, provideCustomerAccountServiceProvider));
            this.provideGetKmlUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvideGetKmlUseCaseFactory.create(providesKmlManagerProvider));
            this.bindPermissionManagerProvider = DoubleCheck.provider(PermissionsManagerImpl_Factory.create());
            this.providesBiometricPromptManagerProvider = DoubleCheck.provider(AppModules_Companion_ProvidesBiometricPromptManagerFactory.create(applicationProvider, providesCustomerAccountPrefsProvider, providesNotificationAuditEventManagerProvider, providesBrivivelTagManagerProvider));
            this.providesGetNearbyBusStopUseCaseProvider = DoubleCheck.provider(AppModules_Companion_ProvidesGetNearbyBusStopUseCaseFactory.create(providesTisServiceManagerProvider, providesDatabaseProvider));
            this.provideQrCodeGeneratorProvider = DoubleCheck.provider(AppModules_Companion_ProvideQrCodeGeneratorFactory.create());
            // These three payment providers are not wrapped in DoubleCheck, so nothing here caches
            // their results. Each get() goes straight to the factory.
            this.cybersourceFlexServiceImplProvider = CybersourceFlexServiceImplFactory.create(FlexServiceDependencyFactory.create());
            // This field must keep holding a CybersourceClientImplFactory, because the repository
            // line below casts it back to that type. Assigning any other Provider here compiles
            // but throws ClassCastException when this method runs.
            this.cybersourceClientImplProvider = CybersourceClientImplFactory.create(cybersourceFlexServiceImplProvider);
            // The repository factory takes the concrete client factory, not a plain provider
            this.cybersourceRepositoryProvider = CybersourceRepositoryFactory.create(bpsClientImplProvider, (CybersourceClientImplFactory) cybersourceClientImplProvider, BpsDependencyFactory.create(), BpsSupportFactory.create());
            this.getTransientTokenUseCaseProvider = DoubleCheck.provider(GetTransientTokenUseCase_Factory.newInstance(cybersourceRepositoryProvider));
            this.provideReviewManagerProvider = DoubleCheck.provider(AppModules_Companion_ProvideReviewManagerFactory.create(provideContextProvider));
            this.providesJourneyDetailsHelperProvider = DoubleCheck.provider(AppModules_Companion_ProvidesJourneyDetailsHelperFactory.create(applicationProvider));
            this.provideDispatchersProvider = DoubleCheck.provider(AppModules_Companion_ProvideDispatchersProviderFactory.create());
            // The view model provider is left uncached here, so each lookup through the map below
            // asks the factory again instead of reusing one instance.
            this.journeyDetailsSlidingViewModelProvider = JourneyDetailsSlidingViewModel_Factory.create(providesSecureUserInfoManagerProvider, providesAlertManagerProvider, provideDispatchersProvider);
            // The map holds a single entry keyed by JourneyDetailsSlidingViewModel.class, and the
            // count passed to builder matches that one put. A class that is not a key here has no
            // provider in this map.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(JourneyDetailsSlidingViewModel.class, journeyDetailsSlidingViewModelProvider).build();
            // ViewModelFactory is cached, but the map it receives still hands out uncached view
            // model providers.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            this.plannerCacheProvider = DoubleCheck.provider(PlannerCache_Factory.getInstance());
        }

        /**
         * Fills the members of a presenter created elsewhere and returns that same object so the
         * call can be chained. Each get() here is evaluated at call time, so all these providers
         * must be initialized before the first presenter is injected.
         */
        private ActiveTicketPresenter injectActiveTicketPresenter(
                ActiveTicketPresenter activeTicketPresenter) {
            ActiveTicketPresenter_MembersInjector.injectViewAuditEventsRepository(activeTicketPresenter, (ViewAuditEventsRepository)this.viewAuditEventsRepositoryProvider.get());
            ActiveTicketPresenter_MembersInjector.injectActivateTicketSingleUseCase(activeTicketPresenter, (ActivateTicketSingleUseCase)this.providesActivateTicketSingleUseCaseProvider.get());
            ActiveTicketPresenter_MembersInjector.injectUIPrefs(activeTicketPresenter, (UIPrefs)this.providesUIPrefsProvider.get());
            ActiveTicketPresenter_MembersInjector.injectGetWordOfTheDayUseCase(activeTicketPresenter, (GetWordOfTheDayUseCase)this.providesGetWordOfTheDayUseCaseProvider.get());
            ActiveTicketPresenter_MembersInjector.injectGetActiveTicketsUseCase(activeTicketPresenter, (GetActiveTicketsUseCase)this.getActiveTicketsUseCaseProvider.get());
            ActiveTicketPresenter_MembersInjector.injectCheckActiveTicketsExpirationStatusAndUpdateItUseCase(activeTicketPresenter, (CheckActiveTicketsExpirationStatusAndUpdateItUseCase)this.checkActiveTicketsExpirationStatusAndUpdateItUseCaseProvider.get());
            ActiveTicketPresenter_MembersInjector.injectTicketActivationKeeper(activeTicketPresenter, (TicketActivationKeeper)this.providesTicketActivationKeeperProvider.get());
            ActiveTicketPresenter_MembersInjector.injectNotificationAuditEventManager(activeTicketPresenter, (NotificationAuditEventManager)this.providesNotificationAuditEventManagerProvider.get());
            // A new UrlLoadedSuccessfullyUseCase is built for every injection, so no two
            // presenters share it.
            ActiveTicketPresenter_MembersInjector.injectUrlLoadedSuccessfullyUseCase(activeTicketPresenter, new UrlLoadedSuccessfullyUseCase());
            ActiveTicketPresenter_MembersInjector.injectNetworkStateRepository(activeTicketPresenter, (NetworkStateRepository)this.networkStateRepositoryProvider.get());
            ActiveTicketPresenter_MembersInjector.injectSecureApiServiceRepository(activeTicketPresenter, (SecureApiServiceRepository)this.providesMobileSecureApiServiceProvider.get());
            ActiveTicketPresenter_MembersInjector.injectQrOrderManager(activeTicketPresenter, (QrOrderManager)this.providesQrOrderManagerProvider.get());
            // Reads the same providesSecureUserInfoManagerProvider field used by the add-card
            // presenter and by several use cases set up in initialize2.
            ActiveTicketPresenter_MembersInjector.injectSecureUserInfoManager(activeTicketPresenter, (SecureUserInfoManager)this.providesSecureUserInfoManagerProvider.get());
            ActiveTicketPresenter_MembersInjector.injectDatabaseProvider(activeTicketPresenter, (DatabaseProvider)this.providesDatabaseProvider.get());
            return activeTicketPresenter;
        }

        /**
         * Only the TicketActivationKeeper is set here. The worker reads from the same provider
         * field as ActiveTicketPresenter, so the two share an instance only if that provider
         * caches.
         */
        private ActiveTicketsWorker injectActiveTicketsWorker(
                ActiveTicketsWorker activeTicketsWorker) {
            ActiveTicketsWorker_MembersInjector.injectTicketActivationKeeper(activeTicketsWorker, (TicketActivationKeeper)providesTicketActivationKeeperProvider.get());
            return activeTicketsWorker;
        }

        /**
         * Sets the secure user info manager and the add-card use case. The use case comes from a
         * cached provider, so every presenter receives the same instance.
         */
        private AddContactlessCardPresenter injectAddContactlessCardPresenter(
                AddContactlessCardPresenter addContactlessCardPresenter) {
            AddContactlessCardPresenter_MembersInjector.injectSecureUserInfoManager(addContactlessCardPresenter, (SecureUserInfoManager)providesSecureUserInfoManagerProvider.get());
            AddContactlessCardPresenter_MembersInjector.injectAddContactlessCardUseCase(addContactlessCardPresenter, (AddContactlessCardUseCase)provideAddContactlessCardUseCaseProvider.get());
            return addContactlessCardPresenter;
        }

        /**
         * Uses the same database and secure API providers as ActiveTicketPresenter.
         */
        private AreaPickerPresenter injectAreaPickerPresenter(
                AreaPickerPresenter areaPickerPresenter) {
            AreaPickerPresenter_MembersInjector.injectDatabaseProvider(areaPickerPresenter, (DatabaseProvider)providesDatabaseProvider.get());
            AreaPickerPresenter_MembersInjector.injectSecureApiServiceRepository(areaPickerPresenter, (SecureApiServiceRepository)providesMobileSecureApiServiceProvider.get());
            return areaPickerPresenter;
        }

        /**
         * Every dependency is read from its provider at injection time. A
         * BusRouteTimelinePresenter injected before those fields are set would fail on the first
         * get().
         */
        private BusRouteTimelinePresenter injectBusRouteTimelinePresenter(
                BusRouteTimelinePresenter busRouteTimelinePresenter) {
            BusRouteTimelinePresenter_MembersInjector.injectLocationLiveData(busRouteTimelinePresenter, (LocationLiveData)providesLocationLiveDataProvider.get());
            BusRouteTimelinePresenter_MembersInjector.injectTisServiceManager(busRouteTimelinePresenter, (TisServiceManager)providesTisServiceManagerProvider.get());
            BusRouteTimelinePresenter_MembersInjector.injectTimetableUseCase(busRouteTimelinePresenter, (FindServiceTimetableByColumnIdUseCase)providesFindServiceTimetableByColumnIdUseCaseProvider.get());
            BusRouteTimelinePresenter_MembersInjector.injectTagManager(busRouteTimelinePresenter, (BrivivelTagManager)providesBrivivelTagManagerProvider.get());
            BusRouteTimelinePresenter_MembersInjector.injectVehiclesApiService(busRouteTimelinePresenter, (VehiclesApiService)providesVehiclesApiServiceProvider.get());
            return busRouteTimelinePresenter;
        }

    }
}
