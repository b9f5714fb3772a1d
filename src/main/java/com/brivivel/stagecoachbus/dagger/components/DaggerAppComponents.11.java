package com.brivivel.stagecoachbus.dagger.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.views.account.ConfirmPasswordFragment;
import com.brivivel.stagecoachbus.views.account.ConfirmPasswordFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragment;
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordFragment;
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountFragment;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsFragment;
import com.brivivel.stagecoachbus.views.core.mvvm.ViewModelFactory;
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment;
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.home.ExploreFragment;
import com.brivivel.stagecoachbus.views.home.ExploreFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.PlannerCache;
import com.brivivel.stagecoachbus.views.planner.disruptions.DisruptionsFragment;
import com.brivivel.stagecoachbus.views.planner.disruptions.DisruptionsFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingFragment;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingFragment_MembersInjector;

// Injects the app-level providers held by AppComponentsImpl into each fragment's members injector.
public final class DaggerAppComponents {
    /**
     * Fragment-level component that fills a fragment's injected fields from the app-level
     * providers. Each inject method sets members in class-hierarchy order: BaseFragment fields
     * first, then BaseFragmentWithTopBar, then the fragment's own. It returns the same instance it
     * was given.
     */
    private static final class FragmentComponentsImpl implements FragmentComponents {
        /**
         * Every inject method draws its dependencies through this one holder, so all fragments
         * injected by this component share the same app-level bindings.
         */
        private final AppComponentsImpl appComponentsImpl;

        /**
         * Sets the base and top-bar fields, then the three fields used for password confirmation.
         * Each provider's get() runs here, at injection time. If any get() throws, the exception
         * propagates and the later fields on the instance stay unset.
         */
        private ConfirmPasswordFragment injectConfirmPasswordFragment(ConfirmPasswordFragment instance) {
            // Each provider result is cast to the field type. A binding that yields a different
            // type fails here with a ClassCastException, not when the fragment later uses the
            // field.
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            // Only fragments handled as BaseFragmentWithTopBar receive this manager. Drawer and
            // forgot-password injection skip this step.
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // Fragment-specific fields come last, after every inherited field has been set.
            ConfirmPasswordFragment_MembersInjector.injectBiometricPromptManager(instance, (BiometricPromptManager) AppComponentsImpl.getBiometricPromptManagerProvider(appComponentsImpl).get());
            ConfirmPasswordFragment_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            ConfirmPasswordFragment_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager) AppComponentsImpl.getProvidesAuthenticationManagerProvider(appComponentsImpl).get());
            // The argument itself is returned, so callers may chain on the result or ignore it.
            return instance;
        }

        /**
         * Only inherited base and top-bar fields are set; this fragment has no members of its own
         * injected here.
         */
        private CreateSocialAccountFragment injectCreateSocialAccountFragment(CreateSocialAccountFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Base and top-bar fields, plus the planner cache.
         */
        private DisruptionsFragment injectDisruptionsFragment(DisruptionsFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // The same planner-cache provider is also used for JourneyDetailsSlidingFragment.
            // Whether the two fragments see one shared cache depends on how that provider is
            // scoped.
            DisruptionsFragment_MembersInjector.injectPlannerCache(instance, (PlannerCache) AppComponentsImpl.getPlannerCacheProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * No top-bar step here. The base fields are followed directly by the drawer's account,
         * user-info and feature-flag fields.
         */
        private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            // The same SecureUserInfoManager provider feeds the confirm-password, edit-account and
            // explore fragments as well.
            DrawerFragment_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            DrawerFragment_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManagerProvider(appComponentsImpl).get());
            DrawerFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) AppComponentsImpl.getFeatureFlagManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Base and top-bar fields, then account, universities and secure API dependencies.
         */
        private EditMyAccountFragment injectEditMyAccountFragment(EditMyAccountFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            EditMyAccountFragment_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            EditMyAccountFragment_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManagerProvider(appComponentsImpl).get());
            // The universities use case is obtained by calling the holder directly, not through a
            // provider's get(), so no cast is involved.
            EditMyAccountFragment_MembersInjector.injectGetUniversitiesUseCase(instance, AppComponentsImpl.universitiesUseCaseOf(appComponentsImpl));
            // The SecureApiServiceRepository field is filled from the mobile secure API service
            // provider.
            EditMyAccountFragment_MembersInjector.injectSecureApiServiceRepository(instance, (SecureApiServiceRepository) AppComponentsImpl.getProvidesMobileSecureApiServiceProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Only inherited base and top-bar fields are set; nothing specific to payment methods is
         * injected.
         */
        private EditPaymentMethodsFragment injectEditPaymentMethodsFragment(EditPaymentMethodsFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Base and top-bar fields, then location, favourites, rating, UI preferences and user
         * info.
         */
        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // The explore, explorer-search and journey-details fragments all read the
            // LocationLiveData from one provider.
            ExploreFragment_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
            ExploreFragment_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) AppComponentsImpl.getProvidesMyLocationManagerProvider(appComponentsImpl).get());
            ExploreFragment_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) AppComponentsImpl.getBindsFavouritesManagerProvider(appComponentsImpl).get());
            ExploreFragment_MembersInjector.injectRatingManager(instance, (RatingManager) AppComponentsImpl.getProvidesRatingManagerProvider(appComponentsImpl).get());
            ExploreFragment_MembersInjector.injectUiPrefs(instance, (UIPrefs) AppComponentsImpl.getProvidesUIPrefsProvider(appComponentsImpl).get());
            ExploreFragment_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Base and top-bar fields, then location, favourites, search history and a JSON mapper.
         */
        private ExplorerSearchFragment injectExplorerSearchFragment(ExplorerSearchFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            ExplorerSearchFragment_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
            ExplorerSearchFragment_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) AppComponentsImpl.getProvidesMyLocationManagerProvider(appComponentsImpl).get());
            ExplorerSearchFragment_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) AppComponentsImpl.getBindsFavouritesManagerProvider(appComponentsImpl).get());
            ExplorerSearchFragment_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager) AppComponentsImpl.getProvidesSearchHistoryManagerProvider(appComponentsImpl).get());
            // The ObjectMapper comes from the camel-case mapper provider specifically. Pointing
            // this at a different mapper binding changes the mapper this fragment receives.
            ExplorerSearchFragment_MembersInjector.injectObjectMapper(instance, (ObjectMapper) AppComponentsImpl.getCreateCamelCaseJsonMapperProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Only BaseFragment fields and a presenter are set. No top-bar manager is injected for
         * this fragment.
         */
        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            // The presenter is built by this component's own forgotPasswordPresenter(), not
            // fetched from the app-level holder. The base fields are already set before it is
            // created.
            ForgotPasswordFragment_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
            return instance;
        }

        /**
         * Base and top-bar fields, then the view-model factory, location data and planner cache.
         */
        private JourneyDetailsSlidingFragment injectJourneyDetailsSlidingFragment(JourneyDetailsSlidingFragment instance) {
            BaseFragment_MembersInjector.injectTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // The ViewModelFactory is injected before the location and cache fields; all three are
            // set before the instance is returned.
            JourneyDetailsSlidingFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) AppComponentsImpl.getViewModelFactoryProvider(appComponentsImpl).get());
            JourneyDetailsSlidingFragment_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
            JourneyDetailsSlidingFragment_MembersInjector.injectPlannerCache(instance, (PlannerCache) AppComponentsImpl.getPlannerCacheProvider(appComponentsImpl).get());
            return instance;
        }
    }
}
