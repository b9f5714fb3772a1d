/*
 * Shows one ticket card per ticket group, followed by a single duration-category filter row when
 * filter items exist. setTicketInfosAndDurationCategory replaces both lists and redraws
 * everything. Binding a card derives its summed price, passenger label, validity text, "from" flag
 * and per-ticket price breakdown from the group's tickets. The listeners are read when holders are
 * created or bound, so they should be set before data arrives. The lookup methods map groups or
 * names back to positions and report which cards are fully visible.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.isCompletelyVisibleOnScreen
import com.brivivel.stagecoachbus.views.buy.BuyTicketsAdapter
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import java.util.stream.IntStream

class TicketForYourJourneyAdapter(
    private val searchedPassengerClassFilters: PassengerClassFilters,
    private val context: Context,
    private val imageLoader: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setTicketInfosAndDurationCategory runs, and then the list has no rows.
     * getVisibleTickets dereferences it with !!, so it throws if called before data is set.
     */
    private var ticketGroups: List<TicketGroup>? = null
    /**
     * A non-empty list adds exactly one extra row after the last ticket group.
     */
    private var filterItems: List<FilterItem>? = null
    /**
     * Read at bind time, so a change only reaches cards when they are next bound.
     */
    private var addToBasketListener: AddToBasketListener? = null
    /**
     * Handed to the duration holder only when it is created, so existing holders keep the listener
     * they were given.
     */
    private var durationCategoryClickListener: DurationCategoryClickListener? = null

    /**
     * Counts the group's tickets per passenger class into a fresh PassengerClassFilters, skipping
     * null classes. For example, two adult tickets and one child ticket give two class entries and
     * a total of 3, which takes the generic label for 3.
     */
    private fun describePassengers(group: TicketGroup): String {
        val passengerClassFilters = PassengerClassFilters().apply {
            group.tickets?.ticket?.mapNotNull { it.ticketPassengerClass }?.forEach {
                this[it] = this[it] + 1
            }
        }

        // Mixed passenger classes get a generic label, a single class gets its own
        val passengerLabel =
            if (passengerClassFilters.ticketsPerPassengerClass.size > 1) {
                getGenericQuantityLabel(passengerClassFilters.totalQuantity)
            } else {
                getPassengerLabel(passengerClassFilters)
            }

        return passengerLabel
    }

    /**
     * Chooses the plural resource from the first class entry and uses the total count for both
     * quantity and argument. Null filters or no entries give a count of 0 and fall to the generic
     * plural.
     */
    private fun getPassengerLabel(passengerClassFilters: PassengerClassFilters?): String {
        val totalTickets = passengerClassFilters?.totalQuantity ?: 0
        val codePassengerClass =
            passengerClassFilters?.ticketsPerPassengerClass?.firstOrNull()?.passengerClass
        return when (codePassengerClass) {
            PassengerClass.Code.Adult -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_adults,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.Child -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_children,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.Concession -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_concession,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.Senior -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_senior,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.Student -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_students,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.YoungPerson -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_young_person,
                totalTickets,
                totalTickets
            )

            PassengerClass.Code.Group -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_group,
                totalTickets,
                totalTickets
            )
            else -> context.resources.getQuantityString(
                R.plurals.buy_tickets_passenger_quantity_other,
                totalTickets,
                totalTickets
            )
        }
    }

    /**
     * Uses the same plural as the fallback branch of getPassengerLabel.
     */
    private fun getGenericQuantityLabel(quantity: Int): String {
        return context.resources.getQuantityString(
            R.plurals.buy_tickets_passenger_quantity_other,
            quantity,
            quantity
        )
    }

    /**
     * Sums ticketPrice across all tickets, for example 2.50 + 1.20 = 3.70, and a group with no
     * tickets is priced at 0.0.
     */
    private fun formatPrice(group: TicketGroup): String {
        val price = group.tickets?.ticket
            ?.map { it.ticketPrice }?.sum() ?: 0.0f

        return TextFormatUtils.getPriceString(context, price)
    }

    /**
     * A null ticket fails the first check and reaches the !! in the second branch, which throws.
     * Callers therefore need a group with at least one ticket.
     */
    private fun getValidityText(ticket: Ticket?): String {
        return if (ticket?.isFixedPeriodTicket == true) {
            DateUtils.formatFixedPeriodText(context, ticket)
        } else {
            DateUtils.getValidityDescription(
                context,
                ticket!!
            )
        }
    }

    /**
     * The first ticket alone supplies the duration category, validity text and corporate logo,
     * while the price and breakdown use every ticket.
     */
    private fun setupTicketView(group: TicketGroup, tvg: TicketToBuyView) {
        val ticket = group.tickets?.ticket?.firstOrNull()
        // An adult ticket whose passenger classes differ from the searched ones is shown as a "from" price
        val isFromPrice =
            group.tickets?.ticket?.asSequence()
                ?.map { it.ticketPassengerClass }
                ?.toSet()?.let {
                    // For example, with searched classes {Adult, Child} and a group holding only
                    // adult tickets, {Adult} differs from the searched set, so the card shows a
                    // "from" price. A group without an adult ticket is never flagged.
                    it.contains(PassengerClass.Code.Adult) && it != searchedPassengerClassFilters.map.keys.toSet()
                } ?: false

        tvg.setupView(
            group.ticketName, ticket?.durationCategory?.value, formatPrice(group),
            group.ticketValidityDescription, getValidityText(ticket), describePassengers(group), isFromPrice
        )

        // Adds one breakdown line per ticket, labelled with its passenger class's toString.
        group.tickets?.ticket?.forEach {
            tvg.addPriceBreakdown(
                it.ticketPassengerClass.toString(), TextFormatUtils.getPriceString(context, it.ticketPrice), searchedPassengerClassFilters
            )
        }

        // Only corporate tickets trigger a logo load through the shared image loader.
        if(ticket?.isCorporate==true) {
            tvg.loadIcon(ticket.corporateLogo, imageLoader)
        }
    }

    /**
     * Checks each ticket-group position for an attached holder. Positions without a laid-out
     * holder and groups without tickets are skipped. Each entry is keyed by the group's first
     * ticket and maps to whether the card is fully visible inside container, plus its adapter
     * position. container must be non-null once any card is found.
     */
    fun getVisibleTickets(recyclerView: RecyclerView, container: View?): Map<Ticket, Pair<Boolean, Int>> {
        val visibleTicketsMap: MutableMap<Ticket, Pair<Boolean, Int>> = HashMap()
        for (i in 0 until ticketGroups!!.size) {
            val view = recyclerView.findViewHolderForLayoutPosition(i)
            if (view is ViewHolder && ticketGroups!![i].tickets != null && !ticketGroups!![i].tickets!!.ticket.isEmpty()) {
                val ticket = ticketGroups!![i].tickets!!.ticket[0]
                val isVisible = isCompletelyVisibleOnScreen(view.cardView, container!!)
                visibleTicketsMap[ticket] = Pair(isVisible, view.absoluteAdapterPosition)
            }
        }
        return visibleTicketsMap
    }

    /**
     * Returns the first index whose group equals the argument. When there is no match or no data,
     * the result is 0, the same value as the first position.
     */
    fun findGroupPosition(group: TicketGroup?): Int {
        return ticketGroups?.let {
            IntStream.range(0, it.size).filter {
                ticketGroups!![it] == group
            }
                .findFirst().orElse(0)
        } ?: 0
    }

    /**
     * Returns the index of the first group whose name matches, or -1 when none matches or no data
     * is set.
     */
    fun getGroupPositionByName(ticketGroupName: String): Int {
        this.ticketGroups?.forEach { ticketGroup ->
            if (ticketGroup.ticketName == ticketGroupName)
                return this.ticketGroups!!.indexOf(ticketGroup)
        }
        return -1
    }

    /**
     * For example, 4 groups plus filter items give 5 rows, with the filter row at position 4.
     */
    override fun getItemCount(): Int =
        if (ticketGroups != null) {
            ticketGroups!!.size + if (hasDurationCategories()) 1 else 0
        } else {
            0
        }

    // Layout ids double as view types; the duration filter row follows the ticket groups
    override fun getItemViewType(position: Int): Int {
        // Every position at or beyond the number of groups, and every position while the groups
        // are null, gets the filter row type.
        val categoriesViewType = R.layout.layout_duration_categories_filter
        ticketGroups?.let {
            if (position < it.size) {
                return R.layout.item_ticket_to_buy
            }
        }
        return categoriesViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The itemCount check keeps out positions beyond the current data.
        if (itemCount > position && getItemViewType(position) == R.layout.item_ticket_to_buy) {
            // A holder that is not a TicketToBuyView card makes the bind return without changes.
            val ticketToBuyView = (holder as? ViewHolder)?.cardView as TicketToBuyView? ?: return
            val group = ticketGroups?.get(position) ?: return
            setupTicketView(group, ticketToBuyView)
            // When a listener is set, a click adds the whole group to the basket, and the
            // completion callback hides the card's progress bar.
            addToBasketListener?.also { atbl ->
                ticketToBuyView.setTicketClickListener {
                    atbl.addToBasket(null, group, {
                        ticketToBuyView.setProgressBarVisible(false)
                    })
                }
                ticketToBuyView.setTermsAndConditionsClickListener { atbl.removeFromBasket(null, group) }
            }

        } else if (getItemViewType(position) == R.layout.layout_duration_categories_filter) {
            // This row exists only when filterItems is non-empty, which is why the !! holds. The
            // cast relies on onCreateViewHolder having built a DurationCategoryViewHolder for this
            // view type.
            val categoriesViewHolder = holder as BuyTicketsAdapter.DurationCategoryViewHolder
            categoriesViewHolder.bind(filterItems!!, R.string.buy_tickets_duration_header, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        // View types are layout ids, and any other id throws IllegalArgumentException.
        return if (viewType == R.layout.layout_duration_categories_filter) {
            val durationCategoryViewHolder = BuyTicketsAdapter.DurationCategoryViewHolder.create(parent)
            durationCategoryViewHolder.setDurationCategoryClickedListener(durationCategoryClickListener)
            durationCategoryViewHolder
        } else when (viewType) {
            R.layout.item_ticket_to_buy -> {
                view = TicketToBuyView(parent.context)
                ViewHolder(view)
            }

            else -> throw IllegalArgumentException("Not Type View in RecyclerViewAdapter")
        }

    }

    fun setAddToBasketListener(addToBasketListener: AddToBasketListener?) {
        this.addToBasketListener = addToBasketListener
    }

    fun setDurationCategoryClickListener(durationCategoryClickListener: DurationCategoryClickListener?) {
        this.durationCategoryClickListener = durationCategoryClickListener
    }

    /**
     * Passing null groups gives an empty list, whatever the filter items are.
     */
    fun setTicketInfosAndDurationCategory(
        ticketGroups: List<TicketGroup>?,
        filterItems: List<FilterItem>?
    ) {
        this.ticketGroups = ticketGroups
        this.filterItems = filterItems
        notifyDataSetChanged()
    }

    /**
     * True only when the list is non-null and has at least one item.
     */
    private fun hasDurationCategories(): Boolean {
        val filterItems = filterItems
        if (filterItems != null) {
            return if (filterItems.size > 0) true
            else false
        }
        return false
    }

    /**
     * Holds the card view, which onBindViewHolder casts to TicketToBuyView.
     */
    class ViewHolder constructor(var cardView: View) : RecyclerView.ViewHolder(cardView)

}
