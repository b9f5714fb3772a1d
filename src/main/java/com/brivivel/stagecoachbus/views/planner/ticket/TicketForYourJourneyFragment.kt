/*
 * Shows the tickets on sale for a planned journey: a header built from the navigation arguments,
 * the itinerary, and a list of ticket groups filtered by duration category with add-to-basket
 * actions. The presenter drives the screen through the view callbacks, sending the filter list to
 * showPassengerFilters, the ticket groups to showFilterItems, and the outcome of each basket
 * action. The fragment sends clicks, category picks and the tickets currently visible on screen
 * back to the presenter. onViewCreated must build the header, the selector click and the adapter
 * before those callbacks touch the list, and onResume redraws the itinerary and the toolbar each
 * time. Ticket list views and basket adds are reported as ecommerce analytics bundles, and marking
 * a journey as favourite can open the in-app review prompt.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentTicketForYourJourneyBinding
import com.brivivel.stagecoachbus.events.NetworkConnectEvent
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.RatingManager
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.navigation.JourneyNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.infoscreens.TicketNoLongerExistsFragment
import com.brivivel.stagecoachbus.views.buy.infoscreens.TooManyTicketsFragment
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.picker.durationcategory.DurationCategorySelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.planner.JourneyActivityListener
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also listens for a category picked in the duration bottom sheet, which arrives through
 * onCategorySelected.
 */
class TicketForYourJourneyFragment : BasePresenterFragment<TicketForYourJourneyPresenter, TicketForYourJourneyView, EmptyViewState>(R.layout.fragment_ticket_for_your_journey), TicketForYourJourneyView, DurationCategorySelectionBottomSheetFragment.DurationCategorySelectorListener {

    @Inject
    lateinit var detailsHelper: JourneyDetailsHelper
    @Inject
    lateinit var ratingManager: RatingManager
    @Inject
    lateinit var firebaseAnalyticsCache: FirebaseAnalyticsCachePrefs
    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    /**
     * lateinit: it is created in setupTicketsList, so any callback that uses it before
     * onViewCreated has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var ticketsAdapter: TicketForYourJourneyAdapter
    /**
     * Stays null until requestReviewFlow in onViewCreated succeeds. Until then launchReviewFlow
     * does nothing.
     */
    private var reviewInfo: ReviewInfo? = null
    private lateinit var reviewManager: ReviewManager
    /**
     * Holds the last list passed to showPassengerFilters. While it is null, tapping the duration
     * selector opens no sheet.
     */
    private var filters: List<FilterItem>? = null
    private var tickets: List<TicketGroup>? = null
    private var journeyActivityListener: JourneyActivityListener? = null
    /**
     * Returns the same fixed string on every read. It fills the first item category and the city
     * field in the analytics data.
     */
    private val selectedCityName: String
        get() = "Oxfordshire"

    private val viewBinding: FragmentTicketForYourJourneyBinding by FragmentViewBindingDelegate(this, FragmentTicketForYourJourneyBinding::bind)
    private val navigator by lazy { JourneyNavigator<TicketForYourJourneyFragment>(this) }
    private val safeArgs: TicketForYourJourneyFragmentArgs by navArgs()

    /**
     * Must be registered while the fragment is being constructed, because AndroidX only allows
     * registerForActivityResult before the fragment is created. Only a RESULT_OK return makes the
     * presenter retry the add-to-basket that was waiting on the login screen.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    presenter.retryPendingAddToBasket(isNetworkConnected)
                }
            }

    /**
     * Completing the review flow records through ratingManager that the prompt was shown, whether
     * or not the user left a review.
     */
    private fun launchReviewFlow() {
        reviewInfo?.let { reviewInfo ->
            val manager = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
            manager.addOnCompleteListener {
                ratingManager.setFavouriteFeedbackPrompt(true)
            }
        }
    }

    private fun setupDurationSelectorClick() {
        viewBinding.durationCategorySelector.setOnClickListener { showDurationCategorySelector() }
    }

    /**
     * Fills the header from safeArgs and wires the favourite button. The toggle is read before it
     * is flipped, so the presenter gets the state from before the tap. For example, an unselected
     * toggle sends false and then becomes selected.
     */
    private fun populateHeader() {
        viewBinding.run {
            favouriteButton.isSelected = safeArgs.isFavourite
            favouriteButton.setOnClickListener {
                // The review prompt is only considered when the journey is being added as a
                // favourite, not removed. It is launched two seconds later on the main thread, and
                // addDisposable keeps that subscription.
                if (!favouriteToggle.isSelected && ratingManager.shouldShowBuyTicketFeedbackPrompt()) {
                    addDisposable(Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { launchReviewFlow() })
                }
                val isFavourite = favouriteToggle.isSelected
                val journey = FavouriteJourney().apply {
                    originLocation = safeArgs.locationFrom
                    destinationLocation = safeArgs.locationTo
                    passengerClassFilters = safeArgs.passengerClassFilters
                    isLeaving = (safeArgs.timeType == TargetTimeType.Leave)
                }

                presenter.onFavouriteClicked(isFavourite, journey)

                favouriteToggle.isSelected = !favouriteToggle.isSelected
            }

            // A current-location endpoint is shown through the current-location template. Any
            // other location is shown as its full text.
            locationFromText.text = requireContext().run {
                when (safeArgs.locationFrom.isCurrentLocation) {
                    true -> getString(R.string.azcl_current_location_template, safeArgs.locationFrom.fullText)
                    else -> safeArgs.locationFrom.fullText
                }
            }
            locationToText.text = requireContext().run {
                when (safeArgs.locationTo.isCurrentLocation) {
                    true -> getString(R.string.azcl_current_location_template, safeArgs.locationTo.fullText)
                    else -> safeArgs.locationTo.fullText
                }
            }
            // Uses the pattern "E d MMM yy", which gives a short weekday, the day, a short month
            // and a two-digit year.
            departureDateText.text = DateUtils.formatDate("E d MMM yy", safeArgs.departureTime)

            passengerClassText.text = safeArgs.passengerClassFilters.getDescription(requireContext())

        }
    }

    /**
     * Builds the adapter and its two listeners, then attaches it. Nested scrolling is turned off
     * so the outer scrollView does all the scrolling, which is what scrollToGroupPosition and
     * getVisibleTickets measure against.
     */
    private fun setupTicketsList() {
        viewBinding.run {
            ticketsView.layoutManager = LinearLayoutManager(requireContext())

            ticketsAdapter =
                    TicketForYourJourneyAdapter(safeArgs.passengerClassFilters, requireContext(), Glide.with(this@TicketForYourJourneyFragment))
            ticketsAdapter.setAddToBasketListener(object : AddToBasketListener {
                override fun addToBasket(ticket: Ticket?, ticketGroup: TicketGroup, moveToBasket: () -> Unit) {
                    brivivelTagManager.logEvent("paj_tickets_added")
                    // moveToBasket is passed on unchanged, so the presenter decides when the
                    // adapter's follow-up runs.
                    presenter.onAddToBasketClicked(isNetworkConnected, ticketGroup, moveToBasket)
                }

                override fun removeFromBasket(ticket: Ticket?, ticketGroup: TicketGroup) {
                    // The remove action on a card opens the ticket information screen for that
                    // ticket and group.
                    navigator.navigateToTicketInformation(ticket, ticketGroup)
                }

            })
            ticketsAdapter.setDurationCategoryClickListener(object : DurationCategoryClickListener {
                override fun setDurationCategoryClickedListener(filterItem: FilterItem) {
                    presenter.onFilterClicked(filterItem)

                    // After a category is picked from the list footer, the page jumps back to the
                    // top so the newly filtered list is seen from its start.
                    scrollView.fullScroll(View.FOCUS_UP)
                    when(filterItem.durationCategory)
                    {
                        "STUDENT" -> brivivelTagManager.logEvent("paj_mtfj_tf_footer_student")
                        else -> {}
                    }
                }
            })
            ticketsView.adapter = ticketsAdapter
            ticketsView.isNestedScrollingEnabled = false
            ticketsView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    // Falls back to the first sales channel group's fulfilment type when the ticket has none
    private fun fulfilmentTypeOf(ticket: Ticket, ticketGroup: TicketGroup?): Ticket.FulfilmentType? =
        ticket.ticketFulfilmentType
            ?: ticketGroup?.fulfilmentSalesChannelsGroupsList
                ?.fulfilmentSalesChannelsGroupsList
                ?.firstOrNull()
                ?.ticketFulfilmentType

    /**
     * Sends one add_to_cart event for the whole group. Each ticket is cached for later analytics
     * and turned into an item that carries the group's position in the adapter. value is the sum
     * of ticketPrice across the group, so tickets priced 2.50 and 4.00 give 6.5. A null group, or
     * a group with no ticket list, sends an empty item list and a null value.
     */
    private fun trackAddToCart(group: TicketGroup?) {
        val ticketGroupPosition = ticketsAdapter.findGroupPosition(group)

        val items: List<Bundle> = group?.tickets?.ticket.orEmpty()
            .map { ticket ->
                firebaseAnalyticsCache.cacheTicketData(
                    ticket,
                    selectedCityName,
                    "Journey Planner",
                    cityName = presenter.getSelectedCityName()
                )
                buildEcommerceItem(
                    ticket,
                    ticketGroupPosition,
                    EcommerceItem.mapFulfilmentType(
                        fulfilmentTypeOf(ticket, group)
                    ),
                    selectedCityName
                )
            }

        val value: Float? = group?.tickets?.ticket
            ?.map { it.ticketPrice }
            ?.sum()

        brivivelTagManager.logEcommerceEvent(
            "add_to_cart",
            items,
            bundleOf(
                "currency" to "GBP",
                "value" to value,
            )
        )
    }

    /**
     * Sends one view_item_list event covering every ticket in every group. The index is the
     * group's index, so all tickets in a group share it. For example, groups A (two tickets) and B
     * (one ticket) give indices 0, 0, 1.
     */
    private fun trackViewItemList(
        ticketGroups: List<TicketGroup>
    ) {
        val items = ArrayList<Bundle>()

        ticketGroups.forEachIndexed { index: Int, ticketGroup: TicketGroup ->
            val groupItems: List<Bundle> = ticketGroup.tickets?.ticket
                .orEmpty()
                .map { ticket ->
                    buildEcommerceItem(
                        ticket,
                        index,
                        EcommerceItem.mapFulfilmentType(fulfilmentTypeOf(ticket, ticketGroup)),
                        selectedCityName
                    )
                }
            items.addAll(groupItems)
        }

        brivivelTagManager.logEcommerceEvent(
            "view_item_list",
            items,
            bundleOf(
                "item_list_id" to "Journey Planner",
                "item_list_name" to "Journey Planner"
            )
        )
    }

    private fun showDurationCategorySelector() {
        filters?.let {
            navigator.showDurationCategorySheet(childFragmentManager, it)
        }
    }

    /**
     * Maps one ticket to an EcommerceItem bundle. itemCategory takes the selectedCityName
     * argument, while itemCategory5 takes the presenter's city. A null flow type or a null
     * location text becomes an empty string, and quantity is always 1.
     */
    private fun buildEcommerceItem(
        ticket: Ticket,
        ticketGroupPosition: Int,
        flowType: String?,
        selectedCityName: String?
    ): Bundle = with(ticket) {
        EcommerceItem(
            itemListId = "Journey Planner",
            itemListName = "Journey Planner",
            itemId = ticketUuid,
            itemName = ticketName,
            index = ticketGroupPosition,
            itemCategory = selectedCityName.orEmpty(),
            itemCategory2 = ticketProductType,
            itemCategory3 = passengerClassString,
            itemCategory4 = durationCategory.toString(),
            itemCategory5 = presenter.getSelectedCityName(),
            itemVariant = flowType.orEmpty(),
            price = ticketPrice,
            quantity = 1,
            origin = safeArgs.locationFrom.fullText.orEmpty(),
            destination = safeArgs.locationTo.fullText.orEmpty(),
        ).toBundle()
    }

    /**
     * The scroll is posted so it runs after the adapter's pending layout, once the group's view
     * holder may exist.
     */
    private fun scrollToTicketGroup(ticketGroupName: String) {
        viewBinding.run {
            ticketsView.post { scrollToGroupPosition(ticketGroupName) }
        }
    }

    /**
     * Scrolls the outer scrollView, not the RecyclerView. Nothing happens if the name matches no
     * group or if the group's view holder is not laid out.
     */
    private fun FragmentTicketForYourJourneyBinding.scrollToGroupPosition(ticketGroupName: String) {
        val groupPosition = ticketsAdapter.getGroupPositionByName(ticketGroupName)
        val groupViewHolder = ticketsView.findViewHolderForAdapterPosition(groupPosition)
        if (groupPosition != RecyclerView.NO_POSITION && groupViewHolder is TicketForYourJourneyAdapter.ViewHolder) {
            // The card's top within the RecyclerView plus the RecyclerView's own top gives the
            // target offset passed to scrollView.
            val top = ticketsView.top + groupViewHolder.cardView.top
            // For example, a ticketsView top of 300 and a card top of 120 scroll the page to y =
            // 420.
            scrollView.smoothScrollTo(0, top)
        }
    }

    /**
     * Runs on every scroll change and after each ticket update. The adapter works out which
     * tickets are visible inside scrollView, and the presenter receives them along with the city
     * and both location names.
     */
    private fun reportVisibleTickets(binding: FragmentTicketForYourJourneyBinding) {
        val ticketsInView = binding.run { ticketsAdapter.getVisibleTickets(ticketsView, scrollView) }
        presenter.onTicketsUpdated(
                ticketsInView,
                selectedCityName,
                safeArgs.locationFrom.fullText.orEmpty(),
                safeArgs.locationTo.fullText.orEmpty()
        )
    }

    /**
     * The container is cleared first, because this runs on every onResume and would otherwise add
     * the itinerary again each time.
     */
    private fun renderItineraryDetails() {
        viewBinding.itineraryContainer.removeAllViews()
        detailsHelper.renderItinerary(requireContext(), safeArgs.itinerary, viewBinding.itineraryContainer)
    }

    override fun onPresenterReady(presenter: TicketForYourJourneyPresenter) = Unit

    /**
     * The presenter is built from the navigation arguments: the itinerary, the passenger filters
     * and any ticket deep-link parameters.
     */
    override fun getPresenterFactory(): PresenterFactory<TicketForYourJourneyPresenter> = TicketForYourJourneyPresenterFactory(requireContext(), safeArgs.itinerary, safeArgs.passengerClassFilters, safeArgs.ticketDeepLinkParams)

    /**
     * The listener is dropped with the view. onViewCreated sets it again from the activity, and
     * onAttach sets it when the context implements it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        journeyActivityListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentComponents.inject(this)

        if (context is JourneyActivityListener) {
            journeyActivityListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponents.inject(this)
    }

    override fun hideProgress() {
        viewBinding.durationCategorySelector.visible()
    }

    override fun showBasketError() {
        TicketNoLongerExistsFragment.newInstance().show(requireActivity().supportFragmentManager, TicketNoLongerExistsFragment.TAG)
    }

    override fun showErrorAlert() {
        BlueErrorAlertFragment.newInstance("", getString(R.string.tickets_error_message)).show(childFragmentManager, BlueErrorAlertFragment.TAG)
    }

    /**
     * Setup order matters here: the review request, the network event subscription, the header,
     * the selector click, the adapter, and then the scroll listener that reads ticketsAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = viewBinding.run {
        super.onViewCreated(view, savedInstanceState)

        (activity as? JourneyActivityListener)?.let { journeyActivityListener = it }

        reviewManager = ReviewManagerFactory.create(requireActivity().applicationContext)
        val request = reviewManager.requestReviewFlow()
        // Asks for the review info ahead of time, so a favourite tap later can launch the flow
        // without waiting. A failed request leaves reviewInfo null.
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = task.result
            }
        }

        addDisposable(SCApplication.getInstance().bus.subscribe(EventBusConsumer(this@TicketForYourJourneyFragment)))

        populateHeader()
        setupDurationSelectorClick()
        setupTicketsList()

        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> reportVisibleTickets(this) })
    }

    /**
     * Runs on every return to the screen. It logs the screen view, redraws the itinerary, and
     * refreshes the toolbar title and basket button through the activity listener, if one is
     * attached.
     */
    override fun onResume() {
        super.onResume()

        brivivelTagManager.logScreenView(title, TicketForYourJourneyFragment::class.java.simpleName)
        trackOpenScreen()

        renderItineraryDetails()

        journeyActivityListener?.run {
            setToolbarTitle(title)
            setBasketButtonState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12349 && resultCode == 12350)
            navigator.navigateBackToBasket()
    }

    /**
     * data is sent as the ticket ID to both tag managers before the add_to_cart ecommerce event is
     * built from the group.
     */
    override fun onTicketAddedToBasket(group: TicketGroup?, data: String) {
        brivivelTagManager.sendTagWithData(
            "addToBasketFromYourJourneyClickEvent",
            BrivivelTagManager.TagBundle.obtain().setTicketID(data).getBundle()
        )
        appsFlyerManager.sendTag(
            "addToBasketFromYourJourneyClickEvent",
            AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder().ticketID(data).build()
        )
        trackAddToCart(group)
    }

    /**
     * Stores the filters for the selector sheet and shows the selected label. An empty list hides
     * the category label and clears both tickets and filters in the adapter. A non-empty list
     * keeps the adapter's tickets cleared but gives it the filters.
     */
    override fun showPassengerFilters(filters: List<FilterItem>, selectedFilter: String?) {
        this.filters = filters
        viewBinding.durationCategorySelector.apply {
            visible()
            text = selectedFilter
        }

        if (filters.isEmpty()) {
            showNoSelectedFilter()
            ticketsAdapter.setTicketInfosAndDurationCategory(null, null)
        } else {
            // showSelectedFilter returns Unit, which is non-null, so the elvis branch runs only when
            // selectedFilter is null.
            selectedFilter?.let(::showSelectedFilter) ?: showNoSelectedFilter()
            ticketsAdapter.setTicketInfosAndDurationCategory(null, filters)
        }
    }

    override fun showTicketsList() {
        viewBinding.progress.visible()
    }

    /**
     * The visible-ticket report is posted so it measures the list after the adapter has laid out
     * the new groups.
     */
    override fun showFilterItems(tickets: List<TicketGroup>) {
        viewBinding.run {
            this@TicketForYourJourneyFragment.tickets = tickets
            ticketsAdapter.setTicketInfosAndDurationCategory(tickets, filters)

            trackViewItemList(tickets)
            ticketsView.post { reportVisibleTickets(this) }
        }
    }

    /**
     * Called by the duration bottom sheet. The choice is sent to the presenter, and a student pick
     * is also logged with its own event.
     */
    override fun onCategorySelected(filterItem: FilterItem) {
        presenter.onFilterClicked(filterItem)
        when(filterItem.durationCategory)
        {
            "STUDENT" -> brivivelTagManager.logEvent("paj_mtfj_tf_student")
            else -> {}
        }

    }

    /**
     * Updates the selector label, tells the presenter about the filter, and then scrolls to the
     * named group once layout has run.
     */
    override fun setSelectedTicket(
        filterItem: FilterItem,
        ticketGroupName: String,
        ticketPassengerClass: String
    ) {

        setCurrentFilter(filterItem)
        scrollToTicketGroup(ticketGroupName)
    }

    private fun setCurrentFilter(filterItem: FilterItem) {
        viewBinding.durationCategorySelector.text = filterItem.label
        presenter.onFilterClicked(filterItem)
    }

    override fun hideFilters() {
        viewBinding.progress.gone()
    }

    override fun showTabIndex(resourceId: Int) {
        showToastFromResource(resourceId)
    }

    override fun showCorporateError(errorMessage: String?) {
        brivivelTagManager.logEvent("paj_basket_is_full")
        // The first argument tells the dialog whether the shared basket count is above zero.
        TooManyTicketsFragment.newInstance(SCApplication.getInstance().currentBasketCount > 0, errorMessage).show(requireActivity().supportFragmentManager, "TooManyTicketsFragment")
    }

    /**
     * The message is looked up in the discounts error group by code. If there is no match, the
     * general error message is used instead.
     */
    override fun showDiscountTypeError(error: String) {
        BlueErrorAlertFragment.newInstance(
                "", errorManager.getErrorMessage(
                ErrorCodes.ErrorGroup.discounts,
                error,
                getString(R.string.general_error_message)
        )
        ).show(requireActivity().supportFragmentManager, BlueErrorAlertFragment.TAG)
    }

    override fun showEmptyState() {
        // Opens login through resultLauncher. Its callback retries the pending basket add.
        navigator.launchLogin(resultLauncher)
    }

    override fun showProgress() {
        showToastFromResource(R.string.access_to_mobile_tickets_warning)
    }

    override fun showTicketsAddedToBasket(count: Int) {
        navigator.navigateBackToBasket()
    }

    /**
     * Reaches into the activity's toolbar by view id instead of this fragment's binding.
     */
    override fun setToolbarFavButtonSelected(selected: Boolean) =
            requireActivity().findViewById<ImageView>(R.id.action_favourite).run { isSelected = selected }

    override fun showNoSelectedFilter() = viewBinding.durationTicketCategory.gone()

    override fun showNoTickets() {
        viewBinding.noTicketsContainer.gone()
    }

    override fun showDatePicker() {
        viewBinding.run {
            noTicketsContainer.visible()
            noTicketsImage.setImageResource(R.drawable.ic_calendar_premium)
            noMobileTicketsInAreaText.gone()
        }
    }

    /**
     * The text is uppercased with Locale.UK, so the result does not depend on the device's locale.
     */
    override fun showSelectedFilter(label: String) {
        viewBinding.run {
            durationTicketCategory.visible()
            durationTicketCategory.text = getString(R.string.duration_condensed_splitter, label).uppercase(Locale.UK)
        }
    }

    /**
     * Reuses the no-tickets container with the student cap image and a prompt to pick a duration.
     * showDatePicker reuses the same container with the calendar image and the message hidden.
     */
    override fun clearSelection() {
        viewBinding.run {
            noTicketsContainer.visible()
            noTicketsImage.setImageResource(R.drawable.ic_student_cap)
            noMobileTicketsInAreaText.visible()
            noMobileTicketsInAreaText.text = getString(R.string.select_duration_message)
        }
    }

    override fun showContent() {
        viewBinding.durationCategorySelector.gone()
    }

    override fun getTitle(): String = getString(R.string.tickets)

    /**
     * Holds the fragment weakly, so the bus subscription does not keep it alive. If the fragment
     * has been collected, events are dropped.
     */
    private class EventBusConsumer(fragment: BaseFragmentWithTopBar) : Consumer<Any> {
        private val fragmentRef = WeakReference(fragment)

        override fun accept(e: Any?) {
            // Only network events are handled. A disconnect shows the no-network banner and a
            // reconnect hides it.
            if (e is NetworkConnectEvent) {
                val connected = e.isConnected
                fragmentRef.get()?.let {
                    if (!connected) it.showNoNetworkBanner(it.getString(R.string.general_no_access_to_network_error))
                    else it.hideNoNetworkBanner()
                }
            }
        }
    }
}
