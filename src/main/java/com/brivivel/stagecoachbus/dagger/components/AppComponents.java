/*
 * Declares application-wide injection entry points: a Builder receives the SCApplication and a
 * ContextHolder, build() returns the component, and each inject overload fills the members of one
 * object. Unlike ActivityComponents and FragmentComponents, its Builder takes no activity or
 * fragment. Most targets are presenters, plus several activities, the application, a text view and
 * types named as a service, a receiver, a worker and a helper. Builder setters come before
 * build(), inject calls go to the built component, and every parameter is marked @NotNull.
 */
package com.brivivel.stagecoachbus.dagger.components;

import app.payment.ContextHolder;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.intentservices.GeofenceService;
import com.brivivel.stagecoachbus.logic.alerts.RebootReceiver;
import com.brivivel.stagecoachbus.logic.ActiveTicketsWorker;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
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

import org.jetbrains.annotations.NotNull;

@ApplicationScope
public interface AppComponents {

    /**
     * Each setter returns a Builder, so application(...) and bpsModule(...) chain before the
     * closing build().
     */
    interface Builder {
        @NotNull
        Builder application(@NotNull SCApplication app);

        /**
         * Takes a ContextHolder from app.payment, the only builder input from outside this app's
         * own packages.
         */
        @NotNull
        Builder bpsModule(@NotNull ContextHolder contextHolder);

        /**
         * Ends the chain; the Builder has no inject methods, so all injection goes through the
         * returned component.
         */
        @NotNull
        AppComponents build();
    }

    void inject(@NotNull SCApplication application);

    /**
     * Presenters are filled through this component, while many same-named screens go elsewhere:
     * LoginFragment, MyTicketsFragment and BuyTicketFragment through FragmentComponents, and
     * JourneyActivity and AreaPickerActivity through ActivityComponents.
     */
    void inject(@NotNull CloseAccountPresenter presenter);

    void inject(@NotNull CreateSocialAccountPresenter presenter);

    void inject(@NotNull BusRouteTimelinePresenter presenter);

    void inject(@NotNull UniversitySearchPresenter presenter);

    void inject(@NotNull LoginPresenter presenter);

    void inject(@NotNull CorporateEnrollmentPresenter presenter);

    void inject(@NotNull MyAccountFindAddressPresenter presenter);

    void inject(@NotNull MyFavouritesPresenter presenter);

    void inject(@NotNull MyTicketsPresenter presenter);

    /**
     * GeofenceService and RebootReceiver appear in neither ActivityComponents nor
     * FragmentComponents, so this interface holds their only listed overloads.
     */
    void inject(@NotNull GeofenceService service);

    void inject(@NotNull RebootReceiver receiver);

    void inject(@NotNull EditCardNicknamePresenter presenter);

    /**
     * Contactless presenters each get a distinct overload; a type with no overload here and no
     * listed supertype will not compile as an inject argument.
     */
    void inject(@NotNull ContactlessCardsPresenter contactlessCardsPresenter);

    void inject(@NotNull ContactlessJourneysPaymentsCardsPresenter contactlessJourneysPaymentsCardsPresenter);

    void inject(@NotNull ContactlessJourneysPaymentsListPresenter contactlessJourneysPaymentsListPresenter);

    void inject(@NotNull ActiveTicketPresenter presenter);

    /**
     * OxfordTubeHelper sits with the two Oxford Tube presenters below; their search fragment,
     * OldStyleOxfordTubeSearchFragment, is filled through FragmentComponents.
     */
    void inject(@NotNull OxfordTubeHelper oxfordTubeHelper);

    void inject(@NotNull JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter);

    void inject(@NotNull JourneyResultListOxfordTubePresenter journeyResultListOxfordTubePresenter);

    /**
     * TakePaymentActivity has no overload in ActivityComponents, so it is filled here;
     * SplashScreenActivity, GooglePayActivity and PayPalConnectActivity below follow the same
     * split.
     */
    void inject(@NotNull TakePaymentActivity activity);

    /**
     * TicketActivationKeeper and ActiveTicketsWorker are listed in no other component interface.
     */
    void inject(@NotNull TicketActivationKeeper activationKeeper);

    void inject(@NotNull ActiveTicketsWorker activeTicketsWorker);

    void inject(@NotNull TicketForYourJourneyPresenter presenter);

    void inject(@NotNull TicketsTermsAndConditionsPresenter presenter);

    /**
     * SplashScreenActivity and SplashScreenPresenter both have overloads here, so the activity and
     * its presenter each need their own inject call.
     */
    void inject(@NotNull SplashScreenActivity splashScreenActivity);

    void inject(@NotNull BuyTicketPresenter presenter);

    void inject(@NotNull SplashScreenPresenter presenter);

    void inject(@NotNull PurchaseHistoryPresenter purchaseHistoryPresenter);

    void inject(@NotNull ExplorePresenter presenter);

    void inject(@NotNull JourneyDetailsPresenter journeyDetailsPresenter);

    /**
     * Distinct from the JourneyPlannerOxfordTubePresenter overload above; the argument's declared
     * type decides which one a call reaches, and JourneyPlannerFragment is filled through
     * FragmentComponents.
     */
    void inject(@NotNull JourneyPlannerPresenter journeyPlannerPresenter);

    void inject(@NotNull ExplorerSearchPresenter presenter);

    void inject(@NotNull GooglePayActivity googlePayActivity);

    void inject(@NotNull EditPaymentMethodsPresenter presenter);

    void inject(@NotNull PayPalConnectActivity payPalConnectActivity);

    void inject(@NotNull TicketFinderJourneyPlannerPresenter presenter);

    void inject(@NotNull FavouriteEditingPresenter presenter);

    /**
     * SCTextView is the only type from views.common.component here; each instance needs its own
     * inject call, since every overload takes one object.
     */
    void inject(@NotNull SCTextView scTextView);

    void inject(@NotNull JourneyPresenter journeyPresenter);

    void inject(@NotNull AreaPickerPresenter areaPickerPresenter);

    /**
     * PassengerSelectionPresenter and DateTimePickerPresenter are filled here, while their
     * bottom-sheet fragments go through FragmentComponents.
     */
    void inject(@NotNull PassengerSelectionPresenter presenter);

    void inject(@NotNull TutorialPresenter presenter);

    void inject(@NotNull AddContactlessCardPresenter presenter);

    /**
     * MainCheckoutPresenter is injected here, while MainCheckoutFragment and
     * MainCheckoutTermsAndConditionsFragment are injected through FragmentComponents.
     */
    void inject(@NotNull MainCheckoutPresenter presenter);

    void inject(@NotNull DateTimePickerPresenter dateTimePickerPresenter);
}
