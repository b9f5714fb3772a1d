package com.brivivel.stagecoachbus.dagger.components;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;
import app.payment.BpsModuleHelper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.views.account.register.RegisterFragment;
import com.brivivel.stagecoachbus.views.account.register.RegisterFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.base.SCActivity;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.payment.newcard.NewCardPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketCardFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulPresenter;
import com.brivivel.stagecoachbus.views.menu.termsandconditions.TermsAndConditionsFragment;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyFragment;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyFragment_MembersInjector;
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRidePresenter;
import com.brivivel.stagecoachbus.views.tickets.TicketsFragment;
import com.brivivel.stagecoachbus.views.tickets.TicketsPresenter;
import review.ReviewManager;

/**
 * Holds the component builders and the fragment-level component; fragment dependencies come from
 * the app-level component passed in.
 */
public final class DaggerAppComponents {
  /**
   * An activity must be supplied before build(); the builder is tied to the app component it was
   * created from.
   */
  private static final class ActivityComponentsBuilder implements ActivityComponents.Builder {
    private SCActivity activity;

    private final AppComponentsImpl appComponentsImpl;

    private ActivityComponentsBuilder(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ActivityComponentsBuilder activity(SCActivity activity) {
      // Rejects null right away, so a null activity fails here instead of surfacing later at
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
    @Override
    public ActivityComponents build() {
      // Throws IllegalStateException if activity() was never called, so no activity component
      // exists without its activity.
      Preconditions.checkBuilderRequirement(activity, SCActivity.class);
      return new ActivityComponentsImpl(appComponentsImpl, activity);
    }
  }

  private static final class FragmentComponentsImpl implements FragmentComponents {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentComponentsImpl(AppComponentsImpl appComponentsImpl,
        ActivityComponentsImpl activityComponentsImpl, Fragment fragmentParam) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Fills the BaseFragment fields first, then RegisterFragment's own two. Every inject method
     * repeats the full BaseFragment list. A field added to BaseFragment needs a matching line in
     * each method here, or that fragment keeps it unset.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment fragment) {
      // Each value is fetched from its app-level provider at injection time. Whether two fragments
      // get the same instance depends on that provider's scope, not on this method.
      BaseFragment_MembersInjector.injectBrivivelTagManager(fragment, (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(fragment, (AnalyticsAppsFlyerManager) AppComponentsImpl.analyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(fragment, (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(fragment, (ErrorManager) AppComponentsImpl.errorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(fragment, (MyMissingTicketsAlertManager) AppComponentsImpl.myMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(fragment, (DatabaseProvider) AppComponentsImpl.databaseProviderProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(fragment, (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(fragment, (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      RegisterFragment_MembersInjector.injectSecureUserInfoManager(fragment, (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      RegisterFragment_MembersInjector.injectCustomerAccountManager(fragment, (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      return fragment;
    }

    /**
     * The injectors called here run in class order: BaseFragment, then BaseFragmentWithTopBar,
     * then MobilePagesFeedBaseFragment. The fragment must be assignable to all three.
     */
    private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment fragment) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(fragment, (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(fragment, (AnalyticsAppsFlyerManager) AppComponentsImpl.analyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(fragment, (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(fragment, (ErrorManager) AppComponentsImpl.errorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(fragment, (MyMissingTicketsAlertManager) AppComponentsImpl.myMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(fragment, (DatabaseProvider) AppComponentsImpl.databaseProviderProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(fragment, (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(fragment, (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(fragment, (NotificationAuditEventManager) AppComponentsImpl.notificationAuditEventManagerProvider(appComponentsImpl).get());
      MobilePagesFeedBaseFragment_MembersInjector.injectSecureApiServiceRepository(fragment, (SecureApiServiceRepository) AppComponentsImpl.secureApiServiceRepositoryProvider(appComponentsImpl).get());
      return fragment;
    }

    /**
     * Only the BaseFragment and top-bar fields are filled; TicketCardFragment gets nothing of its
     * own here.
     */
    private TicketCardFragment injectTicketCardFragment(TicketCardFragment fragment) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(fragment, (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(fragment, (AnalyticsAppsFlyerManager) AppComponentsImpl.analyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(fragment, (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(fragment, (ErrorManager) AppComponentsImpl.errorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(fragment, (MyMissingTicketsAlertManager) AppComponentsImpl.myMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(fragment, (DatabaseProvider) AppComponentsImpl.databaseProviderProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(fragment, (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(fragment, (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(fragment, (NotificationAuditEventManager) AppComponentsImpl.notificationAuditEventManagerProvider(appComponentsImpl).get());
      return fragment;
    }

    /**
     * Same base and top-bar fields as TicketCardFragment, plus four fields of its own.
     * SecureUserInfoManager comes from the same app-level provider used for RegisterFragment.
     */
    private TicketForYourJourneyFragment injectTicketForYourJourneyFragment(TicketForYourJourneyFragment fragment) {
      BaseFragment_MembersInjector.injectBrivivelTagManager(fragment, (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectAnalyticsAppsFlyerManager(fragment, (AnalyticsAppsFlyerManager) AppComponentsImpl.analyticsAppsFlyerManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCacheTicketManager(fragment, (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectErrorManager(fragment, (ErrorManager) AppComponentsImpl.errorManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectMyMissingTicketsAlertManager(fragment, (MyMissingTicketsAlertManager) AppComponentsImpl.myMissingTicketsAlertManagerProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectDatabaseProvider(fragment, (DatabaseProvider) AppComponentsImpl.databaseProviderProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectCachePrefs(fragment, (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      BaseFragment_MembersInjector.injectNetworkStateRepository(fragment, (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      BaseFragmentWithTopBar_MembersInjector.injectNotificationAuditEventManager(fragment, (NotificationAuditEventManager) AppComponentsImpl.notificationAuditEventManagerProvider(appComponentsImpl).get());
      TicketForYourJourneyFragment_MembersInjector.injectJourneyDetailsHelper(fragment, (JourneyDetailsHelper) AppComponentsImpl.journeyDetailsHelperProvider(appComponentsImpl).get());
      TicketForYourJourneyFragment_MembersInjector.injectRatingManager(fragment, (RatingManager) AppComponentsImpl.ratingManagerProvider(appComponentsImpl).get());
      TicketForYourJourneyFragment_MembersInjector.injectFirebaseAnalyticsCachePrefs(fragment, (FirebaseAnalyticsCachePrefs) AppComponentsImpl.firebaseAnalyticsCachePrefsProvider(appComponentsImpl).get());
      TicketForYourJourneyFragment_MembersInjector.injectSecureUserInfoManager(fragment, (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      return fragment;
    }

    /**
     * Each injection builds a new TicketsPresenter, because ticketsPresenter() calls the
     * constructor every time. Two TicketsFragment instances never share one presenter.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment fragment) {
      // Fully qualified because the simple name BaseFragment_MembersInjector is already imported
      // from views.base; this is the basemvp one, whose only field set here is the presenter.
      com.brivivel.stagecoachbus.basemvp.BaseFragment_MembersInjector.injectPresenter(fragment, ticketsPresenter());
      return fragment;
    }

    /**
     * Not cached, so each call builds a new presenter. The arguments follow the NewCardPresenter
     * constructor order, so reordering that constructor means changing this line.
     */
    private NewCardPresenter newCardPresenter() {
      return new NewCardPresenter((LoqateRepository) AppComponentsImpl.loqateRepositoryProvider(appComponentsImpl).get(), (GetTransientTokenUseCase) AppComponentsImpl.getTransientTokenUseCaseProvider(appComponentsImpl).get(), (FirebaseAnalyticsCachePrefs) AppComponentsImpl.firebaseAnalyticsCachePrefsProvider(appComponentsImpl).get(), (GetBasketItemsGroupedUseCase) AppComponentsImpl.getBasketItemsGroupedUseCaseProvider(appComponentsImpl).get(), (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
    }

    private PaymentSuccessfulPresenter paymentSuccessfulPresenter() {
      // The first argument comes straight from the BPS module through BpsModuleHelper, not from a
      // provider, so it is produced anew on each call.
      return new PaymentSuccessfulPresenter(BpsModuleHelper.provide(AppComponentsImpl.bpsModule(appComponentsImpl)), (RatingManager) AppComponentsImpl.ratingManagerProvider(appComponentsImpl).get(), (ReviewManager) AppComponentsImpl.reviewManagerProvider(appComponentsImpl).get(), (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get(), (TakePaymentRepository) AppComponentsImpl.takePaymentRepositoryProvider(appComponentsImpl).get());
    }

    private RateMyRidePresenter rateMyRidePresenter() {
      return new RateMyRidePresenter((SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get(), (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get(), (OrderServiceRepository) AppComponentsImpl.orderServiceRepositoryProvider(appComponentsImpl).get(), (UIPrefs) AppComponentsImpl.uIPrefsProvider(appComponentsImpl).get());
    }

    private TicketsPresenter ticketsPresenter() {
      // The purchased-tickets use case comes from a method on the app component rather than a
      // provider's get(). The BPS value is taken from the module, the same way as for
      // PaymentSuccessfulPresenter.
      return new TicketsPresenter(BpsModuleHelper.provide(AppComponentsImpl.bpsModule(appComponentsImpl)), (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get(), (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get(), (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get(), (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get(), (ViewAuditEventsRepository) AppComponentsImpl.viewAuditEventsRepositoryProvider(appComponentsImpl).get(), (SecureApiServiceRepository) AppComponentsImpl.secureApiServiceRepositoryProvider(appComponentsImpl).get(), AppComponentsImpl.getPurchasedTicketsUseCase(appComponentsImpl));
    }


  }

  /**
   * Carries both parent components so every fragment component is built under one app and one
   * activity component.
   */
  private static final class FragmentComponentsBuilder implements FragmentComponents.Builder {
    private Fragment fragment;

    private final AppComponentsImpl appComponentsImpl;

    private final ActivityComponentsImpl activityComponentsImpl;

    private FragmentComponentsBuilder(AppComponentsImpl appComponentsImpl,
        ActivityComponentsImpl activityComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
      this.activityComponentsImpl = activityComponentsImpl;
    }

    @Override
    public FragmentComponentsBuilder fragment(Fragment fragment) {
      // Rejects null right away; calling this again replaces the earlier fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
    @Override
    public FragmentComponents build() {
      // Throws IllegalStateException if fragment() was never called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentsImpl(appComponentsImpl, activityComponentsImpl, fragment);
    }
  }
}
