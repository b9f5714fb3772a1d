package com.brivivel.stagecoachbus.dagger.components;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsForTheJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.ticketfinder.FindTicketsWithItineraryUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.utils.SecurityUtils;
import com.brivivel.stagecoachbus.views.account.ChangePasswordFragment;
import com.brivivel.stagecoachbus.views.account.ChangePasswordFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressFragment;
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordPresenter;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountFragment;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.busstop.BusesAndStopsMainFragment;
import com.brivivel.stagecoachbus.views.busstop.BusesAndStopsMainFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelineFragment;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.RecentlyPurchasedFragment;
import com.brivivel.stagecoachbus.views.buy.payment.changemethod.ChangePaymentMethodFragment;
import com.brivivel.stagecoachbus.views.buy.payment.changemethod.ChangePaymentMethodFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragment;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buytickets.BuyTicketFragment;
import com.brivivel.stagecoachbus.views.buytickets.BuyTicketPresenter;
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment;
import com.brivivel.stagecoachbus.views.home.ExploreFragment;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesFragment;
import com.brivivel.stagecoachbus.views.menu.privacypolicy.PrivacyPolicyFragment;
import com.brivivel.stagecoachbus.views.menu.termsandconditions.TermsAndConditionsFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleOxfordTubeSearchFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListFragment;
import com.brivivel.stagecoachbus.views.planner.disruptions.DisruptionsFragment;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingFragment;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyFragment;
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRideDialog;
import com.brivivel.stagecoachbus.views.tickets.TicketsFragment;
import com.brivivel.stagecoachbus.views.tutorial.BaseTutorialCarouselFragment;
import com.brivivel.stagecoachbus.views.tutorial.BaseTutorialCarouselFragment_MembersInjector;
import providers.PaymentDependencyProvider;

/**
 * Holds the fragment-level component. Every dependency it hands out is fetched from the app-level
 * graph through the accessors on AppComponentsImpl.
 */
public final class DaggerAppComponents {

    /**
     * Keeps no dependency instances of its own. Each inject or factory call asks the app-level
     * providers again, so whether two fragments share an object is decided by those providers, not
     * here.
     */
    private static final class FragmentComponentsImpl implements FragmentComponents {
        /**
         * The only state. Every lookup below goes through it, so it must be set before any inject
         * call.
         */
        private final AppComponentsImpl appComponentsImpl;

        /**
         * The overload is picked by the declared type at the call site. A fragment held through a
         * supertype reference gets only the members of the overload chosen for that type.
         */
        @Override
        public void inject(TermsAndConditionsFragment fragment) {
            injectTermsAndConditionsFragment(fragment);
        }

        @Override
        public void inject(PrivacyPolicyFragment fragment) {
            injectPrivacyPolicyFragment(fragment);
        }

        @Override
        public void inject(RecentlyPurchasedFragment fragment) {
            injectRecentlyPurchasedFragment(fragment);
        }

        @Override
        public void inject(TicketForYourJourneyFragment fragment) {
            injectTicketForYourJourneyFragment(fragment);
        }

        @Override
        public void inject(JourneyPlannerFragment fragment) {
            injectJourneyPlannerFragment(fragment);
        }

        @Override
        public void inject(JourneyDetailsSlidingFragment fragment) {
            injectJourneyDetailsSlidingFragment(fragment);
        }

        @Override
        public void inject(JourneyResultListFragment fragment) {
            injectJourneyResultListFragment(fragment);
        }

        @Override
        public void inject(MyAccountFindAddressFragment fragment) {
            injectMyAccountFindAddressFragment(fragment);
        }

        @Override
        public void inject(ExploreFragment fragment) {
            injectExploreFragment(fragment);
        }

        @Override
        public void inject(TicketsFragment fragment) {
            injectTicketsFragment(fragment);
        }

        @Override
        public void inject(MyFavouritesFragment fragment) {
            injectMyFavouritesFragment(fragment);
        }

        @Override
        public void inject(DrawerFragment fragment) {
            injectDrawerFragment(fragment);
        }

        @Override
        public void inject(OldStyleOxfordTubeSearchFragment fragment) {
            injectOldStyleOxfordTubeSearchFragment(fragment);
        }

        /**
         * Sets only the single member written by injectBaseDialogFragment. Subtypes passed here
         * get nothing of their own injected.
         */
        @Override
        public void inject(BaseDialogFragment fragment) {
            injectBaseDialogFragment(fragment);
        }

        @Override
        public void inject(CreateSocialAccountFragment fragment) {
            injectCreateSocialAccountFragment(fragment);
        }

        @Override
        public void inject(RateMyRideDialog dialog) {
            injectRateMyRideDialog(dialog);
        }

        @Override
        public void inject(DisruptionsFragment fragment) {
            injectDisruptionsFragment(fragment);
        }

        /**
         * Builds a new presenter on every call. The arguments are positional, so their order must
         * follow the BuyTicketPresenter constructor exactly; swapping two of the same type would
         * compile and pass the wrong object. The application is passed directly rather than
         * through a provider's get().
         */
        private BuyTicketPresenter buyTicketPresenter() {
            return new BuyTicketPresenter((SecureApiServiceRepository) AppComponentsImpl.getMobileSecureApiService(appComponentsImpl).get(), AppComponentsImpl.getApplication(appComponentsImpl), (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get(), (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get(), (MyLocationManager) AppComponentsImpl.getMyLocationManager(appComponentsImpl).get(), (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get(), (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get(), (SecureUserInfoManager) AppComponentsImpl.getSecureUserInfoManager(appComponentsImpl).get(), (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get(), (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManager(appComponentsImpl).get(), (FirebaseAnalyticsCachePrefs) AppComponentsImpl.getAnalyticsCachePrefs(appComponentsImpl).get(), (TicketServiceRepository) AppComponentsImpl.getTicketManager(appComponentsImpl).get(), (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get(), (SaveDurationCategoriesUseCase) AppComponentsImpl.getSaveDurationCategoriesUseCase(appComponentsImpl).get(), (GetDurationCategoriesUseCase) AppComponentsImpl.getGetDurationCategoriesUseCase(appComponentsImpl).get(), (JourneyRepository) AppComponentsImpl.getJourneyRepository(appComponentsImpl).get(), (LocationLiveData) AppComponentsImpl.getLocationLiveData(appComponentsImpl).get(), findTicketsForTheJourneyUseCase(), findTicketsWithItineraryUseCase(), (FeatureFlagManager) AppComponentsImpl.getFeatureFlagManager(appComponentsImpl).get(), (UIPrefs) AppComponentsImpl.getUIPrefs(appComponentsImpl).get());
        }

        /**
         * Returns a new use case on every call, with nothing cached. Each caller, including
         * findTicketsWithItineraryUseCase, gets its own instance.
         */
        private FindTicketsForTheJourneyUseCase findTicketsForTheJourneyUseCase() {
            return new FindTicketsForTheJourneyUseCase((TicketServiceRepository) AppComponentsImpl.getTicketManager(appComponentsImpl).get(), (SecureUserInfoManager) AppComponentsImpl.getSecureUserInfoManager(appComponentsImpl).get(), (UIPrefs) AppComponentsImpl.getUIPrefs(appComponentsImpl).get(), (MyLocationManager) AppComponentsImpl.getMyLocationManager(appComponentsImpl).get(), (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
        }

        /**
         * Creates its own FindTicketsForTheJourneyUseCase. A presenter from buyTicketPresenter
         * therefore holds two separate journey use case instances: one passed directly and one
         * inside this itinerary use case.
         */
        private FindTicketsWithItineraryUseCase findTicketsWithItineraryUseCase() {
            return new FindTicketsWithItineraryUseCase((TisServiceManager) AppComponentsImpl.getProvidesTisServiceManagerProvider(appComponentsImpl).get(), findTicketsForTheJourneyUseCase());
        }

        /**
         * New presenter per call, built only from the customer account and secure user info
         * providers.
         */
        private ForgotPasswordPresenter forgotPasswordPresenter() {
            return new ForgotPasswordPresenter((CustomerAccountManager) AppComponentsImpl.getCustomerAccountManager(appComponentsImpl).get(), (SecureUserInfoManager) AppComponentsImpl.getSecureUserInfoManager(appComponentsImpl).get());
        }

        /**
         * The BaseDialogFragment member is written first, then the members specific to
         * ActiveTicketFragment. Each cast runs when the fragment is injected, so a provider
         * returning another type fails there with ClassCastException, not when the graph is built.
         */
        private ActiveTicketFragment injectActiveTicketFragment(ActiveTicketFragment instance) {
            BaseDialogFragment_MembersInjector.a(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            ActiveTicketFragment_MembersInjector.d(instance, (SecureUserInfoManager) AppComponentsImpl.getSecureUserInfoManager(appComponentsImpl).get());
            ActiveTicketFragment_MembersInjector.a(instance, (SecureApiServiceRepository) AppComponentsImpl.getMobileSecureApiService(appComponentsImpl).get());
            ActiveTicketFragment_MembersInjector.b(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            // QrCodeGenerator is referenced by its qualified name because it is not imported.
            ActiveTicketFragment_MembersInjector.c(instance, (qrcode.QrCodeGenerator) AppComponentsImpl.provideQrCodeGeneratorProvider(appComponentsImpl).get());
            // SecurityUtils is constructed here rather than taken from the graph, so every
            // injected fragment gets a separate instance.
            ActiveTicketFragment_MembersInjector.e(instance, new SecurityUtils());
            return instance;
        }

        /**
         * Writes the single member every BaseDialogFragment receives. injectActiveTicketFragment
         * repeats the same call before its own members.
         */
        private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
            BaseDialogFragment_MembersInjector.a(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            return instance;
        }

        /**
         * These are the eight BaseFragment members followed by the one BaseFragmentWithTopBar
         * member. The same nine calls are repeated in the fragment injectors below, so a change to
         * the base members has to be made in every copy.
         */
        private BaseFragmentWithTopBar injectBaseFragmentWithTopBar(BaseFragmentWithTopBar instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getMyMissingTicketsAlertManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefs(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getNotificationAuditEventManager(appComponentsImpl).get());
            return instance;
        }

        /**
         * Only the tutorial carousel's own member is written. No BaseFragment members are set for
         * this type here.
         */
        private BaseTutorialCarouselFragment injectBaseTutorialCarouselFragment(BaseTutorialCarouselFragment instance) {
            BaseTutorialCarouselFragment_MembersInjector.a(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            return instance;
        }

        /**
         * Identical to injectBaseFragmentWithTopBar. BusRouteTimelineFragment receives no members
         * beyond the base nine.
         */
        private BusRouteTimelineFragment injectBusRouteTimelineFragment(BusRouteTimelineFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getMyMissingTicketsAlertManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefs(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getNotificationAuditEventManager(appComponentsImpl).get());
            return instance;
        }

        /**
         * The base nine come first. The location, favourites and nearby-stop members specific to
         * this fragment are written last.
         */
        private BusesAndStopsMainFragment injectBusesAndStopsMainFragment(BusesAndStopsMainFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getMyMissingTicketsAlertManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefs(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getNotificationAuditEventManager(appComponentsImpl).get());
            BusesAndStopsMainFragment_MembersInjector.c(instance, (MyLocationManager) AppComponentsImpl.getMyLocationManager(appComponentsImpl).get());
            BusesAndStopsMainFragment_MembersInjector.a(instance, (FavouritesManager) AppComponentsImpl.getFavouritesManager(appComponentsImpl).get());
            // GetNearbyBusStopUseCase comes from an app-level provider, unlike the ticket finder
            // use cases, which are built inside this class on every call.
            BusesAndStopsMainFragment_MembersInjector.b(instance, (GetNearbyBusStopUseCase) AppComponentsImpl.getGetNearbyBusStopUseCase(appComponentsImpl).get());
            return instance;
        }

        /**
         * Uses the BaseFragment_MembersInjector from the basemvp package, a different class from
         * the imported views.base one. None of the base nine members are written, only a freshly
         * built presenter.
         */
        private BuyTicketFragment injectBuyTicketFragment(BuyTicketFragment instance) {
            // Each injection builds a new BuyTicketPresenter, along with the two ticket finder use
            // cases it contains.
            com.brivivel.stagecoachbus.basemvp.BaseFragment_MembersInjector.a(instance, buyTicketPresenter());
            return instance;
        }

        /**
         * The base nine come first. The two members specific to ChangePasswordFragment follow,
         * taken from the secure user info and customer account providers.
         */
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getMyMissingTicketsAlertManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefs(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getNotificationAuditEventManager(appComponentsImpl).get());
            ChangePasswordFragment_MembersInjector.b(instance, (SecureUserInfoManager) AppComponentsImpl.getSecureUserInfoManager(appComponentsImpl).get());
            ChangePasswordFragment_MembersInjector.a(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManager(appComponentsImpl).get());
            return instance;
        }

        /**
         * The base nine come first. Then the payment repository, analytics cache prefs, basket use
         * case and the payment provider value are written.
         */
        private ChangePaymentMethodFragment injectChangePaymentMethodFragment(ChangePaymentMethodFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getBrivivelTagManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getAnalyticsAppsFlyerManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getErrorManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getMyMissingTicketsAlertManager(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefs(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepository(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getNotificationAuditEventManager(appComponentsImpl).get());
            ChangePaymentMethodFragment_MembersInjector.d(instance, (TakePaymentRepository) AppComponentsImpl.getTakePaymentRepository(appComponentsImpl).get());
            ChangePaymentMethodFragment_MembersInjector.a(instance, (FirebaseAnalyticsCachePrefs) AppComponentsImpl.getAnalyticsCachePrefs(appComponentsImpl).get());
            ChangePaymentMethodFragment_MembersInjector.b(instance, (GetBasketItemsGroupedUseCase) AppComponentsImpl.getGetBasketItemsGroupedUseCase(appComponentsImpl).get());
            // Obtained from a static call on PaymentDependencyProvider rather than from the
            // app-level graph, and called again on every injection.
            ChangePaymentMethodFragment_MembersInjector.c(instance, PaymentDependencyProvider.provide());
            return instance;
        }
    }
}
