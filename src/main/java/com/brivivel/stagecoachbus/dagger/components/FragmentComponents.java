/*
 * Declares fragment-level injection entry points: a Builder takes an androidx Fragment, build()
 * returns the component, and each inject overload fills one fragment, dialog or bottom-sheet type.
 * Builders come from ActivityComponents.fragmentsComponentsBuilder(), so the activity component is
 * built first, then fragment(...) and build() here, then inject. Many of these screens have
 * presenters filled separately through AppComponents. Every parameter is marked @NotNull.
 */
package com.brivivel.stagecoachbus.dagger.components;

import androidx.fragment.app.Fragment;

import com.brivivel.stagecoachbus.dagger.scopes.PerFragment;
import com.brivivel.stagecoachbus.views.account.ChangePasswordFragment;
import com.brivivel.stagecoachbus.views.account.ConfirmPasswordFragment;
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountFindAddressFragment;
import com.brivivel.stagecoachbus.views.account.MyAccountFragment;
import com.brivivel.stagecoachbus.views.account.forgotpassword.ForgotPasswordFragment;
import com.brivivel.stagecoachbus.views.account.register.RegisterFragment;
import com.brivivel.stagecoachbus.views.account.signin.LoginFragment;
import com.brivivel.stagecoachbus.views.account.socialaccount.CreateSocialAccountFragment;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.busstop.BusesAndStopsMainFragment;
import com.brivivel.stagecoachbus.views.busstop.busroute.timeline.BusRouteTimelineFragment;
import com.brivivel.stagecoachbus.views.buy.RecentlyPurchasedFragment;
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
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment;
import com.brivivel.stagecoachbus.views.home.ExploreFragment;
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.MyTicketsFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.confirmation.PaymentSuccessfulFragment;
import com.brivivel.stagecoachbus.views.home.mytickets.transfer.QRTicketTransferFragment;
import com.brivivel.stagecoachbus.views.menu.privacypolicy.PrivacyPolicyFragment;
import com.brivivel.stagecoachbus.views.menu.termsandconditions.TermsAndConditionsFragment;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerBottomSheetFragment;
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionBottomSheetFragment;
import com.brivivel.stagecoachbus.views.picker.search.ExplorerSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleOxfordTubeSearchFragment;
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleSearchFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragment;
import com.brivivel.stagecoachbus.views.planner.JourneyResultListFragment;
import com.brivivel.stagecoachbus.views.planner.disruptions.DisruptionsFragment;
import com.brivivel.stagecoachbus.views.planner.slidingpanel.JourneyDetailsSlidingFragment;
import com.brivivel.stagecoachbus.views.planner.ticket.TicketForYourJourneyFragment;
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRideDialog;
import com.brivivel.stagecoachbus.views.tickets.TicketsFragment;
import com.brivivel.stagecoachbus.views.tutorial.BaseTutorialCarouselFragment;

import org.jetbrains.annotations.NotNull;

@PerFragment
public interface FragmentComponents {

    /**
     * Each get() on the ActivityComponents provider yields one of these; set the fragment before
     * calling build().
     */
    interface Builder {
        /**
         * Accepts any androidx Fragment, including a type with no inject overload below; nothing
         * in this signature links the two.
         */
        @NotNull
        FragmentComponents.Builder fragment(@NotNull Fragment fragment);

        /**
         * Call after fragment(...); inject methods live on the returned component, not on the
         * Builder.
         */
        @NotNull
        FragmentComponents build();
    }

    //region FRAGMENT INJECTIONS
    void inject(@NotNull BaseDialogFragment activity);

    /**
     * Base-type overloads like this one and BaseDialogFragment take any argument declared as that
     * base; a subclass reaches its own overload only when passed under its own declared type.
     */
    void inject(@NotNull BaseFragmentWithTopBar baseFragmentWithTopBar);

    /**
     * ExplorePresenter, this screen's same-named presenter, is filled through AppComponents
     * instead.
     */
    void inject(@NotNull ExploreFragment exploreFragment);

    /**
     * Bottom-sheet types such as this, PassengerSelectionBottomSheetFragment and
     * TickerFinderInfoBottomSheetFragment share this interface with the other fragments.
     */
    void inject(@NotNull DateTimePickerBottomSheetFragment dateTimePickerBottomSheetFragment);

    void inject(@NotNull RecentlyPurchasedFragment recentlyPurchasedFragment);

    void inject(@NotNull MainCheckoutTermsAndConditionsFragment fragment);

    /**
     * First of three payment-outcome overloads, with PaymentFailedRetryFragment and
     * PaymentOrderReceiptAPIFailsFragment further down; each type needs its own call.
     */
    void inject(@NotNull PaymentFailedFraudFragment paymentFailedFraudFragment);

    void inject(@NotNull BuyTicketFragment buyTicketFragment);

    void inject(@NotNull TicketForYourJourneyFragment fragment);

    void inject(@NotNull TicketCardFragment ticketCardFragment);

    /**
     * OldStyleSearchFragment and OldStyleOxfordTubeSearchFragment have separate overloads, so the
     * argument's declared type picks which runs.
     */
    void inject(@NotNull OldStyleSearchFragment oldStyleSearchFragment);

    void inject(@NotNull OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment);

    void inject(@NotNull EditPaymentMethodsFragment editPaymentMethodsFragment);

    void inject(@NotNull PaymentFailedRetryFragment paymentFailedRetryFragment);

    void inject(@NotNull PaymentSuccessfulFragment paymentSuccessfulFragment);

    void inject(@NotNull TicketsFragment ticketsFragment);

    void inject(@NotNull RegisterFragment registerFragment);

    /**
     * JourneyDetailsSlidingFragment and JourneyResultListFragment are filled here;
     * JourneyDetailsPresenter and JourneyResultListOxfordTubePresenter go through AppComponents.
     */
    void inject(@NotNull JourneyDetailsSlidingFragment journeyDetailsSlidingFragment);

    void inject(@NotNull JourneyResultListFragment journeyResultListFragment);

    void inject(@NotNull ActiveTicketFragment activeTicketFragment);

    void inject(@NotNull ForgotPasswordFragment forgotPasswordFragment);

    void inject(@NotNull DrawerFragment drawerFragment);

    /**
     * JourneyPlannerPresenter has its own overload in AppComponents, so fragment and presenter are
     * filled by separate calls.
     */
    void inject(@NotNull JourneyPlannerFragment fragment);

    void inject(@NotNull ChangePaymentMethodFragment changePaymentMethodFragment);

    /**
     * Base-type overload: a tutorial carousel fragment passed under this declared type lands here,
     * while TutorialPresenter is injected through AppComponents.
     */
    void inject(@NotNull BaseTutorialCarouselFragment carouselItem);

    /**
     * Another base-type overload; subclasses passed as MobilePagesFeedBaseFragment are filled
     * through it.
     */
    void inject(@NotNull MobilePagesFeedBaseFragment fragment);

    void inject(@NotNull LoginFragment fragment);

    void inject(@NotNull CreateSocialAccountFragment fragment);

    /**
     * A dialog type listed among fragments, so it is injected through this fragment-level
     * interface.
     */
    void inject(@NotNull RateMyRideDialog fragment);

    void inject(@NotNull MyFavouritesFragment fragment);

    void inject(@NotNull MyTicketsFragment fragment);

    void inject(@NotNull EditMyAccountFragment fragment);

    void inject(@NotNull BusesAndStopsMainFragment fragment);

    /**
     * Pairs with MainCheckoutTermsAndConditionsFragment above; MainCheckoutPresenter is injected
     * through AppComponents.
     */
    void inject(@NotNull MainCheckoutFragment fragment);

    void inject(@NotNull MyAccountAddAddressesFragment fragment);

    void inject(@NotNull BusRouteTimelineFragment fragment);

    void inject(@NotNull NewCardFragment fragment);

    void inject(@NotNull PassengerSelectionBottomSheetFragment fragment);

    void inject(@NotNull PrivacyPolicyFragment fragment);

    void inject(@NotNull TickerFinderInfoBottomSheetFragment fragment);

    void inject(@NotNull ExplorerSearchFragment fragment);

    /**
     * Last of the three payment-outcome overloads started by PaymentFailedFraudFragment.
     */
    void inject(@NotNull PaymentOrderReceiptAPIFailsFragment paymentOrderReceiptAPIFailsFragment);

    void inject(@NotNull TermsAndConditionsFragment fragment);

    void inject(@NotNull ConfirmPasswordFragment fragment);

    void inject(@NotNull MyAccountFragment fragment);

    void inject(@NotNull ChangePasswordFragment fragment);

    /**
     * MyAccountFindAddressPresenter, the same-named presenter, has its overload in AppComponents.
     */
    void inject(@NotNull MyAccountFindAddressFragment fragment);

    void inject(@NotNull QRTicketTransferFragment fragment);

    /**
     * Last listed overload; a new fragment type needs a line here, or a listed supertype, before
     * inject(...) will accept it.
     */
    void inject(@NotNull DisruptionsFragment fragment);
    //endregion
}
