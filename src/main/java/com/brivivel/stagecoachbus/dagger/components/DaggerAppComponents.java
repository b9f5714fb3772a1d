package com.brivivel.stagecoachbus.dagger.components;

import J5.g_2;
import J5.h_2;
import bps.BpsModule;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.intentservices.GeofenceService;
import com.brivivel.stagecoachbus.logic.ActiveTicketsWorker;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.utils.OxfordTubeHelper;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressPresenter;
import com.brivivel.stagecoachbus.views.account.closure.CloseAccountPresenter;
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentPresenter;
import com.brivivel.stagecoachbus.views.account.educationalestablishment.UniversitySearchPresenter;
import com.brivivel.stagecoachbus.views.account.signin.LoginPresenter;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountPresenter;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelinePresenter;
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayActivity;
import com.brivivel.stagecoachbus.views.buy.payment.maincheckout.MainCheckoutPresenter;
import com.brivivel.stagecoachbus.views.buy.paymentmethod.edit.EditPaymentMethodsPresenter;
import com.brivivel.stagecoachbus.views.buy.paypal.PayPalConnectActivity;
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity;
import com.brivivel.stagecoachbus.views.buy.ticketfinder.TicketFinderJourneyPlannerPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketPresenter;
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsPresenter;
import com.brivivel.stagecoachbus.views.buytickets.BuyTicketPresenter;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.contactless.addcard.AddContactlessCardPresenter;
import com.brivivel.stagecoachbus.views.contactless.cards.editnickname.EditCardNicknamePresenter;
import com.brivivel.stagecoachbus.views.contactless.cards.list.ContactlessCardsPresenter;
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ContactlessJourneysPaymentsCardsPresenter;
import com.brivivel.stagecoachbus.views.contactless.journeys.list.ContactlessJourneysPaymentsListPresenter;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesPresenter;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsPresenter;
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter;
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerPresenter;
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerPresenter;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionPresenter;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchPresenter;
import com.brivivel.stagecoachbus.views.picker.search.FavouriteEditingPresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOxfordTubePresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerPresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyPresenter;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListOxfordTubePresenter;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsPresenter;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyPresenter;
import com.brivivel.stagecoachbus.views.purchase.PurchaseHistoryPresenter;
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity;
import com.brivivel.stagecoachbus.views.start.SplashScreenPresenter;
import com.brivivel.stagecoachbus.views.tutorial.TutorialPresenter;

/**
 * The class cannot be instantiated; builder() is the only way to obtain a component.
 */
public final class DaggerAppComponents {
  private DaggerAppComponents() {
  }

  /**
   * Returns a new Builder on every call, so values set on one builder never appear in another.
   */
  public static AppComponents.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so callers only ever hold the AppComponents.Builder interface. The covariant Builder
   * return types on the setters let chained calls stay on this class.
   */
  private static final class Builder implements AppComponents.Builder {
    private SCApplication application;

    private BpsModule bpsModule;

    @Override
    public Builder application(SCApplication application) {
      // This stores the value returned by g_2.b, not the argument directly. Calling the setter
      // again replaces the earlier value, and returning this lets setters be chained before build.
      this.application = (SCApplication) g_2.b(application);
      return this;
    }

    @Override
    public Builder bpsModule(BpsModule bpsModule) {
      // The same rules apply as for application: the value comes back through g_2.b, a later call
      // overwrites an earlier one, and the builder itself is returned for chaining.
      this.bpsModule = (BpsModule) g_2.b(bpsModule);
      return this;
    }

    @Override
    public AppComponents build() {
      // Both builder fields stay null unless their setter ran. Each is passed to g_2.a together
      // with its class before the component is created, and the application is checked first.
      g_2.a(application, SCApplication.class);
      g_2.a(bpsModule, BpsModule.class);
      // Every build call creates a new AppComponentsImpl. Calling build twice on one builder gives
      // two separate components that share the same application and module objects.
      return new AppComponentsImpl(bpsModule, application);
    }
  }

  /**
   * Private, so AppComponentsImpl and its static accessors can only be reached from code inside
   * DaggerAppComponents. Outside callers see only the AppComponents interface returned by build.
   */
  private static final class AppComponentsImpl implements AppComponents {
    /**
     * None of the h_2 fields below is final or has an initializer. Each holds null until something
     * assigns it, and code that reads one earlier sees null.
     */
    private h_2 activateQrTicketUseCaseProvider;

    private h_2 activityComponentsBuilderProvider;

    private h_2 applicationProvider;

    private h_2 bindPermissionManagerProvider;

    private h_2 bindRxSchedulerProvider;

    private h_2 bindsFavouritesManagerProvider;

    private h_2 bpsClientImplProvider;

    private h_2 bpsRepositoryImplProvider;

    private h_2 checkActiveTicketsExpirationStatusAndUpdateItUseCaseProvider;

    private h_2 closeCustomerAccountUseCaseProvider;

    private h_2 corporateEnrollmentRepositoryProvider;

    private h_2 createCamelCaseJsonMapperProvider;

    private h_2 cybersourceClientImplProvider;

    private h_2 cybersourceFlexServiceImplProvider;

    private h_2 cybersourceRepositoryProvider;

    private h_2 deleteContactlessCardUseCaseProvider;

    private h_2 favouriteItemEventsPrefsProvider;

    private h_2 favouritesManagerImplProvider;

    private h_2 featureFlagManagerProvider;

    private h_2 findItinerariesUseCaseProvider;

    private h_2 firebaseAnalyticsServiceProvider;

    private h_2 formFactorsRepositoryProvider;

    private h_2 getActiveTicketsUseCaseProvider;

    private h_2 getContactlessCardActivitiesUseCaseProvider;

    private h_2 getContactlessCardsAndFormFactorsUseCaseProvider;

    private h_2 getContactlessCardsUseCaseProvider;

    private h_2 getDurationCategoriesUseCaseProvider;

    private h_2 getFormFactorsFromRemoteUseCaseProvider;

    private h_2 getGooglePaymentDataUseCaseProvider;

    private h_2 getPassengerClassesForLocationUseCaseProvider;

    private h_2 getPurchaseHistorySingleUseCaseProvider;

    private h_2 getSelectedWeekDateUseCaseProvider;

    private h_2 getTransientTokenUseCaseProvider;

    private h_2 googlePayPaymentDataMapperProvider;

    private h_2 googlePayRepositoryImplProvider;

    private h_2 journeyDetailsSlidingViewModelProvider;

    private h_2 journeyRepositoryProvider;

    private h_2 lDClientProvider;

    private h_2 lDContextProvider;

    private h_2 localFavouritesRepositoryProvider;

    private h_2 mapOfClassOfAndProviderOfViewModelProvider;

    private h_2 networkStateRepositoryProvider;

    private h_2 oTBusStopsRepositoryProvider;

    private h_2 paymentMethodItemMapperProvider;

    private h_2 plannerCacheProvider;

    private h_2 provideAddContactlessCardUseCaseProvider;

    private h_2 provideAuditEventServiceProvider;

    private h_2 provideAuthenticationServiceProvider;

    private h_2 provideBackendUrlProvider;

    private h_2 provideBraintreePaymentServiceProvider;

    private h_2 provideConnectivityManagerProvider;

    private h_2 provideContextProvider;

    private h_2 provideCorporateEnrollmentServiceProvider;

    private h_2 provideCustomerAccountServiceProvider;

    private h_2 provideDispatchersProvider;

    private h_2 provideEditCardNicknameUseCaseProvider;

    private h_2 provideGetKmlUseCaseProvider;

    private h_2 provideGooglePayBaseConfigProvider;

    private h_2 provideGooglePayPaymentRequestProvider;

    private h_2 provideGsonProvider;

    private h_2 provideIApiServiceProvider;

    private h_2 provideJourneysDatabaseProvider;

    private h_2 provideJourneysHistoryDaoProvider;

    private h_2 provideJsonFactoryProvider;

    private h_2 provideJsonProvider;

    private h_2 provideLoqateServiceProvider;

    private h_2 provideMobileBasketServiceProvider;

    private h_2 provideOkHttpClientProvider;

    private h_2 provideOrderServiceProvider;

    private h_2 providePaymentsClientProvider;

    private h_2 provideQrCodeGeneratorProvider;

    private h_2 provideRemoveCardNicknameUseCaseProvider;

    private h_2 provideReviewManagerProvider;

    private h_2 provideTicketServiceProvider;

    private h_2 provideUpdateTicketStatusWithServerTimeSingleUseCaseProvider;

    private h_2 provideXmlFactoryProvider;

    private h_2 providesAES256CipherProvider;

    private h_2 providesActivateTicketSingleUseCaseProvider;

    private h_2 providesAlertManagerProvider;

    private h_2 providesAnalyticsAppsFlyerManagerProvider;

    private h_2 providesAnalyticsCachePrefsProvider;

    private h_2 providesApplyDiscountCodeUseCaseProvider;

    private h_2 providesAuthenticationManagerProvider;

    private h_2 providesAvlRepositoryProvider;

    private h_2 providesBiometricPromptManagerProvider;

    private h_2 providesBpsServiceProvider;

    private h_2 providesCachePrefsProvider;

    private h_2 providesCacheTicketManagerProvider;

    private h_2 providesCustomerAccountManagerProvider;

    private h_2 providesCustomerAccountPrefsProvider;

    private h_2 providesDataCacheProvider;

    private h_2 providesDatabaseProvider;

    private h_2 providesErrorManagerProvider;

    private h_2 providesFindServiceTimetableByColumnIdUseCaseProvider;

    private h_2 providesFirebaseAnalyticsProvider;

    private h_2 providesGeocoderProvider;

    private h_2 providesGeofenceControllerProvider;

    private h_2 providesGetAllAppliedDiscountsUseCaseProvider;

    private h_2 providesGetBasketItemsGroupedUseCaseProvider;

    private h_2 providesGetBusStopDetailsUseCaseProvider;

    private h_2 providesGetItineraryUseCaseProvider;

    private h_2 providesGetNearbyBusStopUseCaseProvider;

    private h_2 providesGetServerTimeSingleUseCaseProvider;

    private h_2 providesGetWordOfTheDayUseCaseProvider;

    private h_2 providesJourneyDetailsHelperProvider;

    private h_2 providesKmlManagerProvider;

    private h_2 providesLiveTimesServiceProvider;

    private h_2 providesLocationLiveDataProvider;

    private h_2 providesMobileBasketManagerProvider;

    private h_2 providesMobileSecureApiServiceProvider;

    private h_2 providesMyLocationManagerProvider;

    private h_2 providesMyMissingTicketsAlertManagerProvider;

    private h_2 providesNotificationAuditEventManagerProvider;

    private h_2 providesNotificationHelperProvider;

    private h_2 providesOrderServiceRepositoryProvider;

    private h_2 providesPCAPredictManagerProvider;

    private h_2 providesQRHashGeneratorProvider;

    private h_2 providesQrOrderManagerProvider;

    private h_2 providesRatingManagerProvider;

    private h_2 providesRefreshBasketUseCaseProvider;

    private h_2 providesRefreshPendingTicketsUseCaseProvider;

    private h_2 providesRemoveDiscountCodeUseCaseProvider;

    private h_2 providesSearchHistoryManagerProvider;

    private h_2 providesSecureUserInfoManagerProvider;

    private h_2 providesBrivivelTagManagerProvider;

    private h_2 providesTakePaymentRepositoryProvider;

    private h_2 providesTicketActivationKeeperProvider;

    private h_2 providesTicketManagerProvider;

    private h_2 providesTicketReferanceCodeProvider;

    private h_2 providesTisRepositoryProvider;

    private h_2 providesTisServiceManagerProvider;

    private h_2 providesTisServiceProvider;

    private h_2 providesUIPrefsProvider;

    private h_2 providesVehiclesApiServiceProvider;

    private h_2 remoteFavouritesRepositoryProvider;

    private h_2 resourceProviderImplProvider;

    private h_2 saveDurationCategoriesUseCaseProvider;

    private h_2 viewAuditEventsRepositoryProvider;

    private h_2 viewModelFactoryProvider;

    /**
     * This field refers to this very object. appComponentsImplOf(x) therefore returns x itself,
     * never another instance.
     */
    private final AppComponentsImpl appComponentsImpl = this;

    /**
     * bpsModule and application are final and set exactly once in the constructor. After
     * construction they no longer depend on the Builder that supplied them.
     */
    private final BpsModule bpsModule;

    private final SCApplication application;

    /**
     * Private, so the only way to create a component is through Builder.build, after both inputs
     * have been handed to g_2.a.
     */
    private AppComponentsImpl(BpsModule bpsModuleParam, SCApplication applicationParam) {
      // The two final fields are assigned before either initialize call. Both calls, and anything
      // they reach through this object, therefore find bpsModule and application already set.
      this.bpsModule = bpsModuleParam;
      this.application = applicationParam;
      // initialize runs to completion before initialize2 starts. Anything initialize2 reads that
      // initialize assigns is therefore already in place. Swapping the two calls, or moving
      // statements between them, changes which fields are still null at each step.
      initialize(bpsModuleParam, applicationParam);
      initialize2(bpsModuleParam, applicationParam);
    }

    // Nothing to inject.
    @Override
    public void inject(TicketActivationKeeper keeper) {
    }

    // Nothing to inject.
    @Override
    public void inject(BuyTicketPresenter presenter) {
    }

    /**
     * Overloads are chosen by the argument's compile-time type. An instance held through a
     * supertype gets that supertype's injection, not its own. A type with no overload here is
     * rejected at compile time rather than silently skipped.
     */
    @Override
    public void inject(SCApplication application) {
      // Each inject overload hands its argument straight to a private method for that exact type.
      // Changing what one type receives means editing only its own method.
      injectSCApplication(application);
    }

    @Override
    public void inject(TakePaymentActivity activity) {
      injectTakePaymentActivity(activity);
    }

    @Override
    public void inject(GooglePayActivity activity) {
      injectGooglePayActivity(activity);
    }

    @Override
    public void inject(PayPalConnectActivity activity) {
      injectPayPalConnectActivity(activity);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    @Override
    public void inject(GeofenceService service) {
      injectGeofenceService(service);
    }

    @Override
    public void inject(ActiveTicketPresenter presenter) {
      injectActiveTicketPresenter(presenter);
    }

    @Override
    public void inject(BusRouteTimelinePresenter presenter) {
      injectBusRouteTimelinePresenter(presenter);
    }

    @Override
    public void inject(ExplorerSearchPresenter presenter) {
      injectExplorerSearchPresenter(presenter);
    }

    @Override
    public void inject(TutorialPresenter presenter) {
      injectTutorialPresenter(presenter);
    }

    @Override
    public void inject(MainCheckoutPresenter presenter) {
      injectMainCheckoutPresenter(presenter);
    }

    @Override
    public void inject(MyTicketsPresenter presenter) {
      injectMyTicketsPresenter(presenter);
    }

    @Override
    public void inject(ExplorePresenter presenter) {
      injectExplorePresenter(presenter);
    }

    @Override
    public void inject(TicketForYourJourneyPresenter presenter) {
      injectTicketForYourJourneyPresenter(presenter);
    }

    @Override
    public void inject(JourneyPresenter presenter) {
      injectJourneyPresenter(presenter);
    }

    @Override
    public void inject(JourneyPlannerOxfordTubePresenter presenter) {
      injectJourneyPlannerOxfordTubePresenter(presenter);
    }

    @Override
    public void inject(DateTimePickerPresenter presenter) {
      injectDateTimePickerPresenter(presenter);
    }

    @Override
    public void inject(PassengerSelectionPresenter presenter) {
      injectPassengerSelectionPresenter(presenter);
    }

    @Override
    public void inject(MyAccountFindAddressPresenter presenter) {
      injectMyAccountFindAddressPresenter(presenter);
    }

    @Override
    public void inject(TicketsTermsAndConditionsPresenter presenter) {
      injectTicketsTermsAndConditionsPresenter(presenter);
    }

    @Override
    public void inject(AreaPickerPresenter presenter) {
      injectAreaPickerPresenter(presenter);
    }

    @Override
    public void inject(UniversitySearchPresenter presenter) {
      injectUniversitySearchPresenter(presenter);
    }

    @Override
    public void inject(ActiveTicketsWorker worker) {
      injectActiveTicketsWorker(worker);
    }

    @Override
    public void inject(JourneyPlannerPresenter presenter) {
      injectJourneyPlannerPresenter(presenter);
    }

    @Override
    public void inject(JourneyResultListOxfordTubePresenter presenter) {
      injectJourneyResultListOxfordTubePresenter(presenter);
    }

    @Override
    public void inject(FavouriteEditingPresenter presenter) {
      injectFavouriteEditingPresenter(presenter);
    }

    @Override
    public void inject(PurchaseHistoryPresenter presenter) {
      injectPurchaseHistoryPresenter(presenter);
    }

    @Override
    public void inject(CloseAccountPresenter presenter) {
      injectCloseAccountPresenter(presenter);
    }

    @Override
    public void inject(ContactlessCardsPresenter presenter) {
      injectContactlessCardsPresenter(presenter);
    }

    @Override
    public void inject(ContactlessJourneysPaymentsCardsPresenter presenter) {
      injectContactlessJourneysPaymentsCardsPresenter(presenter);
    }

    @Override
    public void inject(ContactlessJourneysPaymentsListPresenter presenter) {
      injectContactlessJourneysPaymentsListPresenter(presenter);
    }

    @Override
    public void inject(AddContactlessCardPresenter presenter) {
      injectAddContactlessCardPresenter(presenter);
    }

    @Override
    public void inject(EditCardNicknamePresenter presenter) {
      injectEditCardNicknamePresenter(presenter);
    }

    @Override
    public void inject(LoginPresenter presenter) {
      injectLoginPresenter(presenter);
    }

    @Override
    public void inject(CreateSocialAccountPresenter presenter) {
      injectCreateSocialAccountPresenter(presenter);
    }

    @Override
    public void inject(MyFavouritesPresenter presenter) {
      injectMyFavouritesPresenter(presenter);
    }

    @Override
    public void inject(EditPaymentMethodsPresenter presenter) {
      injectEditPaymentMethodsPresenter(presenter);
    }

    @Override
    public void inject(SplashScreenPresenter presenter) {
      injectSplashScreenPresenter(presenter);
    }

    @Override
    public void inject(CorporateEnrollmentPresenter presenter) {
      injectCorporateEnrollmentPresenter(presenter);
    }

    @Override
    public void inject(JourneyDetailsPresenter presenter) {
      injectJourneyDetailsPresenter(presenter);
    }

    @Override
    public void inject(OxfordTubeHelper helper) {
      injectOxfordTubeHelper(helper);
    }

    @Override
    public void inject(SCTextView view) {
      injectSCTextView(view);
    }

    @Override
    public void inject(TicketFinderJourneyPlannerPresenter presenter) {
      injectTicketFinderJourneyPlannerPresenter(presenter);
    }

    // Accessors for the component's providers.
    static h_2 providesErrorManagerProviderOf(AppComponentsImpl impl) {
      // Each accessor reads the field at call time, not a value captured earlier. A call made
      // while initialize or initialize2 is still running may see null for a field not yet
      // assigned. The object returned is the one stored in the field, so every caller shares it.
      return impl.providesErrorManagerProvider;
    }

    static h_2 providesGetBasketItemsGroupedUseCaseProviderOf(AppComponentsImpl impl) {
      return impl.providesGetBasketItemsGroupedUseCaseProvider;
    }

    static h_2 providesGetNearbyBusStopUseCaseProviderOf(AppComponentsImpl impl) {
      return impl.providesGetNearbyBusStopUseCaseProvider;
    }

    static h_2 providesGetServerTimeSingleUseCaseProviderOf(AppComponentsImpl impl) {
      return impl.providesGetServerTimeSingleUseCaseProvider;
    }

    static h_2 providesJourneyDetailsHelperProviderOf(AppComponentsImpl impl) {
      return impl.providesJourneyDetailsHelperProvider;
    }

    static h_2 providesLocationLiveDataProviderOf(AppComponentsImpl impl) {
      return impl.providesLocationLiveDataProvider;
    }

    static h_2 providesMobileSecureApiServiceProviderOf(AppComponentsImpl impl) {
      return impl.providesMobileSecureApiServiceProvider;
    }

    static h_2 providesMyLocationManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesMyLocationManagerProvider;
    }

    static h_2 providesMyMissingTicketsAlertManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesMyMissingTicketsAlertManagerProvider;
    }

    static h_2 providesNotificationAuditEventManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesNotificationAuditEventManagerProvider;
    }

    static h_2 providesOrderServiceRepositoryProviderOf(AppComponentsImpl impl) {
      return impl.providesOrderServiceRepositoryProvider;
    }

    static h_2 providesPCAPredictManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesPCAPredictManagerProvider;
    }

    static h_2 providesQrOrderManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesQrOrderManagerProvider;
    }

    static h_2 providesRatingManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesRatingManagerProvider;
    }

    static h_2 providesSearchHistoryManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesSearchHistoryManagerProvider;
    }

    static h_2 providesSecureUserInfoManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesSecureUserInfoManagerProvider;
    }

    static h_2 providesBrivivelTagManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesBrivivelTagManagerProvider;
    }

    static h_2 providesTakePaymentRepositoryProviderOf(AppComponentsImpl impl) {
      return impl.providesTakePaymentRepositoryProvider;
    }

    static h_2 providesTicketManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesTicketManagerProvider;
    }

    static h_2 providesTisServiceManagerProviderOf(AppComponentsImpl impl) {
      return impl.providesTisServiceManagerProvider;
    }

    static h_2 providesUIPrefsProviderOf(AppComponentsImpl impl) {
      return impl.providesUIPrefsProvider;
    }

    static h_2 saveDurationCategoriesUseCaseProviderOf(AppComponentsImpl impl) {
      return impl.saveDurationCategoriesUseCaseProvider;
    }

    static h_2 viewAuditEventsRepositoryProviderOf(AppComponentsImpl impl) {
      return impl.viewAuditEventsRepositoryProvider;
    }

    static h_2 viewModelFactoryProviderOf(AppComponentsImpl impl) {
      return impl.viewModelFactoryProvider;
    }

    static GetCurrentNetworkConnectionUseCase getCurrentNetworkConnectionUseCaseOf(
        AppComponentsImpl impl) {
      // Unlike the accessors above, these call an instance method on every use instead of
      // returning a stored field.
      return impl.getCurrentNetworkConnectionUseCase();
    }

    static GetPurchasedTicketsUseCase getPurchasedTicketsUseCaseOf(
        AppComponentsImpl impl) {
      // Whatever getPurchasedTicketsUseCase returns is passed back unchanged. It is fetched
      // through a method call each time, like the network use case above, not read from a field.
      return impl.getPurchasedTicketsUseCase();
    }

    static AppComponentsImpl appComponentsImplOf(AppComponentsImpl impl) {
      // Reads the self-referencing field, so the result is always the same object as impl.
      return impl.appComponentsImpl;
    }
  }
}
