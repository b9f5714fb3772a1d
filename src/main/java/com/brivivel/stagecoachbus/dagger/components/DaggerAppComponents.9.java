package com.brivivel.stagecoachbus.dagger.components;

import J5.h_2;

import androidx.fragment.app.Fragment;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.core.permissions.PermissionsManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.navigation.NavDestinationMapper;
import com.brivivel.stagecoachbus.views.account.ChangePasswordFragment;
import com.brivivel.stagecoachbus.views.account.ConfirmPasswordFragment;
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountFragment;
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordFragment;
import com.brivivel.stagecoachbus.views.account.register.RegisterFragment;
import com.brivivel.stagecoachbus.views.account.signin.LoginFragment;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.base.SCActivity;
import com.brivivel.stagecoachbus.views.base.SCActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.busstop.BusesAndStopsMainFragment;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelineFragment;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity;
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.payment.MainCheckoutTermsAndConditionsFragment;
import com.brivivel.stagecoachbus.views.buy.payment.changemethod.ChangePaymentMethodFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedFraudFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentFailedRetryFragment;
import com.brivivel.stagecoachbus.views.buy.payment.confirmation.PaymentOrderReceiptAPIFailsFragment;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutFragment;
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardFragment;
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsFragment;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketCardFragment;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragment;
import com.brivivel.stagecoachbus.views.buytickets.BuyTicketFragment;
import com.brivivel.stagecoachbus.views.buytickets.ticketFinderInfo.TickerFinderInfoBottomSheetFragment;
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.home.MyLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.TabActivity;
import com.brivivel.stagecoachbus.views.home.TabActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferFragment;
import com.brivivel.stagecoachbus.views.menu.WebViewActivity;
import com.brivivel.stagecoachbus.views.menu.WebViewActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerBottomSheetFragment;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionBottomSheetFragment;
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleSearchFragment;
import com.brivivel.stagecoachbus.views.planner.recentjourneys.RecentJourneyPickerActivity;
import com.brivivel.stagecoachbus.views.planner.recentjourneys.RecentJourneyPickerActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.tutorial.BaseTutorialCarouselFragment;

/**
 * Entry point for the app's injection graph. Each nested component reaches shared dependencies
 * through the app-level component it holds, never through static state of its own.
 */
public final class DaggerAppComponents {

  /**
   * Activity-level component. Each private inject method fills the passed activity in place and
   * returns that same object, so callers can chain on the result.
   */
  private static final class ActivityComponentsImpl implements ActivityComponents {

    /**
     * Returned as-is by fragmentsComponentsBuilder(), so every call hands out this one field value
     * rather than a new object.
     */
    private h_2 fragmentComponentsBuilderProvider;

    /**
     * Every dependency lookup below goes through this reference via static accessors on
     * AppComponentsImpl, so this component must not outlive or be created without it.
     */
    private final AppComponentsImpl appComponentsImpl;

    /**
     * Base SCActivity fields are set first, then the TabActivity ones. Keep this order when adding
     * fields so base state is in place before subclass state.
     */
    private TabActivity injectTabActivity(TabActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // Each .get() runs per injection. Whether two calls return the same object depends on how
      // the provider is bound, not on anything in this method.
      TabActivity_MembersInjector.injectCustomerAccountPrefs(instance, (CustomerAccountPrefs)AppComponentsImpl.customerAccountPrefsProvider(appComponentsImpl).get());
      TabActivity_MembersInjector.injectAuthenticationManager(instance, (AuthenticationManager)AppComponentsImpl.authenticationManagerProvider(appComponentsImpl).get());
      // The tag manager is set twice, once into the SCActivity field above and once into the
      // TabActivity field. Both come from the same provider, and they are only the same object if
      // that provider caches it.
      TabActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      TabActivity_MembersInjector.injectNotificationAuditEventManager(instance, (NotificationAuditEventManager)AppComponentsImpl.notificationAuditEventManagerProvider(appComponentsImpl).get());
      // Unlike the other dependencies, this one comes from a method on this activity component
      // rather than from an app-level provider.
      TabActivity_MembersInjector.injectAppNfcManager(instance, appNfcManager());
      TabActivity_MembersInjector.injectUiPrefs(instance, (UIPrefs)AppComponentsImpl.uiPrefsProvider(appComponentsImpl).get());
      TabActivity_MembersInjector.injectGetServerTimeSingleUseCase(instance, (GetServerTimeSingleUseCase)AppComponentsImpl.getServerTimeSingleUseCaseProvider(appComponentsImpl).get());
      // A fresh mapper is created on every injection, so each TabActivity gets its own and it is
      // never shared with other activities.
      TabActivity_MembersInjector.injectNavDestinationMapper(instance, new NavDestinationMapper());
      TabActivity_MembersInjector.injectPermissionsManager(instance, (PermissionsManager)AppComponentsImpl.permissionsManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Only the base SCActivity fields. Any subclass routed here gets none of its own fields set,
     * because the overload is picked by the declared type at the call site.
     */
    private SCActivity injectSCActivity(SCActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Same base fields as SCActivity, then two WebViewActivity fields.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // The network connection use case is built through a static factory on AppComponentsImpl,
      // not taken from a provider, so no .get() is involved.
      WebViewActivity_MembersInjector.injectNetworkConnectionUseCase(instance, AppComponentsImpl.getCurrentNetworkConnectionUseCase(appComponentsImpl));
      // Like TabActivity, the tag manager lands in both the base field and this activity's own
      // field.
      WebViewActivity_MembersInjector.injectTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Base fields first, then the basket's tag manager and analytics prefs. The tag manager is set
     * twice, as in the other activities.
     */
    private MyBasketActivity injectMyBasketActivity(MyBasketActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      MyBasketActivity_MembersInjector.injectTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      MyBasketActivity_MembersInjector.injectAnalyticsPrefs(instance, (FirebaseAnalyticsCachePrefs)AppComponentsImpl.firebaseAnalyticsCachePrefsProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Both recent-journey use cases are produced by factory calls on each injection. The journey
     * repository comes from its provider.
     */
    private RecentJourneyPickerActivity injectRecentJourneyPickerActivity(
        RecentJourneyPickerActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // The use case is created on each call, not fetched from a provider, so separate activities
      // never share an instance through this path.
      RecentJourneyPickerActivity_MembersInjector.injectRecentJourneysUseCase(instance, AppComponentsImpl.recentJourneysUseCase(appComponentsImpl));
      RecentJourneyPickerActivity_MembersInjector.injectRemoveRecentJourneyUseCase(instance, AppComponentsImpl.removeRecentJourneyUseCase(appComponentsImpl));
      RecentJourneyPickerActivity_MembersInjector.injectJourneyRepository(instance, (JourneyRepository)AppComponentsImpl.journeyRepositoryProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Three layers in order: SCActivity fields, then the base location picker fields, then the
     * home-picker step. Only the last step separates this from MyLocationPickerActivity.
     */
    private WorkLocationPickerActivity injectWorkLocationPickerActivity(
        WorkLocationPickerActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // These five location-picker fields are identical in the work and "my location" pickers.
      // Change them in both methods together.
      BaseLocationPickerActivity_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)AppComponentsImpl.locationLiveDataProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager)AppComponentsImpl.searchHistoryManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectMyLocationManager(instance, (MyLocationManager)AppComponentsImpl.myLocationManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)AppComponentsImpl.tisServiceManagerProvider(appComponentsImpl).get());
      // The home-picker injector is reused for the work picker. This is the only place the
      // picker's secure user info field is set, and MyLocationPickerActivity never gets it.
      HomeLocationPickerActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Base and location-picker fields only. There is no home-picker step, so the field set at the
     * matching point for the work picker stays untouched here.
     */
    private MyLocationPickerActivity injectMyLocationPickerActivity(
        MyLocationPickerActivity instance) {
      SCActivity_MembersInjector.injectCustomerAccountManager(instance, (CustomerAccountManager)AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(instance, (SecureUserInfoManager)AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(instance, (CacheTicketManager)AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(instance, (NetworkStateRepository)AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(instance, (CachePrefs)AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectPurchaseHistoryUseCase(instance, (GetPurchaseHistorySingleUseCase)AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectLocationLiveData(instance, (LocationLiveData)AppComponentsImpl.locationLiveDataProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectSearchHistoryManager(instance, (SearchHistoryManager)AppComponentsImpl.searchHistoryManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectMyLocationManager(instance, (MyLocationManager)AppComponentsImpl.myLocationManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectBrivivelTagManager(instance, (BrivivelTagManager)AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTisServiceManager(instance, (TisServiceManager)AppComponentsImpl.tisServiceManagerProvider(appComponentsImpl).get());
      return instance;
    }

    /**
     * Hands back the stored field on every call. No new builder is created per call.
     */
    @Override
    public j6.a_2 fragmentsComponentsBuilder() {
      return fragmentComponentsBuilderProvider;
    }
  }

  /**
   * Fragment-level component. It keeps both parent components so fragment injectors can reach
   * app-wide and activity-level dependencies.
   */
  private static final class FragmentComponentsImpl implements FragmentComponents {

    /**
     * Used for dependencies that live at the app level. The activity reference below covers those
     * scoped to the hosting activity.
     */
    private final AppComponentsImpl appComponentsImpl;

    private final ActivityComponentsImpl activityComponentsImpl;

    /**
     * A self-reference, set at construction, that points to this same component.
     */
    private final FragmentComponentsImpl fragmentComponentsImpl = this;

    /**
     * An empty body. Nothing is set on this fragment; the override exists because the interface
     * declares it.
     */
    @Override
    public void inject(TickerFinderInfoBottomSheetFragment fragment) {}

    /**
     * The fragment argument is accepted but not stored. Only the two parent components are kept.
     */
    private FragmentComponentsImpl(
        AppComponentsImpl appComponentsImpl,
        ActivityComponentsImpl activityComponentsImpl,
        Fragment fragmentArg) {
      // Both parents are assigned once here and are final, so a fragment component is always tied
      // to the activity component that created it.
      this.appComponentsImpl = appComponentsImpl;
      this.activityComponentsImpl = activityComponentsImpl;
    }

    /**
     * An empty body, like the other bottom sheets. These overloads inject nothing, so any field
     * these fragments expect stays at its default.
     */
    @Override
    public void inject(DateTimePickerBottomSheetFragment fragment) {}

    @Override
    public void inject(PassengerSelectionBottomSheetFragment fragment) {}

    /**
     * Each overload below hands off to a private injector of matching name. Java picks the
     * overload by the argument's declared type, so a fragment passed as BaseFragmentWithTopBar
     * gets only the base injection even if its runtime class has its own overload.
     */
    @Override
    public void inject(BaseFragmentWithTopBar bar) {
      injectBaseFragmentWithTopBar(bar);
    }

    @Override
    public void inject(BaseTutorialCarouselFragment fragment) {
      injectBaseTutorialCarouselFragment(fragment);
    }

    @Override
    public void inject(QRTicketTransferFragment fragment) {
      injectQRTicketTransferFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }

    @Override
    public void inject(MyAccountFragment fragment) {
      injectMyAccountFragment(fragment);
    }

    @Override
    public void inject(MobilePagesFeedBaseFragment fragment) {
      injectMobilePagesFeedBaseFragment(fragment);
    }

    @Override
    public void inject(ConfirmPasswordFragment fragment) {
      injectConfirmPasswordFragment(fragment);
    }

    @Override
    public void inject(ChangePaymentMethodFragment fragment) {
      injectChangePaymentMethodFragment(fragment);
    }

    @Override
    public void inject(EditMyAccountFragment fragment) {
      injectEditMyAccountFragment(fragment);
    }

    @Override
    public void inject(EditPaymentMethodsFragment fragment) {
      injectEditPaymentMethodsFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(BusesAndStopsMainFragment fragment) {
      injectBusesAndStopsMainFragment(fragment);
    }

    @Override
    public void inject(ExplorerSearchFragment fragment) {
      injectExplorerSearchFragment(fragment);
    }

    @Override
    public void inject(OldStyleSearchFragment fragment) {
      injectOldStyleSearchFragment(fragment);
    }

    @Override
    public void inject(BusRouteTimelineFragment fragment) {
      injectBusRouteTimelineFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(BuyTicketFragment fragment) {
      injectBuyTicketFragment(fragment);
    }

    @Override
    public void inject(MainCheckoutTermsAndConditionsFragment fragment) {
      injectMainCheckoutTermsAndConditionsFragment(fragment);
    }

    @Override
    public void inject(MainCheckoutFragment fragment) {
      injectMainCheckoutFragment(fragment);
    }

    @Override
    public void inject(MyAccountAddAddressesFragment fragment) {
      injectMyAccountAddAddressesFragment(fragment);
    }

    @Override
    public void inject(MyTicketsFragment fragment) {
      injectMyTicketsFragment(fragment);
    }

    @Override
    public void inject(ActiveTicketFragment fragment) {
      injectActiveTicketFragment(fragment);
    }

    @Override
    public void inject(NewCardFragment fragment) {
      injectNewCardFragment(fragment);
    }

    @Override
    public void inject(PaymentFailedRetryFragment fragment) {
      injectPaymentFailedRetryFragment(fragment);
    }

    @Override
    public void inject(PaymentOrderReceiptAPIFailsFragment fragment) {
      injectPaymentOrderReceiptAPIFailsFragment(fragment);
    }

    @Override
    public void inject(PaymentSuccessfulFragment fragment) {
      injectPaymentSuccessfulFragment(fragment);
    }

    @Override
    public void inject(PaymentFailedFraudFragment fragment) {
      injectPaymentFailedFraudFragment(fragment);
    }

    @Override
    public void inject(TicketCardFragment fragment) {
      injectTicketCardFragment(fragment);
    }
  }
}
