/*
 * Runs the corporate scheme enrollment screen as the view half of a presenter pair, and the
 * presenter reports the user's state back through the view methods. A user already in a scheme
 * sees the company name and a leave button. Anyone else gets a two-step flow: submit a scheme ID,
 * then enter a numeric verification code or ask for it again by email. Clicks pass the field text
 * to the presenter, and the results come back as messages, field errors, toasts or navigation.
 * Whether the code submit button is enabled follows the code field's text through the watcher kept
 * in submitCodeWatcher.
 */
package com.brivivel.stagecoachbus.views.account.corporate

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.navArgs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentCorporateEnrollmentBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.invisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class CorporateEnrollmentFragment :
    BasePresenterFragment<CorporateEnrollmentPresenter, CorporateEnrollmentView, EmptyViewState>(
        R.layout.fragment_corporate_enrollment
    ), CorporateEnrollmentView {

    private val binding: FragmentCorporateEnrollmentBinding by FragmentViewBindingDelegate(
        this,
        FragmentCorporateEnrollmentBinding::bind
    )

    /**
     * Created on first use rather than when the fragment is constructed.
     */
    private val navigator by lazy { MenuNavigator(this) }


    /**
     * Holds the watcher added when code submission is enabled, so that disabling can detach it; it
     * stays null until the first enable.
     */
    private var submitCodeWatcher: TextWatcher? = null

    /**
     * A non-empty schemeId from the navigation arguments is pre-filled into the scheme ID field.
     */
    private val navArgs: CorporateEnrollmentFragmentArgs by navArgs()

    /**
     * Sets up only the toolbar, and super.onViewCreated runs first inside the block: back goes
     * through the navigator, the title is set and the basket button is hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        with(toolbar) {
            super.onViewCreated(view, savedInstanceState)
            backButton.setOnClickListener {
                navigator.handleBack()
            }
            textTwo.setText(R.string.corporate_enrollment_screen_title)
            basketButton.gone()
        }

    }

    /**
     * Supplies the factory that the base presenter fragment asks for, built from the application
     * instance.
     */
    override fun getPresenterFactory(): PresenterFactory<CorporateEnrollmentPresenter> {
        return CorporateEnrollmentPresenterFactory(SCApplication.getInstance())
    }

    // Nothing to set up once the presenter is ready.
    override fun onPresenterReady(presenter: CorporateEnrollmentPresenter) {
    }

    /**
     * Used when the user is not enrolled: it hides the company details, shows the enrollment group
     * and starts with the whole code step disabled.
     */
    override fun showNotCorporateMember() {
        with(binding) {
            companyNameTextView.gone()
            leaveSchemeButton.gone()
            corporateEnrollmentFlowGroup.visible()
            setVerificationCodeFieldsEnabled(false)
            // If schemeId is "ABC", the field shows "ABC" and the submit button is enabled at
            // once, without waiting for typing.
            if (navArgs.schemeId.isNotEmpty()) {
                firstField.getEditField().setText(navArgs.schemeId)
                secondButton.isEnabled = true
            }
            // Keeps the scheme ID submit button enabled only while the field holds text.
            firstField.getEditField().doOnTextChanged { text, _, _, _ ->
                secondButton.isEnabled = !text.isNullOrEmpty()
            }
            secondButton.setOnClickListener {
                firstField.clearValidationError()
                hideKeyboard(firstField)
                presenter.submitSchemeId(firstField.getText())
            }
            // Restricts the code field to digits.
            secondField.getEditField().inputType = InputType.TYPE_CLASS_NUMBER
            fourthButton.setOnClickListener {
                secondField.clearValidationError()
                // Sends the scheme ID with the code, so the code is checked against whatever the
                // scheme ID field holds now.
                presenter.submitVerificationCode(
                    firstField.getText(),
                    secondField.getText()
                )
            }
            thirdButton.setOnClickListener {
                // Disabled at once so repeated taps can't ask for several emails. It stays off
                // until setVerificationCodeRequestEmailButtonEnabled(true) or
                // setVerificationCodeFieldsEnabled(true) is called.
                setVerificationCodeRequestEmailButtonEnabled(false)
                secondField.clearValidationError()
                hideKeyboard(secondField)
                secondField.setText("")
                presenter.requestVerificationCodeEmail(firstField.getText())
            }

        }

    }

    /**
     * Shows the "verification code requested" toast.
     */
    override fun showVerificationCodeRequested() {
        showToastFromResource(R.string.corporate_enrollment_verification_code_requested)
    }

    /**
     * Shows the rejection as red text in the message area and clears any error left on the code
     * field.
     */
    override fun showSchemeIdInvalidError() {
        showEnrollmentMessage(
            getString(R.string.corporate_enrollment_not_correct_scheme_id),
            isError = true
        )
        binding.secondField.clearValidationError()
    }

    /**
     * Puts the error under the scheme ID field and hides the message area with invisible, so the
     * area keeps its space in the layout.
     */
    override fun showSchemeIdCannotJoinError() {
        with(binding) {
            hideKeyboard(firstField)
            firstField.setValidationError(getString(R.string.corporate_enrollment_required_this_field_is_required))
            enrollmentProcessMessageView.invisible()
            secondField.clearValidationError()
        }
    }

    override fun showVerificationCodeAccepted(corporateSchemeName: String) {
        navigator.toCorporateWelcome(corporateSchemeName)
    }

    /**
     * Puts the scheme name into the confirmation text and shows it in the non-error style.
     */
    override fun showSchemeIdAccepted(corporateSchemeName: String) {
        val message = getString(R.string.corporate_enrollment_activiation_code_sent, corporateSchemeName)
        showEnrollmentMessage(message)
    }

    override fun showVerificationCodeInvalidError() {
        with(binding) {
            secondField.setValidationError(getString(R.string.important_dates_no_results))
        }
    }

    /**
     * Used when the user is already enrolled: the company name is put into an HTML string, and the
     * enrollment flow group is hidden.
     */
    override fun showCorporateMembership(companyName: String) {
        with(binding) {
            companyNameTextView.visible()
            companyNameTextView.text = Html.fromHtml(
                getString(
                    R.string.corporate_enrollment_already_enrolled_warning_message,
                    companyName
                ),
                Html.FROM_HTML_MODE_LEGACY
            )

            leaveSchemeButton.visible()
            // The result observer is registered on each click before navigating. Only a
            // "leave_scheme_result" key with the value true calls leaveScheme, so dismissing the
            // confirmation leaves the membership as it is.
            leaveSchemeButton.setOnClickListener {

                // Leave the scheme once the confirmation dialog reports a confirmed result.
                observeNavigationResult(
                    R.id.corporateEnrollmentFragment,
                    arrayOf("leave_scheme_result")
                ) { (key, isConfirmed) ->
                    if (key == "leave_scheme_result" && isConfirmed == true) {
                        presenter.leaveScheme()
                    }
                }

                navigator.toCorporateEnrollmentLeaveConfirmation()
            }
            corporateEnrollmentFlowGroup.gone()
        }
    }

    /**
     * All three submit failures share one "try again later" toast.
     */
    override fun showSubmitSchemeIdError() = showCorporateStatusUnavailable()

    override fun showSubmitVerificationCodeError() = showCorporateStatusUnavailable()

    override fun showRequestVerificationCodeError() = showCorporateStatusUnavailable()

    private fun showCorporateStatusUnavailable() {
        showToastFromResource(R.string.corporate_enrollment_status_not_available_try_again_later)
    }

    override fun showLeaveSchemeError() {
        showToast(getString(2131952123))
    }

    override fun showLeaveSchemeSuccess() {
        showToastFromResource(R.string.corporate_enrollment_leave_scheme_success_text)
    }

    override fun showVerificationCodeExpiredError() {
        binding.secondField.setValidationError(
            getString(R.string.corporate_enrollment_scheme_id_valid_after_btn_clicked)
        )
    }

    override fun showVerificationCodeAttemptsExceededError() {
        binding.secondField.setValidationError(
            getString(R.string.corporate_enrollment_scheme_id_valid_will_login)
        )
    }

    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    /**
     * Enabling attaches a watcher and sets the button from the current text straight away: code
     * "1234" enables it, and clearing the field later disables it. Disabling detaches the stored
     * watcher and forces the button off whatever the text.
     */
    override fun setSubmitVerificationCodeEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            submitCodeWatcher = binding.secondField.getEditField()
                .doOnTextChanged { _, _, _, _ ->
                    setSubmitVerificationCodeEnabledIfCodeIsNotEmpty()
                }
            setSubmitVerificationCodeEnabledIfCodeIsNotEmpty()
        } else {
            submitCodeWatcher?.let {
                binding.secondField.getEditField().removeTextChangedListener(it)
            }
            binding.fourthButton.isEnabled = false
        }
    }

    /**
     * Drives the code submit button from whether the code field is empty.
     */
    private fun setSubmitVerificationCodeEnabledIfCodeIsNotEmpty() {
        with(binding) {
            fourthButton.isEnabled = secondField.getText().toString().isNotEmpty()
        }
    }

    /**
     * Toggles the whole code step together: submit, resend, the input itself, and the title, which
     * is dimmed to half alpha when disabled.
     */
    override fun setVerificationCodeFieldsEnabled(isEnabled: Boolean) {
        setSubmitVerificationCodeEnabled(isEnabled)
        setVerificationCodeRequestEmailButtonEnabled(isEnabled)
        binding.secondField.getEditField().isEnabled = isEnabled
        binding.secondField.getTitleField().alpha = if (isEnabled) 1.0f else 0.5f
    }

    /**
     * Alpha and enabled state change together, so a disabled resend button also looks faded.
     */
    override fun setVerificationCodeRequestEmailButtonEnabled(isEnabled: Boolean) {
        binding.thirdButton.alpha = if (isEnabled) 1.0f else 0.5f
        binding.thirdButton.isEnabled = isEnabled
    }

    /**
     * The scheme ID field's error is cleared first in both cases. Errors show only as red text. A
     * success message is shown in black and also sets a validation message under the scheme ID
     * field.
     */
    private fun showEnrollmentMessage(message: String, isError: Boolean = false) {
        with(binding) {
            enrollmentProcessMessageView.apply {
                firstField.clearValidationError()
                text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                if (isError) {
                    setTextColor(Color.RED)
                } else {
                    firstField.setValidationMessage(getString(2131953091))
                    setTextColor(Color.BLACK)
                }
                visibility = View.VISIBLE
            }
        }
    }

    companion object
}
