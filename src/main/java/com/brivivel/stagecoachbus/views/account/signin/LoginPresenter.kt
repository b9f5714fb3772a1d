/*
 * Runs the sign-in screen by two routes: email and password checked by an authentication use case,
 * and Google or Facebook sign-in, where the provider credential is exchanged with Firebase for an
 * ID token. The social route goes from subscribeAndSignIn to signInWithCredential, then
 * checkSocialCustomerExists, then sendTokenToSocialLogin. Each step either moves on or ends in a
 * show*Error helper, and those helpers first sign out of all three providers. The email route ends
 * by saving customer details and refreshing the account. Every Rx subscription is added to
 * compositeDisposable, and every view update goes through runWhenBound.
 */
package com.brivivel.stagecoachbus.views.account.signin

import io.reactivex.Single
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.logic.usecase.authetntication.AuthenticationUserUseCase
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.CheckSocialCustomerExistsUseCase
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SaveCustomerDetailsUseCase
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.observers.DisposableSingleObserver

class LoginPresenter(application: SCApplication): LoginContract.Presenter() {

    @Inject lateinit var customerAccountManager: CustomerAccountManager
    @Inject lateinit var secureUserInfoManager: SecureUserInfoManager
    @Inject lateinit var authenticationManager: AuthenticationManager

    @Inject lateinit var authenticationUserUseCase: AuthenticationUserUseCase
    @Inject lateinit var checkSocialCustomerExistsUseCase: CheckSocialCustomerExistsUseCase
    @Inject lateinit var saveCustomerDetailsUseCase: SaveCustomerDetailsUseCase

    @Inject lateinit var brivivelTagManager: BrivivelTagManager

    @Inject lateinit var firebaseAuth: FirebaseAuth
    @Inject lateinit var facebookLoginManager: FacebookLoginManager
    @Inject lateinit var googleLoginManager: GoogleLoginManager

    @Inject lateinit var getCurrentNetworkConnectionUseCase: GetCurrentNetworkConnectionUseCase
    @Inject lateinit var favouritesManager: FavouritesManager

    init {
        // Fills every @Inject lateinit field, so none of them may be read before this constructor
        // block has run.
        application.appComponents.inject(this)
    }

    override fun createViewState(): EmptyViewState {
        return EmptyViewState()
    }

    override fun bindView(view: LoginContract.LoginView, viewState: ViewState?) {
        // The base class binds the view first, and only then is the toolbar set-up asked for
        // through runWhenBound.
        super.bindView(view, viewState)
        runWhenBound { view.setUpToolbar() }
    }

    /**
     * The credentials are written to secureUserInfoManager before the request, so they are kept
     * even when authentication then fails; loginFromWhere is only passed on to
     * handleAuthenticationResponse.
     */
    fun performLogin(email: String, password: String, loginFromWhere: String?) {
        trackEvent("login_email_sent")
        secureUserInfoManager.email = email
        secureUserInfoManager.password = password

        // The first lambda of fold gets an AuthenticationResponse, which can still carry server
        // errors, and the second gets an error shown as no connection. A Throwable from the stream
        // itself goes to Crashlytics and is shown the same way.
        authenticationUserUseCase.authenticate(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress is shown on subscribe and hidden in doFinally, so it goes away
                    // after success, error or disposal alike.
                    runWhenBound {
                        view.showProgress(true)
                    }
                }
                .doFinally {
                    runWhenBound { view.showProgress(false) }
                }
                .subscribe({ result ->
                    result!!.fold({ response ->
                        handleAuthenticationResponse(response, loginFromWhere)
                    }, { error ->
                        Timber.e(error)
                        runWhenBound { view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError) }
                    })
                }, { throwable: Throwable ->
                    CrashlyticsLogger.logThrowable(throwable)
                    runWhenBound { view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError) }
                }).let {
                    compositeDisposable.add(it)
                }
    }

    fun loginWithLastUsed() {
        val email = secureUserInfoManager.lastUsedEmail
        val password = secureUserInfoManager.lastUsedPassword
        // Replays the stored last-used credentials through the normal email flow, which also
        // writes them back into secureUserInfoManager.email and password.
        performLogin(email, password, null)
    }

    fun loginWithFacebook(fragment: Fragment) {
        // Facebook yields its credential straight from the fragment, while Google takes two steps:
        // onGoogleSignIn opens the intent, and its result comes back through
        // loginWithGoogleIntent.
        subscribeAndSignIn(facebookLoginManager.getAuthCredential(fragment))
    }

    fun onGoogleSignIn() {
        runWhenBound { view.openIntent(googleLoginManager.getCallingIntent()) }
    }

    fun trackEvent(event: String){
        brivivelTagManager.logEvent(event)
    }

    fun loginWithGoogleIntent(intent: Intent?) {
        subscribeAndSignIn(googleLoginManager.signInWithIntent(intent))
    }

    /**
     * A failure to get a credential is logged and shown as a no-connection error, without calling
     * resetSignInState.
     */
    private fun subscribeAndSignIn(single: Single<AuthCredential>) {
        single.subscribe({ credential -> signInWithCredential(credential!!) },
            { throwable ->
                Timber.e(throwable)
                runWhenBound { view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError) }})
            .let {
                compositeDisposable.add(it)
            }
    }

    private fun signInWithCredential(credential: AuthCredential) {
        // Maps Firebase provider ids to the label that is stored and sent to analytics; for
        // example "facebook.com" becomes "Facebook", and any other provider becomes an empty
        // string.
        val signInMethod = when (credential.provider) {
            "google.com" -> "Google"
            "facebook.com" -> "Facebook"
            else -> ""
        }
        secureUserInfoManager.setCurrentSocialLoginProvider(signInMethod)
        runWhenBound { view.showProgress(true) }

        // On success the Firebase user needs both an email and a non-empty ID token before the
        // backend is asked. A missing email gives the no-email error; a missing user or token
        // gives the unknown error. On failure, a user collision with either listed code means the
        // email already belongs to another sign-in, which is shown as an existing-account error.
        firebaseAuth.signInWithCredential(credential)
                .addOnSuccessListener {
            firebaseAuth.currentUser?.let { user ->
                val token = user.getIdToken(false).result.token
                if (!user.email.isNullOrEmpty()) {
                    if (!token.isNullOrEmpty()) {
                        checkSocialCustomerExists(token, signInMethod)
                    } else {
                        showUnknownError()
                    }
                } else {
                    //no email
                    showNoEmailError()
                }
            } ?: showUnknownError()
        }.addOnFailureListener { e ->
            if (e is FirebaseAuthUserCollisionException && (e.errorCode == "ERROR_EMAIL_ALREADY_IN_USE" || e.errorCode == "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL")) {
                //means trying to login with a diff account with the same email address
                showExistingAccountError()
            } else {
                // Any other failure is sorted by a network check: NetworkConnectionCallback shows
                // the unknown error when online and the no-connection error when offline.
                getCurrentNetworkConnectionUseCase.execute(NetworkConnectionCallback(this), null)
            }
        }
    }

    /**
     * The branch order matters: the email-in-use case must come before the plain not-exists case,
     * or a customer whose email is taken would be offered social sign-up.
     */
    private fun checkSocialCustomerExists(firebaseToken: String, signInMethod: String) {
        checkSocialCustomerExistsUseCase.execute(firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkSocialCustomer ->
                    when {
                        //no customer for this social account, but the email address is already taken
                        !checkSocialCustomer.customerExists && checkSocialCustomer.emailAddressInUse -> showExistingAccountError()
                        //no account yet, so offer sign-up
                        !checkSocialCustomer.customerExists -> runWhenBound { view.showSocialSignUp(signInMethod) }
                        //send customer to social login so they can login
                        else -> sendTokenToSocialLogin(firebaseToken, signInMethod)
                    }

                }, { throwable ->
                    Timber.e(throwable)
                    // A failed check also signs out of every provider, because showUnknownError
                    // calls resetSignInState.
                    showUnknownError()
                }).let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * The empty subscribe lambdas leave all handling to doOnComplete and doOnError. On completion
     * the provider sessions are signed out, biometric and last-used data are cleared, the login is
     * tagged with the social method, success is shown and the account is refreshed.
     */
    private fun sendTokenToSocialLogin(firebaseToken: String, signInMethod: String) {
        authenticationManager.loginWithFirebaseToken(firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    resetSignInState()
                    secureUserInfoManager.clearBiometricAndLastUsedData()
                    tagLoginEvent(signInMethod)
                    runWhenBound { view.setViewState(LoginContract.LoginViewState.Success) }
                    refreshCustomerAccount()
                }
                .doOnError { throwable ->
                    Timber.e(throwable)
                    showUnknownError()
                }
                .subscribe({}, {})
                .let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * Reached only after email authentication succeeds; saving the details leads to
     * onCustomerDetailsSaved, and a failure shows the no-connection error.
     */
    private fun getCustomerDetails() {
        saveCustomerDetailsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCustomerDetailsSaved() }, { throwable ->
                    Timber.e(throwable)
                    runWhenBound { view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError) }}).let {
                    compositeDisposable.add(it)
                }
    }

    private fun refreshCustomerAccount() {
        // The favourites cache is cleared on the calling thread before the account refresh is
        // started on the io scheduler.
        clearFavourites()
        Completable.fromAction { customerAccountManager.refreshAccount() }
                .subscribeOn(Schedulers.io())
                .subscribe()
                .let {
                    compositeDisposable.add(it)
                }
    }

    private fun clearFavourites(){
        favouritesManager.clearCache()
    }

    private fun onCustomerDetailsSaved() {
        tagLoginEvent("Email")
        // An empty provider marks the session as an email login, replacing any provider stored by
        // an earlier social attempt.
        secureUserInfoManager.setCurrentSocialLoginProvider("")

        runWhenBound {
            view.setViewState(LoginContract.LoginViewState.Success)
        }
    }

    private fun showUnknownError() {
        resetSignInState()

        runWhenBound {
            view.setViewState(LoginContract.LoginViewState.Error.UnknownError)
        }
    }

    private fun showExistingAccountError() {
        resetSignInState()
        trackEvent("login_social_register_email_existing")

        runWhenBound {
            view.setViewState(LoginContract.LoginViewState.Error.ExistingAccountError)
        }
    }

    private fun showNoEmailError() {
        resetSignInState()
        trackEvent("login_social_register_no_email_address")

        runWhenBound {
            view.setViewState(LoginContract.LoginViewState.Error.NoEmailAddressError)
        }
    }

    private fun showNoConnectionError(){
        resetSignInState()
        runWhenBound {
            view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError)
        }
    }

    /**
     * Hides progress and signs out of Firebase, Facebook and Google, so a failed social attempt
     * leaves no provider session behind. Each show*Error helper calls this before it sets its
     * error state.
     */
    private fun resetSignInState() {
        runWhenBound { view.showProgress(false) }
        firebaseAuth.signOut()
        facebookLoginManager.logOut()
        googleLoginManager.signOut()
    }

    /**
     * hasErrors chooses between showing the server error and going on. On success, saving details
     * and refreshing the account are started together as two separate subscriptions.
     */
    private fun handleAuthenticationResponse(response: AuthenticationResponse, loginFromWhere: String?) {
        if(response.hasErrors()){
            showLoginErrors(response)
        }else{
            getCustomerDetails()
            refreshCustomerAccount()
        }
    }

    private fun tagLoginEvent(signInMethod: String) {
        // setUserId is called only when a customer UUID is stored, but the login event is logged
        // either way; for example, Google sign-in logs "login" with method = "Google".
        secureUserInfoManager.customerUUID?.let {
            brivivelTagManager.setUserId(it)
        }
        brivivelTagManager.logEventWithData("login", bundleOf("method" to signInMethod))
    }

    private fun showLoginErrors(response: AuthenticationResponse){
        runWhenBound { view.showLoginErrorState(response) }
    }

    /**
     * The checks run in order, matching codes as substrings of response.error. An error containing
     * "CAB4" shows invalid credentials and tracks an event, and one containing "CAB20" shows a
     * locked account. Any other response with a non-empty error and description becomes a
     * SimpleError in the passwordGrant group, and everything else shows no connection.
     */
    private fun LoginContract.LoginView.showLoginErrorState(response: AuthenticationResponse){
        // The login button is enabled again before any error state is set, whichever branch is
        // taken.
        setLoginBtnEnabled(true)
        val view = this
        when {
            response.error?.contains("CAB4") == true -> {
                view.setViewState(LoginContract.LoginViewState.Error.InvalidCredentials)
                trackEvent("login_incorrect_details") }
            response.error?.contains("CAB20") == true -> view.setViewState(LoginContract.LoginViewState.Error.AccountLocked)
            response.error != null && response.error!!.isNotEmpty()
                    && response.errorDescription != null && response.errorDescription!!.isNotEmpty() -> {
                view.setViewState(LoginContract.LoginViewState.Error.SimpleError(
                        ErrorCodes.ErrorGroup.passwordGrant,
                        response.error!!,
                        response.errorDescription!!))
            } else -> {
                view.setViewState(LoginContract.LoginViewState.Error.NoConnectionError)
            }
        }
    }

    // Shows an unknown error when the network is up, otherwise a no-connection error
    class NetworkConnectionCallback(private val presenter: LoginPresenter): DisposableSingleObserver<Boolean>() {

        override fun onSuccess(networkAvailable: Boolean) {
            if(networkAvailable) presenter.showUnknownError()
            else presenter.showNoConnectionError()
        }

        /**
         * A failed network check is logged and shown as an unknown error.
         */
        override fun onError(t: Throwable) {
            CrashlyticsLogger.logThrowable(t)
            presenter.showUnknownError()
        }
    }

    companion object
}
