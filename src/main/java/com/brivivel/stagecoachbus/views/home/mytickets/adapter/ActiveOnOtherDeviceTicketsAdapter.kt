/*
 * Shows purchased ticket stamps as cards in a RecyclerView, one card per stamp. Assigning items
 * calls autoNotify with the old and new lists, matching entries by purchasedTicketUuid through
 * TicketStampUuidComparator. Each bind first hides the expiry, rate-my-ride and logo views and
 * shows them again only when the stamp has data for them. It then attaches click handlers that
 * pass the stamp's order item to the TicketOnClickListener.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketOnOtherDeviceCardBinding
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.autoNotify
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.home.ticketview.TicketOnClickListener

import kotlin.properties.Delegates

class ActiveOnOtherDeviceTicketsAdapter(
    private val rateMyRideEnabled: Boolean,
    private val onRateMyRideClicked: (Ticket) -> Unit,
    private val ticketOnClickListener: TicketOnClickListener
) : RecyclerView.Adapter<ActiveOnOtherDeviceTicketsAdapter.ActiveOnOtherDeviceTicketViewHolder>() {

    /**
     * Each assignment diffs the old list against the new one through autoNotify, and stamps with
     * equal purchasedTicketUuid count as the same entry.
     */
    var items: List<PurchasedTicketStamp> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new, TicketStampUuidComparator)
    }

    class ActiveOnOtherDeviceTicketViewHolder(private val binding: ViewTicketOnOtherDeviceCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTicketStamp(
            ticketStamp: PurchasedTicketStamp,
            ticketOnClickListener: TicketOnClickListener,
            rateMyRideEnabled: Boolean,
            onRateMyRideClicked: (Ticket) -> Unit
        ) {
            with(binding) {
                // Recycled holders may still show views from a previous stamp, so all three
                // optional views are reset to GONE before binding.
                expiresTextView.visibility = View.GONE
                rateMyRideTextView.visibility = View.GONE
                corporateLogoImageView.visibility = View.GONE
                with(itemView.context) {
                    // If the stamp has no order item or no ticket, the text fields keep whatever
                    // they showed before, and only the click handlers below are set.
                    ticketStamp.orderItem?.let { orderItem ->
                        orderItem.ticket?.let { ticket ->
                            expiryText.text = ticket.ticketName
                            infoText.text = getString(R.string.ticket_in_pocket, ticket.passengerClassString)
                            ticketStamp.expiryDate?.let {
                                expiresTextView.visible()
                                // The expiry is formatted with the pattern HH:mm, dd MMM yyyy,
                                // inserted into valid_array_string and parsed as HTML with flags
                                // 0.
                                expiresTextView.text = Html.fromHtml(
                                    getString(
                                        R.string.valid_array_string,
                                        DateUtils.formatDate("HH:mm, dd MMM yyyy", it)
                                    ),
                                    0
                                )
                            }
                            // showSurveyLink is nullable and null counts as false, so the link
                            // appears only when both this flag and rateMyRideEnabled are true.
                            if (rateMyRideEnabled && ticket.showSurveyLink == true) {
                                rateMyRideTextView.visible()
                                rateMyRideTextView.setOnClickListener {
                                    onRateMyRideClicked(ticket)
                                }
                            }
                            if (ticketStamp.isCorporate) {
                                corporateLogoImageView.visible()
                                Glide.with(this).load(ticketStamp.corporateLogo).into(corporateLogoImageView)
                            }
                        }
                    }
                }
            }
            // Runs for every stamp, even one without an order item; in that case item is null and
            // the handlers do nothing on click.
            setTicketOnClickListener(ticketStamp.orderItem, ticketOnClickListener)

        }

        private fun setTicketOnClickListener(item: OrderItem?, listener: TicketOnClickListener) {
            with(binding) {
                rateMyRideTextView.setOnClickListener { item?.let { listener.onOrderItemSelected(it) } }
                secondaryButton.setOnClickListener { item?.let { listener.onOrderItemDetailsClicked(it) } }
                primaryButton.setOnClickListener { item?.let { listener.onOrderItemShared(it) } }
            }
        }
    }

    /**
     * Inflates a new card without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOnOtherDeviceTicketViewHolder {
        val binding =
            ViewTicketOnOtherDeviceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveOnOtherDeviceTicketViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Passes the adapter's constructor flag and callbacks on every bind, so all cards share them.
     */
    override fun onBindViewHolder(holder: ActiveOnOtherDeviceTicketViewHolder, position: Int) {
        holder.bindTicketStamp(items[position], ticketOnClickListener, rateMyRideEnabled, onRateMyRideClicked)
    }
}
