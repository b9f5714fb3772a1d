/*
 * Shows the payment confirmation dialog for an order, filling in its reference code and main text
 * from the navigation arguments, and passes analytics and the in-app review prompt to its
 * presenter. The presenter asks this view to launch the review flow and to dismiss itself, and any
 * tap on the dialog also dismisses it.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.confirmation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.basemvp.BaseDialog
import com.brivivel.stagecoachbus.databinding.FragmentPaymentSuccessfulBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate

class PaymentSuccessfulFragment :
    BaseDialog<PaymentSuccessfulView, PaymentSuccessfulPresenter>(R.layout.fragment_payment_successful),
    PaymentSuccessfulView {

    private val viewBinding: FragmentPaymentSuccessfulBinding by FragmentViewBindingDelegate(this, FragmentPaymentSuccessfulBinding::bind)
    private val navArgs: PaymentSuccessfulFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // The optional tag bundle from the navigation arguments is passed on as it is; the
        // presenter adds the payment method to it.
        presenter.sendAnalytics(navArgs.successfulPaymentTag)

        // Tapping anywhere on the dialog closes it
        binding.root.setOnClickListener { dismiss() }

        with(viewBinding) {
            txtRefCode.text = String.format(resources.getString(R.string.paymentSuccessful_refCode), navArgs.orderNumber)
            // Free transactions replace the layout's default main text; paid ones keep it.
            if (navArgs.freeTransaction) {
                txtMain.setText(R.string.paymentSuccessfulFree_mainText)
            }
        }
    }

    override fun launchReviewFlow(reviewManager: ReviewManager, reviewInfo: ReviewInfo, listener: () -> Unit) {
        // The listener runs when the flow completes, whether it succeeded or failed.
        reviewManager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
            listener()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
    }

}
