/*
 * Lists a customer's past orders as ticket cards in a RecyclerView, with ListAdapter diffing
 * submitted lists through PurchasedHistoryDiffCallback. onBindViewHolder hands each CustomerOrder
 * to its holder, whose bind fills the card from the order's OrderItem: ticket number, sales
 * channel, purchase date, passenger and price, a status date line, and activation and expiry
 * times. Tapping a card passes the item's Ticket to the listener given to the constructor. Dates
 * are formatted through DateUtils with fixed patterns, and each optional line is hidden when its
 * date is null.
 */
package com.brivivel.stagecoachbus.views.purchase

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemPurchasedTicketCardBinding
import com.brivivel.stagecoachbus.model.order.CustomerOrder
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import java.util.Date

class PurchaseHistoryAdapter(
    private val onTermsAndConditionsListener: (Ticket) -> Unit
) : ListAdapter<CustomerOrder, PurchaseHistoryAdapter.PurchasedTicketViewHolder>(
    PurchasedHistoryDiffCallback()
) {

    /**
     * Inner so that bind can reach the adapter's onTermsAndConditionsListener.
     */
    inner class PurchasedTicketViewHolder(
        val binding: ItemPurchasedTicketCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun showChannel(item: OrderItem) = with(binding) {
            // Any channel value other than Web or Mobile falls through to the no-info string.
            validityText.text = when (item.channel) {
                OrderItem.Channel.Web -> validityText.context.getString(R.string.all_out_web)
                OrderItem.Channel.Mobile -> validityText.context.getString(R.string.all_app)
                else -> validityText.context.getString(R.string.home_no_info)
            }
        }

        private fun showPurchaseDate(item: OrderItem) = with(binding) {
            // Text is set only for a non-null date; the visibility line below hides the view
            // otherwise, so a recycled card does not show the previous order's date.
            item.purchaseDate?.let {
                fromText.text = fromText.context.getString(
                    R.string.date_created,
                    DateUtils.formatDateWithFormatter("d MMM yyyy", it)
                )
            }
            fromText.isVisible = item.purchaseDate != null
        }

        private fun showPassengerAndPrice(item: OrderItem) = with(binding) {
            // The passenger count argument is the literal "1"; the price is formatted by
            // TextFormatUtils with the view's context.
            statusText.text = statusText.context.getString(
                R.string.my_tickets_passenger_and_price,
                "1",
                item.ticket?.ticketPassengerClass.toString(),
                TextFormatUtils.getPriceString(statusText.context, item.purchasePrice)
            )
        }

        private fun updateDateDisplay(item: OrderItem) {
            // Refund state takes priority over the end date, so a refunded item that also has a
            // generatedEndDate shows the refund line. Kotlin's infix or evaluates both flags
            // without short-circuiting.
            when {
                item.isRefunded or item.isRefundPending -> showRefundDate(item)
                item.generatedEndDate != null -> showEndDate(item.generatedEndDate!!)
                else -> binding.date.isVisible = false
            }
        }

        /**
         * Warning colour and bold weight are applied even when no refund request date exists, in
         * which case the elvis branch hides the view.
         */
        private fun showRefundDate(item: OrderItem) = with(binding.date) {
            setTextColor(ContextCompat.getColor(context, R.color.colorWarning))
            setPrimaryTypeface(Typeface.BOLD)
            item.refundRequestDate
                ?.let { DateUtils.formatDateWithFormatter("dd/MM/yyyy", it) }
                ?.let {
                    // The same formatted request date goes into either the refunded label or the
                    // refund-pending label, chosen by isRefunded.
                    text = if (item.isRefunded) {
                        context.getString(R.string.purchase_history_refunded_date_label, it)
                    } else {
                        context.getString(R.string.purchase_history_refund_pending_date_label, it)
                    }
                    isVisible = true
                }
                ?: run { isVisible = false }
        }

        /**
         * Resets the colour to secondary and the weight to normal, undoing the warning style a
         * recycled holder may still carry from showRefundDate.
         */
        private fun showEndDate(date: Date) = with(binding.date) {
            setTextColor(ContextCompat.getColor(context, R.color.colorTextSecondary))
            setPrimaryTypeface(Typeface.NORMAL)
            text = context.getString(
                R.string.purchase_history_valid_until,
                DateUtils.formatDateWithFormatter("dd/MM/yyyy 'at' HH:mm", date)
            )
            isVisible = true
        }

        // Prefers the item's own activation date, falling back to the order's activation time
        private fun showActivationDate(customerOrder: CustomerOrder) = with(binding) {
            val activationDate = customerOrder.orderItem?.mobileTicketActivationDate
                ?: customerOrder.activationTime
            // The title line is hidden when neither the item's date nor the order's activation
            // time is present.
            activationDate?.let {
                titleText.text = titleText.context.getString(
                    R.string.purchased_ticket_activation_time_label,
                    DateUtils.formatDateWithFormatter("dd/MM/yyyy 'at' HH:mm", it)
                )
            }
            titleText.isVisible = activationDate != null
        }

        private fun showExpirationDate(item: OrderItem) = with(binding) {
            // Expiry uses the same day-and-time pattern as activation, and the line is hidden when
            // the item has no expiration date.
            priceText.run {
                item.mobileTicketExpirationDate?.let {
                    text = context.getString(
                        R.string.purchased_ticket_expire_time_label,
                        DateUtils.formatDateWithFormatter("dd/MM/yyyy 'at' HH:mm", it)
                    )
                }
                isVisible = (item.mobileTicketExpirationDate != null)
            }
        }

        /**
         * Returns null and updates nothing when the order has no item; when there is an item but
         * no ticket, the click listener and footer name keep whatever the holder last had.
         */
        fun bind(customerOrder: CustomerOrder): Unit? {
            return customerOrder.orderItem?.let { item ->
                item.ticket?.let { ticket ->
                    itemView.setOnClickListener {
                        onTermsAndConditionsListener(ticket)
                    }
                    binding.footerText.text = ticket.ticketName
                }

                // orderItemNumber is inserted into the ticket_no format string.
                binding.toText.text =
                    itemView.context.getString(R.string.ticket_no, item.orderItemNumber)
                showChannel(item)
                showPurchaseDate(item)
                showPassengerAndPrice(item)
                updateDateDisplay(item)
                // Takes the whole order rather than the item because it falls back to the
                // order-level activationTime.
                showActivationDate(customerOrder)
                showExpirationDate(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurchasedTicketViewHolder = PurchasedTicketViewHolder(
        ItemPurchasedTicketCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PurchasedTicketViewHolder, position: Int) {
        // currentList is the list last submitted to this ListAdapter, so position indexes the
        // current diffed snapshot.
        holder.bind(currentList[position])
    }
}
