/*
 * Hosts the login and registration navigation graph, choosing its start screen from the launching
 * intent and passing the origin destination to it as arguments. Child fragments report back
 * through the three listener interfaces. A finished registration or login shows a success dialog
 * at once. A login also posts a LoginSuccessEvent on the app bus and sends a tag when the origin
 * is non-empty. Both then wait two seconds before finishing, either opening the account menu when
 * the origin is "Tutorial" or returning RESULT_OK with the current intent.
 */
package com.brivivel.stagecoachbus.views.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityLoginRegisterBinding
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.account.ConfirmPasswordFragment
import com.brivivel.stagecoachbus.views.account.signin.LoginCallbackListener
import com.brivivel.stagecoachbus.views.account.signin.LoginFragmentArgs
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.common.OperationSuccessFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.functions.Action
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginRegisterActivity :
    SCActivity(),
    LoginCallbackListener,
    RegisterFragment.OnRegisterListener,
    ConfirmPasswordFragment.ConfirmPasswordListener {

    companion object {

        private const val ARG_ORIGINAL_DESTINATION = "originDestination"
        private const val ARG_OPEN_FRAGMENT = "intent_open_fragment"

        @JvmStatic
        fun createIntent(context: Context, originDestination: String, fragmentId: Int): Intent {
            return Intent(context, LoginRegisterActivity::class.java)
                .putExtra(ARG_ORIGINAL_DESTINATION, originDestination)
                .putExtra(ARG_OPEN_FRAGMENT, fragmentId)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityLoginRegisterBinding::inflate)
    /**
     * Built on first use rather than when the activity is constructed.
     */
    private val navigator by lazy {
        LoginNavigator(this)
    }

    @Inject lateinit var brivivelTagManager: BrivivelTagManager

    /**
     * Stays empty unless the launching intent carries the origin extra. An empty value suppresses
     * the tag in onLoginResult, and any value other than "Tutorial" takes the setResult path.
     */
    private var originDestination: String = ""
    /**
     * Set only by onRegistrationComplete; onLoginResult reads it to pick which success message to
     * show.
     */
    private var registrationComplete = false

    private fun openTutorial() {
        navigator.openMyAccountMenu()
    }

    /**
     * Uses this.intent, which onNewIntent may have replaced, as the result. finish() runs on both
     * branches.
     */
    private fun completeLogin() {
        if ("Tutorial" == originDestination) {
            openTutorial()
        } else {
            setResult(RESULT_OK, this.intent)
        }
        finish()
    }

    // Runs the action after a two-second delay
    private fun scheduleAction(action: Action) {
        // The timer emits on the main thread, so the action may touch views and finish the
        // activity. The subscription is kept in the base activity's disposables.
        disposables.add(
            Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(action)
        )
    }

    override fun onRegistrationComplete() {
        // The message is shown immediately, and the flag is set before the delayed completion is
        // scheduled.
        showSuccessMessage(R.string.login_registration_complete)
        registrationComplete = true
        scheduleAction { completeLoginAfterDelay() }
    }

    override fun onCancelRequested() {
        navigator.navigateUp()
    }

    /**
     * Runs in a fixed order: dialog, bus event, optional tag, then completion two seconds later.
     * Example: after a registration it shows the registration message, not "already logged in".
     */
    override fun onLoginResult() {
        if (registrationComplete) {
            showSuccessMessage(R.string.login_registration_complete)
        } else {
            showSuccessMessage(R.string.already_logged_in)
        }
        SCApplication.instance.bus.post(LoginSuccessEvent())

        if (originDestination.isNotEmpty()) {
            brivivelTagManager.sendTagWithData(
                "loggedInEvent",
                BrivivelTagManager.TagBundle
                    .obtain()
                    .setScreenName(originDestination)
                    .getBundle()
            )
        }

        scheduleAction { completeLogin() }
    }

    override fun onBackPressed() {
        navigator.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so brivivelTagManager is set before anything in
        // the base call can reach it.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The origin must be read before setupNavController, because the graph arguments carry it.
        intent.extras?.run {
            if (containsKey(ARG_ORIGINAL_DESTINATION)) {
                originDestination = getString(ARG_ORIGINAL_DESTINATION).orEmpty()
            }
        }

        setupNavController()
    }

    override fun onNewIntent(intent1: Intent) {
        super.onNewIntent(intent1)
        // Later setResult calls return this newest intent; the navigation graph is not rebuilt.
        intent = intent1
    }

    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.login)
        // The start destination comes from the extras, not from the graph's own default.
        graph.setStartDestination(getFragmentId(intent.extras))

        // The origin is handed to the start destination as a LoginFragmentArgs bundle.
        navController.setGraph(graph, LoginFragmentArgs.Builder().setOriginDestination(originDestination).build().toBundle())
    }

    private fun completeLoginAfterDelay() {
        if ("Tutorial" == originDestination) {
            openTutorial()
        } else {
            setResult(RESULT_OK, this.intent)
        }
        finish()
    }

    /**
     * A null bundle makes the when subject null, and a missing key makes getInt return 0. Both
     * fall through to register; only 7010 selects login.
     */
    private fun getFragmentId(bundle: Bundle?): Int {
        var fragmentId = R.id.register

        when (bundle?.getInt(ARG_OPEN_FRAGMENT)) {
            7010 -> {
                fragmentId = R.id.login
            }
        }
        return fragmentId
    }

    /**
     * Each call shows a new dialog under the same fragment tag.
     */
    private fun showSuccessMessage(messageId: Int) {
        OperationSuccessFragment.newInstance(getString(messageId))
            .show(supportFragmentManager, "OperationSuccessFragment")
    }
}
