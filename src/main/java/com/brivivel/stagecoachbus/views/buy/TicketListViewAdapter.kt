package com.brivivel.stagecoachbus.views.buy

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemBottomDurationCategoryBinding
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.isCompletelyVisibleOnScreen
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketToBuyView
import com.brivivel.stagecoachbus.views.common.component.FlowLayout
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.common.component.TwoStyleButton
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.planner.ticket.TicketDetailedForYourJourneyView

class TicketListViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        var POSITION_NO_VIEW_FOUND: Int = -1
    }

    sealed class TicketListItem {
        sealed class ListTicket(val ticketGroup: TicketGroup) : TicketListItem() {
            class StaticTicket(ticketGroup: TicketGroup) : ListTicket(ticketGroup)
            class DynamicTicket(ticketGroup: TicketGroup) : ListTicket(ticketGroup)
        }

        class DurationCategoryFooter(val filterItems: List<FilterItem>) : TicketListItem()
        data object NoSingleTicketsPlaceholder : TicketListItem()
        data object NoReturnTicketsPlaceholder : TicketListItem()
    }

    private var staticTickets: List<TicketGroup>? = null
    private var dynamicCategoryGroups: List<DurationCategoryGroup>? = null
    private var filterItems: List<FilterItem>? = null
    private var currentLocation: String? = null
    private var passengerClassData: PassengerClassFilters? = null
    private var addToBasketListener: AddToBasketListener? = null
    private var durationCategoryClickListener: DurationCategoryClickListener? = null

    private var dynamicTicketsEnabled: Boolean = false

    private var items: MutableList<TicketListItem> = mutableListOf()

    private fun createTextView(context: Context): SCTextView {
        return SCTextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The 32 dp side padding is converted to pixels so the inset is the same across screen
            // densities.
            setPadding(
                Utils.dpToPx(32),
                Utils.dpToPx(4),
                Utils.dpToPx(32),
                Utils.dpToPx(4)
            )
        }
    }

    /**
     * Returns the sum of all ticket prices in the group, for example 2.5 + 4.0 = 6.5. A group
     * without tickets sums to 0, so it sorts first.
     */
    private fun sumTicketPrices(group: TicketGroup): Float {
        return group.tickets?.ticket?.map { it.ticketPrice }?.sum() ?: 0f
    }

    // The duration category footer is currently never shown
    private fun isFooterVisible(): Boolean {
        return filterItems.isNullOrEmpty().not() && false
    }

    private fun hasStaticTickets() = staticTickets?.isNotEmpty() == true

    private fun sortDynamicTicketsByPrice() {
        // This keeps only ListTicket entries, static ones included, so static and dynamic tickets
        // are sorted together by price. It must run before any placeholder or footer is added,
        // because those would be dropped here.
        items = items.filterIsInstance<TicketListItem.ListTicket>()
            .sortedBy { sumTicketPrices(it.ticketGroup) }
            .toMutableList<TicketListItem>()
    }

    private fun rebuildItems() {
        items.clear()

        // Static tickets go in first so that they are in place for the shared price sort below.
        if (hasStaticTickets()) {
            staticTickets?.forEach { items.add(TicketListItem.ListTicket.StaticTicket(it)) }
        }

        val dynamicTicketsForSelectedFilter =
            getDynamicTicketsForSelectedFilter().takeIf { it.isNotEmpty() }
        dynamicTicketsForSelectedFilter?.let {
            items.addAll(it.map { ticket -> TicketListItem.ListTicket.DynamicTicket(ticket) })
            sortDynamicTicketsByPrice()
        }

        // A placeholder appears only after dynamic categories have been set, and only when there
        // are neither static nor dynamic tickets. A category other than SINGLE or RETURN leaves
        // the list empty.
        if (dynamicTicketsEnabled && items.isEmpty()) {
            val placeholder = when (getSelectedDurationCategory()) {
                "SINGLE" -> TicketListItem.NoSingleTicketsPlaceholder
                "RETURN" -> TicketListItem.NoReturnTicketsPlaceholder
                else -> null
            }
            placeholder?.let { items.add(it) }
        }

        if (isFooterVisible()) {
            items.add(TicketListItem.DurationCategoryFooter(filterItems!!))
        }

        // The whole list is rebuilt, so a full refresh is signalled instead of item-level changes.
        notifyDataSetChanged()
    }

    private fun getDynamicTicketsForSelectedFilter(): List<TicketGroup> {
        val selectedDurationCategory = getSelectedDurationCategory()

        return dynamicCategoryGroups
            ?.firstOrNull { it.durationCategoryGroupName == selectedDurationCategory }
            ?.ticketGroupsList
            ?.ticketGroups
            ?: emptyList()
    }

    /**
     * If filterItems is non-null, one item must be selected, because first throws
     * NoSuchElementException when none is. A null list gives an empty string, which matches
     * neither placeholder case.
     */
    private fun getSelectedDurationCategory(): String =
        filterItems
            ?.first { it.isSelected }
            ?.label
            ?.uppercase()
            ?: ""

    /**
     * Resets the adapter's state, clearing all tickets and filters, and rebuilds the items list.
     *
     * When this function is called, it clears the lists of static and dynamic tickets, as well as
     * the filter items. It also sets the `dynamicTicketsEnabled` flag to false and calls
     * `rebuildItems()` to update the UI with the cleared data.
     */
    fun reset() {
        staticTickets = null
        dynamicCategoryGroups = null
        filterItems = null
        dynamicTicketsEnabled = false

        rebuildItems()
    }

    /**
     * Creates a map of tickets to their visibility status and view positions.
     *
     * This function iterates through the current items in the adapter, determines the visibility of each item within the provided [RecyclerView],
     * and returns a map containing each [Ticket] paired with a [Pair] of its visibility status and view position.
     *
     * @param recyclerView The [RecyclerView] to check visibility within.
     * @param root The root [View] to compare visibility against.
     * @return A map of [Ticket] to a [Pair] of visibility status (Boolean) and view position (Int).
     */
    fun getTicketVisibilityMap(
        recyclerView: RecyclerView,
        root: View
    ): Map<Ticket, Pair<Boolean, Int>> {
        // The map is keyed by Ticket, so two rows resolving to equal tickets keep only the later
        // row's entry.
        val map = mutableMapOf<Ticket, Pair<Boolean, Int>>()

        items.forEachIndexed { index, item ->
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            if (viewHolder is ViewHolder && item is TicketListItem.ListTicket) {
                when (val view = viewHolder.itemView) {
                    is TicketToBuyView -> {
                        val classPosition = view.selectedPassengerClassPosition
                        item.ticketGroup.tickets?.let {
                            // If the selected class position is outside the ticket list, the first
                            // ticket is used. first() still throws on an empty list, and that
                            // exception escapes the try.
                            val ticket = try {
                                it.ticket[classPosition] as Ticket
                            } catch (e: Exception) {
                                it.ticket.first()
                            }
                            map[ticket] = isCompletelyVisibleOnScreen(view, root) to
                                    viewHolder.absoluteAdapterPosition
                        }
                    }

                    is TicketDetailedForYourJourneyView -> {
                        item.ticketGroup.tickets?.let {
                            // Detailed rows always report their group's first ticket, whatever
                            // passenger class is selected.
                            val firstTicket = it.ticket.first()
                            map[firstTicket] = isCompletelyVisibleOnScreen(view, root) to
                                    viewHolder.absoluteAdapterPosition
                        }
                    }
                }
            }
        }

        return map
    }

    /**
     * Finds the position of a ticket in the adapter list based on its UUID.
     *
     * @param ticketUuid The UUID of the ticket to find.
     * @return The position of the ticket in the adapter list, or -1 if not found.
     */
    fun findListTicketPosition(ticketUuid: String): Int {
        // Returns the index of the first ticket row whose group contains the UUID, or -1, which
        // equals POSITION_NO_VIEW_FOUND.
        return items.indexOfFirst { item ->
            val listTicket = item as? TicketListItem.ListTicket
            listTicket?.ticketGroup?.tickets?.ticket?.any { ticket -> ticket.ticketUuid == ticketUuid } == true
        }
    }

    /**
     * Finds the position of a ticket in the adapter list based on its UUID.
     *
     * @param ticketUuid The UUID of the ticket to find.
     * @return The position of the ticket in the adapter list, or -1 if not found.
     */
    fun findTicketPositionByUuid(ticketUuid: String): Int {
        // Returns the index of the first ticket row whose group contains the UUID, or -1 when no
        // row matches.
        return items.indexOfFirst { item ->
            val listTicket = item as? TicketListItem.ListTicket
            listTicket?.ticketGroup?.tickets?.ticket?.any { ticket -> ticket.ticketUuid == ticketUuid } == true
        }
    }

    /**
     * Gets the total number of items in the adapter.
     *
     * @return The total number of items in the adapter.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Gets the view type of an item at a given position.
     *
     * View types are used to differentiate different types of views that the RecyclerView adapter will display.
     * For example, a list may contain different types of items (e.g., headers, footers, list items).
     *
     * @param position The position of the item in the adapter.
     * @return The view type of the item, which can be one of the following:
     *         - 0: ListTicket.StaticTicket
     *         - 1: ListTicket.DynamicTicket
     *         - 2: Other (e.g., footer)
     *         - 3: NoSingleTicketsPlaceholder
     *         - 4: NoReturnTicketsPlaceholder
     */
    override fun getItemViewType(position: Int): Int {
        // These numbers must match the cases in onCreateViewHolder. DurationCategoryFooter falls
        // into the else branch as type 2.
        return when (items[position]) {
            is TicketListItem.ListTicket.StaticTicket -> 0
            is TicketListItem.ListTicket.DynamicTicket -> 1
            is TicketListItem.NoSingleTicketsPlaceholder -> 3
            is TicketListItem.NoReturnTicketsPlaceholder -> 4
            else -> 2
        }
    }

    /**
     * Binds the data of an item at a given position to its respective ViewHolder.
     *
     * @param holder The ViewHolder to bind the data to.
     * @param position The position of the item in the adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TicketListItem.ListTicket.StaticTicket -> {
                ((holder as? ViewHolder)?.cardView as TicketToBuyView).apply {
                    setupView(item.ticketGroup)
                    // Views are recycled, so the listener is set again on every bind.
                    this@TicketListViewAdapter.addToBasketListener?.let { setAddToBasketClickedListener(it) }
                }
            }

            is TicketListItem.ListTicket.DynamicTicket -> {
                ((holder as? ViewHolder)?.cardView as TicketDetailedForYourJourneyView).apply {
                    setupView(item.ticketGroup, passengerClassData)
                    this@TicketListViewAdapter.addToBasketListener?.let { setAddToBasketClickedListener(it) }
                }
            }

            is TicketListItem.DurationCategoryFooter -> {
                filterItems?.let { filters ->
                    (holder as? DurationCategoryViewHolder)?.bind(
                        filterItems = filters,
                        titleRes = R.string.buy_personalised_prices_title,
                        departureAndDestination = currentLocation
                    )
                }
            }

            is TicketListItem.NoSingleTicketsPlaceholder -> {
                (holder as? NoTicketsViewHolder)?.placeholder?.setText(R.string.buy_no_single)
            }

            is TicketListItem.NoReturnTicketsPlaceholder -> {
                (holder as? NoTicketsViewHolder)?.placeholder?.setText(R.string.buy_no_return)
            }
        }
    }

    /**
     * Creates a new ViewHolder based on the given viewType.
     *
     * @param parent The ViewGroup that the ViewHolder will be attached to.
     * @param viewType The type of view to be created.
     * @return The created ViewHolder.
     * @throws IllegalArgumentException if the given viewType is not supported.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ViewHolder(TicketToBuyView(parent.context))
            1 -> ViewHolder(TicketDetailedForYourJourneyView(parent.context))
            2 -> DurationCategoryViewHolder.create(parent).also {
                // The listener is captured when the holder is created. A later call to
                // setDurationCategoryClickListener does not reach footers that already exist.
                it.setDurationCategoryClickedListener(durationCategoryClickListener)
            }

            // Both placeholders share one holder type. The text is chosen in onBindViewHolder.
            3, 4 -> NoTicketsViewHolder(createTextView(parent.context))
            else -> throw IllegalArgumentException("Not supported View Type in RecyclerViewAdapter")
        }
    }

    /**
     * Sets the add-to-basket listener for this adapter.
     *
     * @param addToBasketListener The listener to be notified when the add-to-basket button is clicked.
     */
    fun setAddToBasketListener(addToBasketListener: AddToBasketListener) {
        this.addToBasketListener = addToBasketListener
    }

    fun setCurrentLocation(location: String?) {
        // This does not rebind anything. The footer picks up the location on its next bind.
        this.currentLocation = location
    }

    /**
     * Sets the duration category click listener for this adapter.
     *
     * @param durationCategoryClickListener The listener to be notified when a duration category is clicked.
     */
    fun setDurationCategoryClickListener(durationCategoryClickListener: DurationCategoryClickListener) {
        this.durationCategoryClickListener = durationCategoryClickListener
    }

    /**
     * Sets the dynamic tickets to be used by this adapter and enables dynamic tickets.
     *
     * @param dynamicTickets The list of dynamic ticket category groups.
     */
    fun setDynamicCategoryGroups(dynamicTickets: List<DurationCategoryGroup>) {
        // Setting groups enables placeholders even when the list passed in is empty.
        this.dynamicCategoryGroups = dynamicTickets
        this.dynamicTicketsEnabled = true

        rebuildItems()
    }

    /**
     * Sets the filters to be used by this adapter.
     *
     * @param filters The list of filter items.
     */
    fun setFilters(filters: List<FilterItem>?) {
        filterItems = filters

        rebuildItems()
    }

    /**
     * Sets the passenger class data for this adapter.
     *
     * @param data The passenger class data to be used.
     */
    fun setPassengerClassData(data: PassengerClassFilters?) {
        // This does not rebuild the list. The new data reaches only rows bound after this call.
        this.passengerClassData = data
    }

    /**
     * Sets the list of static tickets to be used by this adapter.
     *
     * @param ticketGroups The list of static tickets.
     */
    fun setTickets(ticketGroups: List<TicketGroup>) {
        staticTickets = ticketGroups

        rebuildItems()
    }


    class DurationCategoryViewHolder(private val binding: ItemBottomDurationCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun create(parent: ViewGroup) = ItemBottomDurationCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(::DurationCategoryViewHolder)
        }

        private var durationCategoryClickListener: DurationCategoryClickListener? = null

        fun setDurationCategoryClickedListener(listener: DurationCategoryClickListener?) {
            durationCategoryClickListener = listener
        }

        /**
         * Binds filter items to the UI with the provided title and departure and destination information.
         *
         * @param filterItems The list of filter items to be bound.
         * @param titleRes The string resource ID for the title.
         * @param departureAndDestination Optional string for departure and destination information.
         */
        fun bind(
            filterItems: List<FilterItem>,
            @StringRes titleRes: Int,
            departureAndDestination: String?
        ): Unit = with(binding) {
            with(itemView.context) titlePart@{
                // A null or empty location falls back to the title without the formatted argument.
                title.text = departureAndDestination
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { getString(titleRes, it) }
                    ?: getString(titleRes)
            }

            // The holder is reused across binds, so old buttons are removed first to avoid
            // duplicates.
            buttonsContainer.removeAllViews()

            // Only unselected categories become buttons. The selected one is shown by the list
            // itself.
            filterItems
                .filter { !it.isSelected }
                .map { it.label }
                .forEach { label ->
                    TwoStyleButton(itemView.context).apply {
                        setBackgroundDrawable(
                            ResourcesCompat.getDrawable(
                                itemView.context.resources,
                                R.drawable.button_unselected,
                                itemView.context.theme
                            )
                        )
                        isSelected = false
                        maxLines = 1
                        text = label
                        setOnClickListener { view ->
                            (view as TwoStyleButton)
                                .text
                                .toString()
                                .let { text ->
                                    filterItems.firstOrNull { it.label == text }?.also {
                                        durationCategoryClickListener?.setDurationCategoryClickedListener(
                                            it
                                        )
                                    }
                                }
                        }
                    }.let {
                        buttonsContainer.addView(
                            it,
                            FlowLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // These margins are passed as raw values, unlike the dp-converted
                                // padding in createTextView.
                                setMargins(8, 8, 8, 8)
                            }
                        )
                    }
                }
        }

    }

    class NoTicketsViewHolder(val placeholder: SCTextView) :
        RecyclerView.ViewHolder(placeholder)

    class ViewHolder(var cardView: View) : RecyclerView.ViewHolder(cardView)
}
