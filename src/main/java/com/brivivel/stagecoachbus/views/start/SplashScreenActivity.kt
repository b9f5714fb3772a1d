/*
 * Splash screen that asks its presenter, built from the application instance, to route the
 * incoming deep link. The presenter answers through the SplashScreenView callbacks, and each
 * callback either shows a dialog or toast or delegates to SplashScreenNavigator. The presenter is
 * reached in onCreate, after super.onCreate.
 */
package com.brivivel.stagecoachbus.views.start

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivitySplashScreenBinding
import com.brivivel.stagecoachbus.logic.RootDetectionUtil
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterActivity
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.navigation.SplashScreenNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate

class SplashScreenActivity : BasePresenterActivity<SplashScreenPresenter, SplashScreenView,
        EmptyViewState>(), SplashScreenView {

    private val binding: ActivitySplashScreenBinding by ActivityViewBindingDelegate(ActivitySplashScreenBinding::inflate)
    private val navigator: SplashScreenNavigator by lazy { SplashScreenNavigator(this) }

    override fun getPresenterFactory(): PresenterFactory<SplashScreenPresenter> = SplashScreenPresenterFactory(SCApplication.getInstance())

    override fun onPresenterReady(presenter: SplashScreenPresenter) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataString is null when the launching intent has no data URI; it is passed on unchanged.
        presenter.handleDeepLink(intent.dataString)
    }

    /**
     * Shows the alert dialog built by RootDetectionUtil for this activity.
     */
    override fun showSplashContent() {
        RootDetectionUtil.createRootAlertDialog(this).show()
    }

    /**
     * Both parameters are unused; the signature matches the dialog button callback. The store
     * listing opened is this app's own package.
     */
    private fun openAppSettings(di: DialogInterface, i: Int) {
        val packageName = applicationContext.packageName
        navigator.openStoreListing(this, packageName!!)
    }

    /**
     * The dialog is non-cancellable, so the only way to close it is the button that opens the
     * store listing.
     */
    override fun showAppUpdateRequired() {
        AlertDialog.Builder(this)
            .setTitle(R.string.root_alert_title)
            .setMessage(R.string.fake_location)
            .setPositiveButton(R.string.app_settings) { di, i -> openAppSettings(di, i) }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun openCorporateEnrollment(schemeId: String) {
        navigator.openCorporateEnrollment(schemeId)
    }

    /**
     * Shows the use_as_proof string as a toast; no navigation happens here.
     */
    override fun showNextScreen() {
        showToast(getString(R.string.use_as_proof))
    }

    /**
     * Opens the home screen, telling the navigator whether this activity is the root of its task.
     */
    override fun openTutorial() {
        navigator.openHome(isTaskRoot)
    }

    /**
     * The screen id is forwarded as given to select the tab.
     */
    override fun openInitialScreen(screenId: Int) {
        navigator.openTab(screenId, isTaskRoot)
    }

    override fun openTicketDeepLink(ticketDeepLinkParams: TicketDeepLinkParams) {
        navigator.openTicketDeepLink(ticketDeepLinkParams)
    }

    override fun openTicketForYourJourney(ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams) {
        navigator.openJourneyTicketDeepLink(ticketDeepLinkParams)
    }

}
