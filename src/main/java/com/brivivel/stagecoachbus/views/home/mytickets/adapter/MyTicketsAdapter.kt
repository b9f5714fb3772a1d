/*
 * Shows a list of purchased ticket stamps as RecyclerView rows and sends each row's button clicks
 * to a TicketOnClickListener. Setting items hands the old and new lists to autoNotify, and
 * onBindViewHolder then passes each stamp, the student-details flag and the listener to
 * MyTicketViewHolder.bindStamp. bindStamp first runs the setUp helpers, which set the button
 * visibility, labels and texts from the stamp and its ticket. It then attaches click handlers. The
 * adapter and holders share no state beyond the constructor values, and each holder only writes to
 * its own binding.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTicketToUseBinding
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.utils.autoNotify
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrNot
import com.brivivel.stagecoachbus.views.home.ticketview.TicketOnClickListener
import kotlin.properties.Delegates

/**
 * studentDetailsAllowed and ticketOnClickListener are fixed for the adapter's lifetime and passed
 * unchanged into every bindStamp call.
 */
class MyTicketsAdapter(
    private val studentDetailsAllowed: Boolean,
    private val ticketOnClickListener: TicketOnClickListener,
) :
    RecyclerView.Adapter<MyTicketsAdapter.MyTicketViewHolder>() {

    /**
     * Holders are recycled, so each setUp helper sets its views both ways, visible and hidden.
     * This keeps a row from keeping state left over from an earlier stamp.
     */
    class MyTicketViewHolder(private val binding: ViewTicketToUseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onRemainingTicketsClick(listener: TicketOnClickListener, view: View?) {
            listener.onRefresh()
        }

        /**
         * Fires nothing when the stamp has no orderItem. The same holds for onCancelClick and
         * onRepurchaseClick.
         */
        private fun onOrderItemDetailsClick(
            dataHolder: PurchasedTicketStamp,
            listener: TicketOnClickListener,
            view: View?
        ) {
            dataHolder.orderItem?.let { listener.onOrderItemShared(it) }
        }

        private fun onCancelClick(
            dataHolder: PurchasedTicketStamp,
            listener: TicketOnClickListener,
            view: View?
        ) {
            dataHolder.orderItem?.let { listener.onOrderItemClicked(it) }
        }

        private fun onTransferClick(
            listener: TicketOnClickListener,
            dataHolder: PurchasedTicketStamp,
            view: View?
        ) {
            listener.onStampDetailsClicked(dataHolder)
        }

        private fun onActivateClick(
            listener: TicketOnClickListener,
            dataHolder: PurchasedTicketStamp,
            view: View?
        ) {
            listener.onStampClicked(dataHolder)
        }

        /**
         * The add-student-details button forwards to onCloseClicked on the listener, with no stamp
         * data.
         */
        private fun onAddStudentDetailsClick(listener: TicketOnClickListener, view: View?) {
            listener.onCloseClicked()
        }

        private fun onRepurchaseClick(
            dataHolder: PurchasedTicketStamp,
            listener: TicketOnClickListener,
            view: View?
        ) {
            dataHolder.orderItem?.let(listener::onOrderItemSelected)
        }

        /**
         * A null ticketFixedPeriodEndDate passes null as the format argument rather than skipping
         * the string.
         */
        private fun formatFixedPeriodEndDate(context: Context, ticket: Ticket) = context.getString(
            R.string.formatted_expiry_date,
            ticket.ticketFixedPeriodEndDate?.let { DateUtils.formatDateUtc("dd MMM yyyy", it) }
        )

        /**
         * expiryDate takes priority, with time and numeric date, and validTillTime is used only
         * when expiryDate is null. When both are null the result is null, and setupViewUi still
         * shows the view with that null text.
         */
        private fun formatExpiryText(context: Context, stamp: PurchasedTicketStamp): String? =
            stamp.expiryDate?.let {
                context.getString(
                    R.string.formatted_expiry_date,
                    DateUtils.formatDate("HH:mm dd/MM/yyyy", it)
                )
            } ?: stamp.validTillTime?.let {
                context.getString(
                    R.string.formatted_expiry_date,
                    DateUtils.formatDate("d MMM yyyy", it)
                )
            }

        /**
         * Sets only the label, not visibility, which setUpAddStudentDetailsButton decides
         * afterwards in bindStamp.
         */
        private fun setUpActivateButton(stamp: PurchasedTicketStamp) {
            val textRes = if (stamp.isActivationAvailableAfterDeactivate) {
                R.string.view_ticket_activate_button_state_reactivate
            } else {
                R.string.view_ticket_activate_button_state_active
            }
            binding.activateButton.setText(textRes)
        }

        private fun setUpAddStudentDetailsButton(
            ticket: Ticket,
            studentDetailsAllowed: Boolean
        ) {
            val isStudentTicket = ticket.isStudentTicket
            // The two buttons are mutually exclusive. A student ticket with studentDetailsAllowed
            // false shows add-student-details and hides activate, and every other case shows
            // activate.
            val showStudentDetailsButton = isStudentTicket && !studentDetailsAllowed
            binding.addStudentDetailsButton.isVisible = showStudentDetailsButton
            binding.activateButton.isVisible = !showStudentDetailsButton
        }

        /**
         * The logo view is only made visible and loaded here. Non-corporate stamps hide it and
         * return.
         */
        private fun setUpCorporateMode(stamp: PurchasedTicketStamp) {
            // isVisible already hides the logo for non-corporate stamps before the early return,
            // so a recycled row drops a previous logo.
            binding.corporateLogoImageView.isVisible = stamp.isCorporate
            if (!stamp.isCorporate) return
            val context = itemView.context
            binding.corporateLogoImageView.visible()
            if (stamp.isCorporate) {
                Glide.with(context)
                    .load(stamp.corporateLogo)
                    .into(binding.corporateLogoImageView)
            }
        }

        private fun setUpRefund(stamp: PurchasedTicketStamp) {
            binding.cancelButton.visibleOrNot(stamp.isRefundable)
        }

        /**
         * The count is shown only for carnet tickets that are not activated.
         */
        private fun setUpRemainingTickets(
            ticket: Ticket,
            isCarnetTicket: Boolean,
            isUnActivated: Boolean
        ) {
            val context = itemView.context
            if (!isCarnetTicket || !isUnActivated) {
                binding.remainingTicketsTextView.gone()
                return
            }
            val numberOfRides = ticket.numberOfActivationsRemaining
            // A zero or negative remaining count hides the text instead of showing something like
            // "0/10".
            if (numberOfRides > 0) {
                // For example, 3 activations left out of 10 gives "3/10", inserted into the
                // remaining-rides string.
                val ride = "$numberOfRides/${ticket.totalNumberOfActivations}"
                binding.remainingTicketsTextView.visible()
                binding.remainingTicketsTextView.text = context.getString(
                    R.string.view_ticket_ticket_remaining_rides,
                    ride,
                )
            } else {
                binding.remainingTicketsTextView.gone()
            }
        }

        /**
         * The repurchase button is hidden only when isIncorrectMode is set.
         */
        private fun setUpRepurchase(stamp: PurchasedTicketStamp) {
            binding.repurchaseButton.visibility =
                if (stamp.isIncorrectMode) View.GONE else View.VISIBLE
        }

        private fun setUpTransfer(stamp: PurchasedTicketStamp) {
            // A missing orderItem counts as not transferable, and a deactivated stamp hides
            // transfer even when transferable.
            val isTransferable = stamp.orderItem?.isTransferable ?: false
            binding.transferButton.visibleOrNot(isTransferable && !stamp.isDeactivated)
        }

        private fun setupViewUi(stamp: PurchasedTicketStamp) {
            val context = itemView.context
            // Without an orderItem ticket, none of the row texts are written, so a recycled row
            // keeps its earlier texts.
            stamp.orderItem?.ticket?.let { ticket ->
                val validityText = ticket.ticketValidityDescription
                binding.statusText.text = ticket.ticketName
                binding.root.setContentDescription(ticket.ticketName)
                // The subtitle is hidden for null or empty validity text, but the text is still
                // assigned.
                binding.subtitleTextView.isVisible = !validityText.isNullOrEmpty()
                binding.subtitleTextView.setText(validityText)
                binding.detailText.text =
                    context.getString(R.string.ticket_classification, ticket.passengerClassString)
                // Fixed-period tickets show their period end date in UTC, and all others use the
                // stamp's own expiry fields.
                if (ticket.isFixedPeriodTicket) {
                    binding.useByTextView.text = formatFixedPeriodEndDate(context, ticket)
                    binding.useByTextView.visible()
                } else {
                    binding.useByTextView.text = formatExpiryText(context, stamp)
                    binding.useByTextView.visible()
                }
            }
        }

        /**
         * Returns null when no listener is given and Unit after listeners are attached, which lets
         * the elvis on the listener return early.
         */
        fun bindStamp(
            dataHolder: PurchasedTicketStamp,
            studentDetailsAllowed: Boolean,
            ticketOnClickListener: TicketOnClickListener?
        ): Unit? {
            // Helper order matters: setUpActivateButton sets the label before
            // setUpAddStudentDetailsButton decides whether activate is visible. A stamp without a
            // ticket only hides the remaining-rides text, and the other views keep their earlier
            // state.
            dataHolder.orderItem?.ticket?.let { ticket ->
                setUpRefund(dataHolder)
                setUpTransfer(dataHolder)
                setUpRepurchase(dataHolder)
                setUpCorporateMode(dataHolder)
                setUpActivateButton(dataHolder)
                setUpAddStudentDetailsButton(ticket, studentDetailsAllowed)
                setUpRemainingTickets(
                    ticket,
                    dataHolder.isCarnetTicket,
                    dataHolder.isUnActivated
                )
                setupViewUi(dataHolder)
            } ?: binding.remainingTicketsTextView.gone()
            // With a null listener the click handlers from an earlier bind stay attached to the
            // recycled views.
            ticketOnClickListener ?: return null
            // Each handler captures this bind's dataHolder, so rebinding replaces them with
            // handlers for the new stamp.
            binding.cancelButton.setOnClickListener {
                onCancelClick(dataHolder, ticketOnClickListener, it)
            }
            binding.transferButton.setOnClickListener {
                onTransferClick(ticketOnClickListener, dataHolder, it)
            }
            binding.activateButton.setOnClickListener {
                onActivateClick(ticketOnClickListener, dataHolder, it)
            }
            binding.addStudentDetailsButton.setOnClickListener {
                onAddStudentDetailsClick(ticketOnClickListener, it)
            }
            binding.repurchaseButton.setOnClickListener {
                onRepurchaseClick(dataHolder, ticketOnClickListener, it)
            }
            binding.remainingTicketsTextView.setOnClickListener {
                onRemainingTicketsClick(ticketOnClickListener, it)
            }
            // The refresh button shares the order item through onOrderItemShared, and the
            // remaining-rides text calls onRefresh.
            binding.refreshButton.setOnClickListener {
                onOrderItemDetailsClick(dataHolder, ticketOnClickListener, it)
            }
            return Unit
        }
    }

    /**
     * autoNotify receives both lists and a predicate that treats two stamps as the same row when
     * their ticket's purchasedTicketUuid matches. Assigning a new list is the only way rows
     * change.
     */
    var items: List<PurchasedTicketStamp> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            old.ticket.purchasedTicketUuid == new.ticket.purchasedTicketUuid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketViewHolder =
        MyTicketViewHolder(
            ViewTicketToUseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    /**
     * The adapter-wide flag and listener are passed on every bind rather than stored in the
     * holder.
     */
    override fun onBindViewHolder(holder: MyTicketViewHolder, position: Int) {
        holder.bindStamp(items[position], studentDetailsAllowed, ticketOnClickListener)
    }
}
