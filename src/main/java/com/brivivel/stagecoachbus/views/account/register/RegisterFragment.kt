/*
 * A fragment that runs a registration form: it checks four fields, sends the user to an email
 * confirmation screen, and creates the account once that screen returns an approved address.
 * onViewCreated builds the validators and click handlers. The submit button validates the form,
 * logs analytics and navigates away. The "result_confirm_email" fragment result brings control
 * back: it refills the email field, validates the form again, and runs the register call followed
 * by fetchUserAppCode on the io scheduler. On success it tells the hosting context through
 * OnRegisterListener, and on failure it routes the error to a dialog or the email-taken screen.
 */
package com.brivivel.stagecoachbus.views.account.register

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenRegisterBinding
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes.ErrorGroup
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.account.ErrorFocusable
import com.brivivel.stagecoachbus.views.base.BaseFragment
import com.brivivel.stagecoachbus.views.validation.AllowedCharsValidator
import com.brivivel.stagecoachbus.views.validation.EmailValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.PasswordValidator
import com.brivivel.stagecoachbus.views.validation.TextChangedTextWatcher
import com.brivivel.stagecoachbus.views.validation.Validator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegisterFragment: BaseFragment(R.layout.screen_register) {

    /**
     * Backed by the view, so it may only be read between onViewCreated and view destruction;
     * onPause, onResume and the click and result callbacks all run inside that window.
     */
    private val binding: ScreenRegisterBinding by FragmentViewBindingDelegate(this, ScreenRegisterBinding::bind)

    /**
     * Built on first access, so the navigator is only created when a navigation call is first
     * made.
     */
    private val navigatorLazy = lazy {
        LoginNavigator<RegisterFragment>(this)
    }
    private val navigator: LoginNavigator<RegisterFragment>
        get() {
            return navigatorLazy.value
        }

    /**
     * Arguments are read lazily; only originDestination is used, when switching to the login
     * screen.
     */
    private val safeArgsLazy = navArgs<RegisterFragmentArgs>()
    private val safeArgs: RegisterFragmentArgs
        get() {
            return safeArgsLazy.value
        }

    // form values kept across pause and resume
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * No password is kept here; onResume always blanks the password input instead.
     */
    private var email: String? = null

    /**
     * Assigned only in onViewCreated; calling isFormValidFor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validatorFirstName: Validator
    private lateinit var validatorLastName: Validator
    private lateinit var validatorEmail: Validator
    private lateinit var validatorPassword: Validator

    /**
     * Both are filled by fragmentComponents.inject in onAttach and must not be touched earlier.
     */
    @Inject lateinit var secureUserInfoManager: SecureUserInfoManager
    @Inject lateinit var customerAccountManager: CustomerAccountManager

    /**
     * Set only when the host context implements OnRegisterListener; otherwise completion is
     * silently ignored.
     */
    private var listener: OnRegisterListener? = null

    override fun getAnalyticsScreenName() = getString(R.string.analytics_screen_name_reg)

    override fun shouldSendGoogleTag(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before anything else in the fragment can use the injected managers.
        fragmentComponents.inject(this)
        brivivelTagManager.logEvent("login_register_form_opened")
        if(context is OnRegisterListener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Dropping the reference stops a detached host from receiving onRegistrationComplete.
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.root)
        // After the first pause these fields hold non-null strings; before it they are null, and
        // setText(null) in onResume leaves the field empty.
        firstName = binding.reFirstName.text.toString()
        lastName = binding.reLastName.text.toString()
        email = binding.reEmail.text.toString()
    }

    override fun onResume() {
        super.onResume()
        binding.reEmail.setText(email)
        // The password field is cleared on every resume, including a return from the confirm-email
        // screen.
        binding.rePassword.setText("")
        binding.reFirstName.setText(firstName)
        binding.reLastName.setText(lastName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            reBack.setOnClickListener {
                navigator.handleBack()
            }

            // register
            reRegister.setOnClickListener {
                submitForm()
            }
            // Empty and malformed first names get different messages; the same pattern is used for
            // the last name.
            validatorFirstName =
                MultiValidator(
                    NonEmptyValidator(reFirstName, getString(R.string.error_first_name_empty)),
                    AllowedCharsValidator(reFirstName, getString(R.string.error_first_name_invalid))
                )

            // error hint reset
            setResetErrorOnEdit(firstNameInput)
            validatorLastName =
                MultiValidator(
                    NonEmptyValidator(reLastName, getString(R.string.error_last_name_empty)),
                    AllowedCharsValidator(reLastName, getString(R.string.error_last_name))
                )

            // error hint reset
            setResetErrorOnEdit(lastNameInput)
            // Email uses one message for both the empty and the malformed case, as does the
            // password below.
            validatorEmail =
                MultiValidator(
                    NonEmptyValidator(reEmail, getString(R.string.error_email)),
                    EmailValidator(reEmail, getString(R.string.error_email))
                )

            // error hint reset
            setResetErrorOnEdit(emailAddressInput)
            validatorPassword = MultiValidator(
                NonEmptyValidator(rePassword, getString(R.string.error_new_password)),
                PasswordValidator(rePassword, getString(R.string.error_new_password))
            )
            // error hint reset
            setResetErrorOnEdit(passwordInput)

            // terms and conditions
            reTermsCheck.setOnLinkClickListener {
                navigator.openTermsOfUseMenu()
                true
            }

            // privacy policy
            reTermsPrivacyCheck.setOnLinkClickListener {
                navigator.openPrivacyPolicyMenu()
                true
            }

            // navigate to login
            reSourceOrRegCheckbox.setOnClickListener {
                // Passes the originDestination argument on, so login can continue to wherever
                // registration was opened from.
                navigator.navigateToLogin(safeArgs.originDestination)
            }
        }

        // Registered on each view creation; a newer listener for the same key replaces the
        // previous one in the FragmentManager.
        observeEmailConfirmation()
    }

    /*
     * validate the form, then ask the user to confirm the email
     */
    private fun submitForm() {
        // Reads the view-binding delegate once and reuses the value for every field below.
        val binding = binding

        // Validation also shows field errors and moves focus, so an invalid submit only updates
        // the form and logs nothing else.
        if (isFormValidFor()) {
            // tracking
            brivivelTagManager.logEvent("login_register_filled_correctly")

            // Null field text becomes an empty string so every tag value is non-null.
            val tagBundle =
                BrivivelTagManager.TagBundle.obtain()
                    .setScreenName(googleTagName ?: "")
                    .setEmail(binding.reEmail.text?.toString() ?: "")
                    .setUserName(binding.reFirstName.text?.toString() ?: "")
                    .setUserSurname(binding.reLastName.text?.toString() ?: "")
                    .setAgreeTerms("true")
                    .getBundle()

            brivivelTagManager.sendTagWithData("signupClickEvent", tagBundle)
            appsFlyerManager.sendTag("signupClickEvent", null)

            // Prompt to confirm that this is a valid email
            proceedToEmailVerification()
        }
    }

    private fun proceedToEmailVerification() {
        // log tag manager event
        brivivelTagManager.logEvent("login_register_form_verification")
        hideKeyboard(binding.emailAddressInput)
        // Only the email is handed to the confirmation screen; registration waits for its fragment
        // result.
        navigator.navigateToConfirmEmail2(binding.reEmail.text.toString())
    }

    private fun observeEmailConfirmation() {
        setFragmentResultListener("result_confirm_email") { key, bundle ->
            if (key == "result_confirm_email") {
                // log tag manager event
                brivivelTagManager.logEvent("login_register_email_recognised")
                // A missing flag counts as not approved, so registration then does not start.
                val emailIsValid = bundle.getBoolean("is_email_approved", false)
                val emailAddress = bundle.getString("extra_email")

                // email auto filled
                if (!emailAddress.isNullOrEmpty() && emailIsValid &&isAdded) {
                    binding.reEmail.setText(emailAddress)
                    if (isFormValidFor()) {
                        // register customer account
                        performRegistration()
                    }
                }
            }
        }
    }

    private fun isFormValidFor(): Boolean {
        // All four checks run before combining, so each invalid field shows its error in one pass;
        // for example, a bad last name and password both get errors while focus goes to the last
        // name.
        val isFirstNameValid = binding.firstNameInput.validateLayout(validatorFirstName)
        val isLastNameValid = binding.lastNameInput.validateLayout(validatorLastName)
        val isEmailValid = binding.emailAddressInput.validateLayout(validatorEmail)
        val isPasswordValid = binding.passwordInput.validateLayout(validatorPassword)

        // set focus on first wrong field
        if (!isFirstNameValid) focusErrorView(binding.firstNameInput)
        else if (!isLastNameValid) focusErrorView(binding.lastNameInput)
        else if (!isEmailValid) focusErrorView(binding.emailAddressInput)
        else if (!isPasswordValid) focusErrorView(binding.passwordInput)

        // log tag manager event
        brivivelTagManager.logEvent("login_register_format_checked")

        return isFirstNameValid && isLastNameValid && isEmailValid && isPasswordValid
    }

    // shows the validator's error on the layout, or clears it when the input is valid
    private fun TextInputLayout.validateLayout(validator: Validator): Boolean {
        // The error is only written when it needs to change, so a valid field with no error is
        // left untouched.
        if (validator.isValid) {
            if (error != null) {
                error = null
            }
            return true
        }
        error = validator.errorMessage
        return false
    }

    private fun focusErrorView(errorView: View?) {
        errorView?.run {
            val parent = parent;
            // Asks the parent to bring the field into view; layouts that implement ErrorFocusable
            // also get their own focus handling.
            parent.requestChildFocus(this, this);
            (this as? ErrorFocusable)?.focusOnError()
        }
    }

    /*
     * register the account
     */
    private fun performRegistration() {
        val binding = binding

        // create details
        val details = CustomerDetails.builder()
            .firstName(binding.reFirstName.text.toString())
            .lastName(binding.reLastName.text.toString())
            .emailAddress(binding.reEmail.text.toString())
            .password(binding.rePassword.text.toString())
            .marketingOptIn(binding.reMarketingCheckbox.isChecked)
            .build()

        // store to securemanager
        secureUserInfoManager.setEmail(details.emailAddress)
        // Credentials and the prompt timestamp are stored before the network call, so they remain
        // stored even when registration fails.
        secureUserInfoManager.setPassword(details.password)
        secureUserInfoManager.setLastPasswordPromptTimestamp()

        // log tag manager event
        brivivelTagManager.logEvent("login_register_recognised_login_form")

        // addDisposable lets the base fragment own this subscription.
        addDisposable(
            Observable
                .fromCallable {
                    // Runs on the io scheduler; an exception thrown here goes to the error
                    // consumer below.
                    customerAccountManager.register(customerDetails = details, termsAndConditionsConfirmed = true)
                }
                .flatMap { customerAccountResponse ->
                    return@flatMap Completable
                        .fromAction {
                            // Runs after register whatever the response says, and the response is
                            // only emitted downstream once this finishes; an exception here also
                            // ends in the error consumer.
                            customerAccountManager.fetchUserAppCode()
                        }
                        .andThen(Observable.just(customerAccountResponse))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // Customer account created
                    if (response.success()) {
                        // log tag manager event
                        brivivelTagManager.logEvent("login_register_form_account_created")
                        // The UUID read inside is only available after a successful register,
                        // which is why this runs in the success branch.
                        trackMarketingSignUp(details.marketingOptIn)
                        secureUserInfoManager.setFirstName(details.firstName)
                        secureUserInfoManager.setLastName(details.lastName)

                        // Names are stored before the host is notified, so the host can read them
                        // from secureUserInfoManager.
                        notifyRegistrationComplete()
                    } else {
                        // client error
                        response.errorInfo?.takeIf { it.isClientError() }?.let {
                            // Client errors go to the clientCredentialsGrant dialog group; a null
                            // errorInfo or any other error falls through to
                            // handleRegistrationErrorFor.
                            showError(ErrorGroup.clientCredentialsGrant, it.id, it.description)
                            // error in customer creation
                        } ?: handleRegistrationErrorFor(response.errorInfo)
                    }
                }, { error ->
                    // log the failure and show a generic error
                    CrashlyticsLogger.logThrowable(error)
                    // A fresh ResponseErrorMessage is passed in, so the handler picks its branch
                    // from that object's id.
                    handleRegistrationErrorFor(ResponseErrorMessage())
                })
        )
    }

    private fun trackMarketingSignUp(marketingOptIn: Boolean) {
        val customerUUID = secureUserInfoManager.customerUUID
        if (customerUUID != null) {
            // The user id is only set when a UUID is stored; the sign_up event is logged either
            // way.
            brivivelTagManager.setUserId(customerUUID)
        }
        val bundle = bundleOf(
            "method" to "Email",
            "marketing_consent" to if (marketingOptIn) "opt_in" else "opt_out"
        )
        brivivelTagManager.logEventWithData("sign_up", bundle)
    }

    /*
     * handle error while registration is taking place
     */
    private fun handleRegistrationErrorFor(errorInfo: ResponseErrorMessage?) {
        val code = errorInfo?.id

        // Branch order matters: "CAB2" is checked first and opens the email-taken screen; a
        // missing error or id shows the server error under the "Timeout" id; anything else shows
        // the server's id and description.
        when {
            // customer is already taken
            errorInfo != null && code == "CAB2"-> {
                navigator.navigateToEmailAlreadyTaken2()
            }
            // if error code or error itself is not present
            errorInfo == null || code == null -> {
                showError(ErrorGroup.defaultGroup, "Timeout", getString(R.string.error_server_error))
            }
            else -> {
                // show error
                showError(ErrorGroup.customerAccount, errorInfo.id, errorInfo.description)
            }
        }
    }

    private fun notifyRegistrationComplete() {
        // notify for completion
        listener?.onRegistrationComplete()
    }

    private fun setResetErrorOnEdit(target: TextInputLayout) {
        // Any edit clears that field's error until the next validation sets it again.
        target.editText?.addTextChangedListener(TextChangedTextWatcher {
            target.error = null
        })
    }

    /**
     * The hosting Activity implements this to learn that the account was created; the fragment
     * only checks for it in onAttach.
     */
    interface OnRegisterListener {
        fun onRegistrationComplete()
    }
}
