package com.brivivel.stagecoachbus.dagger.components;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.AppNfcManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.views.account.educationalestablishment.EducationalEstablishmentSearchActivity;
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity;
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.base.BaseSingleFragmentActivity;
import com.brivivel.stagecoachbus.views.base.SCActivity;
import com.brivivel.stagecoachbus.views.base.SCActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentPresenter;
import com.brivivel.stagecoachbus.views.buy.takepayment.ThreeDSecureAuthInteractor;
import com.brivivel.stagecoachbus.views.contactless.ContactlessActivity;
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.HomeLocationPickerActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.home.MyLocationPickerActivity;
import com.brivivel.stagecoachbus.views.home.TabActivity;
import com.brivivel.stagecoachbus.views.home.WorkLocationPickerActivity;
import com.brivivel.stagecoachbus.views.menu.MenuActivity;
import com.brivivel.stagecoachbus.views.menu.WebViewActivity;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerActivity;
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity;
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.picker.search.LocationPickerActivity;
import com.brivivel.stagecoachbus.views.planner.JourneyActivity;
import com.brivivel.stagecoachbus.views.planner.JourneyActivity_MembersInjector;
import com.brivivel.stagecoachbus.views.planner.recentjourneys.RecentJourneyPickerActivity;

import di.ComponentProvider;

/**
 * Holds the application component and the per-activity component. Activities get their
 * dependencies through the inject overloads.
 */
public final class DaggerAppComponents {

  /**
   * App-wide component. Its dependencies sit behind ComponentProvider fields, and callers cast
   * what get() returns. The static accessors let nested components reach these private fields.
   */
  private static final class AppComponentsImpl implements AppComponents {
    private ComponentProvider bindsFavouritesManagerProvider;

    private ComponentProvider providesBiometricPromptManagerProvider;

    private ComponentProvider providesCachePrefsProvider;

    private ComponentProvider providesCacheTicketManagerProvider;

    private ComponentProvider providesCustomerAccountManagerProvider;

    private ComponentProvider providesCustomerAccountPrefsProvider;

    private ComponentProvider providesDatabaseProvider;

    private ComponentProvider providesTakePaymentRepositoryProvider;

    /**
     * A new presenter and a new set of interactors are built on every call. Only the payment
     * repository comes from a stored provider. Arguments are positional, so their order must
     * follow the TakePaymentPresenter constructor.
     */
    private TakePaymentPresenter takePaymentPresenter() {
      return new TakePaymentPresenter(takeBpsPaymentInteractor(), takeBraintreePaymentInteractor(),
          completeBpsPaymentInteractor(), getBraintreeTokenInteractor(), getBraintreeClientInteractor(),
          braintreeDeviceDataInteractor(), threeDSecureAuthInteractor(),
          (TakePaymentRepository) providesTakePaymentRepositoryProvider.get());
    }

    /**
     * Not cached: each call creates a new interactor around whatever cardinalRepositoryImpl()
     * returns at that moment.
     */
    private ThreeDSecureAuthInteractor threeDSecureAuthInteractor() {
      return new ThreeDSecureAuthInteractor(cardinalRepositoryImpl());
    }

    // Static accessors used by the nested subcomponents to reach this component's providers.
    static ComponentProvider biometricPromptManagerProvider(AppComponentsImpl impl) {
      return impl.providesBiometricPromptManagerProvider;
    }

    /**
     * Each call creates a new use case. The FavouritesManager comes from
     * bindsFavouritesManagerProvider, so repeated calls share it only if that provider returns one
     * instance.
     */
    private UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase() {
      return new UpdateHomeOrWorkLocationUseCase((FavouritesManager) bindsFavouritesManagerProvider.get());
    }

    /**
     * Hands out the provider, not an instance. Callers must call get() themselves, so each call
     * site decides when the value is resolved.
     */
    static ComponentProvider cachePrefsProvider(AppComponentsImpl impl) {
      return impl.providesCachePrefsProvider;
    }

    static ComponentProvider cacheTicketManagerProvider(AppComponentsImpl impl) {
      return impl.providesCacheTicketManagerProvider;
    }

    static ComponentProvider customerAccountManagerProvider(AppComponentsImpl impl) {
      return impl.providesCustomerAccountManagerProvider;
    }

    static ComponentProvider customerAccountPrefsProvider(AppComponentsImpl impl) {
      return impl.providesCustomerAccountPrefsProvider;
    }

    static ComponentProvider databaseProvider(AppComponentsImpl impl) {
      return impl.providesDatabaseProvider;
    }
  }

  /**
   * Component for one activity. Its app-wide dependencies all come from the parent
   * AppComponentsImpl passed to the constructor. Its only own state is the fragment builder
   * provider.
   */
  private static final class ActivityComponentsImpl implements ActivityComponents {
    private ComponentProvider fragmentComponentsBuilderProvider;

    /**
     * Self-reference kept as a field so activityComponentsImplOf can return it. Because it is
     * assigned to this, activityComponentsImplOf(x) always returns x.
     */
    private final ActivityComponentsImpl activityComponentsImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    /**
     * The field is set before initialize. The activity argument is not stored, and initialize does
     * not read it.
     */
    private ActivityComponentsImpl(AppComponentsImpl appComponentsImpl, SCActivity activity) {
      this.appComponentsImpl = appComponentsImpl;
      initialize(activity);
    }

    /**
     * Static access to a private field for anonymous and nested classes.
     */
    static ActivityComponentsImpl activityComponentsImplOf(ActivityComponentsImpl impl) {
      return impl.activityComponentsImpl;
    }

    /**
     * A new AppNfcManager is made per call. The NFC adapter is taken from the app component
     * through its static accessor, not from this activity.
     */
    private AppNfcManager appNfcManager() {
      return new AppNfcManager(AppComponentsImpl.nfcAdapter(appComponentsImpl));
    }

    /**
     * Used by the fragment builder provider to hand the parent app component to fragment
     * components.
     */
    static AppComponentsImpl appComponentsImplOf(ActivityComponentsImpl impl) {
      return impl.appComponentsImpl;
    }

    private void initialize(SCActivity activity) {
      // Every get() builds a new FragmentComponentsBuilder, so fragment components are never
      // shared or cached. Each one is tied to this activity component and its parent app
      // component.
      this.fragmentComponentsBuilderProvider = new ComponentProvider() {
        @Override
        public FragmentComponents.Builder get() {
          // Both parents are read when get() runs, not when initialize runs. So the builder sees
          // whatever appComponentsImpl holds at that point.
          return new FragmentComponentsBuilder(ActivityComponentsImpl.appComponentsImplOf(ActivityComponentsImpl.this),
              ActivityComponentsImpl.activityComponentsImplOf(ActivityComponentsImpl.this));
        }
      };
    }

    /**
     * Injects only the seven SCActivity members. The return value is the same instance that was
     * passed in, and the inject overloads discard it.
     */
    private AreaPickerActivity injectAreaPickerActivity(AreaPickerActivity activity) {
      // Every cast must match what the provider returns. A mismatch throws ClassCastException
      // here, during injection, not at the later point of use.
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    /**
     * Seven SCActivity members followed by five location-picker members.
     * HomeLocationPickerActivity and LocationPickerActivity repeat this list, so a new picker
     * dependency must be added in all three methods.
     */
    private BaseLocationPickerActivity injectBaseLocationPickerActivity(BaseLocationPickerActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectLocationLiveData(activity,
          (LocationLiveData) AppComponentsImpl.locationLiveDataProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectSearchHistoryManager(activity,
          (SearchHistoryManager) AppComponentsImpl.searchHistoryManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectMyLocationManager(activity,
          (MyLocationManager) AppComponentsImpl.myLocationManagerProvider(appComponentsImpl).get());
      // Tag manager is set again for the picker's own field, also through a separate get() on the
      // same provider.
      BaseLocationPickerActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTisServiceManager(activity,
          (TisServiceManager) AppComponentsImpl.tisServiceManagerProvider(appComponentsImpl).get());
      return activity;
    }

    /**
     * Only the SCActivity members, the same list as AreaPickerActivity, ContactlessActivity,
     * EducationalEstablishmentSearchActivity and MenuActivity.
     */
    private BaseSingleFragmentActivity injectBaseSingleFragmentActivity(BaseSingleFragmentActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private ContactlessActivity injectContactlessActivity(ContactlessActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private EducationalEstablishmentSearchActivity injectEducationalEstablishmentSearchActivity(EducationalEstablishmentSearchActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    /**
     * Members are applied base class first: SCActivity, then BaseLocationPickerActivity, then
     * HomeLocationPickerActivity. Reordering changes which value a field written by two injectors
     * ends up with.
     */
    private HomeLocationPickerActivity injectHomeLocationPickerActivity(HomeLocationPickerActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectLocationLiveData(activity,
          (LocationLiveData) AppComponentsImpl.locationLiveDataProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectSearchHistoryManager(activity,
          (SearchHistoryManager) AppComponentsImpl.searchHistoryManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectMyLocationManager(activity,
          (MyLocationManager) AppComponentsImpl.myLocationManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTisServiceManager(activity,
          (TisServiceManager) AppComponentsImpl.tisServiceManagerProvider(appComponentsImpl).get());
      // SecureUserInfoManager is injected a second time through this class's own injector. It
      // comes from a separate get() call, so it is the same instance as the base one only if that
      // provider returns one.
      HomeLocationPickerActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private JourneyActivity injectJourneyActivity(JourneyActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // JourneyActivity keeps its own tag manager field besides the one in SCActivity. Both are
      // filled from the same provider with independent get() calls.
      JourneyActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectLocationLiveData(activity,
          (LocationLiveData) AppComponentsImpl.locationLiveDataProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectSearchHistoryManager(activity,
          (SearchHistoryManager) AppComponentsImpl.searchHistoryManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectMyLocationManager(activity,
          (MyLocationManager) AppComponentsImpl.myLocationManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      BaseLocationPickerActivity_MembersInjector.injectTisServiceManager(activity,
          (TisServiceManager) AppComponentsImpl.tisServiceManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      // Same pattern as JourneyActivity: the tag manager is injected once for SCActivity and once
      // for LoginRegisterActivity.
      LoginRegisterActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    private MenuActivity injectMenuActivity(MenuActivity activity) {
      SCActivity_MembersInjector.injectCustomerAccountManager(activity,
          (CustomerAccountManager) AppComponentsImpl.customerAccountManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectSecureUserInfoManager(activity,
          (SecureUserInfoManager) AppComponentsImpl.secureUserInfoManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCacheTicketManager(activity,
          (CacheTicketManager) AppComponentsImpl.cacheTicketManagerProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectNetworkStateRepository(activity,
          (NetworkStateRepository) AppComponentsImpl.networkStateRepositoryProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectCachePrefs(activity,
          (CachePrefs) AppComponentsImpl.cachePrefsProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectGetPurchaseHistorySingleUseCase(activity,
          (GetPurchaseHistorySingleUseCase) AppComponentsImpl.getPurchaseHistorySingleUseCaseProvider(appComponentsImpl).get());
      SCActivity_MembersInjector.injectTagManager(activity,
          (BrivivelTagManager) AppComponentsImpl.brivivelTagManagerProvider(appComponentsImpl).get());
      return activity;
    }

    /**
     * Each overload delegates to the matching inject method, which fills the fields and returns
     * the same activity.
     */
    @Override
    public void inject(RecentJourneyPickerActivity activity) {
      injectRecentJourneyPickerActivity(activity);
    }

    @Override
    public void inject(EducationalEstablishmentSearchActivity activity) {
      injectEducationalEstablishmentSearchActivity(activity);
    }

    /**
     * Java picks the overload from the declared type, not the runtime class. A subclass passed
     * through a variable typed as SCActivity lands here and gets only the base members; its own
     * fields stay uninjected.
     */
    @Override
    public void inject(SCActivity activity) {
      injectSCActivity(activity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(TabActivity activity) {
      injectTabActivity(activity);
    }

    @Override
    public void inject(JourneyActivity activity) {
      injectJourneyActivity(activity);
    }

    @Override
    public void inject(ContactlessActivity activity) {
      injectContactlessActivity(activity);
    }

    @Override
    public void inject(AreaPickerActivity activity) {
      injectAreaPickerActivity(activity);
    }

    /**
     * Same overload rule. A HomeLocationPickerActivity or LocationPickerActivity held as
     * BaseLocationPickerActivity gets only the base picker members, not the ones its own injector
     * adds.
     */
    @Override
    public void inject(BaseLocationPickerActivity activity) {
      injectBaseLocationPickerActivity(activity);
    }

    @Override
    public void inject(HomeLocationPickerActivity activity) {
      injectHomeLocationPickerActivity(activity);
    }

    @Override
    public void inject(WorkLocationPickerActivity workLocationPickerActivity) {
      injectWorkLocationPickerActivity(workLocationPickerActivity);
    }

    @Override
    public void inject(LocationPickerActivity activity) {
      injectLocationPickerActivity(activity);
    }

    @Override
    public void inject(MyLocationPickerActivity activity) {
      injectMyLocationPickerActivity(activity);
    }

    @Override
    public void inject(BaseSingleFragmentActivity activity) {
      injectBaseSingleFragmentActivity(activity);
    }

    @Override
    public void inject(MyBasketActivity activity) {
      injectMyBasketActivity(activity);
    }

    @Override
    public void inject(MenuActivity activity) {
      injectMenuActivity(activity);
    }

    @Override
    public void inject(LoginRegisterActivity activity) {
      injectLoginRegisterActivity(activity);
    }
  }
}
