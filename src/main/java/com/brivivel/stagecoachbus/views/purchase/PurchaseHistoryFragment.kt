/*
 * Shows the signed-in customer's past orders in a list, with a progress bar, a no-tickets view and
 * the terms for each ticket. The presenter drives the screen. On first bind it calls setUpToolbar
 * and initAdapter, then either sends orders through showPurchaseHistory or shows the empty view
 * through setLoadingVisible. When the presenter calls hideError, the fragment opens login/register
 * for a result, and a successful return asks the presenter to load again. initAdapter must run
 * before showPurchaseHistory, because that method casts the RecyclerView's adapter.
 */
package com.brivivel.stagecoachbus.views.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentPurchaseHistoryBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.order.CustomerOrder
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsFragment

class PurchaseHistoryFragment :
    BasePresenterFragment<PurchaseHistoryPresenter, PurchaseHistoryView, EmptyViewState>(R.layout.fragment_purchase_history),
    PurchaseHistoryView {

    private val viewBinding by FragmentViewBindingDelegate(this, FragmentPurchaseHistoryBinding::bind)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, because the next line already uses brivivelTagManager.
        fragmentComponents.inject(this)

        brivivelTagManager.sendTagWithData("mm_purchase_history_opened")
    }


    override fun getTitle(): String = getString(R.string.my_tickets)


    /**
     * Left empty because the presenter sets up the view itself in onFirstBind.
     */
    override fun onPresenterReady(presenter: PurchaseHistoryPresenter) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the shared toolbar's basket count and basket button on this screen.
        viewBinding.toolbar.basketCount.gone()
        viewBinding.toolbar.basketButton.gone()
    }

    override fun onResume() {
        super.onResume()
        brivivelTagManager.logScreenView(getTitle(), PurchaseHistoryFragment::class.java.simpleName)
    }

    override fun showNoNetworkBanner(message: String?) {
        // The safe call means that when no offline alert view exists, neither the tag nor the
        // message is sent.
        noNetworkAlertView?.apply {
            brivivelTagManager.sendTagWithData("global_offline_state")
            showMessage(message)
        }
    }

    private fun showTermsAndConditions(orderItem: Ticket) {
        // Shown with the child fragment manager, so the sheet belongs to this fragment rather than
        // the activity.
        TicketsTermsAndConditionsFragment.newInstance(orderItem, null)
            .show(childFragmentManager, TicketsTermsAndConditionsFragment.TAG)
    }

    // MVP
    override fun showProgress(isShow: Boolean) {
        if (isShow)
            viewBinding.progressBar.visible()
        else
            viewBinding.progressBar.gone()
    }

    override fun setUpToolbar() {
        viewBinding.toolbar.apply {
            // Back goes through the activity's back handling, and nothing happens if the fragment
            // has no activity.
            backButton.setOnClickListener { activity?.onBackPressed() }
            textTwo.text = resources.getString(R.string.lbl_purchase_history)
        }
    }

    override fun initAdapter() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter hands back the tapped Ticket, which opens its terms and conditions.
            adapter = PurchaseHistoryAdapter {
                showTermsAndConditions(it)
            }

            val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The divider's default drawable is replaced only when the custom separator resolves;
            // otherwise the default stays.
            ContextCompat.getDrawable(context, R.drawable.custom_purchased_tickets_seperator)
                ?.let {
                    itemDecorator.setDrawable(it)
                }
            addItemDecoration(itemDecorator)
        }
    }

    /**
     * Despite its name, this toggles the no-tickets view; the presenter passes true when the order
     * list is empty.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible)
            viewBinding.noTickets.visible()
        else
            viewBinding.noTickets.gone()
    }

    /**
     * The presenter calls this when no customer is known and when loading fails; both cases open
     * login/register for a result.
     */
    override fun hideError() {
        // 100 is the request code checked in onActivityResult after login
        startActivityForResult(
            LoginRegisterActivity.createIntent(
                requireActivity(),
                "Purchase History",
                7010
            ), 100
        )
    }

    /**
     * The cast holds only after initAdapter has set a PurchaseHistoryAdapter, which onFirstBind
     * guarantees.
     */
    override fun showPurchaseHistory(customerOrders: List<CustomerOrder>) {
        (viewBinding.recyclerView.adapter as PurchaseHistoryAdapter).submitList(customerOrders)
    }

    override fun getPresenterFactory(): PresenterFactory<PurchaseHistoryPresenter> =
        PurchaseHistoryPresenterFactory(SCApplication.getInstance())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from that request reloads; a cancelled or other result leaves
        // the screen unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.setPurchasedTicketIfUserIsLogin()
        }
    }

    companion object
}
