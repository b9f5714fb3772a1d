/*
 * Drives the forgot-password screen: it validates the typed email, sends a reset request to the
 * injected presenter as a view event, and renders the states the presenter pushes back. The
 * presenter is injected in onCreate, attached in onViewCreated and unbound in onDestroyView, so it
 * only talks to a live view. The Initial state must arrive before the user submits, because it
 * fills the email field and builds the validator that submitForm depends on. A submit disables the
 * reset button until an Error state re-enables it, while Success navigates to the email-sent
 * screen.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword

import io.reactivex.Observable

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.brivivel.core.model.secureapi.ErrorInfo
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenForgotPasswordBinding
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment
import com.brivivel.stagecoachbus.views.base.BaseFragment
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.validation.EmailValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.Validator

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment(R.layout.screen_forgot_password), ForgotPasswordContract.ForgotPasswordView {

    private val binding by FragmentViewBindingDelegate(this, ScreenForgotPasswordBinding::bind)

    /**
     * PublishSubject delivers only to current subscribers, so a ResetPassword event emitted while
     * nothing is subscribed is dropped.
     */
    private val viewEventSubject = PublishSubject.create<ForgotPasswordContract.ViewEvent>()

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    private val navigator: LoginNavigator<ForgotPasswordFragment> by lazy {
        LoginNavigator(this)
    }

    /**
     * Set in setupEmailField on the Initial state; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var emailValidator: Validator

    /**
     * Returns whether the email passes validation and toggles the field-level error views to
     * match; on failure it also hides the general tvError so only one error shows at a time.
     */
    private fun isValidForm(): Boolean =
        with(binding) {
            if (!emailValidator.isValid()) {
                tvErrorEmail.text = emailValidator.getErrorMessage()
                tvErrorEmail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                tvErrorEmail.visibility = View.VISIBLE
                fieldEmailErrorFrame.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                false
            } else {
                tvErrorEmail.visibility = View.GONE
                fieldEmailErrorFrame.visibility = View.GONE
                true
            }
        }

    private fun showError(errorInfo: ErrorInfo?) {
        binding.tvError.apply {
            // A null errorInfo or null description leaves the label visible but empty.
            text = errorInfo?.description ?: ""
            visibility = View.VISIBLE
        }
    }

    /**
     * Re-enables the reset button that submitForm disabled, then picks how to show the failure: a
     * description leads to an advisory dialog, and a missing one falls back to the inline generic
     * error.
     */
    private fun handleError(errorInfo: ErrorInfo?) {
        binding.btnResetPassword.isEnabled = true
        errorInfo?.description?.let {
            // This one id gets a fixed title and message instead of the server description.
            if (errorInfo?.id == "CAB41") {
                showErrorScreen(getString(R.string.dashboard_alert), getString(R.string.linked_profile_already_exists))
            } else {
                showErrorScreen(null, it)
            }
        } ?: run {
            // Reached when errorInfo or its description is null; the generic title string is
            // passed as the description so showError displays it.
            showError(ErrorInfo(null, getString(R.string.generic_error_title)))
        }
    }

    private fun showSuccess() {
        navigator.navigateToResetPasswordEmailSent2()
    }

    private fun setupEmailField(email: String) {
        with(binding) {
            fieldEmail.apply {
                setText(email)
                // Caps the email at 50 characters, so pasted text beyond that is cut off.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        tvErrorEmail.visibility = View.GONE
                        fieldEmailErrorFrame.visibility = View.GONE
                    }

                    // Runs on both focus gain and loss, so stray spaces are stripped whenever the
                    // user enters or leaves the field.
                    text?.let { text ->
                        setText(text.trim())
                    }
                }

                // Pressing Done submits the form just like the reset button.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            inputMethodManager.toggleSoftInputFromWindow(fieldEmail.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                            submitForm()
                        } catch (ex: Exception) {
                            // A failure while toggling the keyboard or submitting is logged rather
                            // than crashing the screen.
                            CrashlyticsLogger.logThrowable(ex)
                        }
                        // Returning false leaves the action unconsumed, so the default Done
                        // handling still runs after the submit.
                        false
                    } else {
                        false
                    }
                }
            }

            // Both validators share one message; the email must be non-empty and also pass the
            // email check to be valid.
            emailValidator = MultiValidator(
                *arrayOf<Validator>(
                    NonEmptyValidator(
                        fieldEmail,
                        getString(R.string.incorrect_email_error)
                    ),
                    EmailValidator(
                        fieldEmail,
                        getString(R.string.incorrect_email_error)
                    )
                )
            )
        }
    }

    /**
     * Only a valid form emits an event; disabling the button first stops a second tap from sending
     * a duplicate request while one is pending.
     */
    private fun submitForm() =
        with(binding) {
            if (isValidForm()) {
                btnResetPassword.isEnabled = false
                tvError.visibility = View.GONE
                viewEventSubject.onNext(ForgotPasswordContract.ViewEvent.ResetPassword(fieldEmail.text.toString()))
            }
        }

    /**
     * A null title becomes an empty string, and the single OK button just dismisses the dialog.
     */
    private fun showErrorScreen(title: String?, message: String) {
        OneActionBtnAndImageAdvisoryFragment
            .newInstance(
                title ?: "",
                message,
                null,
                getString(R.string.ok)
            ).apply {
                btnOnClickListener = BaseDialogFragment::dismissDialog
            }.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    override fun shouldSendGoogleTag() = true

    override fun viewEvents(): Observable<ForgotPasswordContract.ViewEvent> = viewEventSubject

    /**
     * Each state maps to one handler: Initial sets up the field, Success navigates away and Error
     * re-enables the form and reports the failure.
     */
    override fun setViewState(viewState: ForgotPasswordContract.ForgotPasswordViewState) {
        when (viewState) {
            is ForgotPasswordContract.ForgotPasswordViewState.Initial -> setupEmailField(viewState.email)
            is ForgotPasswordContract.ForgotPasswordViewState.Success -> showSuccess()
            is ForgotPasswordContract.ForgotPasswordViewState.Error -> handleError(viewState.errorInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onViewCreated, so a recreated view binds a fresh one without
        // leaving the old view attached.
        presenter.unbindView()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard when the screen leaves the foreground.
        hideKeyboard(binding.fieldEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnResetPassword.setOnClickListener {
                submitForm()
            }

            btnBack.setOnClickListener {
                navigator.handleBack()
            }
        }

        // Attached after the click listeners are set, so any state the presenter pushes lands on a
        // fully wired view.
        presenter.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede onViewCreated, which reads the lateinit presenter.
        fragmentComponents.inject(this)
    }
}
