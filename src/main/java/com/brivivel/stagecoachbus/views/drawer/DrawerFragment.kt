/*
 * Runs the app's navigation drawer: a main menu list and a "More" submenu list that slide in and
 * out in place of each other, plus a header that switches between sign-in and account views
 * depending on login state. User choices go to a FragmentDrawerListener and close the
 * DrawerLayout, and both of these come from setUp; until the host calls it, every forward and
 * close is a silent no-op. Login state is refreshed from secureUserInfoManager on resume, from
 * login and logout events on the app bus, and from the logout confirmation result. A feature flag
 * can append a rate-my-ride entry to the main menu.
 */
package com.brivivel.stagecoachbus.views.drawer

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DefaultItemAnimator
import io.reactivex.functions.Consumer
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentDrawerBinding
import com.brivivel.stagecoachbus.events.LoggedOutEvent
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsResponse
import com.brivivel.stagecoachbus.utils.BuildUtils
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragment
import com.brivivel.stagecoachbus.views.menu.LogOutConfirmationFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DrawerFragment : BaseFragment(R.layout.fragment_drawer) {

    @Inject lateinit var secureUserInfoManager: SecureUserInfoManager
    @Inject lateinit var customerAccountManager: CustomerAccountManager
    @Inject lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Stays null until setUp runs, so closeDrawer does nothing before then.
     */
    private var drawerLayout: DrawerLayout? = null
    private var listener: FragmentDrawerListener? = null

    private val binding by FragmentViewBindingDelegate(this, FragmentDrawerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because onViewCreated already reads secureUserInfoManager,
        // through initDrawerRecycler and getSubMenuItems.
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            versionText.text = appVersion
            copyrightText.text = appVersion
            bottomViewSubMenu.visibility = View.VISIBLE

            // The name and email texts both lead to the same sign-in request.
            nameText.setOnClickListener(::onSignInButtonClicked)
            emailText.setOnClickListener(::onSignInLinkClicked)
            logOutButton.setOnClickListener(::onLogOutButtonClicked)
            drawerHeader.myAccountBtn.setOnClickListener(::onMyAccountButtonClicked)
            drawerHeader.loginSignupBtn.setOnClickListener(::onSignUpButtonClicked)

            initDrawerRecycler()

            // The debounce state lives in this single listener instance and starts at 0, so the
            // first click always passes.
            avatarImage.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    // The time is recorded only for accepted clicks, so the 1000 ms window counts
                    // from the last click that went through. For example, clicks at 5000, 5600 and
                    // 6100 ms run, are ignored and run.
                    lastClickTime = SystemClock.elapsedRealtime()
                    showMainMenu()
                    closeDrawer()
                }
            })

            // The result listener is registered before any logout confirmation dialog can be
            // shown.
            observeLogoutConfirmation()
            // The subscription is handed to addDisposable so it is tracked along with the
            // fragment's other streams.
            addDisposable(SCApplication.getInstance().bus.subscribe(EventBusConsumer()))

            checkRateMyRideFeatureFlag()
        }
    }

    /**
     * The flag is read on the io scheduler and handled on the main thread. Only a true value
     * replaces the main list, rebuilding it with rate-my-ride added. False leaves the list from
     * initDrawerRecycler as it is, and errors are only logged. The cast depends on
     * initDrawerRecycler having installed a DrawerMenuAdapter.
     */
    private fun checkRateMyRideFeatureFlag() {
        addDisposable(
            featureFlagManager.rateMyRideEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rateMyRideFlagOn ->
                        if (rateMyRideFlagOn) {
                            (binding.drawerRecycler.adapter as DrawerMenuAdapter)
                                .setNavItems(buildNavItems(true))
                        }
                    },
                    { throwable ->
                        Timber.d(throwable)
                    },
                ),
        )
    }

    private fun observeLogoutConfirmation() {
        // A missing "result_do_logout" extra counts as false, so only an explicit true logs out.
        // The header is switched to signed-out before the listener is told.
        setFragmentResultListener("request_confirm_logout") { key, result ->
            if (key == "request_confirm_logout" && result.getBoolean("result_do_logout", false)) {
                setSignInViewState(false)
                listener?.onLogOut()
            }
        }
    }

    private fun onSignInRequested() {
        listener?.onSignIn()
        closeDrawer()
    }

    /**
     * The drawer closes first, so the dialog does not appear on top of an open drawer.
     */
    private fun onLogOutTapped() {
        closeDrawer()
        showLogOutConfirmation()
    }

    private fun showLogOutConfirmation() {
        // requireActivity throws if the fragment is not attached.
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        LogOutConfirmationFragment.newInstance().show(ft, "LogOutConfirmationFragment")
    }

    private fun onSignUpRequested() {
        listener?.onSignUp()
        closeDrawer()
    }

    private fun onMyAccountRequested() {
        listener?.onMyAccount()
        closeDrawer()
    }

    /**
     * The main list starts without rate-my-ride. The submenu reflects the login state at this
     * moment, and setSignInViewState rebuilds it later.
     */
    private fun initDrawerRecycler() {
        val menuAdapter = DrawerMenuAdapter(buildNavItems(), ::onNavItemSelected)
        binding.drawerRecycler.setHasFixedSize(true)
        binding.drawerRecycler.adapter = menuAdapter

        val subMenuAdapter = DrawerMenuAdapter(getSubMenuItems(), ::onSubNavItemSelected)
        binding.secondaryList.setItemAnimator(DefaultItemAnimator())
        binding.secondaryList.setHasFixedSize(true)
        binding.secondaryList.adapter = subMenuAdapter
    }

    private fun onNavItemSelected(navItem: NavItem) {
        // An item with children (only MORE, as built here) slides to the submenu and leaves the
        // drawer open. Any other item goes to the listener and closes the drawer.
        if (!navItem.navItemChildren.isNullOrEmpty()) {
            tagManager.logEventWithData("mm_more_menu_opened")
            showSubMenu()
        } else {
            listener?.onNavItemSelected(navItem)
            closeDrawer()
        }
    }

    private fun onSubNavItemSelected(navItem: NavItem) {
        // Sliding back to the main menu before closing means the drawer reopens on the main list.
        listener?.onNavItemSelected(navItem)
        showMainMenu()
        closeDrawer()
    }

    private fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * The order is fixed: map, journey planner, tickets, favourites, more, and then rate-my-ride
     * if requested. The children of MORE are a snapshot of getSubMenuItems taken at build time and
     * are used here only to test for emptiness.
     */
    private fun buildNavItems(includeRateMyRide: Boolean = false): ArrayList<NavItem> {
        val mapItem = NavItem(NavItemDestination.MAP, getString(R.string.drawer_title_map))
        val journeyPlanner = NavItem(NavItemDestination.JOURNEY_PLANNER, getString(R.string.drawer_title_journey_planner))
        val tickets = NavItem(NavItemDestination.TICKETS, getString(R.string.drawer_title_tickets))
        val favourites = NavItem(NavItemDestination.FAVOURITES, getString(R.string.drawer_title_favourites))
        val moreItem = NavItem(NavItemDestination.MORE, getString(R.string.drawer_title_more), navItemChildren = getSubMenuItems())

        val navItems = arrayListOf(
            mapItem,
            journeyPlanner,
            tickets,
            favourites,
            moreItem,
        )
        // With the flag on, the list has six entries; otherwise it has five.
        if (includeRateMyRide) {
            val rateMyRide = NavItem(NavItemDestination.RATE_MY_RIDE, getString(R.string.drawer_title_rate_my_ride))
            navItems.add(rateMyRide)
        }
        return navItems
    }

    private fun onSignInButtonClicked(view: View) {
        onSignInRequested()
    }

    private fun onSignInLinkClicked(view: View) {
        onSignInRequested()
    }

    private fun onLogOutButtonClicked(view: View) {
        onLogOutTapped()
    }

    private fun onMyAccountButtonClicked(view: View) {
        onMyAccountRequested()
    }

    private fun onSignUpButtonClicked(view: View) {
        onSignUpRequested()
    }

    /**
     * Called only once both names are known to be non-empty, or after getCustomerDetails has
     * stored fetched values.
     */
    private fun showUserName() {
        val userName = "${secureUserInfoManager.firstName} ${secureUserInfoManager.lastName}"
        binding.drawerHeader.username.text = userName
    }

    /**
     * The main list slides in from the left while the submenu slides out to the right. showSubMenu
     * is the mirror image of this.
     */
    private fun showMainMenu() {
        val drawerRecycler: View = binding.drawerRecycler
        val drawerSubmenuLayout: View = binding.drawerSubmenuLayout
        animateViews(drawerRecycler, drawerSubmenuLayout, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun showSubMenu() {
        val drawerRecycler: View = binding.drawerRecycler
        val drawerSubmenuLayout: View = binding.drawerSubmenuLayout
        animateViews(drawerSubmenuLayout, drawerRecycler, R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Purchase history goes in third place only for a logged-in user, giving seven entries instead
     * of six.
     */
    private fun getSubMenuItems(): ArrayList<NavItem> {
        val subMenuItems: ArrayList<NavItem> = ArrayList<NavItem>()
        subMenuItems.add(NavItem(NavItemDestination.CONTACT_US, getString(R.string.contact_us), R.drawable.ic_smartphone_black_24dp))
        subMenuItems.add(NavItem(NavItemDestination.ABOUT_APP, getString(R.string.about_app), R.drawable.brivivel_outline))
        if (secureUserInfoManager.isLoggedIn) {
            subMenuItems.add(NavItem(NavItemDestination.PURCHASE_HISTORY, getString(R.string.purchase_history), R.drawable.ic_confirmation_number_black_24dp))
        }
        subMenuItems.add(NavItem(NavItemDestination.FEEDBACK, getString(R.string.feedback), R.drawable.ic_feedback_black_24dp))
        subMenuItems.add(NavItem(NavItemDestination.TUTORIALS, getString(R.string.tutorials), R.drawable.ic_school_black_24dp))
        subMenuItems.add(NavItem(NavItemDestination.TERMS_OF_SERVICE, getString(R.string.terms_of_service), R.drawable.ic_local_library_black_24dp))
        subMenuItems.add(NavItem(NavItemDestination.PRIVACY_POLICY, getString(R.string.privacy_policy), R.drawable.ic_privacy_tip_black_24dp))

        return subMenuItems
    }

    /**
     * The host calls this to supply the drawer to close and the receiver of every menu and account
     * action.
     */
    fun setUp(
        drawerLayout: DrawerLayout,
        eventsListener: FragmentDrawerListener,
    ) {
        this.drawerLayout = drawerLayout
        listener = eventsListener
    }

    interface FragmentDrawerListener {
        fun onNavItemSelected(navItem: NavItem)
        fun onLogOut()
        fun onSignIn()
        fun onSignUp()
        fun onMyAccount()
        fun onDrawerDismissed()
    }

    /**
     * Login can change while the fragment is paused, so the header is refreshed from stored state
     * on every resume.
     */
    override fun onResume() {
        super.onResume()

        setSignInViewState(secureUserInfoManager.isLoggedIn)
    }

    /**
     * Signed in shows the account button, the username and the log-out button. Signed out shows
     * only the sign-in/sign-up button. The log-out button becomes INVISIBLE rather than GONE, so
     * it keeps its layout space. The submenu is rebuilt in both cases because purchase history
     * depends on login.
     */
    private fun setSignInViewState(isSignedIn: Boolean) {
        binding.apply {
            drawerHeader.myAccountBtn.visibility = if (isSignedIn) View.VISIBLE else View.GONE
            drawerHeader.username.visibility = if (isSignedIn) View.VISIBLE else View.GONE
            drawerHeader.loginSignupBtn.visibility = if (!isSignedIn) View.VISIBLE else View.GONE
            logOutButton.visibility = if (!isSignedIn) View.INVISIBLE else View.VISIBLE

            if (isSignedIn) {
                // A null or empty first or last name triggers a fetch instead of showing a partial
                // name.
                if (secureUserInfoManager.firstName.isNullOrEmpty() || secureUserInfoManager.lastName.isNullOrEmpty()) {
                    getCustomerDetails()
                } else {
                    showUserName()
                }
            }
            (secondaryList.adapter as DrawerMenuAdapter).setNavItems(getSubMenuItems())
        }
    }

    /**
     * The show animation starts when the hide animation starts, so the two views move at the same
     * time. The hidden view is set to GONE only once its animation ends.
     */
    private fun animateViews(
        viewToShow: View,
        viewToHide: View,
        animForShowingView: Int,
        animForHiding: Int,
    ) {
        val animShowing = AnimationUtils.loadAnimation(activity, animForShowingView)
        val animHiding = AnimationUtils.loadAnimation(activity, animForHiding)
        animHiding.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                viewToShow.visibility = View.VISIBLE
                viewToShow.startAnimation(animShowing)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                viewToHide.visibility = View.GONE
            }
        })
        viewToHide.startAnimation(animHiding)
    }

    private val appVersion: String
        get() = BuildUtils.getAppVersion("-V")

    /**
     * fromCallable runs the account lookup on the io scheduler and the result is applied on the
     * main thread.
     */
    private fun getCustomerDetails() {
        addDisposable(
            Observable
                .fromCallable { customerAccountManager.customerDetails }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: GetCustomerDetailsResponse ->
                        secureUserInfoManager.firstName = response.customerDetails?.firstName
                        // The names are saved in secureUserInfoManager, so later header refreshes
                        // skip this fetch. On error the failure is only logged, and the username
                        // view stays visible with its previous text.
                        secureUserInfoManager.lastName = response.customerDetails?.lastName
                        showUserName()
                    },
                    { throwable -> CrashlyticsLogger.logThrowable(throwable) },
                ),
        )
    }

    /**
     * Acts only when the submenu is showing: it swaps back to the main list instantly, with no
     * animation, and closes the drawer. Otherwise it does nothing.
     */
    fun collapseSubMenu() {
        binding.apply {
            if (drawerSubmenuLayout.visibility == View.VISIBLE) {
                drawerSubmenuLayout.visibility = View.GONE
                drawerRecycler.visibility = View.VISIBLE
                closeDrawer()
            }
        }
    }

    /**
     * Only login-success and logged-out events change the header. Every other bus event is
     * ignored.
     */
    private inner class EventBusConsumer : Consumer<Any?> {
        override fun accept(o: Any?) {
            when (o) {
                is LoginSuccessEvent -> setSignInViewState(true)
                is LoggedOutEvent -> setSignInViewState(false)
            }
        }
    }
}
