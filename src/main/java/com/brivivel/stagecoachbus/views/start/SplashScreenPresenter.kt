/*
 * Drives the splash screen once a view is bound: it listens on the application bus for deep-link
 * events, stores their parameters and raises a pending flag, then runs one gated chain of root
 * check, optional dynamic-settings refresh, app-update check and navigation. Two atomic flags are
 * the shared state: deepLinkPending makes navigateToNextScreen prefer a stored deep-link target,
 * and navigationHandled lets checkRootAndProceed do its work at most once until clearDisposables
 * resets both. bindView must come before handleDeepLink's proceeding branch and the bus events,
 * since every step of the chain talks to the view.
 */
package com.brivivel.stagecoachbus.views.start

import io.reactivex.Observable
import com.appsflyer.AppsFlyerLib
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.events.corporate.CorporateEnrollmentEvent
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.RootDetectionUtil
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.model.corporate.ConversionListener
import com.brivivel.stagecoachbus.model.deeplinking.NewTicketEvent
import com.brivivel.stagecoachbus.model.deeplinking.NewTicketForYourJourneyEvent
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyNotFoundEvent
import com.brivivel.stagecoachbus.model.deeplinking.TicketNotFoundEvent
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SplashScreenPresenter(private val application: SCApplication) : BasePresenter<SplashScreenView, EmptyViewState>() {

    /**
     * Set by any bus deep-link event or by handleDeepLink; navigateToNextScreen uses a stored
     * target only when this is true and that target is non-null.
     */
    private var deepLinkPending = AtomicBoolean(false)
    /**
     * Gate for checkRootAndProceed, so a bus event and handleDeepLink arriving together start the
     * chain once.
     */
    private var navigationHandled = AtomicBoolean(false)

    init {
        application.appComponents.inject(this)
        application.initAppsFlyer()
    }

    private fun prepareLoad() {}

    private var ticketDeepLinkParams: TicketDeepLinkParams? = null

    private var ticketForYourJourneyDeepLinkParams: TicketForYourJourneyDeepLinkParams? = null

    private var corporateSchemeId: String? = null

    /**
     * Each branch stores its payload before calling checkRootAndProceed, because
     * navigateToNextScreen reads that payload at the end of the chain; if navigation was already
     * started, the call returns early and the new payload changes no screen.
     */
    private fun subscribeToBus() {
        val disposable = application.bus.subscribe {
            if (it is NewTicketEvent) {
                ticketDeepLinkParams = it.ticketDeepLinkParams
                deepLinkPending.set(true)
                checkRootAndProceed(view as SplashScreenActivity)
            }
            if (it is NewTicketForYourJourneyEvent) {
                ticketForYourJourneyDeepLinkParams = it.params
                deepLinkPending.set(true)
                checkRootAndProceed(view as SplashScreenActivity)
            }
            // Not-found events store no parameters, so navigation falls through to the tutorial or
            // the last viewed screen, and showNextScreen is also called on the view.
            if (it is TicketNotFoundEvent || it is TicketForYourJourneyNotFoundEvent) {
                deepLinkPending.set(true)
                checkRootAndProceed(view as SplashScreenActivity)
                view.showNextScreen()
            }
            if (it is CorporateEnrollmentEvent) {
                corporateSchemeId = it.schemeId
                deepLinkPending.set(true)
                checkRootAndProceed(view as SplashScreenActivity)
            }
        }
        compositeDisposableOnUnbind.add(disposable)
    }

    /**
     * The first call wins and later calls return at once; a rooted device with detection enabled
     * only gets showSplashContent and never reaches startSecureCheck or navigation in this pass.
     */
    private fun checkRootAndProceed(activity: SplashScreenActivity) {
        if (navigationHandled.get()) {
            return // Proceed only once
        }
        navigationHandled.set(true)

        // Check if device is rooted
        if (!isRooted()) {
            startSecureCheck() // Not rooted - continue with the secure check
        } else {
            view.showSplashContent() // Rooted device
        }
    }

    /**
     * Targets are tried in a fixed order: ticket params, then ticket-for-your-journey params, then
     * corporate scheme id, then tutorial, then last viewed screen. For example, with no deep link
     * pending and showTutorial set, getInitialScreenId returns 0 and openTutorial runs.
     */
    private fun navigateToNextScreen() {
        application.lastActivity = ""
        val lastViewedInternalScreenId = getInitialScreenId()

        if (deepLinkPending.get() && ticketDeepLinkParams != null) {
            application.lastActivity = ""
            view.openTicketDeepLink(ticketDeepLinkParams!!)
        } else if (deepLinkPending.get() && ticketForYourJourneyDeepLinkParams != null) {
            application.lastActivity = ""
            view.openTicketForYourJourney(ticketForYourJourneyDeepLinkParams!!)
        } else if (deepLinkPending.get() && corporateSchemeId != null) {
            corporateSchemeId?.let {
                view.openCorporateEnrollment(it)
            }
        } else if (getInitialScreenId() == 0) {
            view.openTutorial()
        } else {
            view.openInitialScreen(lastViewedInternalScreenId!!)
        }
    }

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var secureApiServiceRepository: SecureApiServiceRepository

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var ratingManager: RatingManager

    @Inject
    lateinit var uiPrefs: UIPrefs

    /**
     * Creates a session key on an io thread; navigation does not wait for it, and its completion
     * and error are not acted on here.
     */
    private fun loadCustomerAccount() {
        prepareLoad()

        val disposable = customerAccountManager.createSessionKeyCompletable()
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        compositeDisposable.add(disposable)
    }

    // Screen id 0 stands for the tutorial
    private fun getInitialScreenId(): Int? {
        // When the tutorial flag is set it returns 0 whatever screen is stored; otherwise the
        // stored value is returned unchanged.
        return if (uiPrefs.showTutorial().get()) {
            0
        } else {
            uiPrefs.lastViewedScreen.get()
        }
    }


    /**
     * Both must hold, so a rooted device still continues when root detection is disabled for this
     * application.
     */
    private fun isRooted(): Boolean = RootDetectionUtil.isRooted() &&
            (RootDetectionUtil.isRootDetectionEnabled(application))

    override fun createViewState(): EmptyViewState = EmptyViewState()

    /**
     * Marks a pending deep link, or proceeds with the splash flow once the view is bound.
     */
    fun handleDeepLink(deepLinkData: String?) {
        // A recognised deep-link string only marks the link as pending; navigation then waits for
        // the bus event that carries its parameters.
        if (ConversionListener.isDeepLinkIntent(deepLinkData)) {
            deepLinkPending.set(true)
        } else {
            runWhenBound { checkRootAndProceed(view as SplashScreenActivity) }
        }

        // Logged in both branches, with the raw string, which may be null.
        AppsFlyerLib.getInstance().logEvent(application, "sendDeepLinkData",
                mapOf("data" to deepLinkData))
    }

    /**
     * Resetting both flags lets a later bind run the whole chain again; the stored parameter
     * fields are left as they are.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        deepLinkPending.set(false)
        navigationHandled.set(false)
    }

    /**
     * The bus subscription starts after super.bindView so events that arrive can reach the bound
     * view.
     */
    override fun bindView(view: SplashScreenView, state: EmptyViewState?) {
        super.bindView(view, state)

        subscribeToBus()

        // Reset to 0 on every bind, before the session-key request starts.
        application.lastTimeValidBTTokenReceived = 0
        loadCustomerAccount()
    }

    /**
     * When settings are stale they are refreshed on an io thread, and doFinally runs
     * checkAppUpdate after success or error, so a failed refresh still continues the chain.
     */
    fun startSecureCheck() {
        if (application.isDynamicSettingsStale) {
            val disposable = Observable.fromCallable {
                return@fromCallable secureApiServiceRepository.refreshDynamicSettings(application)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        checkAppUpdate()

                    }.subscribe({}, {})
            compositeDisposable.add(disposable)
        } else {
            checkAppUpdate()
        }
    }

    private fun checkAppUpdate() {
        // When an update is required the chain stops at showAppUpdateRequired and
        // navigateToNextScreen is not called.
        if (secureApiServiceRepository.isNeedAppUpdate()) {
            view.showAppUpdateRequired()
        } else {
            navigateToNextScreen()
        }
    }

}
