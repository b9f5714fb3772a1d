/*
 * Hosts the menu's secondary screens and picks the first one from how it was started. If the
 * intent carries data, it is treated as an app link and routed by its path. Otherwise the
 * navigation args in the extras name a MenuDestination. onNewIntent repeats the same choice when
 * the activity is reused. MenuNavigator performs the screen changes. The corporate-enrollment
 * route first runs a login flow for a user who is not logged in, and it finishes the activity if
 * that login does not return RESULT_OK.
 */
package com.brivivel.stagecoachbus.views.menu

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityMenuBinding
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.navigation.findCurrentFragment
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.base.SCActivity
import timber.log.Timber

class MenuActivity : SCActivity() {

    /**
     * Values that navArgs.intentOpenFragment can name; navigateTo maps each one to a single
     * navigator call or to the login-aware corporate route.
     */
    enum class MenuDestination {
        ABOUT_APP,
        MOBILE_TC,
        TERMS_OF_USE,
        PRIVACY_POLICY,
        PURCHASE_HISTORY,
        MY_ACCOUNT,
        MY_ACCOUNT_EDIT,
        MY_ACCOUNT_ADDRESS,
        CORPORATE_ENROLLMENT,
    }

    /**
     * These are parsed from the current intent's extras on each access, so after onNewIntent they
     * come from the new intent.
     */
    private val navArgs: MenuActivityArgs get() = MenuActivityArgs.fromBundle(intent.extras!!)

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityMenuBinding::inflate)
    private val binding: ActivityMenuBinding by bindingDelegate

    /**
     * Lazy, so the navigator is first built when onCreate or onNewIntent navigates, after
     * injection and setContentView have run.
     */
    private val navigator by lazy { MenuNavigator(this) }

    /**
     * Any non-null intent data counts as an app link, whatever its scheme or host.
     */
    private fun hasAppLink(): Boolean {
        return intent.dataString != null
    }

    private fun navigateTo(destination: MenuDestination) {
        when (destination) {
            MenuDestination.ABOUT_APP -> navigator.toOverview()
            MenuDestination.MOBILE_TC -> navigator.toPayments()
            MenuDestination.TERMS_OF_USE -> navigator.toNotifications()
            MenuDestination.PRIVACY_POLICY -> navigator.toHome()
            MenuDestination.PURCHASE_HISTORY -> navigator.toSettings()
            MenuDestination.MY_ACCOUNT -> navigator.toMyAccount(navArgs.paygFocusRequired)
            MenuDestination.MY_ACCOUNT_EDIT -> navigator.toEditMyAccount(navArgs.isFromMyTickets)
            MenuDestination.MY_ACCOUNT_ADDRESS -> navigator.toAddAddresses(navArgs.customerAddress)
            // Unlike the other destinations, this one may detour through login before navigating.
            MenuDestination.CORPORATE_ENROLLMENT -> {
                openCorporateEnrollment()
            }
        }
    }

    // Strips the deep link prefix and routes by the remaining path.
    private fun handleAppLink() {
        // The configured prefix string is compiled as a regular expression, and only its first
        // match is removed. The remainder must equal one of the two path strings checked in
        // handleLinkPath for any navigation to happen.
        intent.dataString?.let {
            val path = it.replaceFirst(getString(R.string.app_deepLink_link).toRegex(), "")

            Timber.d("Handling app link: %s", path)
            handleLinkPath(path)
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        // Any result other than RESULT_OK, a cancelled login included, closes the whole activity.
        if (result.resultCode == RESULT_OK) {
            openAfterLogin()
        } else {
            finish()
        }
    }

    private fun openAfterLogin() {
        // Runs toMyAccount first and toCorporateEnrollment second, each with args read again from
        // the current intent.
        navigator.toMyAccount(navArgs.paygFocusRequired)
        navigator.toCorporateEnrollment(navArgs.corporateSchemeId)
    }

    private fun handleLinkPath(path: String) {
        // Paths matching neither string fall through the when, and no navigation happens for them.
        when {
            path == getString(R.string.arg_terms_and_conditions) -> {
                navigateTo(MenuDestination.TERMS_OF_USE)
            }
            path == getString(R.string.arg_privacy_policy) -> {
                navigateTo(MenuDestination.PRIVACY_POLICY)
            }
        }
    }

    private fun openCorporateEnrollment() {
        // A logged-in user goes straight to openAfterLogin. Anyone else is sent to login through
        // loginLauncher, whose result arrives in onLoginResult.
        return if (secureUserInfoManager.isLoggedIn()) {
            openAfterLogin()
        } else {
            navigator.launchLoginForResult(loginLauncher, "My account", 7009)
        }
    }

    /**
     * Registered as a property initializer during construction, which meets the AndroidX rule that
     * result launchers be registered before the activity is started.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult(), ::onLoginResult)


    override fun onBackPressed() {
        // A top-bar fragment whose title is disabled gets onScreenReady instead of a back
        // navigation. Every other case goes to navigator.handleBack.
        val currentFragment = findCurrentFragment(supportFragmentManager)
        if (currentFragment is BaseFragmentWithTopBar) {
            if (currentFragment.isTitleEnabled) {
                navigator.handleBack()
            } else {
                currentFragment.onScreenReady()
            }
        } else {
            navigator.handleBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any of the navigation below.
        activityComponents.inject(this)
        setContentView(binding.root)
        if (hasAppLink()) {
            handleAppLink()
        } else
            navigateTo(navArgs.intentOpenFragment)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the launching one, so its app link or navArgs decide the page.
        this.intent = intent
        if (hasAppLink()) handleAppLink() else navigateTo(navArgs.intentOpenFragment)
    }

    override fun onPause() {
        super.onPause()
        // Records this class name as the last activity each time it leaves the foreground.
        SCApplication.instance.lastActivity = MenuActivity::class.java.name
    }
}
