/*
 * Builds and binds a ticket purchase list for a RecyclerView, mixing static ticket groups, dynamic
 * groups picked by the selected duration filter, and "no tickets" placeholders. Each setter
 * (setTickets, setDynamicCategoryGroups, setFilters, reset) stores its data and calls
 * refreshItems, which rebuilds the flat items list and triggers a full redraw. getItemViewType
 * maps each item to an integer that onCreateViewHolder must turn into the matching holder, and
 * onBindViewHolder then fills ticket cards, the footer or placeholder text. Listeners and
 * passenger class data are held in fields and read only at creation or bind time.
 */
package com.brivivel.stagecoachbus.views.buy

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ItemBottomDurationCategoryBinding
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.TextFormatUtils
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.isCompletelyVisibleOnScreen
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.common.component.FlowLayout
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.common.component.TwoStyleButton
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.planner.ticket.TicketToBuyView

/**
 * The imageLoader is used only to load corporate logos onto ticket cards.
 */
class BuyTicketsAdapter(
    private val context: Context,
    private val imageLoader: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        var POSITION_NO_VIEW_FOUND = -1
    }

    /**
     * Sealed row model for the list; getItemViewType and onBindViewHolder branch on these
     * subclasses.
     */
    sealed class TicketListItem {
        sealed class ListTicket(val ticketGroup: TicketGroup) : TicketListItem() {
            class DynamicTicket(ticketGroup: TicketGroup) : ListTicket(ticketGroup)
            class StaticTicket(ticketGroup: TicketGroup) : ListTicket(ticketGroup)
        }

        class DurationCategoryFooter : TicketListItem()

        data object NoSingleTicketsPlaceholder : TicketListItem()

        data object NoReturnTicketsPlaceholder : TicketListItem()

    }

    /**
     * Static ticket groups from setTickets; null and empty both mean that no static rows are
     * added.
     */
    private var tickets: List<TicketGroup>? = null

    /**
     * Groups keyed by durationCategoryGroupName; only the one matching the selected filter label
     * contributes rows.
     */
    private var dynamicCategoryGroups: List<DurationCategoryGroup>? = null
    private var filters: List<FilterItem>? = null
    private var currentLocation: String? = null
    private var passengerClassFilters: PassengerClassFilters? = null
    private var addToBasketListener: AddToBasketListener? = null
    private var durationCategoryClickListener: DurationCategoryClickListener? = null
    /**
     * Set by setDynamicCategoryGroups even for an empty list, and it alone enables the
     * empty-result placeholders in refreshItems.
     */
    private var hasDynamicCategoryGroups = false

    /**
     * Flat list that backs getItemCount and positions; an index here equals the adapter position.
     */
    private var items: MutableList<TicketListItem> = mutableListOf()


    /**
     * Sums every ticket's price in the group, so ticket prices 2.50 and 1.20 give 3.70; a group
     * with no ticket list totals 0.
     */
    private fun getTotalPrice(group: TicketGroup): Float {
        return group.tickets?.ticket?.map { it.ticketPrice }?.sum() ?: 0f
    }

    /**
     * Counts tickets per passenger class into a fresh PassengerClassFilters, skipping tickets with
     * no class.
     */
    private fun getPassengerSummary(group: TicketGroup): String {
        val filters = PassengerClassFilters()
        group.tickets?.ticket?.mapNotNull { it.ticketPassengerClass }?.forEach { ppc ->
            val count = filters[ppc]
            filters[ppc] = count + 1
        }
        // With more than one passenger class the summary falls back to a plain ticket count, so 2
        // Adult plus 1 Child becomes the ticket plural for 3; otherwise the single class gets its
        // own plural label.
        return if (filters.ticketsPerPassengerClass.size > 1) {
            getQuantityLabel(filters.totalQuantity)
        } else {
            getPassengerClassLabel(filters)
        }
    }

    /**
     * The plural resource is picked from the first counted class and given the total quantity as
     * both count and format argument; an unlisted or missing class uses the generic ticket plural.
     */
    private fun getPassengerClassLabel(filters: PassengerClassFilters?): String {
        return when (val quantity = filters?.totalQuantity ?: 0) {
            else -> when (filters?.ticketsPerPassengerClass?.firstOrNull()?.passengerClass) {
                PassengerClass.Code.Adult -> context.getResources().getQuantityString(R.plurals.adult, quantity, quantity)
                PassengerClass.Code.Child -> context.getResources().getQuantityString(R.plurals.child, quantity, quantity)
                PassengerClass.Code.Concession -> context.getResources().getQuantityString(R.plurals.concession, quantity, quantity)
                PassengerClass.Code.Student -> context.getResources().getQuantityString(R.plurals.student, quantity, quantity)
                PassengerClass.Code.YoungPerson -> context.getResources().getQuantityString(R.plurals.young_person, quantity, quantity)
                PassengerClass.Code.Senior -> context.getResources().getQuantityString(R.plurals.senior, quantity, quantity)
                PassengerClass.Code.Group -> context.getResources().getQuantityString(R.plurals.group, quantity, quantity)
                else -> context.getResources().getQuantityString(R.plurals.ticket, quantity, quantity)
            }
        }
    }

    private fun getQuantityLabel(quantity: Int): String {
        return context.getResources().getQuantityString(R.plurals.ticket, quantity, quantity)
    }

    /**
     * Formats the summed group price, not the price of a single ticket.
     */
    private fun getPriceText(group: TicketGroup): String? {
        val total = getTotalPrice(group)
        return TextFormatUtils.getPriceString(context, total)
    }

    private fun getValidityText(ticket: Ticket?): String? {
        return when {
            // Fixed-period tickets describe their period. All others get the general validity
            // description.
            ticket != null && ticket.isFixedPeriodTicket -> DateUtils.formatFixedPeriodText(context, ticket)
            else -> ticket?.let { DateUtils.getValidityDescription(context, it) }
        }
    }
    /**
     * Clears ticket, dynamic and filter data, but keeps listeners, passenger class data and the
     * current location.
     */
    fun reset() {
        tickets = null
        dynamicCategoryGroups = null
        filters = null
        hasDynamicCategoryGroups = false
        refreshItems()
    }

    // Always false, so the duration category footer is never added
    private fun hasFilters(): Boolean {
        filters?.isEmpty()
        return false
    }

    private fun hasTickets(): Boolean {
        return !tickets.isNullOrEmpty()
    }

    /**
     * Reorders by total group price, so static and dynamic rows interleave; it runs before any
     * placeholder or footer is added, so the filter drops nothing.
     */
    private fun sortTicketsByPrice() {
        items = items
            .filterIsInstance<TicketListItem.ListTicket>()
            .sortedBy { getTotalPrice(it.ticketGroup) }
            .toMutableList()
    }

    /**
     * Rebuild order: static tickets, then dynamic tickets for the selected filter, then a price
     * sort if dynamic rows were added, then a placeholder only if nothing is listed.
     */
    private fun refreshItems() {
        items.clear()

        if (hasTickets()) {
            tickets?.forEach {
                items.add(
                    TicketListItem.ListTicket.StaticTicket(it)
                )
            }
        }

        // Dynamic rows come from whichever duration category is currently selected, so changing
        // filters through setFilters swaps this part of the list.
        getDynamicTicketsForSelectedFilter()
            .takeIf { it.isNotEmpty() }
            ?.let { dynamicTickets ->
                items.addAll(
                    dynamicTickets.map {
                        TicketListItem.ListTicket.DynamicTicket(it)
                    }
                )
                // The sort only runs when dynamic tickets exist; static tickets on their own keep
                // their given order.
                sortTicketsByPrice()
            }

        // Placeholders appear only after dynamic data has been supplied, so an empty list before
        // that shows nothing at all.
        if (hasDynamicCategoryGroups && items.isEmpty()) {
            val selectedDurationCategory = getSelectedDurationCategory()
            // The uppercased label of the selected filter must be exactly "SINGLE" or "RETURN";
            // any other label gives no placeholder.
            val tileViewPlaceholder = when (selectedDurationCategory) {
                "SINGLE" -> TicketListItem.NoSingleTicketsPlaceholder
                "RETURN" -> TicketListItem.NoReturnTicketsPlaceholder
                else -> null
            }
            tileViewPlaceholder?.let { items.add(it) }
        }

        if (hasFilters()) {
            items.add(TicketListItem.DurationCategoryFooter())
        }

        // A full data-set change is signalled because the whole list is rebuilt, not edited item
        // by item.
        notifyDataSetChanged()
    }

    /**
     * Returns the uppercased label of the first selected filter, or an empty string when no filter
     * list is set.
     */
    private fun getSelectedDurationCategory(): String {
        return filters?.first { it.isSelected }?.label?.uppercase() ?: ""
    }

    /**
     * Empty when no groups are set or none has a name equal to the selected label.
     */
    private fun getDynamicTicketsForSelectedFilter(): List<TicketGroup> {
        val selectedDynamicCategory = getSelectedDurationCategory()
        val dynamicTickets = dynamicCategoryGroups
            ?.firstOrNull { it.durationCategoryGroupName == selectedDynamicCategory }
            ?.ticketGroupsList?.ticketGroups.orEmpty()
        return dynamicTickets
    }

    /**
     * The view type numbers must match getItemViewType: 0 static, 1 dynamic, 2 footer, 3 and 4
     * placeholders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            // Static and dynamic tickets share the same card view and holder; only their item type
            // differs.
            0, 1 -> ViewHolder(TicketToBuyView(context))

            2 -> {
                val holder = DurationCategoryViewHolder.create(parent)
                // The click listener is copied into the holder when it is created, so a listener
                // set later does not reach holders that already exist.
                holder.setDurationCategoryClickedListener(durationCategoryClickListener)
                holder
            }

            // Both placeholder kinds share one text view; the message is set at bind time.
            3, 4 -> NoTicketsViewHolder(createPlaceholderView(context))
            else -> throw IllegalArgumentException("Not supported View Type in RecyclerViewAdapter")
        }
    }

    /**
     * Fills a card from a group: header data comes from the first ticket, and one price breakdown
     * row is added per ticket.
     */
    private fun setupTicketView(
        group: TicketGroup,
        ticketView: TicketToBuyView
    ) {
        val firstTicket = group.tickets?.ticket?.firstOrNull()
        // Set of the classes in the group, which may include null for tickets without a class.
        val tictetPassengerClasses = group.tickets?.ticket?.map { it.ticketPassengerClass }?.toSet() ?: emptySet()
        // A group counts as mixed only if it contains Adult and its class set differs from the
        // keys of the passenger filters; for example Adult plus Child against filter keys of only
        // Adult is mixed, while a group without Adult never is.
        val isMixed = if (tictetPassengerClasses.contains(PassengerClass.Code.Adult)) {
            val filtersAdultTicketPassengerClasses = passengerClassFilters?.map?.keys?.toSet()
            filtersAdultTicketPassengerClasses != tictetPassengerClasses
        } else {
            false
        }
        ticketView.apply {
            setupView(
                group.ticketName,
                firstTicket?.durationCategory?.value,
                getPriceText(group),
                group.ticketValidityDescription,
                getValidityText(firstTicket),
                getPassengerSummary(group),
                isMixed
            )
            // Each breakdown row uses the class's string form and that ticket's own price, not the
            // group total.
            group.tickets?.ticket?.forEach { ticket ->
                addPriceBreakdown(
                    ticket.ticketPassengerClass.toString(),
                    TextFormatUtils.getPriceString(this@BuyTicketsAdapter.context, ticket.ticketPrice),
                    passengerClassFilters
                )
            }
            // The logo is loaded only for corporate tickets, judged by the first ticket.
            if (firstTicket?.isCorporate == true) {
                loadIcon(firstTicket.corporateLogo, imageLoader)
            }
        }
    }

    /**
     * Builds the shared placeholder: centred text, full width, with horizontal padding of 32 dp
     * and vertical padding of 4 dp.
     */
    private fun createPlaceholderView(context: Context) = SCTextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 16F
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            Utils.dpToPx(32),
            Utils.dpToPx(4),
            Utils.dpToPx(32),
            Utils.dpToPx(4)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is TicketListItem.ListTicket.StaticTicket -> 0
            is TicketListItem.ListTicket.DynamicTicket -> 1
            is TicketListItem.NoSingleTicketsPlaceholder -> 3
            is TicketListItem.NoReturnTicketsPlaceholder -> 4
            else -> 2
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding branches on the item, not the holder, so the holder casts depend on
        // getItemViewType and onCreateViewHolder agreeing.
        when (val item = items[position]) {
            is TicketListItem.ListTicket -> {
                val ticketGroup = item.ticketGroup
                // Ticket items always get a ViewHolder wrapping a TicketToBuyView, as created for
                // types 0 and 1.
                val ticketToBuyView = (holder as? ViewHolder)?.cardView as TicketToBuyView

                setupTicketView(ticketGroup, ticketToBuyView)

                // Click handlers are attached only when an add-to-basket listener has been set.
                addToBasketListener?.let { atbListener ->
                    ticketToBuyView.setTicketClickListener {
                        // The completion callback hides the card's progress bar once the basket
                        // call reports back.
                        atbListener.addToBasket(null, ticketGroup) {
                            ticketToBuyView.setProgressBarVisible(false)
                        }
                    }
                    // The terms and conditions handler on the card is wired to removeFromBasket
                    // for this group.
                    ticketToBuyView.setTermsAndConditionsClickListener {
                        atbListener.removeFromBasket(null, ticketGroup)
                    }
                }
            }

            is TicketListItem.DurationCategoryFooter -> {
                // The footer is left unbound while no filter list is set.
                filters?.let { filtersList ->
                    (holder as? DurationCategoryViewHolder)?.apply {
                        bind(
                            filtersList,
                            R.string.duration_category_header,
                            currentLocation
                        )
                    }
                }
            }

            is TicketListItem.NoSingleTicketsPlaceholder -> {
                (holder as? NoTicketsViewHolder)?.apply {
                    placeholder.setText(R.string.there_are_no_single_tickets_for_this_trip)
                }
            }

            is TicketListItem.NoReturnTicketsPlaceholder -> {
                (holder as? NoTicketsViewHolder)?.apply {
                    placeholder.setText(R.string.there_are_no_return_tickets_for_this_trip)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holder for the placeholder rows, exposing the text view so bind can set the message.
     */
    class NoTicketsViewHolder(val placeholder: SCTextView) : RecyclerView.ViewHolder(placeholder)

    class ViewHolder(var cardView: View) : RecyclerView.ViewHolder(cardView) {

    }

    /**
     * Footer holder that shows every unselected duration filter as a tile and reports taps through
     * its listener.
     */
    class DurationCategoryViewHolder(
        private val binding: ItemBottomDurationCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once from the adapter at creation; null means taps are ignored.
         */
        private var clickListener: DurationCategoryClickListener? = null

        fun setDurationCategoryClickedListener(value: DurationCategoryClickListener?) {
            clickListener = value
        }

        /**
         * The title resource is formatted with the location when one is given, otherwise it is
         * used without an argument.
         */
        fun bind(filterItems: List<FilterItem>, @StringRes title: Int, currentLocation: String?) {
            val context = itemView.context
            binding.title.text =
                if (currentLocation.isNullOrEmpty())
                    context.getString(title)
                else
                    context.getString(title, currentLocation)
            // Holders are reused, so old tiles are removed before the new ones are added.
            binding.flowLayout.removeAllViews()
            // Only unselected filters become tiles, since the selected one is the category already
            // shown.
            filterItems.filter { !it.isSelected }.map { it.label }.forEach { label ->
                TwoStyleButton(context).apply {
                    background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_selectable_tile,
                        context.theme
                    )
                    isSelected = false
                    maxLines = 1
                    text = label
                    // The tap is resolved back to a filter by matching the button's text against
                    // the labels.
                    setOnClickListener { button ->
                        onButtonClicked(filterItems, button as TwoStyleButton)
                    }
                }.let {
                    val params = FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // These margins are passed to setMargins as raw pixel values, with no dp
                        // conversion.
                        setMargins(8, 8, 8, 8)
                    }
                    binding.flowLayout.addView(it, params)
                }

            }
        }

        /**
         * If two filters share a label, the first is reported; a label with no match reports
         * nothing.
         */
        private fun onButtonClicked(filters: List<FilterItem>, button: TwoStyleButton) {
            filters.firstOrNull { it.label == button.text.toString() }?.let { clickListener?.setDurationCategoryClickedListener(it) }
        }

        companion object {
            /**
             * Inflates the footer layout without attaching it, leaving attachment to the
             * RecyclerView.
             */
            fun create(parent: ViewGroup): DurationCategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemBottomDurationCategoryBinding.inflate(inflater, parent, false)
                return DurationCategoryViewHolder(binding)
            }
        }

    }

    /**
     * Dynamic groups only show for the filter selected at the time, so setFilters is needed for
     * them to appear.
     */
    fun setDynamicCategoryGroups(dynamicTickets: List<DurationCategoryGroup>) {
        hasDynamicCategoryGroups = true
        dynamicCategoryGroups = dynamicTickets
        refreshItems()
    }

    fun setTickets(ticketGroups: List<TicketGroup>) {
        tickets = ticketGroups
        refreshItems()

    }

    /**
     * Maps the first ticket of each bound ticket item to whether its view is completely visible and its adapter position
     */
    fun getTicketVisibilityMap(recyclerView: RecyclerView, root: View): Map<Ticket, Pair<Boolean, Int>> {
        // Keyed by each group's first Ticket, so two items sharing that ticket keep only the later
        // entry.
        val ticketPairs = mutableMapOf<Ticket, Pair<Boolean, Int>>()

        // Only items whose holder is currently laid out are included, because
        // findViewHolderForAdapterPosition gives null for off-screen positions.
        items.forEachIndexed { adapterPosition, ticketGroup ->
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition)
            if (viewHolder is ViewHolder && ticketGroup is TicketListItem.ListTicket) {
                val ticketToBuyView = viewHolder.itemView

                if (ticketToBuyView is TicketToBuyView) {
                    val ticket = ticketGroup.ticketGroup.tickets?.ticket?.firstOrNull()
                    if (ticket != null) {
                        // Visibility is measured against the given root view, and the stored
                        // position is the holder's absolute adapter position.
                        val isCompletelyVisible = viewHolder.itemView.isCompletelyVisibleOnScreen(root)
                        ticketPairs[ticket] = isCompletelyVisible to viewHolder.absoluteAdapterPosition
                    }
                }
            }
        }
        return ticketPairs
    }

    /**
     * Returns the index of the first ticket item with any sub-ticket matching the UUID, or -1 if
     * none does; placeholders and footer never match.
     */
    fun findTicketPosition(ticketUuid: String): Int {
        return items.indexOfFirst {
            (it as? TicketListItem.ListTicket)?.ticketGroup?.tickets?.ticket?.any { subticket ->
                subticket.ticketUuid == ticketUuid
            } == true
        }
    }

    /**
     * Gives the same index as findTicketPosition for the same UUID.
     */
    fun findTicketIndex(ticketUuid: String): Int {
        return items.indexOfFirst {
            (it as? TicketListItem.ListTicket)?.ticketGroup?.tickets?.ticket?.any { subticket ->
                subticket.ticketUuid == ticketUuid
            } == true
        }
    }

    /**
     * Filter changes alter which dynamic group is shown and whether placeholders appear, so the
     * list is rebuilt.
     */
    fun setFilters(filters: List<FilterItem>?) {
        this.filters = filters
        refreshItems()
    }

    /**
     * The items are not rebuilt, only redrawn, because passenger class data affects binding only:
     * the mixed flag and breakdown rows.
     */
    fun setPassengerClassData(passengerClassFilters: PassengerClassFilters?) {
        this.passengerClassFilters = passengerClassFilters
        notifyDataSetChanged()
    }

    /**
     * Nothing is redrawn here; the location appears the next time the footer is bound.
     */
    fun setCurrentLocation(currentLocation: String?) {
        this.currentLocation = currentLocation
    }

    /**
     * Only cards bound after this call get the add-to-basket handlers.
     */
    fun setAddToBasketListener(addToBasketListener: AddToBasketListener) {
        this.addToBasketListener = addToBasketListener
    }

    /**
     * Must be set before footer holders are created, since onCreateViewHolder copies it only then.
     */
    fun setDurationCategoryClickListener(durationCategoryClickListener: DurationCategoryClickListener) {
        this.durationCategoryClickListener = durationCategoryClickListener
    }

}
