/*
 * Shows the tickets that can be bought for one area and handles adding them to the basket. On
 * resume it settles an area code, either from a deep link or from the stored user area. It then
 * reads the cached dynamic settings and the opco code for that area, and asks BuyTicketPresenter
 * to load tickets only when the settings list that opco. The presenter calls back through the
 * BuyTicketView methods here (setFilters, showTickets, setLocation, setSelectedTicket) to fill the
 * filter bar and the TicketListViewAdapter. User actions on filters, duration-category footers and
 * basket buttons go either to the presenter or to basketService. The shared fields opcoCode,
 * filterItems and ticketDeepLinkParams carry state between these steps, and a bus consumer reacts
 * to logout, connectivity and corporate-status events.
 */
package com.brivivel.stagecoachbus.views.buy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.model.secureapi.DynamicSettingsResponse
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.FragmentBuyTicketLayoutBinding
import com.brivivel.stagecoachbus.events.LoggedOutEvent
import com.brivivel.stagecoachbus.events.NetworkConnectEvent
import com.brivivel.stagecoachbus.events.corporate.ChangedStatusEvent
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager
import com.brivivel.stagecoachbus.logic.AuthenticationManager
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.utils.getColorIntByAttribute
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.buy.infoscreens.TicketNoLongerExistsFragment
import com.brivivel.stagecoachbus.views.buy.infoscreens.TooManyTicketsFragment
import com.brivivel.stagecoachbus.views.buy.ticketsviews.AddToBasketListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.DurationCategoryClickListener
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketToBuyView
import com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsFragment
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.home.mytickets.QrTicketInfoFragment
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerActivity

import f5.b_2

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

/**
 * The presenter is built by getPresenterFactory and reached through the base class's presenter
 * property, which every call site casts to BuyTicketPresenter.
 */
class BuyTicketFragment : BasePresenterFragment<BuyTicketPresenter, BuyTicketView, BuyTicketViewState>(R.layout.fragment_buy_ticket_layout), BuyTicketView {
    /**
     * The binding is made from the layout passed to the base constructor.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentBuyTicketLayoutBinding::bind)
    /**
     * Holds the last list given to setFilters, so that showTickets can hand the adapter new
     * tickets together with the current filters. It is null until the presenter first sets
     * filters.
     */
    private var filterItems: List<FilterItem>? = null
    /**
     * Created in onViewCreated by setUpTicketAdapter. Before that, every ?. call on it does
     * nothing.
     */
    private var ticketListAdapter: TicketListViewAdapter? = null
    /**
     * The child fragment is looked up by id in onViewCreated. It is null if the layout has no such
     * child, so every use goes through a null check.
     */
    private var recentlyPurchasedFragment: RecentlyPurchasedFragment? = null
    /**
     * Read from the arguments in J4, and cleared in h5 and after an area is picked. While it is
     * set, its ticketLocation overrides the stored area in onResume and it is passed on to
     * loadTickets.
     */
    private var ticketDeepLinkParams: TicketDeepLinkParams? = null
    /**
     * Chooses which branch updateLocationState takes and gates the London check in onResume.
     * onResume sets it to true only when the city name is empty and a location fix exists, and a
     * picker result resets it to false.
     */
    private var usingCurrentLocation = false

    @Inject
    lateinit var myLocationManager: MyLocationManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var secureUserInfoManager: SecureUserInfoManager

    @Inject
    lateinit var firebaseAnalyticsCache: FirebaseAnalyticsCachePrefs
    /**
     * Stays empty until checkDynamicSettingsResponse accepts an opco. Visible-ticket reports and
     * every analytics item read this field, so events fired earlier carry the empty value.
     */
    private var opcoCode: String = ""

    /**
     * The factory receives the area code as the getter returns it at this moment. Later area
     * changes reach the presenter only through loadTickets.
     */
    override fun getPresenterFactory(): PresenterFactory<BuyTicketPresenter> {
        return BuyTicketPresenterFactory(SCApplication.getInstance(), areaCode)
    }

    /**
     * The getter returns one fixed name whatever area is stored. That name is what the adapter and
     * the area selector receive as the current location.
     */
    private val cityName: String
        get() = "Oxfordshire"

    override fun getTitle(): String {
        return getString(R.string.buy_ticket_link_text)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the lateinit managers are set before onViewCreated and
        // onResume read them.
        getApplicationComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // The consumer holds the fragment only weakly. Its subscription is kept with the other
            // disposables through addDisposable.
            addDisposable(SCApplication.getInstance().bus.subscribe(EventBusConsumer(this@BuyTicketFragment)))
            // The divider, area selector, heading and duration/zone panel start hidden. No code in
            // this class makes them visible again.
            divider.visibility = View.GONE
            selectedArea.visibility = View.GONE
            findMobileTicketsTextView.visibility = View.GONE
            durationCategoryAndZoneMapPanel.visibility = View.GONE
            selectedArea.setOnClickListener { openAreaPicker() }
            appLocationInfoLink.setOnClickListener { openTicketsWebsite() }
            // A filter-bar tap goes to the presenter first. A STUDENT category also records its
            // own tag event, which is distinct from the footer event in
            // durationCategoryClickListener.
            filtersView.setOnFilterItemClickListener { filterItem: FilterItem ->
                (presenter as BuyTicketPresenter).onFilterItemSelected(
                    filterItem
                )
                if ("STUDENT" == filterItem.durationCategory) {
                    brivivelTagManager.trackEvent("mt_btf_student")
                }
            }
            // The same addToBasketListener is given to both the recent-purchases child and the
            // main list, so basket, terms and info clicks behave the same in both.
            recentlyPurchasedFragment =
                childFragmentManager.findFragmentById(R.id.recently_purchased_fragment) as RecentlyPurchasedFragment?
            recentlyPurchasedFragment?.setAddToBasketListener(addToBasketListener)
            // The search banner stays hidden until onResume finds a usable area code.
            setSearchBannerVisible(false)
            // The adapter must exist before setUpRecyclerView, which assigns it to ticketListView.
            // Reversing these two calls would attach a null adapter.
            setUpTicketAdapter()
            setUpRecyclerView()
            // Scrolling happens on ticketListContainer rather than on the RecyclerView. Each
            // scroll posts a visibility check so that it runs after layout, then reports the
            // visible tickets and the current opcoCode to the presenter.
            ticketListContainer.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                ticketListView.post {
                    val ticketsMap = ticketListAdapter?.getVisibleTickets(ticketListView, ticketListContainer)
                    // The map is null when the adapter has not been created.
                    if (ticketsMap != null) {
                        (presenter as BuyTicketPresenter).onVisibleTicketsChanged(ticketsMap, opcoCode)
                    }
                }
            })
            finishViewSetup()
        }
    }

    override fun setPresenter(presenter: BuyTicketPresenter) {
        // Do Nothing
    }

    /**
     * Retry only clears the location prompts and the no-tickets overlay. It does not start a new
     * load.
     */
    override fun onRetryClicked() {
        hideLocationPrompts()
        hideNoTicketsView()
    }

    override fun onResume() {
        with(binding) {
            super.onResume()
            brivivelTagManager.trackEvent("mt_buy_tickets_opened")
            brivivelTagManager.trackScreenView(getTitle(), BuyTicketFragment::class.java.simpleName)
            // Recent purchases are refreshed only for a logged-in user. The logout bus event
            // clears them instead.
            if (secureUserInfoManager.isLoggedIn) {
                if (recentlyPurchasedFragment != null) {
                    recentlyPurchasedFragment!!.refreshRecentlyPurchased()
                }
            }
            // This local copies the cityName getter, which shadows the property for the rest of
            // the method.
            val cityName = cityName
            // The stored area code. A deep link replaces it with its ticketLocation, and if
            // that is null the method falls through to the location-state branch.
            var areaCode: String? = this@BuyTicketFragment.areaCode
            if (ticketDeepLinkParams != null) {
                areaCode = ticketDeepLinkParams!!.ticketLocation
            }
            // Current-location mode is switched on only when no city name is set and a device
            // location fix is available.
            if (cityName.isEmpty()) {
                if (myLocationManager.myLocation != null) {
                    usingCurrentLocation = true
                }
            }

            // When the resolved area code differs from the selector's text, the adapter is cleared
            // with empty lists, so that old tickets are not shown while the new area loads.
            if (ticketListAdapter != null && areaCode != null && areaCode != selectedArea.text) {
                ticketListAdapter?.setTicketInfosAndFilterItems(ArrayList(), ArrayList())
                ticketListAdapter?.setCurrentLocation(cityName)
            }
            V6.a_2.a(
                "city name=%s, areaCode= %s",
                cityName,
                areaCode
            )
            // An empty city name becomes null, so the selector receives no text instead of a blank
            // string.
            selectedArea.setText(if (cityName.isEmpty()) null else cityName, 0)
            selectedArea.areaCode = areaCode
            // In current-location mode inside London no tickets are loaded. The app-location info
            // is shown, the filters are hidden and the adapter is cleared with nulls.
            if (usingCurrentLocation && myLocationManager.isChosenCityLondon && myLocationManager.isLondonArea(
                    cityName
                )
            ) {
                appLocationInfoTextView.visibility = View.VISIBLE
                hideFiltersView()
                ticketListAdapter?.setTicketInfosAndFilterItems(null, null)
                ticketListAdapter?.setCurrentLocation(null)
            } else if (areaCode != null && areaCode.isNotEmpty()) {
                hideLoadingView()
                showSearchBanner()

                // The first callback receives the DynamicSettingsResponse. The error callback
                // passes the message and throwable to b_2.a.c and changes no view state, so the
                // banner stays visible.
                secureApiRepository.getDynamicSettingsFromCache()
                    .P(X5.a_2.c())
                    .z(M5.a_2.a())
                    .L(
                        { response: DynamicSettingsResponse ->
                            checkDynamicSettingsResponse(
                                areaCode,
                                response
                            )
                        },
                        { throwable: Throwable ->
                            b_2.a.c(
                                "getDynamicSettingsFromCache " + throwable.message,
                                throwable
                            )
                        })
                    .let { disposable ->
                        addDisposable(disposable)
                    }
            } else {
                // With no area code, updateLocationState chooses which location prompt to show,
                // and the adapter is cleared.
                updateLocationState()
                ticketListAdapter?.setTicketInfosAndFilterItems(null, null)
                ticketListAdapter?.setCurrentLocation(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(binding) {
            super.onActivityResult(requestCode, resultCode, data)
            // 9012 is the request code that openAreaPicker starts the picker with. Results for any
            // other code, a cancelled result or missing data are ignored.
            if (requestCode == 9012 && resultCode == Activity.RESULT_OK && data != null) {
                val extras = data.extras
                if (extras != null) {
                    val cityName = extras.getString("AreaCity")
                    val areaCode = extras.getString("AreaCode")
                    // Only AreaCode is required, so the stored city name may become null while the
                    // code is updated.
                    if (areaCode != null) {
                        hideLocationPrompts()
                        // The pick is persisted and the location manager is notified. The deep
                        // link and current-location mode are then dropped, so the next onResume
                        // reads its area from secureUserInfoManager.
                        secureUserInfoManager.ticketAreaCityName = cityName
                        secureUserInfoManager.ticketAreaCode = areaCode
                        myLocationManager.onTicketAreaChanged()
                        selectedArea.setText(cityName, 0)
                        selectedArea.areaCode = areaCode
                        usingCurrentLocation = false
                        ticketDeepLinkParams = null
                    }
                }
            }
        }
    }

    override fun setFilters(filterItems: List<FilterItem>, selectedFiltersMessage: String?) {
        with(binding) {
            this@BuyTicketFragment.filterItems = filterItems
            filtersView.setFilterItems(filterItems)
            // An empty filter list clears the message and also clears the adapter's tickets and
            // location, since there is nothing to filter.
            if (filterItems.isEmpty()) {
                hideFilterMessage()
                // Update adapter too
                ticketListAdapter?.setTicketInfosAndFilterItems(null, null)
                ticketListAdapter?.setCurrentLocation(null)
            } else {
                if (selectedFiltersMessage == null) {
                    hideFilterMessage()
                } else {
                    showFilterMessage(selectedFiltersMessage)
                }

                // New filters are sent with null ticket infos. The real ticket list arrives later
                // through showTickets, which reuses the stored filterItems.
                ticketListAdapter?.setTicketInfosAndFilterItems(null, filterItems) // Update ticketsView
                ticketListAdapter?.setCurrentLocation(cityName) // Update currentLocation
            }
        }
    }

    override fun showFiltersView() {
        with(binding) {
            filtersView.visibility = View.VISIBLE
            V6.a_2.a("Show filters view container")
        }
    }

    override fun hideFiltersView() {
        with(binding) {
            filtersView.visibility = View.GONE
            V6.a_2.a("Hide filters view container")
        }
    }

    override fun showFilterMessage(serverMessage: String) {
        with(binding) {
            selectedFilterMessage.visibility = View.VISIBLE
            // The server text is placed into the resource string and the whole result is
            // upper-cased with the default locale, so the prefix is upper-cased as well as the
            // server part.
            selectedFilterMessage.text = getString(
                R.string.your_selected_filter_text,
                serverMessage
            ).uppercase(
                Locale.getDefault()
            )
        }
    }

    override fun hideFilterMessage() {
        binding.selectedFilterMessage.visibility = View.GONE
    }

    /**
     * Gives the adapter the new groups together with the stored filters and the fixed city name,
     * then reports which tickets are visible and logs the list for analytics.
     */
    override fun showTickets(ticketInfos: List<TicketGroup>) {
        with(binding) {
            if (ticketListAdapter != null) {
                ticketListAdapter?.setTicketInfosAndFilterItems(ticketInfos, filterItems)
            }

            if (ticketListAdapter != null) {
                ticketListAdapter?.setCurrentLocation(cityName)
            }

            // This is posted so that getVisibleTickets measures rows after the RecyclerView has
            // laid out the new data.
            ticketListView.post {
                ticketListAdapter?.getVisibleTickets(ticketListView, ticketListContainer)
                    ?.also {
                        (presenter as BuyTicketPresenter).onVisibleTicketsChanged(it, opcoCode)
                    }
            }
            trackViewItemList(ticketInfos)
        }
    }

    override fun showZoneMapButton(zoneMapUrl: String?) {
        with(binding) {
            // The button is hidden for a null URL, but the click listener is still set and
            // forwards whatever URL it was given to the presenter, which calls openZoneMap.
            btnViewZoneMap.visibility = if (zoneMapUrl == null) View.GONE else View.VISIBLE
            btnViewZoneMap.setOnClickListener { (presenter as BuyTicketPresenter).onZoneMapRequested(zoneMapUrl) }
        }
    }

    override fun openZoneMap(zoneMapUrl: String) {
        val zoneMapIntent = Intent(Intent.ACTION_VIEW)
        zoneMapIntent.data = Uri.parse(zoneMapUrl)
        // Any exception from startActivity, such as no app being able to open the URL, is turned
        // into a toast rather than a crash.
        try {
            startActivity(zoneMapIntent)
        } catch (ex: Exception) {
            showToast("Please install a web browser application to continue.")
        }
    }

    override fun J4(savedInstanceState: Bundle?) {
        super.J4(savedInstanceState)

        // The key matches the one written by newDeepLinkInstance. Instances made with newInstance
        // have no arguments, so the field stays null.
        ticketDeepLinkParams = arguments?.getParcelable("ticket_deep_link_params")
    }

    override fun h5() {
        super.h5()
        // Without the deep link, a later onResume falls back to the stored area code.
        ticketDeepLinkParams = null
    }

    /**
     * Persists a presenter-chosen area the same way a picker result does and updates the selector
     * and adapter. Unlike the picker path, it leaves usingCurrentLocation and the deep link
     * untouched.
     */
    override fun setLocation(locationCode: String, locationName: String) {
        with(binding) {
            secureUserInfoManager.ticketAreaCityName = locationName
            secureUserInfoManager.ticketAreaCode = locationCode
            myLocationManager.onTicketAreaChanged()
            selectedArea.areaCode = locationCode
            selectedArea.setText(locationName, 0)
            ticketListAdapter?.setCurrentLocation(locationName)
        }
    }

    /**
     * The filter is selected first so the matching groups are in the list. Passenger-class
     * selection and scrolling are then each posted to run after layout.
     */
    override fun setSelectedTicket(filterItem: FilterItem, ticketGroupName: String, ticketPassengerClass: String) {
        setCurrentFilter(filterItem)
        setTicketPassengerClass(ticketGroupName, ticketPassengerClass)
        scrollToTicketGroup(ticketGroupName)
    }

    /**
     * Shows exactly one location prompt. In current-location mode: no fix shows the turn-on
     * prompt, London shows the fares link, and anywhere else shows a searching label. Otherwise
     * the selector decides: a London area shows the fares link, an empty area code shows the
     * turn-on prompt, and anything else shows the searching label. For example, a non-London
     * selection with area code "" shows the turn-on prompt.
     */
    override fun updateLocationState() {
        with(binding) {
            if (usingCurrentLocation) {
                if (myLocationManager.myLocation == null) {
                    turnOnLocationTextView.visibility = View.VISIBLE // Show Turn on location
                } else {
                    if (myLocationManager.isChosenCityLondon) {
                        setUpTflFaresLink()
                        appLocationInfoTextView.visibility = View.VISIBLE
                    } else {
                        myZoneInfoTextView.visibility = View.VISIBLE
                        myZoneImageView.setImageResource(R.drawable.pin_icon)
                        myZoneLabelTextView.text = getString(R.string.searching_label)
                    }
                }
            } else {
                if (myLocationManager.isLondonArea(selectedArea.text)) {
                    setUpTflFaresLink()
                    appLocationInfoTextView.visibility = View.VISIBLE
                } else {
                    if (TextUtils.isEmpty(selectedArea.areaCode)) {
                        turnOnLocationTextView.visibility = View.VISIBLE // Show Turn on location
                    } else {
                        myZoneInfoTextView.visibility = View.VISIBLE
                        myZoneImageView.setImageResource(R.drawable.pin_icon)
                        myZoneLabelTextView.text = getString(R.string.searching_label)
                    }
                }
            }

            isOxfordAppLocation
            // The no-tickets overlay is hidden whichever prompt was chosen.
            hideNoTicketsView()
        }
    }

    /**
     * Only the error view is hidden. No ticket request is made here.
     */
    override fun reloadTickets() {
        hideErrorView()
    }

    private fun showBasketErrorAlert() {
        // The alert uses the basket error title and message with a single OK button. Its only
        // caller is onStudentOnlyInfoClicked.
        val s1 = BlueErrorAlertFragment.newInstanceWithButton(
            getString(R.string.basket_error_title),
            getString(R.string.basket_error_message),
            getString(R.string.button_ok)
        )
        s1.j6(childFragmentManager, BlueErrorAlertFragment.TAG)
    }

    override fun showsToolbar(): Boolean {
        return true
    }

    override fun showLoadingView() {
        with(binding) {
            loadingOverlay.visibility = View.VISIBLE
        }
    }

    override fun hideLoadingView() {
        with(binding) {
            loadingOverlay.visibility = View.GONE
        }
    }

    override fun showEmptyTicketsMessage() {
        showMessage(R.string.no_tickets_found_text)
    }

    override fun hideSearchBanner() {
        setSearchBannerVisible(false)
    }

    /**
     * Showing the banner also hides every location prompt, whereas hiding it restores none of
     * them.
     */
    override fun showSearchBanner() {
        setSearchBannerVisible(true)
    }

    private val addToBasketListener = object : AddToBasketListener {
        override fun onTermsAndConditionsClicked(ticket: Ticket, ticketGroup: TicketGroup) {
            TicketsTermsAndConditionsFragment.newInstance(ticket, ticketGroup)
                .j6(childFragmentManager, TicketsTermsAndConditionsFragment.TAG)
        }

        // addToBasket calls the observer's onTicketProcessed after every BasketErrorCode result
        // and in the offline path. It is not called when the request ends with a throwable.
        override fun onAddToBasketClicked(ticket: Ticket, ticketAddedObserver: AddToBasketListener.TicketAddedObserver) {
            addToBasket(ticket, ticketAddedObserver)
        }

        override fun onQrTicketInfoClicked() {
            val qrTicketInfoFragment = QrTicketInfoFragment.getInstance()
            qrTicketInfoFragment.j6(childFragmentManager, "QrTicketInfoFragment")
        }

        override fun onTicketTransferInfoClicked() {
            brivivelTagManager.trackEvent("ticket_transfer_info_icon")
            val s1 = BlueErrorAlertFragment.newInstanceWithButton(
                getString(R.string.ticket_transfer_info_title),
                getString(R.string.ticket_transfer_info_body),
                getString(R.string.button_ok)
            )
            s1.j6(childFragmentManager, BlueErrorAlertFragment.TAG)
        }

        override fun onStudentOnlyInfoClicked() {
            brivivelTagManager.trackEvent("student_only_info_icon")
            showBasketErrorAlert()
        }
    }

    /**
     * Handles a duration-category tap from the list footer. It changes the presenter's filter,
     * moves the container, and selects the same item in the filter bar so that the bar matches the
     * list.
     */
    private val durationCategoryClickListener: DurationCategoryClickListener =
        object : DurationCategoryClickListener {
            override fun setDurationCategoryClickedListener(filterItem: FilterItem) {
                binding.apply {
                    (presenter as BuyTicketPresenter).onFilterItemSelected(filterItem)

                    // 33 is View.FOCUS_UP
                    ticketListContainer.v(33)

                    filtersView.selectFilterItem(filterItem)

                    if ("STUDENT" == filterItem.durationCategory) {
                        // This event name differs from the one recorded for the same category in
                        // the filter bar, so the two entry points can be told apart.
                        brivivelTagManager.trackEvent("mt_btf_footer_student")
                    }
                }
            }
        }

    private fun hideNoTicketsView() {
        binding.noTicketsOverlay.visibility = View.GONE
    }

    private fun setUpTicketAdapter() {
        ticketListAdapter = TicketListViewAdapter()
        ticketListAdapter?.setAddToBasketListener(addToBasketListener)
        ticketListAdapter?.setDurationCategoryClickListener(durationCategoryClickListener)
    }

    /**
     * Nested scrolling is off, so scrolling is left to ticketListContainer, whose listener and
     * scroll calls drive visible-ticket reporting.
     */
    private fun setUpRecyclerView() {
        with(binding) {
            ticketListView.layoutManager = LinearLayoutManager(
                requireActivity()
            )
            ticketListView.adapter = ticketListAdapter
            ticketListView.isNestedScrollingEnabled = false
            ticketListView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    /**
     * Logs every ticket of every shown ticket group as an item of the "view_item_list" event.
     */
    private fun trackViewItemList(tickets: List<TicketGroup>) {
        // Builds one item per ticket across all groups, using the group's index as the position.
        // Groups of 3 and 2 tickets give 5 items with positions 0, 0, 0, 1, 1. Every group must
        // have a non-null tickets field, because the !! throws otherwise.
        val items = ArrayList<Bundle>()

        for (ticketGroup in tickets) {
            for (ticket in ticketGroup.tickets!!.ticket) {
                items.add(
                    EcommerceItem(
                        "Buy Tickets", "Buy Tickets",
                        ticket.ticketUuid, //id
                        ticket.ticketName, //name
                        tickets.indexOf(ticketGroup), //position
                        opcoCode, //opco
                        ticket.ticketProductType, //productType
                        ticket.passengerClassString, //passengerClass
                        ticket.durationCategory.toString(),  //durationCategory
                        EcommerceItem.fulfilmentTypeToString(ticket.ticketFulfilmentType), //ticketFulfilmentType
                        ticket.ticketPrice.toDouble(), //price
                        1,
                        "",
                        ""
                    ).toBundle()
                )
            }
        }
        // The list id and name match the item list and list labels used for add_to_cart in
        // trackAddToBasket.
        val data = Bundle()
        data.putString("item_list_id", "Buy Tickets")
        data.putString("item_list_name", "Buy Tickets")
        brivivelTagManager.logEcommerceEvent("view_item_list", items, data)
    }

    private fun openAreaPicker() {
        val selectIntent = Intent(
            requireContext(),
            AreaPickerActivity::class.java
        )
        // The result comes back to onActivityResult under the same request code.
        startActivityForResult(selectIntent, 9012)
    }

    private fun openTicketsWebsite() {
        // Opens one of two web pages, depending on whether a ticket area city name is stored.
        if (TextUtils.isEmpty(secureUserInfoManager.ticketAreaCityName)) {
            val launchBrowser = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.busco.example/about/opcomap")
            )
            requireActivity().startActivity(launchBrowser)
        } else {
            val launchBrowser = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.busco.example/tickets")
            )
            requireActivity().startActivity(launchBrowser)
        }
    }

    private fun setUpTflFaresLink() {
        val faresTextUnderlined = resources.getString(R.string.find_out_more)
        // Builds "<see_our> <find_out_more> <on_TFL_website_>" and makes only the middle phrase
        // clickable. With a 7-character prefix, the span runs from index 8 to 8 plus the phrase
        // length. indexOf matches the first occurrence, so the phrase must not also appear in the
        // prefix.
        val faresText = resources.getString(R.string.see_our)
            .toString() + " " + faresTextUnderlined + " " + resources.getString(
            R.string.on_TFL_website_
        )
        val startOfUnderlinedText = faresText.indexOf(faresTextUnderlined)
        val endOfUnderlinedText = faresText.indexOf(faresTextUnderlined) + faresTextUnderlined.length
        val tflFareInfotext = SpannableString(faresText)
        tflFareInfotext.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val tflFareslink = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://tfl.gov.uk/fares-and-payments/")
                )
                requireActivity().startActivity(tflFareslink)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The default underline is removed, and the colorPrimary span below marks the link
                // instead.
                ds.isUnderlineText = false
            }
        }, startOfUnderlinedText, endOfUnderlinedText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tflFareInfotext.setSpan(
            ForegroundColorSpan(getColorIntByAttribute(
                requireActivity(),
                R.attr.colorPrimary
            )),
            startOfUnderlinedText,
            endOfUnderlinedText,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.findOutMoreOnTFLFares.text = tflFareInfotext
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.findOutMoreOnTFLFares.movementMethod = LinkMovementMethod.getInstance()
    }

    private val isOxfordAppLocation: Boolean
        /**
         * Reports whether the stored ticket area city name is in the Oxford area, as judged by the
         * location manager.
         */
        private get() = myLocationManager.isOxfordArea(
            secureUserInfoManager.ticketAreaCityName
        )

    private val areaCode: String
        /**
         * Prefers ticketChosenAreaCode and falls back to ticketAreaCode only when the chosen code
         * is null or empty. A chosen code of "A" with a stored code of "B" gives "A".
         */
        private get() = if (TextUtils.isEmpty(
                secureUserInfoManager.ticketChosenAreaCode
            )
        ) secureUserInfoManager.ticketAreaCode else secureUserInfoManager.ticketChosenAreaCode

    private fun hideLocationPrompts() {
        binding.turnOnLocationTextView.visibility = View.GONE
        binding.myZoneInfoTextView.visibility = View.GONE
        binding.appLocationInfoTextView.visibility = View.GONE
    }

    private fun setSearchBannerVisible(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                searchProgressLayout.visibility = View.VISIBLE
                hideLocationPrompts()
            } else {
                searchProgressLayout.visibility = View.GONE
            }
        }
    }

    private fun setTicketProcessed(ticketAddedObserver: AddToBasketListener.TicketAddedObserver?) {
        // A null observer is allowed and simply skipped.
        ticketAddedObserver?.onTicketProcessed()
    }

    private fun setTicketPassengerClass(ticketGroupName: String, paxClass: String) {
        binding.ticketListView.post {
            // This runs after layout. The !! assumes the adapter has already been created by
            // onViewCreated. The class is selected only when the group has a position and its
            // holder is a TicketListViewAdapter.ViewHolder, so an off-screen or unknown group is
            // ignored.
            val pos = ticketListAdapter!!.getTicketGroupPosition(
                ticketGroupName
            )
            val holder = binding.ticketListView.d0(
                pos
            )
            if (pos != TicketListViewAdapter.NO_POSITION && holder is TicketListViewAdapter.ViewHolder) {
                (holder.itemView as TicketToBuyView).selectPassengerClass(paxClass)
            }
        }
    }

    private fun setCurrentFilter(filterItem: FilterItem) {
        // The bar's selection is updated before the presenter is told, keeping both in step.
        binding.filtersView.selectFilterItem(filterItem)
        (presenter as BuyTicketPresenter).onFilterItemSelected(filterItem)
    }

    private fun addToBasket(ticket: Ticket, ticketAddedObserver: AddToBasketListener.TicketAddedObserver) {
        // Offline, nothing is sent: the observer is released and a no-connection alert is shown.
        if (isNetworkAvailable) {
            // Tracking happens before the request, so the click is recorded whatever its result.
            trackAddToBasket(ticket)
            // The basketService.addTicket call produces a BasketErrorCode, which the first
            // callback maps to a screen. OK opens the basket. MB1 or MB3 shows
            // TicketNoLongerExistsFragment. MB10 or a corporate limit shows
            // TooManyTicketsFragment. A discount error shows a message from the discount error
            // group. A corporate-type error goes to the presenter. Any other code shows nothing.
            J5.p_2.V { basketService.addTicket(ticket) }
                .y0(X5.a_2.c())
                .i0(M5.a_2.a())
                .u0({ basketErrorCode: BasketErrorCode ->
                    if (BasketErrorCode.OK == basketErrorCode) {
                        startActivity(MyBasketActivity.createIntent(requireActivity()))
                    } else if (BasketErrorCode.MB1 != basketErrorCode && BasketErrorCode.MB3 != basketErrorCode) {
                        if (BasketErrorCode.MB10 != basketErrorCode && !basketErrorCode.isCorporateLimitError) {
                            if (basketErrorCode.isDiscountTypeError) {
                                BlueErrorAlertFragment.newInstance(
                                    "",
                                    errorCodes.getErrorMessage(
                                        ErrorCodes.ErrorGroup.discounts,
                                        basketErrorCode.baseError,
                                        getString(R.string.discount_error_default)
                                    )
                                ).j6(childFragmentManager, BlueErrorAlertFragment.TAG)
                            } else if (basketErrorCode.isCorporateTypeError) {
                                (presenter as BuyTicketPresenter).onCorporateTypeError()
                            }
                        } else {
                            // MB10 passes no message, while corporate-limit errors pass their own
                            // text. The first argument is true when the app's basket count is
                            // above zero.
                            val message = if (basketErrorCode == BasketErrorCode.MB10) null else basketErrorCode.errorMessage
                            TooManyTicketsFragment.newInstance(
                                SCApplication.getInstance().currentBasketCount > 0,
                                message
                            ).j6(childFragmentManager, "TooManyTicketsFragment")
                        }
                    } else {
                        TicketNoLongerExistsFragment.newInstance()
                            .j6(childFragmentManager, TicketNoLongerExistsFragment.TAG)
                    }
                    // This runs after every branch above, so the list row can reset its
                    // in-progress state.
                    setTicketProcessed(ticketAddedObserver)
                }, { throwable: Throwable ->
                    b_2.a.c(
                        "addTicketToMobileBasket " + throwable.message,
                        throwable
                    )
                })
                .let { disposable ->
                    addDisposable(disposable)
                }
        } else {
            setTicketProcessed(ticketAddedObserver)
            val message = getString(R.string.add_to_basket_no_connection)
            BlueErrorAlertFragment.newInstance("", message).j6(childFragmentManager, BlueErrorAlertFragment.TAG)
        }
    }

    private fun checkDynamicSettingsResponse(
        areaCode: String,
        dynamicSettingsResponse: DynamicSettingsResponse
    ) {
        // Looks up the area's opco code and checks it against the dynamic settings. opcoCode is
        // stored before loadTickets, so the analytics fired from showTickets carry it.
        secureApiRepository.getOpcoCode(areaCode)
            .P(X5.a_2.c())
            .z(M5.a_2.a())
            .L({ opcoCode: String ->
                if (dynamicSettingsResponse.isOpcoCodeAvailable(opcoCode)) {
                    this@BuyTicketFragment.opcoCode = opcoCode
                    (presenter as BuyTicketPresenter).loadTickets(
                        areaCode,
                        ticketDeepLinkParams
                    )
                } else {
                    // When the opco is not listed, the banner is hidden, a location prompt is
                    // shown and the filters are hidden. No tickets are requested.
                    hideSearchBanner()
                    updateLocationState()
                    hideFiltersView()
                }
            }, { throwable: Throwable ->
                b_2.a.c(
                    "checkDynamicSettingsResponse " + throwable.message,
                    throwable
                )
            })
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun trackAddToBasket(ticket: Ticket) {
        with(ticket) {
            // The same click is sent to the tag manager, AppsFlyer, the Firebase cache and an
            // ecommerce add_to_cart event.
            brivivelTagManager.trackBundleEvent(
                "addToBasketClickEvent",
                BrivivelTagManager.TagBundle
                    .newBuilder()
                    .ticketUuid(ticketUuid)
                    .build()
            )
            appsFlyerManager.trackEvent(
                "addToBasketClickEvent",
                AnalyticsAppsFlyerManager.AppsFlyerTagBuilder.builder()
                    .ticketID(ticketUuid)
                    .build()
            )
            firebaseAnalyticsCache.cacheTicketData(this, opcoCode, "Buy Tickets")

            // The position comes from the adapter by ticket UUID, or is 0 when there is no
            // adapter. The quantity is 1.
            val item = EcommerceItem("Buy Tickets", "Buy Tickets", ticketUuid, ticketName, if (ticketListAdapter != null) ticketListAdapter!!.getTicketPosition(ticketUuid) else 0,  //position
                opcoCode,
                //productType
                ticketProductType,
                //passengerClass
                passengerClassString,
                //durationCategory
                durationCategory.toString(),
                //ticketFulfilmentType
                EcommerceItem.fulfilmentTypeToString(ticketFulfilmentType),
                //price
                ticketPrice.toDouble(),
                1,
                "",
                "").toBundle()

            // The event value is the ticket price, and the currency is fixed to GBP.
            brivivelTagManager.logEcommerceEvent(
                "add_to_cart", listOf(item), bundleOf(
                    "currency" to "GBP",
                    "value" to ticketPrice
                )
            )
        }
    }

    /**
     * Posted so positions are known after layout. A null adapter gives a null holder and no
     * scroll. Otherwise the container scrolls to the top edge of the group's row.
     */
    private fun scrollToTicketGroup(ticketGroupName: String) {
        binding.ticketListView.post {
            val pos = ticketListAdapter?.getTicketGroupPosition(ticketGroupName)
            val holder = if (pos != null) binding.ticketListView.d0(pos) else null

            if (pos != TicketListViewAdapter.NO_POSITION && holder is TicketListViewAdapter.ViewHolder) {
                val y = holder.itemView.top
                binding.ticketListContainer.U(0, y)
            }
        }
    }

    /**
     * The weak reference lets the fragment be collected while the bus subscription exists. After
     * that, events are ignored.
     */
    class EventBusConsumer(fragment: BuyTicketFragment) : Q5.e_2<Any> {
        private val fragmentReference: WeakReference<BuyTicketFragment> = WeakReference(fragment)

        override fun accept(obj: Any) {
            val fragment = fragmentReference.get()
            if (fragment != null) {
                if (obj is LoggedOutEvent) {
                    if (fragment.recentlyPurchasedFragment != null) fragment.recentlyPurchasedFragment!!.clearRecentlyPurchased()
                } else if (obj is NetworkConnectEvent) {
                    // A lost connection shows the error view only when no loading overlay is on
                    // screen. Regaining it hides the error view without reloading.
                    if (obj.isConnected) fragment.hideErrorView() else if (fragment.binding.loadingOverlay.visibility != View.VISIBLE) fragment.showErrorView(
                        fragment.createErrorState(R.string.no_connection_retry_text)
                    )
                } else if (obj is ChangedStatusEvent) {
                    val activity = fragment.activity
                    // The corporate status change is forwarded only when the host activity is a
                    // TabActivity.
                    if (activity is TabActivity) {
                        activity.onCorporateStatusChanged()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): BuyTicketFragment {
            return BuyTicketFragment()
        }

        /**
         * Stores the params under the key that J4 reads back into ticketDeepLinkParams.
         */
        fun newDeepLinkInstance(params: TicketDeepLinkParams): BuyTicketFragment {
            val args = Bundle()
            args.putParcelable("ticket_deep_link_params", params)
            val fragment = BuyTicketFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
