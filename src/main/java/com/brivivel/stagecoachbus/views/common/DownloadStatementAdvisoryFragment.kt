/*
 * A dialog that cannot be cancelled and offers two buttons, each passing the dialog to a callback
 * that the caller sets. The layout is inflated in onCreateView. The binding is read in
 * onViewCreated, where the button listeners are wired.
 */
package com.brivivel.stagecoachbus.views.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDownloadStatementAdvisoryBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class DownloadStatementAdvisoryFragment : BaseDialogFragment() {

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(this, FragmentDownloadStatementAdvisoryBinding::bind)

    private val viewBinding by viewBindingDelegate

    /**
     * Both callbacks are plain properties, not arguments, so a recreated fragment starts with them
     * null. A tap then does nothing, because the dialog never dismisses itself and the callback
     * must do it.
     */
    var firstBtnOnClickListener: ((BaseDialogFragment) -> Unit)? = null

    var secondBtnOnClickListener: ((BaseDialogFragment) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_download_statement_advisory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists, so back presses and outside taps cannot close the dialog. Only
        // the callbacks can.
        isCancelable = false
        viewBinding.firstButton.setOnClickListener {
            firstBtnOnClickListener?.invoke(this)
        }

        viewBinding.secondButton.setOnClickListener {
            secondBtnOnClickListener?.invoke(this)
        }
    }


    companion object
}
