package com.brivivel.stagecoachbus.dagger.components;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.account.signin.LoginFragment;
import com.brivivel.stagecoachbus.views.account.signin.LoginFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.payment.MainCheckoutTermsAndConditionsFragment;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutFragment;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsFragment;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.PlannerCache;
import payment.PaymentHelper;

/**
 * Holds the component implementations. FragmentComponentsImpl below fills fragment fields from the
 * app component's providers; only PaymentHelper is obtained outside that component.
 */
public final class DaggerAppComponents {
    // Injects each fragment's dependencies from the app component's providers.
    private static final class FragmentComponentsImpl implements FragmentComponents {
        /**
         * Every dependency below is looked up through this component's static accessors on each
         * injection. A fragment therefore gets whatever sharing or scoping the matching provider
         * applies; this class keeps no instances of its own.
         */
        private final AppComponentsImpl appComponentsImpl;

        /**
         * Every fragment follows the same order: the eight BaseFragment members, then the
         * BaseFragmentWithTopBar member, then the fragment's own members. Keep that order when
         * adding a fragment so superclass members are set before subclass ones. The instance is
         * filled in place and the same reference is returned.
         */
        private MobilePagesFeedBaseFragment injectMobilePagesFeedBaseFragment(MobilePagesFeedBaseFragment instance
        ) {
            // Each cast checks the provider's value at injection time. A provider wired to a
            // different type fails here with ClassCastException when the fragment is injected, not
            // when the code is compiled.
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // This is the only member beyond the base and top-bar set. It comes from the same
            // provider as the one in the terms and conditions fragment below.
            MobilePagesFeedBaseFragment_MembersInjector.a(instance, (SecureApiServiceRepository) AppComponentsImpl.getProvidesMobileSecureApiServiceProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Address entry screen. It takes the base and top-bar members plus LoqateRepository and
         * CustomerAccountManager.
         */
        private MyAccountAddAddressesFragment injectMyAccountAddAddressesFragment(MyAccountAddAddressesFragment instance
        ) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // The provider accessor's name does not match LoqateRepository; only the cast ties the
            // two together. Renaming either the provider or the type means this line has to be
            // checked.
            MyAccountAddAddressesFragment_MembersInjector.b(instance, (LoqateRepository) AppComponentsImpl.getProvidesPCAPredictManagerProvider(appComponentsImpl).get());
            // This is the same CustomerAccountManager provider that MyAccountFragment uses.
            MyAccountAddAddressesFragment_MembersInjector.a(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * The checkout screen has four members of its own. Three come from app component providers
         * and one from PaymentHelper.
         */
        private MainCheckoutFragment injectMainCheckoutFragment(MainCheckoutFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            MainCheckoutFragment_MembersInjector.d(instance, (TakePaymentRepository) AppComponentsImpl.getTakePaymentRepositoryProvider(appComponentsImpl).get());
            // This is the same SecureUserInfoManager provider that JourneyResultListFragment and
            // MyAccountFragment use.
            MainCheckoutFragment_MembersInjector.c(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            MainCheckoutFragment_MembersInjector.a(instance, (FirebaseAnalyticsCachePrefs) AppComponentsImpl.getProvidesAnalyticsCachePrefsProvider(appComponentsImpl).get());
            // PaymentHelper comes from its own static provideInstance() rather than an app
            // component provider. It is called again on every injection and sits outside any
            // scoping the component applies to its providers.
            MainCheckoutFragment_MembersInjector.b(instance, PaymentHelper.provideInstance());
            return instance;
        }

        /**
         * The last member goes through the MobilePagesFeedBaseFragment injector, so this fragment
         * needs the same SecureApiServiceRepository as the feed fragment. The two method bodies
         * match line for line and should change together.
         */
        private MainCheckoutTermsAndConditionsFragment injectMainCheckoutTermsAndConditionsFragment(
                MainCheckoutTermsAndConditionsFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            // This call has the same provider and target as the feed fragment's own member, which
            // keeps the two screens on one repository.
            MobilePagesFeedBaseFragment_MembersInjector.a(instance, (SecureApiServiceRepository) AppComponentsImpl.getProvidesMobileSecureApiServiceProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Only the base and top-bar members are set here. Any new field in MyFavouritesFragment
         * that has its own injector must also be wired here, or this method will not set it.
         */
        private MyFavouritesFragment injectMyFavouritesFragment(MyFavouritesFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * As with favourites, only the shared base and top-bar members are set. Any
         * fragment-specific member added later has to be added below the top-bar line.
         */
        private MyTicketsFragment injectMyTicketsFragment(MyTicketsFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * The planner adds a LocationLiveData and a FavouritesManager. LocationLiveData comes from
         * the same provider as in JourneyResultListFragment, so whether the two screens share one
         * instance depends on that provider.
         */
        private JourneyPlannerFragment injectJourneyPlannerFragment(JourneyPlannerFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            JourneyPlannerFragment_MembersInjector.b(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
            // The accessor is a binds provider, so the FavouritesManager type in the cast is the
            // bound type, not necessarily the concrete class.
            JourneyPlannerFragment_MembersInjector.a(instance, (FavouritesManager) AppComponentsImpl.getBindsFavouritesManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * The result list adds three members. Their calls are not in alphabetical order (c, a, b);
         * the order among these three has no effect visible in this method.
         */
        private JourneyResultListFragment injectJourneyResultListFragment(JourneyResultListFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            JourneyResultListFragment_MembersInjector.c(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            JourneyResultListFragment_MembersInjector.a(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
            // PlannerCache appears only here among the fragments shown.
            JourneyResultListFragment_MembersInjector.b(instance, (PlannerCache) AppComponentsImpl.getPlannerCacheProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * The account screen adds four members, including BackendUrlProvider, which no other
         * fragment shown here receives.
         */
        private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            MyAccountFragment_MembersInjector.d(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
            // This is the same BiometricPromptManager provider that LoginFragment uses.
            MyAccountFragment_MembersInjector.b(instance, (BiometricPromptManager) AppComponentsImpl.getBiometricPromptManagerProvider(appComponentsImpl).get());
            MyAccountFragment_MembersInjector.c(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManagerProvider(appComponentsImpl).get());
            MyAccountFragment_MembersInjector.a(instance, (BackendUrlProvider) AppComponentsImpl.getProvideBackendUrlProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * Login adds only a BiometricPromptManager to the base and top-bar set.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            BaseFragment_MembersInjector.h(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.a(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.c(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.e(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.f(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.d(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.b(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
            BaseFragment_MembersInjector.g(instance, (NetworkStateRepository) AppComponentsImpl.getNetworkStateRepositoryProvider(appComponentsImpl).get());
            BaseFragmentWithTopBar_MembersInjector.a(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
            LoginFragment_MembersInjector.a(instance, (BiometricPromptManager) AppComponentsImpl.getBiometricPromptManagerProvider(appComponentsImpl).get());
            return instance;
        }

        /**
         * This is a dialog fragment, so it goes through BaseDialogFragment's injector and receives
         * only the BrivivelTagManager. None of the other BaseFragment members are set, and code
         * in this fragment must not expect them to be.
         */
        private MyAccountFindAddressFragment injectMyAccountFindAddressFragment(MyAccountFindAddressFragment instance
        ) {
            BaseDialogFragment_MembersInjector.a(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
            return instance;
        }
    }
}
