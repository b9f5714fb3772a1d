/*
 * Hosts the app's main screen: a navigation graph whose start destination is picked at runtime
 * from the launching intent, plus a side drawer whose item taps go to TabNavigator and are logged
 * as analytics. The companion's create*Intent builders write extras under private keys: deep-link
 * parcelables, a numeric screen code, and query and stop arguments. getStartFragmentId and
 * resolveFragmentDestination read those same keys back, so the builders and the resolver must
 * agree on keys and codes. Later intents, app links in the intent data and results from the login
 * screen reuse the same mapping through navigator.navigateTo. Each resume toggles NFC and may run
 * a root check, a delayed notification audit, a corporate-status check and a one-time permissions
 * prompt, with background work collected in compositeDisposable. Several paths record the last
 * viewed screen in UIPrefs, and returning to the map or logging out clears it.
 */
package com.brivivel.stagecoachbus.views.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.brivivel.core.Constants
import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.core.permissions.PermissionsManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityTabBinding
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.logic.AppNfcManager
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager
import com.brivivel.stagecoachbus.logic.RootDetectionUtil
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.Service
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.navigation.NavDestinationMapper
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.findCurrentFragment
import com.brivivel.stagecoachbus.utils.applink.AppLinksDelegate
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import com.brivivel.stagecoachbus.views.drawer.DrawerFragment
import com.brivivel.stagecoachbus.views.drawer.NavItem
import com.brivivel.stagecoachbus.views.drawer.NavItemDestination
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class TabActivity : SCActivity(), DrawerFragment.FragmentDrawerListener {

    /**
     * The delegate inflates the binding from ActivityTabBinding; onCreate sets binding.root as
     * content, and the drawer, back and dismissal handlers read drawerLayout from it.
     */
    private val binding by ActivityViewBindingDelegate(ActivityTabBinding::inflate)
    /**
     * Lazy, so TabNavigator is built on first use after the activity exists, and the same instance
     * serves every navigation call.
     */
    private val navigator by lazy { TabNavigator(this) }

    /**
     * Handles app links from onResume. If the link's screen needs login and no user is logged in,
     * login is launched through resultLauncher carrying the screen, and onActivityResult later
     * maps it to a destination. Otherwise the screen is mapped and navigated to at once.
     */
    private val appLinksDelegate by lazy {
        AppLinksDelegate { screen, loginRequired ->
            if (loginRequired && !secureUserInfoManager.isLoggedIn()) {
                navigator.launchLoginForResultWithLink(this, resultLauncher, screen)
            } else {
                navigator.navigateTo(navDestinationMapper.mapDestination(screen))
            }
        }
    }

    @Inject
    lateinit var customerAccountPrefs: CustomerAccountPrefs

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var getServerTimeSingleUseCase: GetServerTimeSingleUseCase

    @Inject
    lateinit var notificationAuditEventManager: NotificationAuditEventManager

    @Inject
    lateinit var nfcManager: AppNfcManager

    @Inject
    lateinit var uiPrefs: UIPrefs

    @Inject
    lateinit var navDestinationMapper: NavDestinationMapper

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; every result goes to onActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onActivityResult(result) }

    /**
     * Returns a pair containing the destination id and an optional arguments bundle
     */
    private fun getStartFragmentId(): Pair<Int, Bundle?> = when {
        // Deep-link parcelables are checked before the tutorial flag, so a ticket or journey deep
        // link is not hidden behind the tutorial. The destination still comes from
        // INTENT_OPEN_FRAGMENT_KEY, so an intent that has the parcelable but lacks that key
        // resolves to 0 and ends on the default destination.
        intent.hasExtra(TICKET_DEEP_LINK_PARAMS) || intent.hasExtra(TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS) -> {
            resolveFragmentDestination(
                intent.getIntExtra(
                    INTENT_OPEN_FRAGMENT_KEY,
                    NO_SCREEN_SPECIFIED
                )
            )
        }

        // Example: a plain launch with showTutorial true starts at tutorialFragment with an empty
        // bundle, even if a screen code such as OPEN_TICKETS (6003) was passed.
        uiPrefs.showTutorial().get() -> {
            Pair(R.id.tutorialFragment, bundleOf())
        }

        else -> {
            // A missing key yields NO_SCREEN_SPECIFIED (0), which matches no branch in
            // resolveFragmentDestination and so lands on the default destination.
            resolveFragmentDestination(
                intent.getIntExtra(
                    INTENT_OPEN_FRAGMENT_KEY,
                    NO_SCREEN_SPECIFIED
                )
            )
        }
    }

    private fun checkEmailAlert(fragmentId: Int) {
        if (fragmentId != R.id.tutorialFragment && uiPrefs.shouldShowEmailAlert().get()) {
        }
    }

    /**
     * Maps a screen code to a destination id and argument bundle through navDestinationMapper.
     * Most branches also write the last viewed screen to UIPrefs or log an analytics event as a
     * side effect, so each call repeats those writes.
     */
    private fun resolveFragmentDestination(fragmentId: Int): Pair<Int, Bundle?> =
        when (fragmentId) {
            TICKET_DEEPLINK -> {
                setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
                // The safe cast turns a wrong type into null, so requireNotNull throws
                // IllegalArgumentException with this message when the extra is absent or is not a
                // TicketDeepLinkParams.
                val ticketDeeplinkBundle = requireNotNull(
                    intent.extras?.getParcelable<Parcelable>(TICKET_DEEP_LINK_PARAMS) as? TicketDeepLinkParams
                ) { "Bundle value for key '$TICKET_DEEP_LINK_PARAMS' was null" }

                navDestinationMapper.ticketsDeepLinkDestination(
                    ticketDeeplinkBundle
                )
            }
            TICKET_FOR_JOURNEY_DEEO_LINK -> {
                setLastViewedScreen(Constants.Screen.PLAN_A_JOURNEY)
                // Same rule as the ticket branch: a missing or mistyped
                // TicketForYourJourneyDeepLinkParams throws here instead of reaching the mapper.
                val ticketDeeplinkBundle = requireNotNull(
                    intent.extras?.getParcelable<Parcelable>(
                        TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS
                    ) as? TicketForYourJourneyDeepLinkParams
                ) { "Bundle value for key '$TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS' was null" }

                navDestinationMapper.journeyPlannerDeepLinkDestination(
                    ticketDeeplinkBundle
                )
            }
            OPEN_DRAWER -> {
                // Missing extras fall back to an empty query, query type 0 and a null stop; the
                // stop is also null when the extra is not a Stop.
                val queryString = intent?.getStringExtra(INTENT_ARG_STRING) ?: ""
                val queryType = intent?.getIntExtra(INTENT_ARG_INT, 0) ?: 0
                val stop = intent?.getSerializableExtra(STOP_ARGS) as? Stop

                navDestinationMapper.exploreDestination(
                    queryString,
                    queryType,
                    stop,
                )
            }
            OPEN_JOURNEY_PLANNER -> {
                setLastViewedScreen(Constants.Screen.PLAN_A_JOURNEY)
                navDestinationMapper.journeyPlannerDestination()
            }
            OPEN_TICKETS -> {
                setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
                navDestinationMapper.ticketsDestination()
            }
            OPEN_BROWSE_TICKETS -> {
                setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
                navDestinationMapper.ticketsDestinationMode0()
            }
            OPEN_YOUR_TICKETS -> {
                setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
                navDestinationMapper.ticketsDestinationMode1()
            }
            OPEN_ACCOUNT -> {
                setLastViewedScreen(Constants.Screen.SEE_YOUR_FAVOURITES)
                // Only this branch and the default branch log an event; the others only record the
                // last viewed screen.
                brivivelTagManager.logEvent("fav_default_screen_opened")
                navDestinationMapper.accountDestination()
            }
            else -> {
                // Reached for 0 and for any unknown code, and logs map_default_view each time.
                brivivelTagManager.logEvent("map_default_view")
                navDestinationMapper.defaultDestination()
            }
        }

    private fun setupNavController() {
        // A hard cast, so it throws if the layout lacks this fragment or holds another type under
        // this id.
        val host = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        val navController = host.navController
        // The graph is inflated here rather than taken from the layout so its start destination
        // can be replaced before it is attached.
        val graph = navController.navInflater.inflate(R.navigation.dashboard_navigation)

        val fragmentId = getStartFragmentId()
        // setStartDestination must run before setGraph, because setGraph navigates straight to the
        // start destination, passing the bundle as its start arguments.
        graph.setStartDestination(fragmentId.first)
        navController.setGraph(graph, fragmentId.second)

        checkEmailAlert(fragmentId.first)

        // A payment-success bundle opens on top of the start destination once the graph is set;
        // the extra is read twice, first to test for null and then to pass on.
        if (intent.hasExtra(INTENT_ARG_PAYMENT_SUCCESSFUL)
            && intent.getBundleExtra(INTENT_ARG_PAYMENT_SUCCESSFUL) != null
        ) {
            navigator.openPaymentSuccessful(
                intent.getBundleExtra(
                    INTENT_ARG_PAYMENT_SUCCESSFUL
                )
            )
        }
    }

    private fun initNavigationDrawer() {
        val drawerFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as? DrawerFragment

        // If the drawer fragment is absent, no drawer setup or listener is added. When it is
        // present, every opening of the drawer collapses its submenu.
        drawerFragment?.let {
            drawerFragment.setUp(binding.drawerLayout, this)

            binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    drawerFragment.collapseSubMenu()
                }
            })
        }
    }

    private fun checkCorporateStatus() {
        // Runs only for a logged-in user. The call goes to the IO scheduler and its result is only
        // logged, so nothing on screen waits for it.
        if (!secureUserInfoManager.isLoggedIn()) {
            return
        }

        // RxJava 2 does not allow null emissions, so when fetchCorporateStatus returns null the
        // error consumer gets a NullPointerException and logs it to Crashlytics instead of the
        // info log.
        compositeDisposable.add(
            Observable.fromCallable { fetchCorporateStatus() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Timber.i("$canonicalClassName checkCorporateStatus: $it") },
                    { CrashlyticsLogger.logThrowable(it) }
                )
        )
    }

    private fun fetchCorporateStatus(): Boolean? = customerAccountManager.checkCorporateStatus()

    private fun fetchServerTime() {
        // Disposing first drops any request still in flight, so repeated login events leave at
        // most one active request.
        getServerTimeSingleUseCase.dispose()
        getServerTimeSingleUseCase.executeWithConsumers(
            ::onServerTimeReceived,
            ::onServerTimeError,
            null
        )
    }

    /**
     * Stores the server time together with SystemClock.elapsedRealtime read at the same moment.
     * elapsedRealtime does not move when the user changes the wall clock, so the pair stays
     * consistent. Example: a stored elapsed value of 50,000 ms and a later read of 80,000 ms mean
     * 30,000 ms have passed since the server time arrived.
     */
    private fun onServerTimeReceived(serverTime: Long) {
        customerAccountPrefs.serverTime().put(serverTime)
        customerAccountPrefs.elapsedRealtimeTimestamp().put(SystemClock.elapsedRealtime())

        Timber.d("Server time is $serverTime")
    }

    private fun onServerTimeError(error: Throwable) {
        // Failures are only logged; both preferences keep their previous values.
        Timber.e(error, "Server time error %s", error.message)
    }

    /**
     * Sends select_content with the caller's link_url, link_text and content_location and a fixed
     * content_type of Link click; the drawer handlers pass localized strings in that order.
     */
    private fun logSelectContent(linkUrl: String, linkText: String, contentLocation: String) =
        brivivelTagManager.logEventWithData(
            "select_content",
            bundleOf(
                "link_url" to linkUrl,
                "link_text" to linkText,
                "content_location" to contentLocation,
                "content_type" to "Link click"
            )
        )

    /**
     * Each drawer item opens its screen through navigator and then logs select_content. Items for
     * a main section also update the last viewed screen, while informational pages leave it
     * unchanged.
     */
    override fun onNavItemSelected(navItem: NavItem) {
        when (navItem.destination) {
            NavItemDestination.MAP -> {
                // Going to the map clears the last viewed screen. When navigator reports the
                // tickets screen as the graph start, returnToStartGraph is used instead of
                // openMap.
                clearLastViewedScreen()
                if (navigator.isTicketsScreenStart()) {
                    navigator.returnToStartGraph()
                } else {
                    navigator.openMap()
                }
                logSelectContent(
                    getString(R.string.analytics_drawer_item_map),
                    getString(R.string.analytics_drawer_item_map),
                    getString(R.string.analytics_drawer_item)
                )
            }
            NavItemDestination.JOURNEY_PLANNER -> {
                setLastViewedScreen(Constants.Screen.PLAN_A_JOURNEY)
                navigator.openJourneyPlanner()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_plan_a_journey),
                    getString(R.string.analytics_drawer_item_journey_planner),
                    getString(R.string.analytics_drawer_item)
                )
            }
            NavItemDestination.TICKETS -> {
                setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
                navigator.openTickets()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_buy_ticket),
                    getString(R.string.analytics_drawer_item_get_your_ticket),
                    getString(R.string.analytics_drawer_item)
                )
            }
            NavItemDestination.FAVOURITES -> {
                setLastViewedScreen(Constants.Screen.SEE_YOUR_FAVOURITES)
                navigator.openFavourites()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_favorites),
                    getString(R.string.analytics_drawer_item_account),
                    getString(R.string.analytics_drawer_item)
                )
            }
            NavItemDestination.CONTACT_US -> {
                val contactInfoUrl = getString(R.string.contact_us_url)
                val defaultCallNumber = getString(R.string.contact_us_phone)
                navigator.openWebPage(contactInfoUrl, defaultCallNumber)
                logSelectContent(
                    getString(R.string.contact_us_phone),
                    getString(R.string.analytics_drawer_item_customer_service),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.ABOUT_APP -> {
                navigator.openAboutApp()
                logSelectContent(
                    getString(R.string.about_the_app),
                    getString(R.string.analytics_drawer_item_about_the_app),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.TUTORIALS -> {
                navigator.openTutorials()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_tutorials),
                    getString(R.string.analytics_drawer_item_tutorials),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.HELP_FAQS -> {
                // Help reuses onSignIn, which opens the FAQ URL with the help title.
                onSignIn()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_help),
                    getString(R.string.analytics_drawer_item_help_and_faqs),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.FEEDBACK -> {
                brivivelTagManager.logEvent("mm_store_feedback_native")

                navigator.showFeedback(supportFragmentManager)
                logSelectContent(
                    getString(R.string.analytics_drawer_feedback),
                    getString(R.string.analytics_drawer_item_feedback),
                    getString(R.string.analytics_drawer_more_item)
                )
            }

            NavItemDestination.PURCHASE_HISTORY -> {
                navigator.openPurchaseHistory()
                logSelectContent(
                    getString(R.string.analytics_nav_item_purchase),
                    getString(R.string.analytics_drawer_item_purchase_history),
                    getString(R.string.analytics_drawer_more_item)
                )
            }

            NavItemDestination.TERMS_OF_SERVICE -> {
                navigator.openTermsOfService()
                logSelectContent(
                    getString(R.string.analytics_drawer_item_accept_and_continue),
                    getString(R.string.analytics_drawer_item_terms_of_service),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.PRIVACY_POLICY -> {
                navigator.openPrivacyPolicy()
                logSelectContent(
                    getString(R.string.analytics_drawer_privacy_item),
                    getString(R.string.analytics_drawer_item_privacy_policy),
                    getString(R.string.analytics_drawer_more_item)
                )
            }

            NavItemDestination.LAST_UPDATES -> {
                val lastUpdatesUrl = getString(R.string.last_update_url)
                val lastUpdatesText = getString(R.string.analytics_drawer_item_last_updates)
                navigator.openWebPage(lastUpdatesUrl, lastUpdatesText)
                logSelectContent(
                    getString(R.string.analytics_drawer_item_last_updates),
                    getString(R.string.analytics_drawer_item_last_updates),
                    getString(R.string.analytics_drawer_more_item)
                )
            }

            NavItemDestination.IMPROVE_APP -> {
                val improveAppUrl = getString(R.string.improve_app_url)
                val improveAppText = getString(R.string.analytics_drawer_item_improve_app)
                navigator.openWebPage(improveAppUrl, improveAppText)
                logSelectContent(
                    getString(R.string.analytics_drawer_item_improve_app),
                    getString(R.string.analytics_drawer_item_improve_app),
                    getString(R.string.analytics_drawer_more_item)
                )
            }
            NavItemDestination.RATE_MY_RIDE -> {
                // customer_id is sent only when customerUUID is set; otherwise the event data is
                // null. This item logs no select_content.
                brivivelTagManager.logEventWithData(
                    "menu_rate_my_ride_tap",
                    secureUserInfoManager.customerUUID?.let { bundleOf("customer_id" to it) } ?: run { null }
                )
                navigator.openWebPage(getString(R.string.rate_my_ride_link), getString(R.string.analytics_drawer_item_rate_my_ride))
            }
            else -> {
                // Ignore it
            }
        }
    }

    override fun onMyAccount() = navigator.openMyAccount()

    /**
     * Opens the FAQ URL in the web page screen under the help title; the HELP_FAQS item calls this
     * as well.
     */
    override fun onSignIn() {
        val url = getString(R.string.faq_url)
        val title = getString(R.string.analytics_drawer_item_help)
        navigator.openWebPage(url, title)
    }

    override fun onSignUp() = navigator.openLoginFromMenu()

    /**
     * The success message and the return to the start graph happen at once, while the logout
     * itself runs in the background and may finish later. The last viewed screen is cleared before
     * the graph is reset.
     */
    override fun onLogOut() {
        OperationSuccessFragment.newInstance(getString(R.string.signed_out_message))
            .show(supportFragmentManager, "OperationSuccessFragment")
        signOutAsync()
        clearLastViewedScreen()
        navigator.returnToStartGraph()
        brivivelTagManager.sendTagWithData(
            "accountLogoutClickEvent",
            bundleOf("value" to "true")
        )
    }

    /**
     * Opens the start-side drawer whenever the drawer fragment reports a dismissal.
     */
    override fun onDrawerDismissed() = binding.drawerLayout.openDrawer(GravityCompat.START)

    /**
     * Provide a journey for the journey planning screen
     */
    fun openJourneyPlannerForFavourite(journey: FavouriteJourney) = navigator.openJourneyPlanner(journey)
    /**
     * Does the same as the drawer's tickets item, without the analytics event.
     */
    fun openTicketsScreen() {
        setLastViewedScreen(Constants.Screen.GET_YOUR_TICKET)
        navigator.openTickets()
    }

    private fun setLastViewedScreen(value: Constants.Screen) = uiPrefs.edit().setLastViewedScreen(value.screenId)
    private fun clearLastViewedScreen() = uiPrefs.edit().clearLastViewedScreen()

    /**
     * authenticationManager.logout runs on the IO scheduler, but the basket is reset on the
     * calling thread straight away, not after logout completes.
     */
    private fun signOutAsync() {
        val disposable = Completable.fromAction {
            performSignOut()
        }.subscribeOn(Schedulers.io())
            .subscribe()
        compositeDisposable.add(disposable)
        cacheTicketManager.resetBasket()
    }

    private fun performSignOut() {
        authenticationManager.logout()
    }

    /**
     * Receives the login result started by appLinksDelegate. A successful login carrying an App
     * link screen code navigates to that screen; any other result, including a cancelled login,
     * finishes this activity.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK
            && result.data != null
            && result.data!!.hasExtra("App link")
        ) {
            navigator.navigateTo(
                navDestinationMapper.mapDestination(
                    result.data?.getIntExtra("App link", 0) ?: 0
                )
            )
        } else {
            finish()
        }
    }

    /**
     * Fragments implement this to take the back press; returning true means the press was handled
     * and the navigator is not called.
     */
    interface OnBackPressedListener {
        fun handleBackPressed(): Boolean
    }

    /**
     * Order matters: an open drawer closes first, then the current fragment may consume the press,
     * and only after that does the navigator go back.
     */
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isOpen -> binding.drawerLayout.close()
            else -> {
                val fragment = findCurrentFragment(supportFragmentManager)
                if (!((fragment as? OnBackPressedListener)?.handleBackPressed() == true)) {
                    navigator.handleBack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before fragments
        // restored during super.onCreate can reach them through the activity.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)
        // Content must be set before setupNavController and initNavigationDrawer, which look up
        // their fragments in this layout.
        setContentView(binding.root)
        setupNavController()
        initNavigationDrawer()
        // On phones the tutorial flag is turned off only after setupNavController has read it, so
        // the tutorial is the start screen on this launch but not on later ones; in tablet mode
        // the flag is left as it is here.
        if (!resources.getBoolean(R.bool.is_tablet_mode))
            uiPrefs.showTutorial().put(false)

        subscribeToLoginEvents()
    }

    /**
     * Listens on the application-wide bus for as long as compositeDisposable holds the
     * subscription. Every LoginSuccessEvent triggers a fresh server time request, and other events
     * are ignored.
     */
    private fun subscribeToLoginEvents() {
        val application = SCApplication.instance
        compositeDisposable.add(
            application.bus.subscribe { event ->
                if (event is LoginSuccessEvent) {
                    fetchServerTime()
                }
            }
        )
    }

    override fun onDestroy() {
        // Disposes the server-time request so its callbacks do not run after the activity is gone.
        getServerTimeSingleUseCase.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // NFC tag intents return before setIntent, so the current intent and its data stay in
        // place. Any other intent replaces it, so onResume then handles that intent's app link
        // data.
        if (nfcManager.isTagDiscoveredIntent(intent)) return

        setIntent(intent)

        // Routing checks the parcelable extras, not INTENT_OPEN_FRAGMENT_KEY. The two checks are
        // independent, so an intent carrying both extras navigates twice and ends on the journey
        // planner.
        if (intent.hasExtra(TICKET_DEEP_LINK_PARAMS)) {
            navigator.navigateTo(
                resolveFragmentDestination(
                    TICKET_DEEPLINK
                )
            )
        }
        if (intent.hasExtra(TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS)) {
            navigator.navigateTo(
                resolveFragmentDestination(
                    TICKET_FOR_JOURNEY_DEEO_LINK
                )
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // NFC is disabled on every pause and enabled again in onResume, so it is active only while
        // this activity is in the foreground.
        nfcManager.disableNfc(this)
    }

    override fun onResume() {
        super.onResume()

        nfcManager.enableNfc(this)

        //Handle app link destination
        if (intent.data != null) {
            // Clearing intent.data after handling keeps later resumes from handling the same link
            // again.
            appLinksDelegate.handleAppLink(intent.data.toString(), getString(R.string.tag_app_link))
            intent.data = null
        }

        // On a root-blocked device only the alert is shown, and the notification audit and
        // corporate status check are skipped for that resume.
        if (RootDetectionUtil.isRootBlocked(this)) {
            RootDetectionUtil.createRootAlertDialog(this).show()
        } else {
            scheduleNotificationAudit()
            checkCorporateStatus()
        }

        // The flag is consumed first, so it is cleared even when no permission is missing, and the
        // dialog appears at most once each time the flag is set. OK requests the missing
        // permissions with request code 10.
        if (consumePermissionsDialogFlag() && permissionsManager.getMissingPermissions(this).isNotEmpty()) {
            showConfirmDialog {
                permissionsManager.requestPermissions(this, 10)
            }
        }
    }

    /**
     * Read-and-clear: returns the stored flag and writes false when it was true, so the next call
     * returns false.
     */
    private fun consumePermissionsDialogFlag(): Boolean {
        val value = uiPrefs.showPermissionsDialog().get()
        if (value) {
            uiPrefs.edit().setShowPermissionsDialog(false)
        }
        return value
    }

    private fun showConfirmDialog(onPositiveButtonClick: () -> Unit) {
        // Back and outside taps cannot dismiss it; Cancel only closes it, and OK runs the
        // callback.
        AlertDialog.Builder(this)
            .setTitle(R.string.location_permissions_title)
            .setMessage(R.string.location_permissions_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                onPositiveButtonClick()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Waits five seconds on the main thread, then submits the audit to the IO scheduler. Each
     * resume schedules one more timer, and all of them are held in compositeDisposable.
     */
    private fun scheduleNotificationAudit() {
        compositeDisposable.add(
            Completable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                submitNotificationAudit()
            }
        )
    }

    private fun submitNotificationAudit() {
        compositeDisposable.add(
            Completable.fromAction { runNotificationAudit() }
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    private fun runNotificationAudit() {
        notificationAuditEventManager.sendPendingEventsIfOnline()
    }

    /**
     * Intent keys and screen codes shared by the create*Intent builders and
     * resolveFragmentDestination. A code read from INTENT_OPEN_FRAGMENT_KEY must equal one of the
     * OPEN_ or TICKET_ constants, or the default destination is used.
     */
    companion object {
        private const val INTENT_OPEN_FRAGMENT_KEY = "intent_open_fragment"
        private const val INTENT_ARG_STRING = "string_args"
        private const val INTENT_ARG_INT = "int_args"
        private const val INTENT_ARG_PAYMENT_SUCCESSFUL = "paymentSuccessfulArgs"
        private const val NO_SCREEN_SPECIFIED = 0

        private const val OPEN_DRAWER = 6001
        private const val OPEN_JOURNEY_PLANNER = 6002
        private const val OPEN_TICKETS = 6003
        private const val OPEN_BROWSE_TICKETS = 6005
        private const val OPEN_YOUR_TICKETS = 6006
        private const val OPEN_ACCOUNT = 6007

        /**
         * Five-digit values keep these two codes distinct from the 600x screen codes above.
         */
        private const val TICKET_DEEPLINK = 60031
        private const val TICKET_FOR_JOURNEY_DEEO_LINK = 60032
        private const val TICKET_DEEP_LINK_PARAMS = "ticket_deep_link_params"
        private const val TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS = "ticket_for_journey_deep_link_params"

        private const val STOP_ARGS = "stop_args"

        fun createIntent(ctx: Context): Intent = Intent(ctx, TabActivity::class.java)

        @JvmStatic
        fun createFragmentIntent(ctx: Context, fragmentId: Int): Intent {
            return createIntent(ctx)
                .putExtra(INTENT_OPEN_FRAGMENT_KEY, fragmentId)
        }

        @JvmStatic
        fun createStopIntent(ctx: Context, fragmentId: Int, stop: Stop): Intent {
            return createIntent(ctx)
                .putExtra(INTENT_OPEN_FRAGMENT_KEY, fragmentId)
                .putExtra(STOP_ARGS, stop)
        }

        /**
         * Query and type are read only by the OPEN_DRAWER branch; under any other code they are
         * ignored.
         */
        fun createQueryIntent(ctx: Context, fragmentId: Int, query: String, queryType: Int): Intent {
            return createIntent(ctx)
                .putExtra(INTENT_OPEN_FRAGMENT_KEY, fragmentId)
                .putExtra(INTENT_ARG_STRING, query)
                .putExtra(INTENT_ARG_INT, queryType)
        }

        /**
         * Writes both the code and the parcelable, so getStartFragmentId in onCreate and the extra
         * check in onNewIntent both route it.
         */
        fun createTicketIntent(ctx: Context, ticketDeepLinkParams: TicketDeepLinkParams): Intent =
            createIntent(ctx)
                .putExtra(INTENT_OPEN_FRAGMENT_KEY, TICKET_DEEPLINK)
                .putExtra(TICKET_DEEP_LINK_PARAMS, ticketDeepLinkParams)
        fun createTicketForJourneyIntent(ctx: Context, ticketForYourJourneyDeepLinkParams: TicketForYourJourneyDeepLinkParams): Intent =
            createIntent(ctx)
                .putExtra(INTENT_OPEN_FRAGMENT_KEY, TICKET_FOR_JOURNEY_DEEO_LINK)
                .putExtra(TICKET_FOR_JOURNEY_DEEO_LINK_PARAMS, ticketForYourJourneyDeepLinkParams)

        /**
         * Builds an OPEN_DRAWER intent with query type 1, filling explore_query_format with
         * operator code, service number, direction and service id. The direction name is
         * uppercased with the default locale, so a name Inbound gives INBOUND, and it is null when
         * the service has no direction.
         */
        fun createServiceIntent(context: Context, service: Service): Intent {
            val direction = service.direction?.name?.uppercase(Locale.getDefault())

            val queryString = context.getString(
                R.string.explore_query_format,
                service.operatorCode,
                service.serviceNumber,
                direction,
                service.serviceId
            )

            return createQueryIntent(context, OPEN_DRAWER, queryString, 1)
        }
    }

}
