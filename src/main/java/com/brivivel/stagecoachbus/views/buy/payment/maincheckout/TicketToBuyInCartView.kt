/*
 * Shows one grouped basket item as a pager card: the ticket name, passenger class, item count,
 * price before discount and an optional discount code row. Data arrives through setItemData and is
 * read only in onViewCreated. Each click hands the group to the BoughtTicketCardListener and shows
 * the progress bar until the listener's observer reports back.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketToBuyInCartBinding
import com.brivivel.stagecoachbus.logic.usecase.basket.DiscountCodeWithSaving
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase.GroupedBasketItems
import com.brivivel.stagecoachbus.model.tickets.discounts.DiscountCode
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.toPixel
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.base.BaseFragment

class TicketToBuyInCartView : BaseFragment(R.layout.view_ticket_to_buy_in_cart) {

    private val viewBindingDelegate = FragmentViewBindingDelegate(this, ViewTicketToBuyInCartBinding::bind)
    private val viewBinding by viewBindingDelegate

    private var groupedItems: GroupedBasketItems? = null
    private var listener: BoughtTicketCardListener? = null
    /**
     * Padding before pixel conversion; null keeps the layout's own right padding.
     */
    private var rightPadding: Float? = null
    private fun showProgress(show: Boolean) {
        viewBinding.ticketProgressBar.isVisible = show
    }

    private fun addTicket(listener: BoughtTicketCardListener?) {
        // Progress is shown while the request runs and hidden once onTicketAdded reports back. A
        // failure hides it and announces a generic error to accessibility services.
        showProgress(true)
        listener?.addTicket(groupedItems, object: BoughtTicketCardListener.TicketAddedObserver {
            override fun onTicketAdded() {
                showProgress(false)
            }

            override fun onTicketAddFailed() {
                showProgress(false)
                viewBinding.ticketProgressBar.announceForAccessibility(context?.getString(R.string.dialog_generic_error_subtitle))
            }
        })
    }

    /**
     * Passes the group to listener.removeTicket; its observer has only a completion callback,
     * which hides the progress bar.
     */
    private fun removeTicket(listener: BoughtTicketCardListener?): Unit = with(viewBinding) {
        visible(ticketProgressBar)
        showProgress(true)
        listener?.removeTicket(groupedItems, object : BoughtTicketCardListener.TicketRemovedObserver {
            override fun onTicketRemoved() {
                showProgress(false)
            }
        })
    }

    /**
     * Follows the same flow as removeTicket but calls removeTicketGroup, and on completion also
     * announces the change-ticket message to accessibility services.
     */
    private fun changeTicket(listener: BoughtTicketCardListener?): Unit = with(viewBinding) {
        visible(ticketProgressBar)
        showProgress(true)
        listener?.removeTicketGroup(groupedItems, object : BoughtTicketCardListener.TicketRemovedObserver {
            override fun onTicketRemoved() {
                showProgress(false)
                viewBinding.ticketProgressBar.announceForAccessibility(context?.getString(R.string.main_basket_change_ticket_removed_informative))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // The bar starts hidden; only the click handlers below show it.
        showProgress(false)

        // Applied only when the adapter supplied a margin; the value is truncated to an integer
        // and then converted with toPixel using the display metrics.
        rightPadding?.let { margin ->
            root.updatePadding(right = margin.toInt().toPixel(requireContext().resources.displayMetrics))
        }
        // Nothing is bound unless both the group and its ticket are present. Without them the page
        // keeps the layout's defaults and gets no click handlers.
        groupedItems?.let { groupedItems ->
            groupedItems.ticket?.let { ticket ->

                noteText.text = ticket.ticketName
                priceText.text = this@TicketToBuyInCartView.getString(
                    R.string.ticket_passenger_details,
                    ticket.ticketPassengerClass.toString()
                )

                // This reads the same fragment field as groupedItems above, so it is the same
                // object.
                this@TicketToBuyInCartView.groupedItems?.let {

                    totalText.text = it.count.toString()
                    visible(fullPriceTextView)
                    fullPriceTextView.text = TextFormatUtils.getPriceString(requireContext(), it.priceBeforeDiscount)
                }

                // Each handler reads the listener field at click time, not when it is bound.
                // cartIcon removes, removeButton adds, checkoutButton runs changeTicket, and
                // logoImage reports the selection.
                cartIcon.setOnClickListener {
                    removeTicket(listener)
                }

                removeButton.setOnClickListener {
                    addTicket(listener)
                }

                checkoutButton.setOnClickListener {
                    changeTicket(listener)
                }

                logoImage.setOnClickListener {
                    listener?.onTicketSelected(this@TicketToBuyInCartView.groupedItems)
                }
                bindDiscountCodes()
            }
        }
    }

    /**
     * Clears the container first so that rebinding does not stack rows. A row is added only when
     * both the code and its description are non-null; otherwise the container stays empty and its
     * visibility is left as it was.
     */
    private fun bindDiscountCodes() = with(viewBinding) {
        discountCodesContainer.removeAllViews()
        groupedItems?.basketItemDiscountCode?.let { discountCode ->
            val isTripDiscountSet =
                discountCode.discountCode != null && discountCode.discountDescription!= null
            if (!isTripDiscountSet) return@let

            visible(discountCodesContainer)
            visible(dotLineImageView2)
            // The saving shown is the discounted ticket price carried by the discount code itself.
            val itemView = DiscountCodeItemView(requireContext())
            itemView.bind(
                DiscountCodeWithSaving(
                    discountCode,
                    discountCode.discountedTicketPrice
                ),
                object : OnRemoveDiscountClick {
                    // Removal is only forwarded to the listener; the row is not taken out of the
                    // container here.
                    override fun onRemoveDiscount(discountCode: DiscountCode) {
                        listener?.removeDiscountCode(discountCode)
                    }
                }
            )
            discountCodesContainer.addView(itemView)
        }
    }

    /**
     * Only stores the values. They are read in onViewCreated, so they must be set before the view
     * is created to appear on screen.
     */
    fun setItemData(
        groupedItems: GroupedBasketItems?,
        listener: BoughtTicketCardListener?,
        rightPadding: Float?
    ) {
        this.groupedItems = groupedItems
        this.listener = listener
        this.rightPadding = rightPadding
    }
}
