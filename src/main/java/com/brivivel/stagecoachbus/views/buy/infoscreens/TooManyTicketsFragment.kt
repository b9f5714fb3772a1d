/*
 * Shows a dialog telling the user the ticket limit has been reached, with an optional button that
 * opens the basket. newInstance puts the button flag and an optional message into the fragment
 * arguments, onCreate copies them into fields, and onViewCreated applies those fields to the bound
 * views. This relies on the fragment lifecycle running onCreate before onViewCreated. An analytics
 * event is logged when the fragment attaches.
 */
package com.brivivel.stagecoachbus.views.buy.infoscreens

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentTooManyTicketsSelectedBinding
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.utils.requireBoolean
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class TooManyTicketsFragment : BaseDialogFragment(R.layout.fragment_too_many_tickets_selected) {

    private val binding by FragmentViewBindingDelegate(this, FragmentTooManyTicketsSelectedBinding::bind)
    private val navigator by lazy { TabNavigator<TooManyTicketsFragment>(this) }

    private var showGoToBasketButton: Boolean = false
    private var message: String? = null

    /**
     * Dismisses first and then asks the tab navigator to open the basket, so both buttons end by
     * dismissing the dialog.
     */
    private fun dismissAndNavigate() {
        dismissDialog()
        navigator.openBasket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message falls back to the default string resource. An empty string is shown as
        // given.
        binding.messageTextView.text = message ?: getString(R.string.max_tickets_added_message)
        // When the button is hidden it is GONE and takes no space in the layout.
        binding.goToBasketTextView.visibility = if (showGoToBasketButton) View.VISIBLE else View.GONE
        binding.goToBasketTextView.setOnClickListener { dismissAndNavigate() }
        binding.dismissTextView.setOnClickListener { dismissDialog() }
    }

    companion object {

        /**
         * These bundle keys must match the ones onCreate reads. A null message is stored and read
         * back as null, which selects the default text.
         */
        fun newInstance(isShowGoToBasketBtn: Boolean, message: String?): TooManyTicketsFragment {
            return TooManyTicketsFragment().apply {
                arguments = bundleOf(
                    "isShowGoToBasketBtn" to isShowGoToBasketBtn,
                    "message" to message
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs on every attach, before onCreate reads the arguments.
        brivivelTagManager.logEvent("cnp_max_tickets_added")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read here, before the view exists, so onViewCreated always sees the values from the
        // arguments rather than the field defaults.
        showGoToBasketButton = arguments.requireBoolean("isShowGoToBasketBtn")
        message = arguments?.getString("message")
    }
}
