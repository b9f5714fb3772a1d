/*
 * Hosts a web page inside a WebView where the user enters payment card details. The nonce that the
 * page returns is passed to the presenter, which links the card to the account. The page reports
 * back through a JavaScript bridge, and its callback is moved onto the main thread before the
 * presenter is called. The presenter then drives this view through the AddContactlessCardView
 * methods. While linking, it hides the web page and shows progress. At the end it opens one of
 * three advisory dialogs: success, an already linked card, or a failure with retry.
 */
package com.brivivel.stagecoachbus.views.contactless.addcard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentAddContactlessCardBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.contactless.ContactlessCard
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.common.OneActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.common.TwoActionBtnAndImageAdvisoryFragment
import com.brivivel.stagecoachbus.views.contactless.journeys.cards.ContactlessJourneysPaymentsCardsFragmentArgs
import timber.log.Timber

class AddContactlessCardFragment : BasePresenterFragment<AddContactlessCardPresenter, AddContactlessCardView, EmptyViewState>(), AddContactlessCardView {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentAddContactlessCardBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_contactless_card, container, false)
    }

    override fun getPresenterFactory(): PresenterFactory<AddContactlessCardPresenter> =
        AddContactlessCardsPresenterFactory(SCApplication.getInstance())

    /**
     * Nothing is started here; linking begins only when the web page delivers a nonce through the
     * bridge.
     */
    override fun onPresenterReady(presenter: AddContactlessCardPresenter) {}

    override fun onResume() {
        super.onResume()
        tagManager.logScreenView(getString(R.string.scr_link_contactless_payment_card), AddContactlessCardFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.paymentCardWebView) {
            // JavaScript must be enabled so the page can run and call the bridge registered below.
            settings.javaScriptEnabled = true
            // Methods marked @JavascriptInterface are invoked on a WebView background thread, so
            // the nonce is posted to the main looper before it reaches the presenter and, through
            // it, the views. The page sees the bridge as the global object named Android.
            addJavascriptInterface(WebInterface { nonce ->
                Handler(Looper.getMainLooper()).post {
                    Timber.d("Nonce received successfully: %s", nonce)
                    presenter.linkCardWithNonce(nonce)
                }
            }, "Android")
            // The bridge is added before loading because an interface added to a WebView becomes
            // visible to pages only from the next load.
            loadUrl(getString(R.string.web_view_url))
        }
    }

    /**
     * Here "enabled" means the card entry web page is shown; false sets it to gone, as the
     * presenter does while a link request runs.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding.paymentCardWebView.visible()
        } else {
            viewBinding.paymentCardWebView.gone()
        }
    }

    override fun setLoadingVisible(loading: Boolean) {
        if (loading) {
            viewBinding.loadingProgressBar.visible()
        } else {
            viewBinding.loadingProgressBar.gone()
        }
    }

    /**
     * Show dialog to let the user select a journey to pay with his new contactless card.
     */
    override fun showSuccessCardLinkingScreen(card: ContactlessCard) {
        val addedSuccessDialog = TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.contactless_card_linked_success_title),
            getString(R.string.contactless_card_linked_success_description),
            getString(R.string.btn_pay_for_journeys),
            getString(R.string.btn_later),
            false,
            R.drawable.img_contactless_card_success
        )

        // Pay for journeys opens the journeys cards screen with the new card preselected; Later
        // only returns to the previous screen.
        addedSuccessDialog.firstBtnOnClickListener = {
            proceedToJourneysCards(card)
        }

        addedSuccessDialog.secondBtnOnClickListener = {
            findNavController().navigateUp()
        }

        addedSuccessDialog.show(childFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }


    /**
     * Makes the contactless screen the start of the graph, reassigns the graph so the change takes
     * effect, then opens the journeys cards screen with the card as its argument. popUpTo the new
     * start destination with inclusive true pops the back stack up to and including it, so this
     * add card screen does not remain beneath the journeys screen.
     */
    private fun proceedToJourneysCards(card: ContactlessCard) {
        val navController = findNavController()
        val graph = navController.graph
        graph.setStartDestination(R.id.contactlessFragment)
        navController.graph = graph
        val args = ContactlessJourneysPaymentsCardsFragmentArgs.Builder()
            .setSelectedCard(card)
            .build()
        navController.navigate(
            R.id.contactlessJourneysPaymentsCardsFragment,
            args.toBundle(),
            NavOptions.Builder()
                .setPopUpTo(navController.graph.startDestinationId, true)
                .build()
        )
    }


    /**
     * Show dialog telling the user that the card is already linked with an account.
     */
    override fun showCardAlreadyLinkedWithAccountScreen() {
        val alreadyLinkedDialog = OneActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.contactless_card_already_linked_title),
            null,
            R.drawable.img_contactless_card_already_linked,
            getString(R.string.btn_ok)
        )
        // OK only leaves this screen; this case offers no retry.
        alreadyLinkedDialog.btnOnClickListener = { findNavController().navigateUp() }
        alreadyLinkedDialog.show(childFragmentManager, "OneActionBtnAndImageAdvisoryFragment")
    }

    /**
     * Show dialog with retry button to refresh linking card
     */
    override fun showProblemWithLinkingCardScreen(nonce: String) {
        val errorMessageDialog = TwoActionBtnAndImageAdvisoryFragment.newInstance(
            getString(R.string.error_title),
            getString(R.string.show_service_error_message),
            getString(R.string.btn_retry),
            getString(R.string.btn_ok)
        )

        // Retry dismisses the dialog and sends the same nonce again, so the user does not re-enter
        // the card while the presenter hides the web page and shows progress again.
        errorMessageDialog.firstBtnOnClickListener = {
            it.dismissDialog()
            presenter.retryLinkCard(nonce)
        }
        errorMessageDialog.secondBtnOnClickListener = {
            findNavController().navigateUp()
        }

        errorMessageDialog.show(childFragmentManager, "TwoActionBtnAndImageAdvisoryFragment")
    }

    /**
     * Webinterface to get access to javascript in Webview. Provides a method to handle result from
     * JS.
     */
    private class WebInterface(private val callback: (String) -> Unit) {
        @JavascriptInterface
        fun jsCallback(resultMessage: String, result: String) {
            Timber.d("JS callback method, result message: %s, result - %s", resultMessage, result)
            // Only a resultMessage of exactly "success" forwards result, which is the nonce; any
            // other message is logged above and otherwise dropped, so nothing changes on screen.
            when (resultMessage) {
                "success" -> callback(result)
            }
        }
    }
}
