/*
 * Shows a non-cancelable advisory dialog during account closure and passes each of its two button
 * taps to a lambda the caller assigns after newInstance. Attaching the dialog logs an analytics
 * event. onCreateView inflates the layout, and in onViewCreated the binding delegate reads that
 * view and the click handlers are wired to it.
 */
package com.brivivel.stagecoachbus.views.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentAccountClosureConfirmationAdvisoryBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class AccountClosureConfirmationAdvisoryFragment : BaseDialogFragment() {

    private val viewBindingDelegate = FragmentViewBindingDelegate(this) {
        FragmentAccountClosureConfirmationAdvisoryBinding.bind(it)
    }

    private val viewBinding by viewBindingDelegate

    /**
     * Set by the caller before the dialog is shown. It receives this dialog so the caller can
     * dismiss it or act on it; while it is null, a tap does nothing.
     */
    var firstBtnClickListener: ((BaseDialogFragment) -> Unit)? = null

    var secondBtnClickListener: ((BaseDialogFragment) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        brivivelTagManager.logEventWithData("ca_please_note")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_account_closure_confirmation_advisory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it stays open until code
        // dismisses it.
        isCancelable = false
        with(viewBinding) {
            firstButton.setOnClickListener { view -> onFirstBtnClick(view) }
            secondButton.setOnClickListener { view -> onSecondBtnClick(view) }
        }
    }

    private fun onFirstBtnClick(view: View) {
        firstBtnClickListener?.invoke(this)
    }

    private fun onSecondBtnClick(view: View) {
        secondBtnClickListener?.invoke(this)
    }

    companion object {
        fun newInstance(): AccountClosureConfirmationAdvisoryFragment = AccountClosureConfirmationAdvisoryFragment()
    }
}
