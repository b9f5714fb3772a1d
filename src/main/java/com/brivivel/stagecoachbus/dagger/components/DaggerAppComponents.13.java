package com.brivivel.stagecoachbus.dagger.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.basemvp.BaseDialog_MembersInjector;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import com.brivivel.stagecoachbus.utils.SecurityUtils;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.RecentlyPurchasedFragment;
import com.brivivel.stagecoachbus.views.buy.RecentlyPurchasedFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedFraudFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedFraudFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedRetryFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedRetryFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentOrderReceiptAPIFailsFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentOrderReceiptAPIFailsFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardFragment;
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.menu.privacypolicy.PrivacyPolicyFragment;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleOxfordTubeSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleOxfordTubeSearchFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleSearchFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRideDialog;

/**
 * Holds the component implementations that hand application-wide dependencies to fragments and
 * dialogs.
 */
public final class DaggerAppComponents {

  /**
   * Resolves every dependency it injects through appComponentsImpl, via static accessors on
   * AppComponentsImpl. It keeps no providers of its own in these methods.
   */
  private static final class FragmentComponentsImpl implements FragmentComponents {
    /**
     * This must be set before any injector method runs, because every provider lookup below passes
     * it to an AppComponentsImpl accessor.
     */
    private final AppComponentsImpl appComponentsImpl;

    /**
     * Fills every injectable member of an already constructed OldStyleSearchFragment. Each
     * provider's get() runs at injection time, once per field. A fragment injected again receives
     * whatever the providers return at that moment.
     */
    private OldStyleSearchFragment injectOldStyleSearchFragment(
        OldStyleSearchFragment instance) {
      // Members are set superclass first: the BaseFragment fields, then the BaseFragmentWithTopBar
      // field, then the fields of the concrete class. Every fragment injector here keeps that
      // order, so a new dependency belongs in the group of the class that declares the field.
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      // The top-bar member is set after all BaseFragment members and before the fields of the
      // concrete class.
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      // Each cast must match the parameter type of the injector call. If a provider yields another
      // type, the cast throws ClassCastException when the fragment is injected, not earlier.
      OldStyleSearchFragment_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
      OldStyleSearchFragment_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) AppComponentsImpl.getProvidesMyLocationManagerProvider(appComponentsImpl).get());
      OldStyleSearchFragment_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) AppComponentsImpl.getBindsFavouritesManagerProvider(appComponentsImpl).get());
      // Both old-style search fragments take their ObjectMapper from
      // getCreateCamelCaseJsonMapperProvider. Swapping the provider in one but not the other would
      // let them map the same JSON differently.
      OldStyleSearchFragment_MembersInjector.injectObjectMapper(instance, (ObjectMapper) AppComponentsImpl.getCreateCamelCaseJsonMapperProvider(appComponentsImpl).get());
      OldStyleSearchFragment_MembersInjector.injectTisServiceManager(instance, (TisServiceManager) AppComponentsImpl.getProvidesTisServiceManagerProvider(appComponentsImpl).get());
      // The same instance is returned so the caller can use the result of injection directly.
      return instance;
    }

    /**
     * This matches injectOldStyleSearchFragment member for member except the last one. It takes
     * OTBusStopsRepository where the other takes TisServiceManager. A change to the shared members
     * has to be made in both.
     */
    private OldStyleOxfordTubeSearchFragment injectOldStyleOxfordTubeSearchFragment(
        OldStyleOxfordTubeSearchFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      OldStyleOxfordTubeSearchFragment_MembersInjector.injectLocationLiveData(instance, (LocationLiveData) AppComponentsImpl.getProvidesLocationLiveDataProvider(appComponentsImpl).get());
      OldStyleOxfordTubeSearchFragment_MembersInjector.injectMyLocationManager(instance, (MyLocationManager) AppComponentsImpl.getProvidesMyLocationManagerProvider(appComponentsImpl).get());
      OldStyleOxfordTubeSearchFragment_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) AppComponentsImpl.getBindsFavouritesManagerProvider(appComponentsImpl).get());
      OldStyleOxfordTubeSearchFragment_MembersInjector.injectObjectMapper(instance, (ObjectMapper) AppComponentsImpl.getCreateCamelCaseJsonMapperProvider(appComponentsImpl).get());
      OldStyleOxfordTubeSearchFragment_MembersInjector.injectOtBusStopsRepository(instance, (OTBusStopsRepository) AppComponentsImpl.getProvidesOTBusStopsRepositoryProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Besides the BaseFragment and top-bar members, PrivacyPolicyFragment is filled through
     * MobilePagesFeedBaseFragment_MembersInjector. The SecureApiServiceRepository field it
     * receives is the one that class declares.
     */
    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      // The repository is taken from getProvidesMobileSecureApiServiceProvider. That accessor name
      // does not match the type name, so a search for the type alone will not find the binding.
      MobilePagesFeedBaseFragment_MembersInjector.injectSecureApiServiceRepository(instance, (SecureApiServiceRepository) AppComponentsImpl.getProvidesMobileSecureApiServiceProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Adds the order, secure user info and customer account members on top of the base fragment
     * members. All three come from providers on appComponentsImpl.
     */
    private RecentlyPurchasedFragment injectRecentlyPurchasedFragment(
        RecentlyPurchasedFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      RecentlyPurchasedFragment_MembersInjector.injectOrderServiceRepository(instance, (OrderServiceRepository) AppComponentsImpl.getProvidesOrderServiceRepositoryProvider(appComponentsImpl).get());
      RecentlyPurchasedFragment_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager) AppComponentsImpl.getProvidesSecureUserInfoManagerProvider(appComponentsImpl).get());
      RecentlyPurchasedFragment_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager) AppComponentsImpl.getCustomerAccountManagerProvider(appComponentsImpl).get());
      return instance;
    }

    private NewCardFragment injectNewCardFragment(NewCardFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      // The presenter comes from this component's newCardPresenter(), not from a provider on
      // appComponentsImpl. It is requested once for each fragment injected.
      NewCardFragment_MembersInjector.injectPresenter(instance, newCardPresenter());
      // SecurityUtils is built with new on every injection, so each NewCardFragment holds a
      // separate instance and no provider can substitute or share it.
      NewCardFragment_MembersInjector.injectSecurityUtils(instance, new SecurityUtils());
      return instance;
    }

    /**
     * This takes the same members as the fraud failure fragment. Only the target class and its
     * injector differ.
     */
    private PaymentFailedRetryFragment injectPaymentFailedRetryFragment(
        PaymentFailedRetryFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      PaymentFailedRetryFragment_MembersInjector.injectTakePaymentRepository(instance, (TakePaymentRepository) AppComponentsImpl.getTakePaymentRepositoryProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * This mirrors injectPaymentFailedRetryFragment: base members plus TakePaymentRepository from
     * the same provider.
     */
    private PaymentFailedFraudFragment injectPaymentFailedFraudFragment(
        PaymentFailedFraudFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      PaymentFailedFraudFragment_MembersInjector.injectTakePaymentRepository(instance, (TakePaymentRepository) AppComponentsImpl.getTakePaymentRepositoryProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Besides the base members, this sets two subclass fields. The TakePaymentRepository comes
     * from the same provider the retry and fraud fragments use.
     */
    private PaymentOrderReceiptAPIFailsFragment injectPaymentOrderReceiptAPIFailsFragment(
        PaymentOrderReceiptAPIFailsFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      // This sets the subclass's own MyMissingTicketsAlertManager field. The BaseFragment injector
      // above already filled the base field from the same provider. Each get() is a separate call,
      // so the two fields hold one object only if that provider returns the same one each time.
      PaymentOrderReceiptAPIFailsFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      PaymentOrderReceiptAPIFailsFragment_MembersInjector.injectTakePaymentRepository(instance, (TakePaymentRepository) AppComponentsImpl.getTakePaymentRepositoryProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * The dialog gets only its presenter, through BaseDialog_MembersInjector. None of the managers
     * handed to fragments reach it unless added here.
     */
    private RateMyRideDialog injectRateMyRideDialog(RateMyRideDialog instance) {
      // rateMyRidePresenter() is called on every injection, and its result is handed straight to
      // the dialog.
      BaseDialog_MembersInjector.injectPresenter(instance, rateMyRidePresenter());
      return instance;
    }

    /**
     * Adds only QrOrderManager to the base fragment and top-bar members.
     */
    private QRTicketTransferFragment injectQRTicketTransferFragment(
        QRTicketTransferFragment instance) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager) AppComponentsImpl.getProvidesBrivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(instance, (AnalyticsAppsFlyerManager) AppComponentsImpl.getProvidesAnalyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager) AppComponentsImpl.getCacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(instance, (ErrorManager) AppComponentsImpl.getProvidesErrorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(instance, (MyMissingTicketsAlertManager) AppComponentsImpl.getProvidesMyMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(instance, (DatabaseProvider) AppComponentsImpl.getDatabaseProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(instance, (CachePrefs) AppComponentsImpl.getCachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository) AppComponentsImpl.getProvidesNetworkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager) AppComponentsImpl.getProvidesNotificationAuditEventManagerProvider(appComponentsImpl).get());
      QRTicketTransferFragment_MembersInjector.injectQrOrderManager(instance, (QrOrderManager) AppComponentsImpl.getProvidesQrOrderManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * PaymentSuccessfulFragment goes through BaseDialog_MembersInjector, like RateMyRideDialog,
     * and gets only its presenter. None of the BaseFragment members are set on it here.
     */
    private PaymentSuccessfulFragment injectPaymentSuccessfulFragment(
        PaymentSuccessfulFragment instance) {
      BaseDialog_MembersInjector.injectPresenter(instance, paymentSuccessfulPresenter());
      return instance;
    }
  }
}
