/*
 * Drives the screen that finishes creating a customer account after a social sign-in through
 * Firebase. When the view binds, it checks the first and last names taken from the Firebase
 * display name. continueSignIn then either asks for name entry or sends the names and a Firebase
 * ID token to AuthenticationManager. On success it signs out of Firebase, Facebook and Google,
 * logs a sign-up event and shows success. clearSession deletes the Firebase user and signs out
 * instead.
 */
package com.brivivel.stagecoachbus.views.account.socialaccount

import androidx.core.os.bundleOf
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.views.validation.NameValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CreateSocialAccountPresenter(application: SCApplication) : BasePresenter<CreateSocialAccountView, EmptyViewState>() {

    init {
        // Fills the @Inject fields below, so none of them may be read before this runs.
        application.appComponents.inject(this)
    }

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    @Inject
    lateinit var facebookLoginManager: LoginManager

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    private val nameValidator = NameValidator()

    /**
     * The display name is split on single spaces: "Ann Lee Smith" gives Ann and Lee, and "Ann"
     * gives a null last name. If either name fails isValidName, the view shows an error once it is
     * bound.
     */
    private fun checkNameFields() {
        with(nameValidator) {
            val firstName = getFirebaseFirstName()
            val lastName = getFirebaseLastName()
            if (!isValidName(firstName) || !isValidName(lastName)) {
                runWhenBound { showNameError() }
            }
        }
    }

    private fun showNameError() {
        view.showError()
    }

    private fun deleteFirebaseUser() {
        // The safe calls skip the whole step when no user is signed in. The outcome is only logged
        // and never reaches the view.
        firebaseAuth.currentUser?.delete()?.addOnCompleteListener {
            logDeleteResult(it)
        }?.addOnFailureListener { Timber.e(it) }
    }

    private fun logDeleteResult(it: Task<Void>) {
        Timber.i("Delete currentUser from Firebase, isRemoved=${it.isSuccessful}")
    }

    private fun signOutAll() {
        firebaseAuth.signOut()
        facebookLoginManager.logOut()
        googleSignInClient.signOut()
    }

    private fun trackSignUp(method: String, marketingConsent: Boolean) {
        // The user id is set only when a customer UUID is stored, but the event is logged either
        // way.
        secureUserInfoManager.customerUUID?.let {
            brivivelTagManager.setUserId(it)
        }
        brivivelTagManager.logEventWithData(
                "sign_up",
                bundleOf(
                        "method" to method,
                        "marketing_consent" to if (marketingConsent) "opt_in" else "opt_out"
                )
        )
    }

    private fun showSignedIn() {
        view.showSuccess()
    }

    private fun showLoginError() {
        view.showErrorMessage()
    }

    private fun showNameEntry() {
        view.showError()
    }

    private fun onSignInSuccess(signInMethod: String, marketingConsent: Boolean) {
        // All social sessions are dropped only after the backend grant completes. Tracking reads
        // the stored customer UUID, not Firebase, so it still works after the sign-out.
        signOutAll()
        trackSignUp(signInMethod, marketingConsent)
        runWhenBound {
            showSignedIn()
        }
    }

    /**
     * Returns the text before the first space, or null when there is no user or display name.
     */
    private fun getFirebaseFirstName(): String? =
            firebaseAuth.currentUser?.displayName?.split(" ")?.getOrNull(0)

    private fun getFirebaseLastName(): String? =
            firebaseAuth.currentUser?.displayName?.split(" ")?.getOrNull(1)

    override fun bindView(view: CreateSocialAccountView, state: EmptyViewState?) {
        super.bindView(view, state)
        checkNameFields()
    }

    override fun createViewState(): EmptyViewState = EmptyViewState()

    fun continueSignIn(marketingConsent: Boolean, signInMethod: String) {
        val firstName = getFirebaseFirstName()
        // A null or empty name leads to name entry, which shows the same view error as a failed
        // name check, and the backend is not called.
        if (firstName.isNullOrEmpty() || getFirebaseLastName().isNullOrEmpty())
            runWhenBound { showNameEntry() }
        else loginWithFullName(getFirebaseFirstName()!!, getFirebaseLastName()!!, marketingConsent, signInMethod)
    }

    fun loginWithFullName(firstName: String, lastName: String, marketingConsent: Boolean, signInMethod: String) {
        // Goes on only if the ID-token task is already successful when it is checked. Passing
        // false to getIdToken does not force a token refresh.
        firebaseAuth.currentUser?.getIdToken(false)?.takeIf { it.isSuccessful }?.result?.token?.let { firebaseToken ->
            authenticationManager.socialCustomerGrant(firebaseToken, firstName, lastName, marketingConsent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { onSignInSuccess(signInMethod, marketingConsent) }
                    .doOnError {
                        // The error is logged and shown here. Because subscribe is also given an
                        // error handler, the error does not reach RxJava's global handler.
                        Timber.e(it)
                        runWhenBound { view.showErrorMessage() }
                    }
                    .subscribe({}, {})
                    .let {
                        // The subscription is kept in compositeDisposable. Success and failure are
                        // handled in the doOn callbacks, so subscribe's own handlers are empty.
                        compositeDisposable.add(it)
                    }
        } ?: run {
            // With no usable token, every provider is signed out before the login error is shown.
            signOutAll()
            runWhenBound { showLoginError() }
        }
    }

    fun clearSession() {
        // This must run before signOutAll, because signing out of Firebase clears currentUser and
        // the delete would then be skipped.
        deleteFirebaseUser()
        facebookLoginManager.logOut()
        googleSignInClient.signOut()
        signOutAll()
    }

    companion object

}
