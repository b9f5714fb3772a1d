/*
 * Runs the last step of creating an account after a social sign-in. The user can accept marketing
 * and, when the presenter asks for it, enter a first and last name. The presenter drives the
 * screen through the view callbacks. showError reveals the name fields and builds their
 * validators, showSuccess hands completion to the host activity's register listener, and
 * showErrorMessage offers a dialog that leaves the screen. submitForm chooses between the
 * presenter's two sign-in calls by whether the first-name field is hidden, and both calls carry
 * the sign-in method read from the navigation arguments.
 */
package com.brivivel.stagecoachbus.views.account.socialaccount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentCreateSocialAccountBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.LoginNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.account.ErrorFocusable
import com.brivivel.stagecoachbus.views.account.register.RegisterFragment
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.field.SimpleTextWatcher
import com.brivivel.stagecoachbus.views.validation.AllowedCharsValidator
import com.brivivel.stagecoachbus.views.validation.MultiValidator
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator
import com.brivivel.stagecoachbus.views.validation.Validator
import androidx.navigation.fragment.navArgs

class CreateSocialAccountFragment :
    BasePresenterFragment<CreateSocialAccountPresenter, CreateSocialAccountView, EmptyViewState>(R.layout.fragment_create_social_account),
    CreateSocialAccountView {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreateSocialAccountBinding::bind)

    /**
     * Both validators are assigned only in showError, and isUserNameValid reads them, so a submit
     * with the name fields shown depends on showError having run first.
     */
    private lateinit var validatorFirstName: Validator
    private lateinit var validatorLastName: Validator

    /**
     * Set in onAttach only when the host context implements the listener, and cleared on detach,
     * so showSuccess does nothing without such a host.
     */
    private var listener: RegisterFragment.OnRegisterListener? = null
    private val navigator by lazy { LoginNavigator<CreateSocialAccountFragment>(this) }
    private val safeArgs: CreateSocialAccountFragmentArgs by navArgs()
    /**
     * Filled from the navigation arguments in onViewCreated and passed to every presenter sign-in
     * call in submitForm.
     */
    private lateinit var signInMethod: String

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun showError() {
        binding.firstNameInputLayout.visible()
        binding.lastNameInputLayout.visible()

        // The button stays disabled until both name fields hold text, which the watchers added
        // below re-check after every edit.
        setCreateAccountBtnEnabled(false)

        binding.firstNameInputLayout.editText?.let {
            validatorFirstName = MultiValidator(
                NonEmptyValidator(it, getString(R.string.error_enter_first_name)),
                AllowedCharsValidator(it, getString(R.string.error_message_name_chars))
            )
        }

        setResetErrorOnEdit(binding.firstNameInputLayout)

        binding.lastNameInputLayout.editText?.let {
            validatorLastName = MultiValidator(
                NonEmptyValidator(it, getString(R.string.error_enter_last_name)),
                AllowedCharsValidator(it, getString(R.string.error_message_name_chars))
            )
        }

        setResetErrorOnEdit(binding.lastNameInputLayout)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponents().inject(this)
        if (context is RegisterFragment.OnRegisterListener)
            listener = context
    }

    /**
     * The elvis fallback to Unit keeps the result type Unit when no listener is attached.
     */
    override fun showSuccess() = listener?.onRegistrationComplete() ?: Unit

    override fun showErrorMessage() {
        val fragment = OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.error_generic_title),
            getString(R.string.a_problem_has_occurred_please_try_again_shortly),
            null,
            getString(R.string.ga_button_ok)
        )

        // Pressing OK clears the session and goes back before dismissing the dialog, so the user
        // leaves this screen instead of retrying in place.
        fragment.btnOnClickListener = {
            onScreenReady()
            it.dismissDialog()
        }

        fragment.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signInMethod = safeArgs.signInMethod

        binding.backButton.setOnClickListener(::onBackClicked)

        setLinkListeners()

        binding.createAccountButton.setOnClickListener(::onCreateAccountClicked)
    }

    override fun onScreenReady() {
        // The session is cleared before going back, both for the back button and for the error
        // dialog, so the unfinished social sign-in is dropped on either exit.
        presenter.clearSession()
        requireActivity().onBackPressed()
    }

    override fun getPresenterFactory(): PresenterFactory<CreateSocialAccountPresenter> = CreateSocialAccountPresenterFactory(SCApplication.instance)
    override fun onPresenterReady(presenter: CreateSocialAccountPresenter) {}

    private fun submitForm() {
        // Determine which method to call, based on the visibility of the first name view.
        // If the name inputs aren't being displayed we can just continue sign in without sending a name.
        if (binding.firstNameInputLayout.visibility == View.GONE) {
            presenter.continueSignIn(isMarketingAccepted(), signInMethod)
        } else if (isUserNameValid()) {
            val firstName = binding.firstNameInputLayout.editText?.text.toString()
            val lastName = binding.lastNameInputLayout.editText?.text.toString()
            presenter.loginWithFullName(firstName, lastName, isMarketingAccepted(), signInMethod)
        }
    }

    private fun setResetErrorOnEdit(layout: TextInputLayout) {
        // While the text changes, the layout's error is cleared at once; after the change, the
        // button is enabled only if both name fields are non-empty.
        layout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                setCreateAccountBtnEnabled(isUserNameNotNullOrEmpty())
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                layout.error = null
            }
        })
    }

    private fun focusView(view: View) {
        // Scrolls or focuses the view through its parent, and also lets views implementing
        // ErrorFocusable move focus onto their error.
        view.parent.requestChildFocus(view, view)
        if (view is ErrorFocusable) {
            view.focusOnError()
        }
    }

    private fun onBackClicked(view: View) = onScreenReady()

    private fun onCreateAccountClicked(view: View) = submitForm()

    /**
     * The URL is ignored; returning true marks the link click as handled once the terms menu is
     * opened.
     */
    private fun onTermsLinkClicked(url: String): Boolean {
        navigator.openTermsOfUseMenu()
        return true
    }

    /**
     * The URL is ignored here too; returning true consumes the click after the privacy policy menu
     * is opened.
     */
    private fun onPrivacyLinkClicked(url: String): Boolean {
        navigator.openPrivacyPolicyMenu()
        return true
    }

    /**
     * On failure, shows the validator's message and focuses the layout; on success, removes any
     * error left from an earlier attempt.
     */
    private fun validateLayout(layout: TextInputLayout, validator: Validator): Boolean {
        return if (validator.isValid()) {
            layout.error = null
            true
        } else {
            layout.error = validator.getErrorMessage()
            focusView(layout)
            false
        }
    }

    private fun isMarketingAccepted(): Boolean {
        return binding.marketingCheckBox.isChecked
    }

    private fun isUserNameNotNullOrEmpty(): Boolean {
        // Checks only that both fields have text; empty names and disallowed characters are
        // reported by the validators when the form is submitted.
        return !(binding.firstNameInputLayout.editText?.text.isNullOrEmpty()
                || binding.lastNameInputLayout.editText?.text.isNullOrEmpty())
    }

    private fun isUserNameValid(): Boolean {
        // Both fields are validated before the results are combined, so each field shows its own
        // error. If both are invalid, focus moves to the first name and then to the last name,
        // leaving the last name focused.
        val isFirstNameValid = validateLayout(binding.firstNameInputLayout, validatorFirstName)
        val isLastNameValid = validateLayout(binding.lastNameInputLayout, validatorLastName)
        // A failed check disables the button again, and it stays disabled until an edit leaves
        // both fields non-empty.
        setCreateAccountBtnEnabled(isFirstNameValid && isLastNameValid)
        return isFirstNameValid && isLastNameValid
    }

    private fun setCreateAccountBtnEnabled(enabled: Boolean) {
        binding.createAccountButton.isEnabled = enabled
    }

    private fun setLinkListeners() {
        binding.termsOfUseLinkText.setOnLinkClickListener(::onTermsLinkClicked)
        binding.privacyPolicyLinkText.setOnLinkClickListener(::onPrivacyLinkClicked)

        binding.termsOfUseLinkText.setUnderline(true)
        binding.privacyPolicyLinkText.setUnderline(true)
    }
}
