/*
 * Drives the buy-tickets screen as the passive view of a presenter. The presenter calls the
 * overridden view methods, and these switch which status container, ticket list, filter controls
 * and ticket-finder panel are on screen. Taps, scrolls and picker choices go back to the
 * presenter. One BuyTicketsAdapter, built in onViewCreated, holds the list, and many methods fetch
 * it back from the RecyclerView by cast, so it must exist before loading starts. Area picking and
 * login return through activity-result launchers. Walkthrough steps and suggested-route choices
 * return through navigation results keyed by request strings.
 */
package com.brivivel.stagecoachbus.views.buytickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.basemvp.BaseFragment
import com.brivivel.stagecoachbus.databinding.FragmentBuyTicketBinding
import com.brivivel.stagecoachbus.databinding.ViewJourneyTopPanelBinding
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.observeNavigationResult
import com.brivivel.stagecoachbus.navigation.ticketsDestinationId
import com.brivivel.stagecoachbus.utils.clearLocationText
import com.brivivel.stagecoachbus.utils.getColorIntByAttribute
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isCompletelyVisibleOnScreen
import com.brivivel.stagecoachbus.utils.setCurrentLocationText
import com.brivivel.stagecoachbus.utils.setLocationText
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.visibleOrGone
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.buy.BuyTicketsAdapter
import com.brivivel.stagecoachbus.views.buy.RecentlyPurchasedFragment
import com.brivivel.stagecoachbus.views.buy.infoscreens.TicketNoLongerExistsFragment
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.picker.durationcategory.DurationCategorySelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.planner.TargetTimeType

import androidx.activity.result.contract.ActivityResultContracts

import java.util.Locale

/**
 * Implements BuyTicketView for its presenter. It also implements the duration-category picker's
 * listener, whose choice arrives in onCategorySelected.
 */
class BuyTicketFragment : BaseFragment<BuyTicketView, BuyTicketPresenter>(R.layout.fragment_buy_ticket),
    BuyTicketView, DurationCategorySelectionBottomSheetFragment.DurationCategorySelectorListener {
    /**
     * Created on first use, so it wraps this fragment once. Most screens, dialogs and pickers
     * opened from here go through it.
     */
    private val navigator: TabNavigator<BuyTicketFragment> by lazy { TabNavigator(this) }
    /**
     * Binds fragment_buy_ticket's views through the delegate, so viewBinding refers to the views
     * of the current view hierarchy.
     */
    private val viewBinding: FragmentBuyTicketBinding by FragmentViewBindingDelegate(
        fragment = this,
        viewBindingFactory = FragmentBuyTicketBinding::bind,
    )

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is started. A non-OK result or missing extras leave the screen unchanged.
     */
    private val areaPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads the area under the keys AreaCity, AreaCode and AreaName; the picker must
            // return these same keys.
            result.data?.extras?.let { extras ->
                val city = extras.getString("AreaCity")
                val code = extras.getString("AreaCode")
                val name = extras.getString("AreaName")

                // Only the area code is required; a null city or name is passed on as it is. Old
                // suggested routes are cleared first, so they never show against the new area.
                if (code != null) {
                    resetSuggestedRoutes()
                    presenter.setLocationDetails(code, city, name)
                    // Reloads data for the newly stored area, while the selector's label and code
                    // are updated locally to match it.
                    presenter.loadAreaData(null)
                    viewBinding.selectedArea.setText(city, 0)
                    viewBinding.selectedArea.areaCode = code
                }
            }
        }
    }

    /**
     * On a successful login, the add-to-basket that was waiting for it is retried; any other
     * result does nothing here.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.retryPendingAddToBasket()
        }
    }

    private fun openAreaPicker() {
        navigator.launchAreaPicker(areaPickerLauncher)
    }

    companion object {
        /**
         * Stores the optional deep-link parameters under ticketDeepLinkParam, the same key
         * onViewCreated reads back. A null value leads to a plain loadAreaData(null).
         */
        fun newInstance(deepLinkParam: TicketDeepLinkParams?): BuyTicketFragment {
            val fragment = BuyTicketFragment()
            val args = bundleOf("ticketDeepLinkParam" to deepLinkParam)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, before onViewCreated, so the presenter is ready when the
        // view is built.
        fragmentComponents.inject(this)
    }

    /**
     * Answers a validation failure by bringing the failing ticket's card into view rather than
     * showing a message.
     */
    override fun showValidationError(ticketUuid: String) {
        scrollToTicket(ticketUuid)
    }

    /**
     * The lookup runs 100 ms later on the list's message queue, so it sees the layout as it stands
     * then. If the ticket has no bound view holder, the when falls to the empty branch and nothing
     * scrolls. Otherwise the outer container scrolls smoothly to the card's top.
     */
    private fun scrollToTicket(ticketUuid: String) =
        with(viewBinding) {
            ticketsToBuy.postDelayed({
                val adapter = ticketsToBuy.adapter as BuyTicketsAdapter
                val adapterPosition = adapter.findTicketIndex(ticketUuid)

                when (val view = ticketsToBuy.findViewHolderForAdapterPosition(adapterPosition)) {
                    is BuyTicketsAdapter.ViewHolder -> {
                        // Also guards against the adapter's not-found marker before using the
                        // holder's position.
                        if (adapterPosition != BuyTicketsAdapter.POSITION_NO_VIEW_FOUND) {
                            val yPosition = view.cardView.top
                            scrollContainer.smoothScrollTo(0, yPosition)
                        }
                    }

                    else -> {}
                }
            }, 100)
        }

    /**
     * When isLocationName is true the text is shown as the current-location label, otherwise as a
     * typed location. Either way the search and date buttons are re-evaluated afterwards.
     */
    override fun setTFOriginLocation(locationText: String, isLocationName: Boolean) {
        val originView = viewBinding.journeyTopPanel.origin
        if (isLocationName) {
            originView.setCurrentLocationText(locationText)
        } else {
            originView.setLocationText(locationText)
        }
        updateJourneyPanel()
    }

    /**
     * Mirrors setTFOriginLocation for the destination field.
     */
    override fun setTFDestinationLocation(locationText: String, isLocationName: Boolean) {
        val destinationView = viewBinding.journeyTopPanel.destination
        if (isLocationName) {
            destinationView.setCurrentLocationText(locationText)
        } else {
            destinationView.setLocationText(locationText)
        }
        updateJourneyPanel()
    }

    private fun setUpListeners() =
        with(viewBinding) {
            ticketFinderOverlay.setOnClickListener { openTicketFinder() }
            ticketFinderCloseButton.setOnClickListener { hideTicketFinderOverlay() }
            selectedArea.setOnClickListener { openAreaPicker() }
            ticketsLinkButton.setOnClickListener { openTicketsWebsite() }

            durationCategorySelector.setOnClickListener { openDurationCategoryPicker() }

            // Each scroll change posts a recomputation of which tickets are visible inside
            // scrollContainer and hands that map to the presenter. Posting defers the measurement
            // until after the current work on the UI thread.
            scrollContainer.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, _, _, _ ->
                    ticketsToBuy.post {
                        val adapter = ticketsToBuy.adapter as BuyTicketsAdapter
                        val map = adapter.getTicketVisibilityMap(recyclerView = ticketsToBuy, root = scrollContainer)
                        presenter.updateTicketGroups(map)
                    }
                }
            )

            // The passenger-class button opens the support screen, not a picker.
            passengerClassButton.setOnClickListener { openSupport() }
        }

    /**
     * Opens the picker with the presenter's current filters, so it starts from the active
     * selection.
     */
    private fun openDurationCategoryPicker() {
        navigator.showDurationCategoryPicker(
            fragmentManager = childFragmentManager,
            currentFilters = presenter.getCurrentFilters(),
        )
    }

    private fun navigateToNextStep() {
        navigator.openBasket()
    }

    /**
     * Records the overlay tap with the presenter, then opens the settings screen.
     */
    private fun openTicketFinder() {
        presenter.tagTicketFinderOverlayOpened()
        navigator.openSettingsScreen()
    }

    /**
     * Shared by the ticket list and the recently purchased fragment. A single ticket takes
     * precedence over a group. For a group, all its tickets are added at once and the list
     * position of its first ticket is reported. If both are null, or the group holds no ticket
     * list, nothing is added and observer is not called here.
     */
    private val addToBasketListener = object : AddToBasketListener {
        override fun addToBasket(ticket: Ticket?, category: TicketGroup?, observer: () -> Unit) {
            val adapter = viewBinding.ticketsToBuy.adapter as BuyTicketsAdapter
            if (ticket != null) {
                presenter.addTicketsToBasket(
                    listOf(ticket),
                    observer,
                    adapter.findTicketPosition(ticket.ticketUuid),
                )
            } else if (category != null) {
                val tickets = category.tickets?.ticket
                if (tickets != null) {
                    presenter.addTicketsToBasket(
                        tickets,
                        observer,
                        adapter.findTicketPosition(tickets.first().ticketUuid),
                    )
                }
            }
        }

        // Opens the ticket information screen for the given ticket or group; the basket itself is
        // not changed here.
        override fun removeFromBasket(ticket: Ticket?, ticketGroup: TicketGroup?) {
            navigator.openTicketInformation(ticket, ticketGroup)
        }
    }

    /**
     * Tells the presenter first, then hides the overlay locally.
     */
    private fun hideTicketFinderOverlay() {
        presenter.hideTicketFinderOverlay()
        viewBinding.ticketFinderOverlay.gone()
    }

    /**
     * TextUtils.isEmpty treats a null city name and an empty one alike. With no city, the map page
     * opens; otherwise the tickets page opens.
     */
    private fun openTicketsWebsite() {
        if (TextUtils.isEmpty(presenter.cityName)) {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.transit-operator.example/about/opcomap")))
        } else {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.transit-operator.example/tickets")))
        }
    }

    /**
     * Empties the ticket groups and the suggested route before showing the refresh dialog, so
     * nothing stale stays behind it.
     */
    override fun refreshTickets() {
        (viewBinding.ticketsToBuy.adapter as BuyTicketsAdapter).setDynamicCategoryGroups(emptyList())
        clearSuggestedRouteViews()
        navigator.showErrorDialog(
            getString(R.string.refresh_title),
            getString(R.string.refresh_toast),
            childFragmentManager,
        )
    }

    private fun openSupport() {
        navigator.openSupportScreen()
    }

    /**
     * Any exception from startActivity, such as no app being able to open the link, is turned into
     * a short toast instead of propagating.
     */
    private fun openTicketsWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.term_and_cond_link_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the terms sentence as begin text, link text and end text joined by single spaces.
     * Only the link text is made clickable and tinted.
     */
    private fun setupTflTerms() {

        val tflTxt: String = resources.getString(R.string.payment_fares_finder_fares_and_payments)
        val termsStr: String = resources.getString(R.string.tfl_terms_begin) + " " + tflTxt + " " + resources.getString(R.string.tfl_terms_end)

        // indexOf finds the first occurrence of the link text. For example, begin text "See" and
        // link "fares" give "See fares …", so start is 4 and end is 9.
        val termsStart: Int = termsStr.indexOf(tflTxt)
        val termsEnd: Int = termsStart + tflTxt.length

        val spannableString: Spannable = SpannableString(termsStr)

        spannableString.setSpan(
            object : ClickableSpan() {
                // Removes the default underline, so only the colour span marks the link.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    // Opens the fares-and-payments page through ACTION_VIEW.
                    requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tfl.gov.uk/fares-and-payments/")))
                }
            },
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val primaryColor = getColorIntByAttribute(
            context = requireActivity(),
            colorAttrId = R.attr.colorPrimary,
        )

        // Colours the same range with the theme's colorPrimary. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either end outside both spans.
        spannableString.setSpan(
            ForegroundColorSpan(primaryColor),
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewBinding.tflTermsText.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpan; without it, the link text would not
        // respond.
        viewBinding.tflTermsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Clears both the suggested-route views and the adapter's contents, ready for a newly picked
     * area.
     */
    private fun resetSuggestedRoutes() {
        clearSuggestedRouteViews()

        val adapter = viewBinding.ticketsToBuy.adapter as BuyTicketsAdapter

        adapter.reset()
    }

    /**
     * First walkthrough step. It measures the duration-category selector, scrolls it into view if
     * needed, and opens a walkthrough that highlights it.
     */
    private fun showFirstWalkthrough() {
        val binding = viewBinding

        val scrollBounds = Rect()
        binding.scrollContainer.getLocalVisibleRect(scrollBounds)

        // The right edge of the visible rect is treated as the scrollable width.
        val scrollableWidth = scrollBounds.right

        val durationCategoryBounds = Rect()
        binding.durationCategorySelector.getGlobalVisibleRect(durationCategoryBounds)

        // Horizontal centre of the selector in screen coordinates: left 100 and right 300 give
        // 200.0.
        val categoryPassengerPickerMiddle = durationCategoryBounds.left + (durationCategoryBounds.right - durationCategoryBounds.left) / 2.0F

        // The centre as a fraction of the width, for example 200.0 / 800 = 0.25. The float centre
        // keeps the division fractional.
        val centerHorizontalBias = categoryPassengerPickerMiddle / scrollableWidth

        val firstViewToEnlighten: View = binding.durationCategorySelector

        // If the selector is not fully visible, the container scrolls down by how far the
        // selector's top lies below the visible height, plus 50 px. For example, a top at y 1500
        // and a visible bottom of 1200 give scrollBy(0, 350).
        if (!isCompletelyVisibleOnScreen(firstViewToEnlighten, binding.scrollContainer)) {
            val scrollableHeight = scrollBounds.bottom

            val duratinCategoryButtonLocationArray = IntArray(2)
            binding.durationCategorySelector.getLocationOnScreen(duratinCategoryButtonLocationArray)
            val duratinCategoryButtonLocationY = duratinCategoryButtonLocationArray[1]

            val extraSpace = 50

            binding.scrollContainer.scrollBy(
                0,
                    duratinCategoryButtonLocationY - scrollableHeight + extraSpace
            )
        }

        // The highlighted band reaches 20 px above and below the selector. These two edges are
        // passed as the icon and imageResId arguments.
        val margin = 20

        val leftTopOffset: Int = durationCategoryBounds.top - margin
        val leftBottomOffset: Int = durationCategoryBounds.bottom + margin

        val ticketFinderTitle = getString(R.string.tutorial_step_one_title)
        val ticketFinderBody = getString(R.string.tutorial_step_one_body)
        val cta = getString(R.string.tutorial_ok_button)

        // The same key opens the walkthrough and filters its result, so both uses must stay equal.
        val requestKey = "ticketFinderFirstWalkthroughRequest"

        navigator.openWalkthrough(
            icon = leftTopOffset,
            imageResId = leftBottomOffset,
            title = ticketFinderTitle,
            message = ticketFinderBody,
            buttonText = cta,
            modifiedWidth = centerHorizontalBias,
            request = requestKey,
        )

        // RESULT_OK advances to the second step, and RESULT_CANCELED ends the walkthrough through
        // the presenter; any other code does nothing.
        observeNavigationResult(ticketsDestinationId, arrayOf(requestKey)) { result ->
            val resultCode = result.second as Int
            if (resultCode == Activity.RESULT_OK) {
                showSecondWalkthrough()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                presenter.dismissFiltersWalkthrough()
            }
        }
    }

    /**
     * Second walkthrough step. It uses the same measuring, scrolling and 20 px band as the first
     * step, but aims at the passenger-class button.
     */
    private fun showSecondWalkthrough() {
        val binding = viewBinding

        val scrollBounds = Rect()
        binding.scrollContainer.getLocalVisibleRect(scrollBounds)

        val scrollableWidth = scrollBounds.right

        val passengerClassBounds = Rect()
        binding.passengerClassButton.getGlobalVisibleRect(passengerClassBounds)

        val categoryPassengerPickerMiddle = passengerClassBounds.left + (passengerClassBounds.right - passengerClassBounds.left) / 2.0F

        val centerHorizontalBias = categoryPassengerPickerMiddle / scrollableWidth

        val firstViewToEnlighten: View = binding.passengerClassButton

        if (!isCompletelyVisibleOnScreen(firstViewToEnlighten, binding.scrollContainer)) {
            val scrollableHeight = scrollBounds.bottom

            val passengerClassButtonLocationArray = IntArray(2)
            binding.passengerClassButton.getLocationOnScreen(passengerClassButtonLocationArray)
            val passengerClassButtonLocationY = passengerClassButtonLocationArray[1]

            val extraSpace = 50

            binding.scrollContainer.scrollBy(
                0,
                    passengerClassButtonLocationY - scrollableHeight + extraSpace
            )
        }

        val margin = 20

        val leftTopOffset: Int = passengerClassBounds.top - margin
        val leftBottomOffset: Int = passengerClassBounds.bottom + margin

        val ticketFinderTitle = getString(R.string.tutorial_step_two_title)
        val ticketFinderBody = getString(R.string.tutorial_step_two_for_body)
        val cta = getString(R.string.tutorial_step_two_button)

        val requestKey = "ticketFinderSecondWalkthroughRequest"

        navigator.openWalkthrough(
            icon = leftTopOffset,
            imageResId = leftBottomOffset,
            title = ticketFinderTitle,
            message = ticketFinderBody,
            buttonText = cta,
            modifiedWidth = centerHorizontalBias,
            request = requestKey,
        )

        observeNavigationResult(ticketsDestinationId, arrayOf(requestKey)) { result ->
            val resultCode = result.second as Int
            // Confirming this last step marks the tutorial complete; cancelling dismisses the
            // walkthrough as in the first step.
            if (resultCode == Activity.RESULT_OK) {
                presenter.markTutorialComplete()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                presenter.dismissFiltersWalkthrough()
            }
        }
    }

    /**
     * Search is enabled and the date button shown only when both origin and destination are
     * non-empty. For example, an origin with an empty destination disables search and hides the
     * date button. The panel binding is returned, but callers here ignore it.
     */
    private fun updateJourneyPanel(): ViewJourneyTopPanelBinding =
        with(viewBinding) {
            val module = journeyTopPanel

            val isComplete = !module.origin.text.isNullOrEmpty() and !module.destination.text.isNullOrEmpty()

            searchButton.isEnabled = isComplete
            module.dateBtn.isVisible = isComplete

            module
        }

    /**
     * Shows the ticket-finder panel for a Single or Return journey and wires its fields, buttons
     * and one-off location lookup.
     */
    private fun setUpTicketFinder(deepLinkToFind: String) =
        with(viewBinding) {

            presenter.subscribeToStreams()

            ticketFinder.visible()

            ticketFinderTitle.text = getString(R.string.tickets_for_this_route, deepLinkToFind)

            // The origin field never keeps focus. Gaining focus opens the journey planner for the
            // origin (isFrom true), and focus is cleared at once, so every tap opens the planner
            // again instead of editing in place.
            journeyTopPanel.origin.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    openTicketFinderJourneyPlanner(true)
                }
                view.clearFocus()
            }
            journeyTopPanel.destination.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    openTicketFinderJourneyPlanner(false)
                }
                view.clearFocus()
            }

            // The explanation stays laid out but invisible unless the journey type is exactly
            // Return, so the layout does not shift.
            suggestedRoutesExplanationTextView.isInvisible = deepLinkToFind != "Return"

            journeyTopPanel.swapBtn.setOnClickListener {
                presenter.switchJourneyRoute()
            }

            val module = journeyTopPanel
            module.dateBtn.setOnClickListener {
                presenter.pushLeavingTimeToView()
            }
            // The date and passenger buttons start hidden. updateJourneyPanel shows the date
            // button once both ends are filled; the passenger button is not shown again here.
            module.dateBtn.gone()
            module.passengersBtn.gone()

            // Only the first location update is needed, so the observer removes itself
            val locationLiveData: LocationLiveData = presenter.currentLocationLiveData
            // Tied to viewLifecycleOwner, so if no location arrives before the view is destroyed,
            // the observer is dropped with it.
            locationLiveData.observe(
                viewLifecycleOwner,
                object : Observer<Location> {
                    override fun onChanged(value: Location) {
                        presenter.updateOriginLocation(value)
                        locationLiveData.removeObserver(this)
                    }
                }
            )

            // The label embeds the journey type lowercased with the root locale, so Return becomes
            // return whatever the device language.
            searchButton.text = getString(R.string.ticket_finder_search, deepLinkToFind.lowercase(Locale.ROOT))
            // Searching hides any previously shown suggested route until the presenter shows a new
            // one.
            searchButton.setOnClickListener {
                presenter.runFindTicketsForTheJourney()
                suggestedRoutesLayout.gone()
            }

            // A non-empty title means a route was shown and not cleared since, so its layout is
            // restored.
            val isSuggestedRouteVisible = suggestedRouteTitle.text.isNotEmpty()
            if (isSuggestedRouteVisible) {
                suggestedRoutesLayout.visible()
            }
        }

    private fun openTicketFinderJourneyPlanner(isFrom: Boolean) {
        navigator.navigateToTicketFinderJourneyPlanner(isFrom)
    }

    /**
     * Order matters. setupRecyclerView installs the adapter that many view callbacks cast and use,
     * so it runs before the presenter starts loading through updateTicketArea or loadAreaData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideExtraViews()
        setUpListeners()
        setupRecyclerView()
        presenter.startInternetConnectivityObservation()
        // Reads back the parameters stored by newInstance; with none, area data loads without a
        // deep link.
        val deepLinkParams: TicketDeepLinkParams? = arguments
            ?.getParcelable<TicketDeepLinkParams?>("ticketDeepLinkParam")
        if (deepLinkParams != null) {
            presenter.updateTicketArea(deepLinkParams)
        } else presenter.loadAreaData(null)
    }

    /**
     * One of several state methods that show one status container and hide the rest. This one
     * leaves only the no-mobile-tickets message.
     */
    override fun showTicketsUnavailable() =
        with(viewBinding) {
            notMobileTicketsInAreaContainer.visible()
            durationCategorySelector.gone()
            progressBar.gone()
            ticketsToBuy.gone()
            londonCityChosenContainer.gone()
            noInternetConnectionContainer.gone()
            noUserCurrentLocationSetContainer.gone()
            durationCategoryAndZoneMapContainer.gone()
            ticketFinder.gone()
            suggestedRoutesLayout.gone()
        }

    /**
     * Clears the origin field and re-evaluates the panel, which disables search until an origin is
     * set again.
     */
    override fun showDatePicker() {
        val module = viewBinding.journeyTopPanel

        module.origin.clearLocationText()

        updateJourneyPanel()
    }

    /**
     * Rebuilds the terms link on each call, shows the London-area container and hides the list,
     * filters and other status containers.
     */
    override fun showTimePicker() =
        with(viewBinding) {
            setupTflTerms()
            londonCityChosenContainer.visible()
            passengerClassButton.gone()
            durationCategorySelector.gone()
            progressBar.gone()
            ticketsToBuy.gone()
            noInternetConnectionContainer.gone()
            notMobileTicketsInAreaContainer.gone()
            noUserCurrentLocationSetContainer.gone()
            durationCategoryAndZoneMapContainer.gone()
        }

    override fun setLeavingArrivingTime(time: String) =
        with(viewBinding.journeyTopPanel) {
            dateBtn.text = time
        }

    /**
     * Starts the login flow; its result arrives in loginLauncher.
     */
    override fun hideProgress() {
        navigator.launchLoginForResult(loginLauncher)
    }

    /**
     * Loading state: only the progress bar stays visible, while the list, ticket finder, suggested
     * routes and filter buttons are hidden.
     */
    override fun dismissDialog() =
        with(viewBinding) {
            progressBar.visible()
            durationCategorySelector.gone()
            ticketsToBuy.gone()
            londonCityChosenContainer.gone()
            noInternetConnectionContainer.gone()
            notMobileTicketsInAreaContainer.gone()
            noUserCurrentLocationSetContainer.gone()
            durationCategoryAndZoneMapContainer.gone()
            ticketFinder.gone()
            suggestedRoutesLayout.gone()
            passengerClassButton.gone()
        }

    /**
     * Emptying the title matters beyond display, because setUpTicketFinder re-shows the
     * suggested-route layout only when the title is non-empty.
     */
    private fun clearSuggestedRouteViews() =
        with(viewBinding) {
            suggestedRouteTitle.text = ""
            suggestedRouteDetails.text = ""
            suggestedRoutesLayout.gone()
        }

    /**
     * An empty message falls back to the default error text; the dialog title is passed as an
     * empty string.
     */
    override fun showErrorMessage(message: String) {
        val errorMessage: String = message.ifEmpty { getString(R.string.default_error_message) }
        navigator.showMessageDialog("", errorMessage)
    }

    override fun showNoRoutes() {
        navigator.showMessageDialog("", getString(R.string.could_not_find_routes))
    }

    /**
     * Runs on every resume, so the overlay check and the screen-opened log repeat each time the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        presenter.showOverlayIfLoggedIn()
        presenter.logBuyTicketsOpened(getString(R.string.screen_name_buy_tickets))
    }

    /**
     * The adapter is built once here and reused by every later update. Glide is bound to this
     * fragment, so image loads follow its lifecycle.
     */
    private fun setupRecyclerView() =
        with(viewBinding) {
            val adapter = BuyTicketsAdapter(requireContext(), Glide.with(this@BuyTicketFragment))
                .apply {
                    setAddToBasketListener(this@BuyTicketFragment.addToBasketListener)
                    setDurationCategoryClickListener(object : DurationCategoryClickListener {
                        // A category tap updates the presenter's filter, jumps the outer scroll to
                        // the top and copies the category label to the selector.
                        override fun setDurationCategoryClickedListener(category: FilterItem) {
                            presenter.handleFilterItemClick(category)

                            scrollContainer.fullScroll(View.FOCUS_UP)

                            // Set the selected filter label
                            durationCategorySelector.text = category.label
                        }
                    })
                }
            ticketsToBuy.layoutManager = LinearLayoutManager(requireActivity())
            ticketsToBuy.adapter = adapter
            // Nested scrolling is off, so the list moves with scrollContainer, and visibility is
            // measured against that container.
            ticketsToBuy.isNestedScrollingEnabled = false
            ticketsToBuy.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            ticketsToBuy.setHasFixedSize(true)
        }

    /**
     * Replaces the category groups and the passenger-class data in the adapter together.
     */
    override fun showTicketResults(
        ticket: List<DurationCategoryGroup>,
        options: PassengerClassFilters?,
    ) {
        val adapter = viewBinding.ticketsToBuy.adapter as BuyTicketsAdapter
        adapter.setDynamicCategoryGroups(ticket)
        adapter.setPassengerClassData(options)
    }

    /**
     * Shows the zone map button. Its tap opens the given address through the openTicketsWebsite
     * overload that catches failures.
     */
    override fun showSelectedDate(locationZoneMap: String) =
        with(viewBinding) {
            btnViewZoneMap.visible()
            durationCategoryAndZoneMapContainer.visible()
            btnViewZoneMap.setOnClickListener { openTicketsWebsite(locationZoneMap) }
        }

    /**
     * Opens the too-many-tickets screen with the search text and the stripping-layout flag.
     */
    override fun setSearchText(deepLinkToFind: String, showStrippingLayout: Boolean) {
        navigator.openTooManyTickets(deepLinkToFind, showStrippingLayout)
    }

    override fun setLeavingArrivingTimeToNow() =
        with(viewBinding.journeyTopPanel) {
            dateBtn.text = getString(R.string.leave_soon)
        }

    /**
     * Opens the date-time picker at the given time in milliseconds, in the activity's fragment
     * manager rather than this fragment's child manager.
     */
    override fun setLeavingArrivingTimeMillis(
        currentTimeWithSetOffset: Long,
        targetTimeType: TargetTimeType,
    ) {
        navigator.showDateTimePicker(
            dateMilliseconds = currentTimeWithSetOffset,
            targetTimeType = targetTimeType,
            fragmentManager = requireActivity().supportFragmentManager,
        )
    }

    /**
     * Updates the area selector's label and code, and passes the location text to the adapter.
     */
    override fun showJourneyStops(
        locationCode: String,
        locationString: String,
    ) =
        with(viewBinding) {
            selectedArea.areaCode = locationCode
            selectedArea.setText(locationString, 0)

            val adapter = ticketsToBuy.adapter as BuyTicketsAdapter

            adapter.setCurrentLocation(locationString)
        }

    /**
     * While dynamic tickets load, search is disabled and the list is swapped for its own progress
     * bar. clearSuggestedRoutes or hideSuggestedRoutes undo this.
     */
    override fun showDynamicTicketsLoading() =
        with(viewBinding) {
            searchButton.isEnabled = false

            ticketsToBuy.gone()
            waitForDynamicTicketProgressBar.visible()
            notMobileTicketsInAreaContainer.gone()
        }

    override fun clearSuggestedRoutes() =
        with(viewBinding) {
            searchButton.isEnabled = true

            waitForDynamicTicketProgressBar.gone()
            ticketsToBuy.visible()
        }

    /**
     * Runs only while the fragment is marked visible to the user and the selector is shown. The
     * scroll is reset to the top, and measuring waits 100 ms so the walkthrough reads positions
     * after that reset.
     */
    override fun showFiltersWalkthrough() {
        if (userVisibleHint) {
            if (viewBinding.durationCategorySelector.isVisible) {
                viewBinding.scrollContainer.scrollTo(0, 0)
                viewBinding.scrollContainer.postDelayed({ showFirstWalkthrough() }, 100)
            }
        }
    }

    /**
     * Like clearSuggestedRoutes, but also resets the search button label to the buy text.
     */
    override fun hideSuggestedRoutes() =
        with(viewBinding) {
            searchButton.isEnabled = true
            searchButton.text = getString(R.string.ticket_finder_buy)

            waitForDynamicTicketProgressBar.gone()
            ticketsToBuy.visible()
        }

    /**
     * Only notifies the user with a short toast; no view state changes.
     */
    override fun showRoutesLoading() {
        Toast.makeText(context, R.string.downloading_ticket_data, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the destination and re-evaluates the panel, which disables search until a new
     * destination is set.
     */
    override fun showTicketFinderError() {
        val module = viewBinding.journeyTopPanel
        module.destination.clearLocationText()
        updateJourneyPanel()
    }

    /**
     * Shows or hides the offline banner directly from the flag.
     */
    override fun setNoInternetConnectivityBannerVisibility(
        isVisible: Boolean,
    ) = with(viewBinding) {
        if (isVisible) {
            noInternetConnectivityBanner.show()
        } else {
            noInternetConnectivityBanner.hide()
        }
    }

    /**
     * Gets the recently purchased fragment hosted in the container and starts its download. When
     * the download finishes, the filter overlay is re-evaluated only if both the selector and the
     * passenger-class button are visible. The callback ignores its Boolean argument and always
     * returns true. The same add-to-basket listener as the list's is handed to that fragment.
     */
    override fun showTicketFinderLoading() =
        with(viewBinding) {
            val recentlyPurchasedFragment: RecentlyPurchasedFragment =
                recentlyPurchasedContainer.getFragment<RecentlyPurchasedFragment>()
            recentlyPurchasedFragment.downloadData { _: Boolean ->
                if (viewBinding.durationCategorySelector.visibility == View.VISIBLE &&
                    viewBinding.passengerClassButton.visibility == View.VISIBLE
                ) {
                    presenter.updateFilterOverlayVisibility()
                }
                true
            }
            recentlyPurchasedFragment.setAddToBasketListener(this@BuyTicketFragment.addToBasketListener)
        }

    /**
     * Fills the title with the bus number. The details are parsed from the formatted HTML string,
     * which holds origin, destination and both times, in legacy mode.
     */
    override fun showSuggestedRoute(suggestedRoutePreview: SuggestedRoutesModel.SuggestedRoute) =
        with(viewBinding) {
            suggestedRoutesLayout.visible()
            suggestedRouteTitle.text = getString(R.string.suggested_route_title, suggestedRoutePreview.busNumber)
            suggestedRouteDetails.text = Html.fromHtml(
                getString(
                    R.string.suggested_route_details,
                    suggestedRoutePreview.origin,
                    suggestedRoutePreview.destination,
                    suggestedRoutePreview.leavingTime,
                    suggestedRoutePreview.arrivingTime
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

    /**
     * Shows the not-found message for the deep link in the category name view, upper-cased in the
     * device locale.
     */
    override fun showDeepLinkError(deepLinkToFind: String) =
        with(viewBinding) {
            durationCategoryName.visible()
            durationCategoryAndZoneMapContainer.visible()
            durationCategoryName.text = getString(R.string.deep_link_no_data_found, deepLinkToFind).uppercase(
                Locale.getDefault()
            )
        }

    /**
     * Shows the duration-category filters and decides whether the ticket-finder panel belongs on
     * screen for this journey label.
     */
    override fun showTicketsForJourney(
        tickets: List<FilterItem>,
        deepLinkParams: String?,
    ) =
        with(viewBinding) {
            hideResultStates()

            durationCategorySelector.visible()
            durationCategorySelector.text = deepLinkParams

            val ticketsAdapter = ticketsToBuy.adapter as BuyTicketsAdapter
            // With no filters, the adapter is reset and the ticket-finder views are left as they
            // are.
            if (tickets.isEmpty()) {
                ticketsAdapter.reset()
            } else {
                // Ticket finder
                deepLinkParams?.let {
                    // Only an exact Single or Return sets up the ticket finder. Any other label
                    // hides the finder, suggestions and overlay, and a null label skips both
                    // branches.
                    if (isSingleOrReturn(deepLinkParams)) {
                        setUpTicketFinder(deepLinkParams)
                        presenter.updateFilterOverlayVisibility()
                    } else {
                        ticketFinder.gone()

                        suggestedRoutesLayout.gone()

                        ticketFinderOverlay.gone()
                    }
                }

                ticketsAdapter.setFilters(tickets)
            }

            // The passenger preset is applied in every case, including an empty list or a null
            // label.
            presenter.applyPassengerFilterPreset(deepLinkParams)
        }

    /**
     * Registers a result observer and a click handler for this route set. On each selection,
     * routes equal to the chosen one are marked selected and all others unselected. The choice is
     * then shown and its itinerary's tickets are loaded.
     */
    override fun setUpSuggestedRoutes(suggestedRoutes: SuggestedRoutesModel) {
        observeNavigationResult(
            ticketsDestinationId,
            arrayOf("suggestedRouteSelected")
        ) { (key, result) ->
            if (key == "suggestedRouteSelected") {
                val selectedRoute = result as SuggestedRoutesModel.SuggestedRoute
                suggestedRoutes.routes.forEach { route -> route.isSelected = route == selectedRoute }

                showSuggestedRoute(selectedRoute)
                presenter.loadTicketsForItinerary(selectedRoute.itinerary)
            }
        }

        // Tapping the suggested-route layout opens the suggested-routes screen with this route
        // set.
        viewBinding.suggestedRoutesLayout.setOnClickListener {
            navigator.navigateToSuggestedRoutes(suggestedRoutes)
        }
    }

    /**
     * Resetting the form here means opening the basket.
     */
    override fun resetForm() {
        navigateToNextStep()
    }

    /**
     * An exact, case-sensitive match, so single or RETURN give false.
     */
    private fun isSingleOrReturn(journeyType: String): Boolean {
        return when (journeyType) {
            "Single", "Return" -> true
            else -> false
        }
    }

    /**
     * Hides only the status containers. The selector, list and ticket finder are left for the
     * caller to set.
     */
    private fun hideResultStates() =
        with(viewBinding) {
            progressBar.gone()
            londonCityChosenContainer.gone()
            noInternetConnectionContainer.gone()
            notMobileTicketsInAreaContainer.gone()
            noUserCurrentLocationSetContainer.gone()
        }

    /**
     * The divider, area selector and helper text are not shown again by this class. The zone map
     * container is shown later by showSelectedDate or showDeepLinkError.
     */
    private fun hideExtraViews() =
        with(viewBinding) {
            divider.isVisible = false
            selectedArea.isVisible = false
            findMobileTicketsTextView.isVisible = false
            durationCategoryAndZoneMapContainer.isVisible = false
        }

    /**
     * Shows or hides the ticket-finder overlay directly from the flag.
     */
    override fun setTicketFinderOverlayVisibility(show: Boolean) {
        viewBinding.ticketFinderOverlay.visibleOrGone(show)
    }

    /**
     * Becoming visible re-evaluates the overlay, but only once the fragment is added and while the
     * selector is visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded()) {
            if (isVisibleToUser && viewBinding.durationCategorySelector.isVisible) {
                presenter.updateFilterOverlayVisibility()
            }
        }
    }

    /**
     * Picks the plural resource from the first passenger class only, with the total across all
     * classes as the count. For example, Child with a total of 2 uses the child plurals with 2.
     * Null filters give a total of 0 and the generic text.
     */
    private fun passengerSummaryText(filters: PassengerClassFilters?): String {
        val total = filters?.totalQuantity ?: 0

        return when (filters?.ticketsPerPassengerClass?.firstOrNull()?.passengerClass) {
            PassengerClass.Code.Adult ->
                resources.getQuantityString(R.plurals.ticket_summary_adult, total, total)

            PassengerClass.Code.Child ->
                resources.getQuantityString(R.plurals.ticket_summary_child, total, total)

            PassengerClass.Code.Concession ->
                resources.getQuantityString(R.plurals.ticket_summary_concession, total, total)

            PassengerClass.Code.Group ->
                resources.getQuantityString(R.plurals.ticket_summary_group, total, total)

            PassengerClass.Code.Senior ->
                resources.getQuantityString(R.plurals.ticket_summary_senior, total, total)

            PassengerClass.Code.Student ->
                resources.getQuantityString(R.plurals.ticket_summary_student, total, total)

            PassengerClass.Code.YoungPerson ->
                resources.getQuantityString(R.plurals.ticket_summary_youngperson, total, total)

            else ->
                resources.getQuantityString(R.plurals.ticket_summary_generic, total, total)
        }
    }

    /**
     * The generic count text, used when more than one passenger class is selected.
     */
    private fun passengerCountText(total: Int): String {
        return resources.getQuantityString(
            R.plurals.ticket_summary_generic, total, total
        )
    }

    /**
     * A choice from the picker goes to the same presenter handler that list taps use.
     */
    override fun onCategorySelected(category: FilterItem) {
        presenter.handleFilterItemClick(category)
    }

    /**
     * With more than one class in the selection, the button shows only the total. With one or
     * none, it names the class. For example, 2 adults and 1 child give the generic text for 3.
     */
    override fun showPassengerFilters(options: PassengerClassFilters) =
        with(viewBinding) {
            // Make it visible
            passengerClassButton.visible()

            val adapter = ticketsToBuy.adapter as BuyTicketsAdapter
            adapter.setPassengerClassData(options)

            if (options.ticketsPerPassengerClass.size > 1) {
                passengerClassButton.text = passengerCountText(options.totalQuantity)
            } else {
                passengerClassButton.text = passengerSummaryText(options)
            }
        }

    /**
     * After the tickets are set, visibility is measured in a posted task, as in the scroll
     * listener, and the map is passed to the presenter.
     */
    override fun showTicketList(ticketList: List<TicketGroup>): Unit =
        with(viewBinding) {
            hideResultStates()

            ticketsToBuy.visible()
            val adapter = ticketsToBuy.adapter as BuyTicketsAdapter
            adapter.setTickets(ticketList)

            ticketsToBuy.post {
                val map = adapter.getTicketVisibilityMap(ticketsToBuy, scrollContainer)
                presenter.updateTicketGroups(map)
            }
        }

    /**
     * Shows the no-internet container and hides the list, filters and other status containers.
     */
    override fun hideTicketFinder() {
        viewBinding.noInternetConnectionContainer.visible()
        viewBinding.durationCategorySelector.gone()
        viewBinding.progressBar.gone()
        viewBinding.ticketsToBuy.gone()
        viewBinding.londonCityChosenContainer.gone()
        viewBinding.notMobileTicketsInAreaContainer.gone()
        viewBinding.noUserCurrentLocationSetContainer.gone()
        viewBinding.durationCategoryAndZoneMapContainer.gone()
    }

    /**
     * Shows the ticket-no-longer-exists dialog in the child fragment manager.
     */
    override fun hideLoadingIndicator() {
        TicketNoLongerExistsFragment.newInstance().show(childFragmentManager, TicketNoLongerExistsFragment.TAG)
    }

    /**
     * Only copies the label to the selector; the presenter's filter is not changed here.
     */
    override fun selectFilterTab(label: String) {
        viewBinding.durationCategorySelector.text = label
    }

    /**
     * Shows the no-location container and hides the list, filters and other status containers.
     */
    override fun showNoLocationSet() =
        with(viewBinding) {
            noUserCurrentLocationSetContainer.visible()
            durationCategorySelector.gone()
            progressBar.gone()
            ticketsToBuy.gone()
            londonCityChosenContainer.gone()
            noInternetConnectionContainer.gone()
            notMobileTicketsInAreaContainer.gone()
            durationCategoryAndZoneMapContainer.gone()
        }

}
