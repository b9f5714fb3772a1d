/*
 * Shows the saved payment methods for editing and lets the user delete one after a confirmation
 * dialog. Each resume asks the presenter for the list, and the presenter answers through
 * setViewState. Loading states drive the progress bar and the add button, a refreshed list goes to
 * the adapter, errors open an alert, and Success starts another fetch. The views and the adapter
 * are set up in onViewCreated, so they must exist before any state arrives.
 */
package com.brivivel.stagecoachbus.views.buy.paymentmethod.edit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentEditPaymentMethodsBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.navigation.BasketNavigator
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity

class EditPaymentMethodsFragment : BasePresenterFragment<EditPaymentMethodsPresenter, EditPaymentMethodsContract.View, EmptyViewState>(
    R.layout.fragment_edit_payment_methods
), EditPaymentMethodsContract.View {

    private val binding by FragmentViewBindingDelegate(this, FragmentEditPaymentMethodsBinding::bind)
    private val navigator by lazy { BasketNavigator<EditPaymentMethodsFragment>(this) }

    /**
     * Assigned in onViewCreated; onScreenReady and showPaymentMethods use it and would throw if
     * called before that.
     */
    private lateinit var adapter: EditPaymentMethodsAdapter

    override fun getTitle() = getString(R.string.edit_payment_methods_title)

    override fun getGoogleTagName() = getString(R.string.ga_view_basket_screen_payment_card)

    /**
     * Nothing to do here, because the first fetch is started from onResume.
     */
    override fun onPresenterReady(presenter: EditPaymentMethodsPresenter) {}

    override fun getPresenterFactory(): PresenterFactory<EditPaymentMethodsPresenter> =
        EditPaymentMethodsContract.PresenterFactory(SCApplication.getInstance())

    override fun setViewState(viewState: EditPaymentMethodsContract.ViewState) {
        when (viewState) {
            // Success leads straight to a new fetch, so the list is reloaded after whichever
            // operation emitted it.
            EditPaymentMethodsContract.ViewState.Success -> getPaymentOptions()
            is EditPaymentMethodsContract.ViewState.RefreshPaymentMethods -> showPaymentMethods(viewState.paymentMethods)
            is EditPaymentMethodsContract.ViewState.Loading -> setProgressVisible(viewState.isShowProgress)
            is EditPaymentMethodsContract.ViewState.Error -> showErrorMessage(viewState.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponents.inject(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MyBasketActivity)?.updateToolbar(getTitle(), true, true)
        // Fetches on every resume, not only the first, so the list is reloaded each time the
        // screen returns to the foreground.
        getPaymentOptions()
        trackOpenScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progressBar is not declared in this class; pointing it at this layout's bar lets
        // setProgressVisible show and hide it.
        progressBar = binding.progressBar
        adapter = EditPaymentMethodsAdapter(deleteClickListener = { showRemoveMethodConfirmationDialog(it) })
        binding.addButton.setOnClickListener { onScreenReady() }
        binding.paymentList.adapter = adapter
    }

    override fun onScreenReady() {
        // An empty adapter list turns the navigator's loading indicator on, and any content turns
        // it off.
        if (adapter.currentList.isEmpty()) {
            navigator.setLoadingVisible(true)
        } else {
            navigator.setLoadingVisible(false)
        }
    }

    private fun showPaymentMethods(items: List<PaymentMethodItem>) {
        adapter.submitList(items)
        setProgressVisible(false)
    }

    private fun showErrorMessage(message: String?) {
        navigator.showAlertDialog(
            context = requireContext(),
            title = message ?: getString(R.string.error_title),
            positiveButtonRes = getString(R.string.alert_action_OK),
            onPositiveClick = { dialog, _ ->
                dialog.cancel()
            }
        )
    }

    private fun showRemoveMethodConfirmationDialog(paymentMethodItem: PaymentMethodItem) {
        // Cancel only dismisses the dialog, while OK passes the item from the tapped row to the
        // presenter's delete call.
        navigator.showAlertDialog(
            context = requireContext(),
            title = getString(R.string.dialog_payment_card_remove_title),
            message = getString(R.string.dialog_payment_card_remove_message),
            negativeButtonRes = getString(R.string.cancel),
            onNegativeClick = { dialog, _ ->
                dialog.cancel()
            },
            positiveButtonRes = getString(R.string.alert_action_OK),
            onPositiveClick = { _, _ ->
                presenter.deletePaymentMethod(paymentMethodItem)
            }
        )
    }

    private fun setProgressVisible(isVisible: Boolean) {
        // The add button stays disabled for as long as progress is shown.
        progressBar?.isVisible = isVisible
        binding.addButton.isEnabled = !isVisible
    }

    private fun getPaymentOptions() {
        // Disabling the button here covers the gap before any Loading state arrives. It is enabled
        // again only through setProgressVisible(false), for example after RefreshPaymentMethods or
        // Loading(false).
        binding.addButton.isEnabled = false
        presenter.getPaymentOptions()
    }
}
