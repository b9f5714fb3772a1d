/*
 * Fragment for the account-closure form. It forwards user actions to CloseAccountPresenter, which
 * drives the screen back through the CloseAccountView setters. Tapping the reason row asks the
 * presenter for reasons, then showReasonsPicker opens a picker whose choice goes back to
 * selectReason. Each edit of the additional-info field, capped at 300 characters, is pushed to
 * updateAdditionalInfo, and submitting sends the reason label text plus that field's text to
 * submitClosure. The outcome is shown in a success or failure dialog, and analytics events are
 * logged on attach, start, picker opening and both outcomes.
 */
package com.brivivel.stagecoachbus.views.account.closure

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentCloseAccountBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.MenuNavigator
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.utils.visibleOrNot
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.AfterTextChangedWatcher
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ValuePickerDialogFragment

class CloseAccountFragment : BasePresenterFragment<CloseAccountPresenter, CloseAccountView, EmptyViewState>(R.layout.fragment_close_account), CloseAccountView {

    /**
     * Built from this fragment and the generated bind function; viewBinding below reads through
     * it, so view accesses belong to the time a view exists.
     */
    private val viewBindingDelegate = FragmentViewBindingDelegate(this, FragmentCloseAccountBinding::bind)
    private val viewBinding by viewBindingDelegate

    /**
     * Lazy, so the navigator is created only when the help link is first tapped.
     */
    private val navigator: MenuNavigator<CloseAccountFragment> by lazy {
        MenuNavigator(this)
    }

    /**
     * Nothing to wire here; all presenter calls are made from click and text listeners.
     */
    override fun onPresenterReady(presenter: CloseAccountPresenter) {
    }

    override fun onStart() {
        super.onStart()
        brivivelTagManager.logScreenView(getString(R.string.close_account_screen_name), CloseAccountFragment::class.java.simpleName)
    }

    /**
     * The OK button dismisses the dialog and then finishes the host activity, so the user cannot
     * return to the closed account's form.
     */
    override fun showAccountClosedSuccessfullyScreen() {
        brivivelTagManager.logEvent("ca_success_alert")
        OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.close_account_confirm_dialog_title),
            getString(R.string.close_account_confirm_dialog_subtitle),
            R.drawable.https_hidden, getString(R.string.ok_uppercase)
        ).also { dialog ->
            dialog.btnOnClickListener = {
                it.dismissDialog()
                requireActivity().finish()
            }
        }.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        viewBinding.apply {
            sixthText.setOnClickListener(::onReasonClicked)
            button.setOnClickListener { onCloseAccountClicked(viewBinding, it) }
            emailField.apply {
                // Appends to the existing filters rather than replacing them, so filters declared
                // elsewhere keep working; 300 is the same limit shown in the counter text.
                filters = filters + InputFilter.LengthFilter(300)
                addTextChangedListener(object : AfterTextChangedWatcher() {
                    override fun afterTextChanged(editable: Editable) {
                        (presenter as CloseAccountPresenter).updateAdditionalInfo(editable.toString())
                    }
                })
            }
            fifthText.apply {
                // OR-ing keeps the existing paint flags and only adds underlining.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(::onHelpClicked)
            }
        }
    }

    private fun setupToolbar() {
        viewBinding.toolbar.apply {
            titleText.text = getString(R.string.close_account_title)
            backButton.setOnClickListener(::onToolbarBackClicked)
        }
    }

    override fun setCloseAccountProgressVisible(visible: Boolean) {
        viewBinding.progress.visibleOrGone(visible)
    }

    private fun onToolbarBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onReasonClicked(view: View) {
        (presenter as CloseAccountPresenter).loadClosureReasons()
    }

    private fun onCloseAccountClicked(binding: FragmentCloseAccountBinding, view: View) {
        // The keyboard is hidden before the request, so it is not left open over a result dialog.
        hideKeyboard(binding.emailField)
        (presenter as CloseAccountPresenter).submitClosure(
            binding.sixthText.text.toString(),
            binding.emailField.text.toString()
        )
    }

    private fun onHelpClicked(view: View) {
        // The help link pops back to the home screen instead of opening a separate page.
        navigator.popToHome()
    }

    override fun getPresenterFactory(): PresenterFactory<CloseAccountPresenter> =
        CloseAccountPresenterFactory(SCApplication.getInstance())

    override fun showReasonsPicker(reasons: List<String>) {
        brivivelTagManager.logEvent("ca_reason_picker_opened")
        // The picker is dismissed before selectReason runs, so the presenter's follow-up UI
        // updates land on the form.
        ValuePickerDialogFragment.newInstance(
            requireContext().getString(R.string.close_account_reason_title),
            reasons
        ).also { dialog ->
            dialog.itemClickListener = { d, reason ->
                d.dismiss()
                (presenter as CloseAccountPresenter).selectReason(reason)
            }
        }.show(childFragmentManager, "ValuePickerDialogFragment")
    }

    override fun setAdditionalInfoGroupEnabled(enabled: Boolean) {
        viewBinding.apply {
            firstText.isEnabled = enabled
            emailField.isEnabled = enabled
            thirdText.isEnabled = enabled

            // Disabling also clears the field. Through the watcher this resets the presenter's
            // additional info to empty.
            if (enabled.not()) {
                emailField.setText("")
            }
        }
    }

    override fun setAdditionalInfoTextLength(length: Int) {
        // Length and the 300 limit are format arguments, e.g. 42 typed characters give the counter
        // text with 42 and 300.
        viewBinding.thirdText.text =
            getString(R.string.close_account_explain_text_count, length, 300)
    }

    override fun setCloseAccountBtnEnabled(enabled: Boolean) {
        viewBinding.button.isEnabled = enabled
    }

    override fun setClosureReason(reason: String) {
        viewBinding.sixthText.text = reason
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        brivivelTagManager.logEvent("ca_menu_opened")
    }

    override fun showErrorClosingAccountScreen() {
        brivivelTagManager.logEvent("ca_failure_alert")
        // The failure dialog only dismisses itself, leaving the form and its entries in place for
        // another attempt.
        OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.close_account_fail_title),
            getString(R.string.close_account_fail_subtitle), R.drawable.error,
            getString(R.string.ok_uppercase)
        ).also { dialog ->
            dialog.btnOnClickListener = { it.dismissDialog() }
        }.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    override fun setAccountClosedMessageVisible(visible: Boolean) {
        viewBinding.secondText.apply {
            visibleOrNot(visible)
            // The text is set whether or not the label is visible, with 300 passed as the format
            // argument.
            text = getString(R.string.close_account_success_subtitle, 300)
        }
    }
}
