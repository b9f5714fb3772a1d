/*
 * Runs the sign-in screen: it collects an email and password, checks them with validators, and
 * passes them to the presenter, which reports the outcome back through setViewState. Facebook and
 * Google sign-in start from a confirmation dialog. Results of intents opened through openIntent go
 * to loginWithGoogleIntent. A biometric prompt can log in with the last used account through
 * loginWithLastUsed. Order matters: onAttach injects biometricPromptManager, and onViewCreated
 * builds biometricPrompt and the validators before anything reads these lateinit fields.
 */
package com.brivivel.stagecoachbus.views.account.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ScreenLoginBinding
import com.brivivel.stagecoachbus.logic.BiometricPromptManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.ViewState
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.validation.EmailValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.Validator
import javax.inject.Inject

class LoginFragment :
    BasePresenterFragment<LoginPresenter, LoginContract.LoginView, ViewState>(R.layout.screen_login),
    LoginContract.LoginView {

    private val binding by FragmentViewBindingDelegate(this, ScreenLoginBinding::bind)
    private var loginCallbackListener: LoginCallbackListener? = null
    private val safeArgs: LoginFragmentArgs by navArgs()

    /**
     * Registered in a property initializer, so it runs while the fragment is built; the Activity
     * Result API does not allow registration once the fragment has started. result.data can be
     * null, for example when the user cancels, and the presenter receives that null as it is.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        presenter.loginWithGoogleIntent(result.data)
    }

    /**
     * Filled by fragmentComponents.inject in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var biometricPromptManager: BiometricPromptManager
    /**
     * Assigned in initBiometricPrompt during onViewCreated. setUpBiometricButton and
     * initBiometrics read it, so they must run after that call.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Both validators are assigned in setUpValidation and read only by isValidForm when a login is
     * submitted.
     */
    private lateinit var emailValidator: Validator
    private lateinit var passwordValidator: Validator

    /**
     * Each presenter outcome maps to one reaction. InvalidCredentials and AccountLocked are
     * exclusive: each shows its own message and hides the other, and only InvalidCredentials marks
     * both fields with errors. Success is forwarded only while a listener is set.
     */
    override fun setViewState(viewState: LoginContract.LoginViewState) {
        when (viewState) {
            LoginContract.LoginViewState.Success -> loginCallbackListener?.onLoginResult()
            // The first button of this dialog leads to account creation, because the last argument
            // is true.
            LoginContract.LoginViewState.Error.NoEmailAddressError -> showErrorDialog(
                getString(R.string.login_error_title),
                getString(R.string.login_error_description),
                getString(R.string.login_error_create_account),
                true
            )
            // No description is shown here, and the first button only closes the dialog, because
            // shouldNavigateToSignup is false.
            LoginContract.LoginViewState.Error.ExistingAccountError -> showErrorDialog(
                getString(R.string.existing_account_error_title),
                "",
                getString(R.string.login_error_registered),
                false
            )
            LoginContract.LoginViewState.Error.NoConnectionError -> showNoConnectionError()
            is LoginContract.LoginViewState.Error.SimpleError ->
                showError(viewState.errorGroup, viewState.error, viewState.errorDestination)
            LoginContract.LoginViewState.Error.InvalidCredentials -> {
                setEmailError(getString(R.string.validation_invalid_email))
                setPasswordError(getString(R.string.validation_invalid_password))
                setLoginErrorVisibility(true)
                setLockAccountErrorVisibility(false)
            }
            LoginContract.LoginViewState.Error.AccountLocked -> {
                setEmailError(null)
                setPasswordError(null)
                setLoginErrorVisibility(false)
                setLockAccountErrorVisibility(true)
            }
            LoginContract.LoginViewState.Error.UnknownError -> showUnknownErrorDialog()
        }
    }

    override fun showSocialSignUp(signInMethod: String) {
        navigator.navigateToCreateSocialAccount2(signInMethod)
    }

    override fun showProgress(show: Boolean) {
        binding.n.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getTitle() =
        getString(R.string.screen_log_in_title)

    override fun shouldSendGoogleTag() = true

    private val navigator by lazy { LoginNavigator(this) }

    /**
     * getString needs an attached context, so the base name is used while the fragment is not
     * added.
     */
    override fun getAnalyticsScreenName(): String =
        if (isAdded) {
            getString(R.string.gtm_screen_login_title)
        } else {
            super.getAnalyticsScreenName()
        }

    /**
     * The cast is safe: if the host does not implement LoginCallbackListener, the listener stays
     * null and Success results are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
        (context as? LoginCallbackListener)?.let { loginCallback ->
            loginCallbackListener = loginCallback
        }
        tagManager.logEvent("login_screen_opened")
    }

    /**
     * The listener is cleared along with the view and is set again in onAttach and onViewCreated.
     * A Success that arrives in between is not forwarded.
     */
    override fun onDestroyView() {
        loginCallbackListener = null
        super.onDestroyView()
    }

    override fun getPresenterFactory() =
        LoginContract.LoginPresenterFactory(SCApplication.getInstance())

    override fun onPresenterReady(presenter: LoginPresenter) {
        // Do Nothing
    }

    /**
     * The listener is set again here because onDestroyView clears it while the fragment stays
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as? LoginCallbackListener)?.let { loginCallback ->
            loginCallbackListener = loginCallback
        }
        initBiometricPrompt()
        binding.apply {
            // Sets the starting type that togglePasswordVisibility compares against. With
            // PASSWORD_HIDDEN in place, the first tap on the end icon reveals the text.
            setInputTypeForPassword()
            j.setOnClickListener { trimEmailAndSubmit() }
            p.setOnClickListener {
                navigator.navigateToCreateAccount(safeArgs.originDestination)
            }
            h.setOnClickListener {
                presenter.trackEvent("login_forgot_password_button_pressed")
                navigator.navigateToForgotPassword()
            }
            c.setOnClickListener {
                signInWithFacebook()
            }
            d.setOnClickListener {
                signInWithGoogle()
            }
        }
        setUpBiometricButton()
        binding.m.setEndIconOnClickListener { togglePasswordVisibility() }
        setUpValidation()
        initBiometrics()
    }

    private fun initBiometrics() {
        biometricPromptManager.tryAuthenticate(biometricPrompt)
    }

    private fun initBiometricPrompt() {
        biometricPrompt = biometricPromptManager.createBiometricPrompt(this, TAG) {
            presenter.loginWithLastUsed()
        }
    }

    /**
     * The button shows only when biometrics are available and saved credentials exist, and the
     * click listener is attached only in that case. It runs again from onStart so the state is
     * rechecked when the screen returns.
     */
    private fun setUpBiometricButton() {
        binding.s.apply {
            visibility = if (biometricPromptManager.isBiometricPromptAvailable() &&
                biometricPromptManager.hasSavedCredentials()
            ) View.VISIBLE else View.GONE

            if (visibility == View.VISIBLE) {
                setOnClickListener {
                    biometricPromptManager.authenticate(this@LoginFragment, biometricPrompt)
                }
            }
        }
    }

    /**
     * The input type is read before any change and decides the direction. For example,
     * PASSWORD_HIDDEN switches to PASSWORD_VISIBLE with the closed-eye icon; any other type
     * switches to PASSWORD_HIDDEN with the open-eye icon. setEndIconDrawable belongs to the outer
     * layout, not the edit text. The selection is moved back to the end of the text after the type
     * change.
     */
    private fun togglePasswordVisibility() {
        binding.m.apply {
            val inputType = editText?.inputType

            editText?.apply {
                if (inputType == PASSWORD_HIDDEN) {
                    setEndIconDrawable(R.drawable.ic_eye_closed)
                    setInputType(PASSWORD_VISIBLE)
                } else {
                    setEndIconDrawable(R.drawable.ic_eye_open)
                    setInputType(PASSWORD_HIDDEN)
                }
                setSelection(text.length)
            }
        }
    }

    /**
     * A field holding only spaces counts as filled, so "  " in both fields gives true. The result
     * drives both the enabled state of j and the first end-icon visibility.
     */
    private fun isEmailAndPasswordFieldsNotNullAndNotEmpty(): Boolean {
        binding.apply {
            val emailFieldText = g.editText?.text
            val passwordFieldText = m.editText?.text
            return !emailFieldText.isNullOrEmpty() && !passwordFieldText.isNullOrEmpty()
        }
    }

    private fun setPasswordError(errorMessage: String?) {
        binding.m.error = errorMessage
    }

    private fun setEmailError(errorMessage: String?) {
        binding.g.error = errorMessage
    }

    override fun setLoginBtnEnabled(isEnabled: Boolean) {
        binding.j.isEnabled = isEnabled
    }

    private fun trimEmailAndSubmit() {
        binding.g.apply {
            if (isEmailAndPasswordFieldsNotNullAndNotEmpty()) {
                editText?.setText(editText?.text.toString().trim())
            }
            binding.m.clearFocus()
        }
        submitLogin()
    }

    /**
     * The email needs both a non-empty value and a valid format, and both checks share one
     * message. The password needs only a non-empty value.
     */
    private fun setUpValidation() {
        binding.apply {
            g.editText?.let {
                emailValidator = MultiValidator(
                    NonEmptyValidator(it, getString(R.string.validation_invalid_email)),
                    EmailValidator(it, getString(R.string.validation_invalid_email))
                )
            }

            m.editText?.let {
                passwordValidator =
                    NonEmptyValidator(it, getString(R.string.validation_empty_password))
            }

            // The first end-icon visibility depends on both fields being filled. After that, the
            // password watcher makes it depend on the password text alone.
            setEndPasswordIconVisibility(isEmailAndPasswordFieldsNotNullAndNotEmpty())

            // Every edit recomputes whether j is enabled and clears the error on the edited field.
            // This is how j becomes enabled again after a failed validation in submitLogin.
            g.editText?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    setLoginBtnEnabled(isEmailAndPasswordFieldsNotNullAndNotEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    setEmailError(null)
                }
            })

            m.editText?.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    setLoginBtnEnabled(isEmailAndPasswordFieldsNotNullAndNotEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    setPasswordError(null)
                    s?.apply {
                        setEndPasswordIconVisibility(this.isNotEmpty())
                    }
                }
            })

            m.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.trackEvent("login_password_input_selected")
                }
            }

            g.editText?.setOnFocusChangeListener { _, hasfocus ->
                if (hasfocus) {
                    presenter.trackEvent("login_email_input_selected")
                }
            }
        }
    }

    private fun setEndPasswordIconVisibility(visible: Boolean) {
        binding.m.isEndIconVisible = visible
    }

    /**
     * Both fields are always validated, with no short-circuit, so both can show errors at once.
     * The tracking events fire whatever the results are. Focus moves to the password only when the
     * email passes and the password fails.
     */
    private fun isValidForm(): Boolean {
        binding.apply {
            val emailIsValid = validateField(g, emailValidator)
            presenter.trackEvent("login_email_format_checked")
            j.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
            val passwordIsValid = validateField(m, passwordValidator)

            if (emailIsValid && !passwordIsValid) {
                m.requestFocus()
                m.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }

            presenter.trackEvent("login_password_format_checked")
            return emailIsValid && passwordIsValid
        }
    }

    /**
     * Returns the validator's result. It clears an existing error on success and shows the
     * validator's message on failure.
     */
    private fun validateField(textInputLayout: TextInputLayout, validator: Validator): Boolean {
        return if (validator.isValid()) {
            if (!textInputLayout.error.isNullOrEmpty()) {
                textInputLayout.error = null
            }
            true
        } else {
            textInputLayout.error = validator.errorMessage
            false
        }
    }

    private fun setLoginErrorVisibility(isVisible: Boolean) {
        binding.k.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setLockAccountErrorVisibility(isVisible: Boolean) {
        binding.i.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * When offline, no validation or login happens: k shows the no-connection text and is made
     * visible. When online and the form passes, the login starts, k's text is reset to
     * R.string.error_disabled (its visibility is left as it is), and j stays enabled. A failing
     * form disables j until the next edit, for example email "abc" with password "pw".
     */
    private fun submitLogin() {
        binding.apply {
            if (isNetworkConnected) {
                appsFlyerManager.sendTag("loginClickEvent", null)
                if (isValidForm()) {
                    presenter.performLogin(
                        g.editText?.text.toString(),
                        m.editText?.text.toString(),
                        safeArgs.originDestination
                    )
                    k.setText(R.string.error_disabled)
                    setLoginBtnEnabled(true)
                } else {
                    setLoginBtnEnabled(false)
                }
            } else {
                k.setText(R.string.noInternetConnection)
                setLoginErrorVisibility(true)
            }
        }
    }

    private fun signInWithFacebook() {
        showSocialSignInDialog(FACEBOOK)
    }

    private fun signInWithGoogle() {
        showSocialSignInDialog(GOOGLE)
    }

    /**
     * Intents go through the launcher so their results reach loginWithGoogleIntent.
     */
    override fun openIntent(intent: Intent) = signInLauncher.launch(intent)

    /**
     * Refreshing the biometric button here picks up credentials or biometric settings that changed
     * while the screen was not visible.
     */
    override fun onStart() {
        super.onStart()
        tagManager.logScreenView(
            title,
            LoginFragment::class.java.simpleName
        )
        setUpBiometricButton()
    }

    override fun onResume() {
        super.onResume()
        binding.g.clearFocus()
    }

    /**
     * r's b triggers navigator.handleBack, and r's c is hidden.
     */
    override fun setUpToolbar() {
        binding.r.apply {
            b.setOnClickListener {
                navigator.handleBack()
            }
            c.gone()
        }
    }

    private fun setInputTypeForPassword() {
        binding.m.editText?.inputType = PASSWORD_HIDDEN
    }

    /**
     * This dialog always has two buttons. The second button, and the first one when
     * shouldNavigateToSignup is false, only close it. The dialog is shown on
     * parentFragmentManager.
     */
    private fun showErrorDialog(
        title: String,
        description: String,
        btnText: String,
        shouldNavigateToSignup: Boolean
    ) {
        val fragment =
            TwoActionBtnAndImageAdvisoryFragment.newInstance(
                title,
                description,
                btnText,
                getString(R.string.action_cancel),
                true
            )
        fragment.firstBtnOnClickListener = {
            if (shouldNavigateToSignup) navigator.navigateToCreateAccount(safeArgs.originDestination)
            it.dismiss()
        }
        fragment.secondBtnOnClickListener = { it.dismiss() }

        fragment.show(parentFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }

    /**
     * serviceId is placed into the message and then picks the action on confirm. FACEBOOK hands
     * this fragment to the presenter, and GOOGLE calls onGoogleSignIn. Any other id only closes
     * the dialog.
     */
    private fun showSocialSignInDialog(serviceId: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.social_login_text, serviceId))
            .setTitle(R.string.social_login_title)
            .setPositiveButton(R.string.continue_action) { dialog, _ ->
                when (serviceId) {
                    FACEBOOK -> presenter.loginWithFacebook(this@LoginFragment)
                    GOOGLE -> presenter.onGoogleSignIn()
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Connectivity is checked again when the message is shown. If the device is back online by
     * then, the generic error toast appears instead.
     */
    private fun showNoConnectionError() {
        if (isNetworkConnected) {
            showToastFromResource(R.string.error)
        } else {
            showToastFromResource(R.string.noInternetConnection)
        }
    }

    /**
     * Its only button closes the dialog and starts no new attempt. It is shown on
     * childFragmentManager, unlike showErrorDialog.
     */
    private fun showUnknownErrorDialog() {
        val fragment = OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.ganda_unreachable_title),
            getString(R.string.ganda_unreachable_text),
            null,
            getString(R.string.action_try_again)
        )
        fragment.btnOnClickListener = {
            it.dismiss()
        }
        fragment.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    companion object {

        /**
         * These values are used both to choose the action in showSocialSignInDialog and as the
         * service name shown in its message.
         */
        const val GOOGLE = "Google"
        const val FACEBOOK = "Facebook"

        // Input types of the password field with the text masked and shown
        private const val PASSWORD_HIDDEN =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        private const val PASSWORD_VISIBLE =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }
}
