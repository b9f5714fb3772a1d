/*
 * Loads the tickets that can be bought for one planned itinerary, groups them by duration
 * category, and drives the view's category filter bar, ticket list, favourite toggle and
 * add-to-basket flow. On first bind it saves and reloads the duration-category list while fetching
 * tickets. Corporate-enabled users get tickets from the mobile-ticket endpoint, keyed by a content
 * area code derived from the first vehicle leg's boarding point; other users get them from the
 * standard itinerary endpoint. Both fetches end in applyTickets, which stores the per-category map
 * in ticketsMap and flattens it into allTicketGroups. Once durationCategories is filled,
 * applyTickets builds the filter items and shows the first item's groups; filter clicks and deep
 * links later read these same shared collections. The Rx chains built here run on the io
 * scheduler, deliver on the main thread and are added to compositeDisposable, and all view calls
 * go through runWhenBound.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.os.Bundle
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.EcommerceItem
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.logic.CustomerAccountManager
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.usecase.buy.GetDurationCategoriesUseCase
import com.brivivel.stagecoachbus.logic.usecase.buy.SaveDurationCategoriesUseCase
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.exception.CorporateCustomerNotAssociatedException
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.ticket.DurationCategory
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesResponse
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the itinerary whose tickets are fetched, the passenger filters sent with the ticket
 * requests (only totalQuantity for the corporate request), and optional deep-link parameters
 * naming a ticket to preselect after the standard load.
 */
class TicketForYourJourneyPresenter(
    private val itinerary: Itinerary,
    private val passengerClassFilters: PassengerClassFilters,
    private val deepLinkParams: TicketForYourJourneyDeepLinkParams?
) : BasePresenter<TicketForYourJourneyView, EmptyViewState>() {

    /**
     * pendingGroup and pendingAddTicketCallback keep an add-to-basket request made while logged
     * out, so retryPendingAddToBasket can replay it; a replay needs both to be non-null.
     */
    private var pendingGroup: TicketGroup? = null
    private var pendingAddTicketCallback: (() -> Unit)? = null

    init {
        Timber.d("Init TicketForYourJourneyPresenter")
        // Injection runs in init, so the lateinit fields below are set before any other method of
        // the presenter can read them.
        SCApplication.getInstance().appComponents.inject(this)
    }

    @Inject
    lateinit var cacheTicketManager: CacheTicketManager

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var locationManager: MyLocationManager

    @Inject
    lateinit var databaseProvider: DatabaseProvider

    @Inject
    lateinit var secureInfoManager: SecureUserInfoManager

    @Inject
    lateinit var uiPrefs: UIPrefs

    @Inject
    lateinit var customerAccountManager: CustomerAccountManager

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var saveDurationCategoryUseCase: SaveDurationCategoriesUseCase

    @Inject
    lateinit var getDurationCategoriesUseCase: GetDurationCategoriesUseCase

    @Inject
    lateinit var ticketsServiceRepository: TicketServiceRepository

    /**
     * filterItems is the current content of the filter bar; it is rebuilt on each ticket load and
     * on each click of an unselected chip, and its selected item decides which groups are shown.
     */
    private val filterItems = arrayListOf<FilterItem>()
    /**
     * allTicketGroups holds every group from ticketsMap except the PROMOTED key, and it is what
     * the All filter shows.
     */
    private val allTicketGroups = arrayListOf<TicketGroup>()
    /**
     * durationCategories supplies the labels for category names; a category missing here gets no
     * filter chip and cannot be resolved for a deep-linked ticket.
     */
    private val durationCategories = arrayListOf<DurationCategory>()

    /**
     * ticketsMap is keyed by duration category name as sent by the server; mutableMapOf keeps
     * insertion order, which sets the order of the filter chips.
     */
    private val ticketsMap: MutableMap<String, List<TicketGroup>> = mutableMapOf()

    /**
     * Every load shown here sets promotedLabel to the empty string; while it is empty, the filter
     * bar needs more than two chips before it is shown.
     */
    private var promotedLabel: String? = null

    /**
     * previousTickets is the last selection passed to onTicketsUpdated, used to spot newly
     * selected tickets; it is null before the first call.
     */
    private var previousTickets: Map<Ticket, Pair<Boolean, Number>>? = null


    private fun hideFiltersInView() {
        runWhenBound { view ->
            view.hideFilters()
        }
    }

    /**
     * Finds the deep-linked ticket by UUID in the loaded map, resolves its duration category to a
     * FilterItem, then asks the view to select it. Both lookups use first, so a missing UUID, or a
     * category not yet in durationCategories, throws inside fromCallable and sends control to the
     * error lambda instead.
     */
    private fun showTicketFromDeeplink(ticketUuid: String, ticketGroupsMap: Map<String, List<TicketGroup>>) {
        findTicketSingle(ticketGroupsMap, ticketUuid)
            .flatMap { ticket ->
                durationFilterItemSingle(ticket.durationCategoryName)
                    .map { Pair(ticket, it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // ticketName is the name of the first group whose ticket list contains the found
                // ticket, or the empty string if no group does.
                val (ticket, filterItem) = it
                val ticketName = ticketGroupsMap.values.flatten()
                    .find { group ->
                        group.tickets?.ticket?.contains(ticket) == true
                    }
                    ?.ticketName
                    .orEmpty()

                runWhenBound { view ->
                    view.setSelectedTicket(filterItem, ticketName, ticket.passengerClassString)
                }
            }, {
                runWhenBound { view ->
                    hideFiltersInView()
                    view.showProgress()
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Fetches mobile tickets for a content area code and the total passenger count. It then builds
     * the same category-to-groups map as loadStandardTickets, tagging each ticket with its
     * category name and enum value. On failure the view's filters and selection are cleared and
     * the content is shown.
     */
    private fun loadCorporateTickets(locationCode: String) {

        ticketsServiceRepository.getMobileTicketsForLocation(locationCode, passengerClassFilters.totalQuantity)
            .map { ticketResponse ->
                val ticketsMap = mutableMapOf<String, List<TicketGroup>>()

                // An unsuccessful response, or one of another type, yields an empty map;
                // applyTickets then offers only the All chip, so the view gets no filter bar, an
                // empty list and the date picker.
                if (ticketResponse.success()) {
                    (ticketResponse as? MobileTicketsForLocationResponse)?.durationCategoryGroupsList
                        ?.durationCategoryGroups
                        ?.forEach { durationGroup ->
                            val groupName = durationGroup.durationCategoryGroupName
                            // Groups without a name are dropped, and so are named groups without a
                            // ticket group list.
                            groupName?.let { name ->

                                val durationCategoryValue = try {
                                    // valueOf needs the exact constant name; an unknown name is
                                    // logged and mapped to UNKNOWN, while durationCategoryName
                                    // keeps the raw string, which is what filtering and chip
                                    // lookup use.
                                    DurationCategoryCode.valueOf(name)
                                } catch (e: IllegalArgumentException) {
                                    Timber.e(e, "In DurationCategoryCode no constant with specified name")
                                    DurationCategoryCode.UNKNOWN
                                }

                                durationGroup.ticketGroupsList?.ticketGroups?.let { ticketGroups ->

                                    ticketGroups.forEach { ticketGroup ->
                                        ticketGroup.tickets?.ticket?.forEach { ticket ->
                                            ticket.durationCategoryName = name
                                            ticket.durationCategory = durationCategoryValue
                                        }
                                    }

                                    // A repeated group name overwrites the earlier entry under the
                                    // same key.
                                    ticketsMap[name] = ticketGroups
                                }
                            }
                        }
                }
                return@map ticketsMap
            }
            .onErrorResumeNext { throwable ->
                if (throwable is CorporateCustomerNotAssociatedException) {
                    // checkCorporateStatus is called, then the Single fails with a plain
                    // RuntimeException, so the subscriber's error branch runs and no tickets are
                    // applied.
                    Single.create<MutableMap<String, List<TicketGroup>>> {
                        customerAccountManager.checkCorporateStatus()
                        it.onError(RuntimeException())
                    }
                } else {
                    Single.error(throwable)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Successfully load tickets for itinerary: %s, ticketsMap: %s", itinerary, it)
                // Corporate results carry no promoted label, so the empty string is passed along
                // with the map.
                applyTickets(Pair("", it))
            }, {
                runWhenBound { view ->
                    view.hideFilters()
                    view.clearSelection()
                    view.showContent()
                }
                Timber.e(it, "Error load tickets")
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Rebuilds filterItems from the given labels and replaces mapToFilterItems' default first-item
     * selection with the chip whose label matches the chosen one. It then shows the groups for the
     * chosen item's category.
     */
    private fun selectFilter(
        filterLabelsWithCategories: List<Pair<String, String>>,
        selectedFilterAfterScopeClosed: FilterItem
    ) {
        filterItems.clear()
        filterItems.addAll(mapToFilterItems(filterLabelsWithCategories))
        selectOnly(selectedFilterAfterScopeClosed)

        showFiltersAndTickets(filterItems, ticketGroupsForCategories(selectedFilterAfterScopeClosed.durationCategory))
    }

    /**
     * Appends the fetched categories to durationCategories without clearing it and without
     * redrawing, so the filter bar only picks up the list on a later applyTickets or filter click.
     */
    private fun loadDurationCategories() {
        getDurationCategoriesUseCase.execute(object : DisposableSingleObserver<List<DurationCategory>>() {
            override fun onSuccess(t: List<DurationCategory>) {
                Timber.d("Duration categories had loaded successfully")
                durationCategories.addAll(t)
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error loading duration categories")
            }
        }, null)
    }

    /**
     * The repository is called synchronously inside fromCallable, so the request runs on the io
     * scheduler and a thrown exception reaches the error lambda.
     */
    private fun loadStandardTickets() {
        Single.fromCallable {
            ticketsServiceRepository.getTicketsForItineraries(
                itinerary,
                passengerClassFilters
            )
        }
            .map { ticketResponse ->
                val ticketsMap = mutableMapOf<String, List<TicketGroup>>()

                // Only the first itinerary in the response is read; a present but empty itinerary
                // list makes get(0) throw, which ends in the error handler.
                if (ticketResponse.success()) {
                    (ticketResponse as? TicketsForItinerariesResponse)?.itinerariesList?.itinerary?.get(0)
                        ?.durationCategoryGroupsList
                        ?.durationCategoryGroups
                        ?.forEach { durationGroup ->
                            val groupName = durationGroup.durationCategoryGroupName
                            groupName?.let { name ->

                                val durationCategoryValue = try {
                                    DurationCategoryCode.valueOf(name)
                                } catch (e: IllegalArgumentException) {
                                    Timber.e(e, "In DurationCategoryCode no constant with specified name")
                                    DurationCategoryCode.UNKNOWN
                                }

                                durationGroup.ticketGroupsList?.ticketGroups?.let { ticketGroups ->

                                    ticketGroups.forEach { ticketGroup ->
                                        ticketGroup.tickets?.ticket?.forEach { ticket ->
                                            ticket.durationCategoryName = name
                                            ticket.durationCategory = durationCategoryValue
                                            // Each ticket takes the fulfilment type of its group's
                                            // first sales channel group, or null when the group
                                            // has none.
                                            ticket.ticketFulfilmentType = ticketGroup.fulfilmentSalesChannelsGroupsList
                                                ?.fulfilmentSalesChannelsGroupsList
                                                ?.firstOrNull()
                                                ?.ticketFulfilmentType
                                        }
                                    }
                                    ticketsMap[name] = ticketGroups
                                }
                            }
                        }
                }
                return@map ticketsMap
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Successfully load tickets for itinerary: %s, ticketsMap: %s", itinerary, it)

                applyTickets(Pair("", it))
                // Deep-link selection runs after applyTickets has stored the map, and only on this
                // standard load; the corporate path does not read deepLinkParams.
                deepLinkParams?.let { params ->
                    runWhenBound { view -> view.showTicketsList() }
                    showTicketFromDeeplink(params.ticketUuid, it)
                }
            }, {
                hideFiltersAndShowNoTickets()
                Timber.e(it, "Error load tickets")
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun hideFiltersAndShowNoTickets() {
        runWhenBound { view ->
            view.hideFilters()
            view.showDatePicker()
            view.showContent()
        }
    }

    /**
     * Picks the endpoint. The corporate path needs, in order: the first leg whose transport mode
     * is a vehicle, that leg's boarding geocode, a town name (the stored preference first, then
     * reverse geocoding) and a content area code from the database. Only then does
     * loadCorporateTickets run. If any of these is null, nothing further loads and the view keeps
     * the state set just below.
     */
    private fun loadTicketsAndPromotion() {

        runWhenBound { view ->
            view.showContent()
            view.showNoTickets()
            view.showTicketsList()
        }

        if (secureInfoManager.isCorporateEnabled) {
            val vehicleLeg = itinerary.legs.firstOrNull { it.transportMode?.isVehicle() == true }
            val geoCode = vehicleLeg?.legBoard?.geocode

            if (geoCode != null) {
                val city = uiPrefs.postTownName().getOr(null)
                    ?: locationManager.getLocalityForCoordinates(geoCode.latitude, geoCode.longitude)

                if (city != null) {
                    Single.fromCallable { databaseProvider.getContentAreaCodeForCity(city) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("getContentAreaCodeForCity: %s", it)

                            // A null content area code ends the chain without any further view
                            // update.
                            if (it != null) {
                                loadCorporateTickets(it)
                            }
                        }, {
                            runWhenBound { view ->
                                view.hideFilters()
                                view.clearSelection()
                            }

                            CrashlyticsLogger.logThrowable(it)
                        }).also {
                            compositeDisposable.add(it)
                        }
                }
            }
        } else {
            loadStandardTickets()
        }
    }

    /**
     * isFavourite is the current state: true removes the origin and destination pair from
     * favourites, false adds it. The returned boolean picks the snackbar message and, only when
     * true, flips the toolbar button. A null journey, origin or destination does nothing.
     */
    fun onFavouriteClicked(isFavourite: Boolean, journey: FavouriteJourney?) {
        val originLocation = journey?.originLocation
        val destinationLocation = journey?.destinationLocation

        if (originLocation != null && destinationLocation != null) {
            if (isFavourite) {
                favouritesManager.deleteFavouriteJourney(originLocation, destinationLocation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // string resource ids of the snackbar messages
                        val message = if (it) 2131952190 else 2131952189
                        if (it) {
                            runWhenBound { view -> view.setToolbarFavButtonSelected(false) }
                        }
                        runWhenBound { view -> view.showTabIndex(message) }
                    }, {
                        // A failed call reuses the same message id as an unsuccessful result.
                        Timber.e(it, "Error delete journey from favourites")
                        runWhenBound { view -> view.showTabIndex(2131952189) }
                    }).also {
                        compositeDisposable.add(it)
                    }
            } else {
                favouritesManager.addFavouriteJourney(originLocation, destinationLocation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // string resource ids of the snackbar messages
                        val message = if (it) 2131952192 else 2131952189
                        if (it) {
                            runWhenBound { view -> view.setToolbarFavButtonSelected(true) }
                        }
                        runWhenBound { view -> view.showTabIndex(message) }
                    }, {
                        Timber.e(it, "Error add journey to favourites")
                        runWhenBound { view -> view.showTabIndex(2131952189) }
                    }).also {
                        compositeDisposable.add(it)
                    }
            }
        }
    }

    /**
     * Keeps the input order and marks only index 0 as selected; for example [("Day","DAY"),
     * ("All","ALL")] gives Day selected and All not.
     */
    private fun mapToFilterItems(filterLabels: List<Pair<String, String>>): List<FilterItem> =
        filterLabels.mapIndexed { index, pair ->
            FilterItem(
                pair.first,
                pair.second,
                index == 0
            )
        }

    private fun durationFilterItemSingle(durationCategoryName: String?): Single<FilterItem> {
        return Single.fromCallable { findDurationFilterItem(durationCategoryName) }
    }

    /**
     * first throws NoSuchElementException when no category has this name, null included; callers
     * wrap this call in fromCallable, which turns the exception into a failed Single. The item
     * built here is never selected.
     */
    private fun findDurationFilterItem(durationCategoryName: String?) = durationCategories
        .first { it.name == durationCategoryName }
        .let {
            FilterItem(it.label, it.name, false)
        }

    private fun findTicketSingle(ticketGroups: Map<String, List<TicketGroup>>, ticketUUID: String): Single<Ticket> {
        return Single.fromCallable { findTicket(ticketGroups, ticketUUID) }
    }

    /**
     * Flattens every group of every category into one list and returns the first ticket with this
     * UUID, throwing when none matches.
     */
    private fun findTicket(ticketGroups: Map<String, List<TicketGroup>>, ticketUuid: String): Ticket {
        val tickets = arrayListOf<Ticket>()
        ticketGroups.values.flatten().forEach {
            tickets.addAll(it.tickets?.ticket.orEmpty())
        }

        return tickets.first { it.ticketUuid == ticketUuid }
    }

    /**
     * Copies every entry except the "PROMOTED" key, then concatenates their groups in map order to
     * form the list the All filter shows.
     */
    private fun getAllTicketGroups(): List<TicketGroup> {
        val ticketGroupsMap = mutableMapOf<String, List<TicketGroup>>()

        ticketsMap.filterKeys { it != "PROMOTED" }.forEach { (durationCategoryName, ticketGroups) ->
            ticketGroupsMap[durationCategoryName] = ticketGroups
        }

        val ticketsGroups = mutableListOf<TicketGroup>()

        ticketGroupsMap.values.forEach {
            ticketsGroups.addAll(it)
        }

        return ticketsGroups
    }

    /**
     * Builds the chip list in order: the promoted label if non-empty, then one chip per ticketsMap
     * key with a matching duration category, then "All". Because All is always added, the list is
     * never empty.
     */
    private fun getAvailableFilterLabelsWithCategories(): List<Pair<String, String>> {
        val filterLabelsAndCategories = mutableListOf<Pair<String, String>>()

        addPromotedLabel(filterLabelsAndCategories)
        addCategoryLabels(ticketsMap.keys, filterLabelsAndCategories)
        addAllFilter(filterLabelsAndCategories)

        return filterLabelsAndCategories
    }

    private fun isLoadPromotion(): Boolean {
        return false
    }

    private fun addAllFilter(filterLabelsAndCategories: MutableList<Pair<String, String>>) {
        filterLabelsAndCategories.add(Pair("All", ALL_CATEGORY))
    }

    private fun setPromotedTickets(tickets: List<TicketGroup>) {
        ticketsMap[PROMOTED] = tickets
    }

    private fun addCategoryLabels(
        categories: MutableSet<String>,
        filterLabelsAndCategories: MutableList<Pair<String, String>>
    ) {

        // Chips follow ticketsMap key order; a key with no matching entry in durationCategories
        // produces no chip.
        categories.forEach { category ->
            durationCategories.find {
                it.name == category
            }?.let {
                Timber.d("Add filter label to filter list: %s", it.label)
                filterLabelsAndCategories.add(Pair(it.label, it.name))
            }
        }
    }

    /**
     * durationCategories is reloaded only after the save completes; a failed save is logged and
     * triggers no reload.
     */
    private fun saveDurationCategories() {
        saveDurationCategoryUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Timber.d("Categories had saved successfully")
                loadDurationCategories()
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when save ticket duration categories")
            }
        }, null)
    }

    private fun addPromotedLabel(filterLabelsAndCategories: MutableList<Pair<String, String>>) {
        promotedLabel?.let {
            if (it.isNotEmpty()) {
                filterLabelsAndCategories.add(Pair(it, PROMOTED))
            }
        }
    }


    /**
     * Pair.first is the promoted label and Pair.second is the category map. All three collections
     * are cleared first, so a reload never mixes with earlier data. If durationCategories is still
     * empty, the categories are fetched and the filters are built in that callback; if the fetch
     * fails, setContentForFilters is not called.
     */
    private fun applyTickets(ticketsMap: Pair<String, Map<String, List<TicketGroup>>>) {
        filterItems.clear()
        allTicketGroups.clear()
        this.ticketsMap.clear()

        promotedLabel = ticketsMap.first
        this.ticketsMap.putAll(ticketsMap.second)

        allTicketGroups.addAll(getAllTicketGroups())
        if (durationCategories.isEmpty()) {
            getDurationCategoriesUseCase.execute(object : DisposableSingleObserver<List<DurationCategory>>() {
                override fun onSuccess(t: List<DurationCategory>) {
                    durationCategories.addAll(t)
                    setContentForFilters()
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Error loading duration categories")
                }
            }, null)
        } else {
            setContentForFilters()
        }
    }

    /**
     * Shows the groups for filters[0]'s category, the item mapToFilterItems selected; index 0
     * exists because the All chip is always present. filterItems was cleared in applyTickets, so
     * after addAll it holds exactly these items.
     */
    private fun applyFilters(filters: List<FilterItem>) {
        val allTicketGroup = ticketGroupsForCategories(filters[0].durationCategory)

        filterItems.addAll(filters)

        showFiltersAndTickets(filterItems, allTicketGroup)
    }

    /**
     * Rebuilds the chip list from the current ticketsMap and durationCategories, then hands it to
     * applyFilters.
     */
    private fun setContentForFilters() {
        val filterLabelsWithCategories = getAvailableFilterLabelsWithCategories()
        val filterItems = mapToFilterItems(filterLabelsWithCategories)

        if (isLoadPromotion()) {
            promotedLabel?.let {
                if (it.isNotEmpty()) {
                    val promotedGroups = promotedGroups(ticketsMap)
                    if (promotedGroups.isNotEmpty()) {
                        setPromotedTickets(promotedGroups)
                        applyFilters(filterItems)
                    } else {
                        val filteredPromotedFilters = filterItems.filter { it.label != promotedLabel }

                        filteredPromotedFilters.forEachIndexed { index, filterItem ->
                            filterItem.isSelected = index == 0
                        }

                        promotedLabel = ""
                        applyFilters(filteredPromotedFilters)
                    }
                } else {
                    applyFilters(filterItems)
                }
            } ?: applyFilters(filterItems)
        } else {
            applyFilters(filterItems)
        }
    }

    /**
     * Matching is by label, so every item whose label equals the chosen one is selected and every
     * other item is cleared.
     */
    private fun selectOnly(selectedFilterAfterScopeClosed: FilterItem) {
        filterItems.forEach {
            it.isSelected = it.label == selectedFilterAfterScopeClosed.label
        }
    }

    /**
     * Sorts each group's tickets in place by passenger class text; because the lists are shared,
     * this also reorders them inside ticketsMap and allTicketGroups. It then decides whether the
     * filter bar is shown and passes the groups to the view.
     */
    private fun showFiltersAndTickets(filters: List<FilterItem>, allTicketGroup: List<TicketGroup>) {
        runWhenBound { view -> view.hideFilters() }

        allTicketGroup.forEach { ticketGroup ->
            ticketGroup.tickets?.ticket?.let {
                if (it.size > 1) {
                    it.sortBy { ticket -> ticket.ticketPassengerClass.toString() }
                }
            }
        }

        // With an empty promoted label the bar needs three or more chips (for example Day, Week
        // and All); Day plus All, a size of 2, only shows the content. A non-empty label lowers
        // the limit to 1, so two chips are enough.
        if (filters.size <= (if (promotedLabel.isNullOrEmpty()) 2 else 1)) {
            Timber.d("Filters size: %s, lower or equals than necessary value: %s", filters.size, 1)

            runWhenBound { view -> view.showContent() }
        } else {
            showFilters(filters)
        }
        // An empty group list also brings up the date picker.
        if (allTicketGroup.isNotEmpty()) {
            runWhenBound { view ->
                view.showNoTickets()
                view.showFilterItems(allTicketGroup)
            }
        } else {
            runWhenBound { view ->
                view.showFilterItems(allTicketGroup)
                view.showDatePicker()
            }
        }
    }

    /**
     * Compares the new selection with the previous one and logs a view_item event only for tickets
     * that have just become selected. For example, previous {A: (true, 1)} and new {A: (true, 2),
     * B: (true, 1)} logs only B, with quantity 1. The whole map then replaces previousTickets, so
     * a ticket that is deselected and then reselected is logged again.
     */
    fun onTicketsUpdated(
        newSelection: Map<Ticket, Pair<Boolean, Number>>,
        opco: String,
        locationOrigin: String,
        locationDestination: String
    ) {
        for ((ticket, stateData) in newSelection) {
            val (isSelected, count) = stateData
            // A ticket with no previous state counts as not selected, so on the first call every
            // selected ticket is logged.
            val wasSelectedBefore = previousTickets?.get(ticket)?.first ?: false

            if (isSelected && !wasSelectedBefore) {
                logViewItemEvent(ticket, count.toInt(), opco, locationOrigin, locationDestination)
            }
        }

        previousTickets = newSelection
    }

    /**
     * Builds one analytics item from the ticket's UUID, name, product type, passenger class,
     * category, fulfilment type and price, the caller's quantity and opco, the city name and the
     * journey origin and destination. A null passenger class or category becomes an empty string.
     * The event parameters carry GBP as currency and the ticket price as a double.
     */
    private fun logViewItemEvent(
        ticket: Ticket,
        quantity: Int,
        opco: String,
        locationOrigin: String,
        locationDestination: String
    ) {
        val item = EcommerceItem(
            "Journey Planner",
            "Journey Planner",
            ticket.ticketUuid,
            ticket.ticketName,
            quantity,
            opco,
            ticket.ticketProductType,
            ticket.ticketPassengerClass?.name?.uppercase() ?: "",
            ticket.durationCategoryName ?: "",
            getSelectedCityName(),
            EcommerceItem.mapFulfilmentType(ticket.ticketFulfilmentType),
            ticket.ticketPrice,
            1,
            locationOrigin,
            locationDestination
        )

        val bundle = item.toBundle()

        val params = Bundle().apply {
            putString("currency", "GBP")
            putDouble("value", ticket.ticketPrice.toDouble())
        }

        brivivelTagManager.logEcommerceEvent(
            "view_item",
            listOf(
                bundle
            ),
            params
        )
        Timber.d("logViewItemEvent: $bundle")
    }

    fun getSelectedCityName(): String {
        return "Oxfordshire"
    }

    /**
     * Collects the groups for each named category in argument order; reaching ALL discards what
     * was gathered and returns every non-promoted group. Unknown or null names add nothing, so
     * ("DAY") returns the DAY groups and ("ALL") returns a copy of allTicketGroups.
     */
    private fun ticketGroupsForCategories(vararg selectedFilters: String?): List<TicketGroup> {
        val ticketGroups = mutableListOf<TicketGroup>()

        for (ticketCategory in selectedFilters) {
            if (ticketCategory == ALL_CATEGORY) {
                ticketGroups.clear()
                ticketGroups.addAll(allTicketGroups)
                break
            }

            ticketsMap[ticketCategory]?.let {
                ticketGroups.addAll(it)
            }
        }

        return ticketGroups
    }

    /**
     * A logged-in user with a connection gets the tickets added through cacheTicketManager off the
     * main thread, and an offline one sees an alert. A logged-out user's request is parked in the
     * pending fields and the callback is called at once.
     */
    fun onAddToBasketClicked(
        internetConnection: Boolean,
        ticketGroup: TicketGroup?,
        addTicketCallback: () -> Unit
    ) {
        if (secureInfoManager.isLoggedIn) {

            if (internetConnection) {
                val tickets = ticketGroup?.tickets?.ticket

                if (tickets == null) {
                    Timber.w("Error adding tickets to basket")
                    runWhenBound { view -> view.showTabIndex(2131951875) }
                } else {
                    // The comma-joined UUIDs reach the view before the basket call, so the view
                    // hears of the addition even if the basket later rejects it.
                    val tickedUUIDString = tickets.map { it.ticketUuid }.joinToString(",")
                    Timber.d("Send data to analytics: %s", tickedUUIDString)

                    runWhenBound { view -> view.onTicketAddedToBasket(ticketGroup, tickedUUIDString) }

                    Single.fromCallable { cacheTicketManager.addTickets(tickets) }
                        .flatMap { basketErrorCode ->
                            if (basketErrorCode == BasketErrorCode.MB28 || basketErrorCode == BasketErrorCode.MB29) {
                                return@flatMap Single.fromCallable {
                                    customerAccountManager.checkCorporateStatus()
                                }.map { basketErrorCode }
                            } else {
                                return@flatMap Single.just(basketErrorCode)
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (BasketErrorCode.OK == it) {
                                runWhenBound { view -> view.showTicketsAddedToBasket(tickets.size) }
                            } else if (BasketErrorCode.MB1 == it ||
                                BasketErrorCode.MB3 == it
                            ) {
                                runWhenBound { view -> view.showBasketError() }
                            } else if (BasketErrorCode.MB10 == it || it.isCorporateLimitError()) {
                                // MB10 shows the corporate error without a message, while other
                                // corporate limit codes pass their own message.
                                val errorMessage = if (it == BasketErrorCode.MB10) null else it.errorMessage
                                runWhenBound { view -> view.showCorporateError(errorMessage) }
                            } else if (it.isDiscountTypeError()) {
                                val baseError = it.baseError
                                runWhenBound { view -> view.showDiscountTypeError(baseError) }
                            }
                            // The callback runs for every result code, including codes that match
                            // no branch above, but not when the chain errors.
                            addTicketCallback()
                        }, {
                            Timber.e(it, "Error adding tickets to basket")
                            runWhenBound { view -> view.showTabIndex(2131951875) }
                        }).also {
                            compositeDisposable.add(it)
                        }
                }
            } else {
                runWhenBound { view -> view.showErrorAlert() }
            }
        } else {
            // The group and callback are kept for retryPendingAddToBasket; they are not cleared
            // here or after a replay.
            pendingGroup = ticketGroup
            pendingAddTicketCallback = addTicketCallback
            view?.showEmptyState()
            addTicketCallback()
        }
    }

    /**
     * Clicking the chip that is already selected skips the rebuild; any other click rebuilds the
     * chips from current data and selects the clicked one by label. The view is then told the
     * clicked label if any chip ended up selected.
     */
    fun onFilterClicked(localSelection: FilterItem) {
        Timber.d("Filter item clicked: %s", localSelection)

        if (!localSelection.isSelected) {
            selectFilter(getAvailableFilterLabelsWithCategories(), localSelection)
        }

        // If the clicked label is not among the rebuilt chips, selectOnly clears every chip and
        // the no-selection state is shown.
        if (filterItems.any { it.isSelected }) {
            runWhenBound { view ->
                view.showSelectedFilter(localSelection.label)
            }
        } else {
            runWhenBound { view ->
                view.showNoSelectedFilter()
            }
        }
    }

    /**
     * The use cases hold their own subscriptions outside compositeDisposable, so they are disposed
     * here before the base cleanup.
     */
    override fun clearDisposables() {
        saveDurationCategoryUseCase.dispose()
        getDurationCategoriesUseCase.dispose()
        super.clearDisposables()
    }

    /**
     * The category save and reload start together with the ticket load; applyTickets covers the
     * case where the categories have not arrived yet.
     */
    override fun onFirstBind(state: EmptyViewState) {
        super.onFirstBind(state)

        saveDurationCategories()
        loadTicketsAndPromotion()
    }

    private fun promotedGroups(ticketsMap: Map<String, List<TicketGroup>>): List<TicketGroup> {
        val promotedGroups: MutableMap<String, TicketGroup> = mutableMapOf()
        ticketsMap.entries.forEach { category ->
            category.value.forEach { ticketGroup ->
                ticketGroup.tickets?.ticket?.forEach { ticket ->
                    if (!ticket.promoted.isNullOrBlank() && ticket.promoted == promotedLabel) {

                        val value = promotedGroups[ticketGroup.ticketName] ?: TicketGroup(ticketGroup).apply {
                            tickets?.ticket?.clear()
                        }

                        value.tickets?.ticket?.add(ticket)
                        value.ticketName?.let { promotedGroups[it] = value }
                    }
                }
            }
        }

        Timber.d("PROMOTED tickets group: %s", promotedGroups.values.toList())
        return promotedGroups.values.toList()
    }

    /**
     * A rebind reloads the categories only if the earlier loads left the list empty.
     */
    override fun onRebind(state: EmptyViewState) {
        super.onRebind(state)
        Timber.d("onNextBind, labels with categories: %s", durationCategories)

        if (durationCategories.isEmpty()) {
            loadDurationCategories()
        }
    }

    override fun createViewState(): EmptyViewState = EmptyViewState()

    companion object {
        private const val ALL_CATEGORY = "ALL"
        private const val PROMOTED = "PROMOTED"
    }


    /**
     * The view gets all chips plus the label of the first selected one, or null when none is
     * selected.
     */
    private fun showFilters(filters: List<FilterItem>) {
        runWhenBound { view ->
            view.hideProgress()

            val selectedFilter = filters.find { it.isSelected }
            view.showPassengerFilters(filters, selectedFilter?.label)
        }
    }

    /**
     * Replays the parked request with the current connection state; if the user is still logged
     * out, the same request is parked again and the callback runs once more.
     */
    fun retryPendingAddToBasket(internetConnection: Boolean) {
        val ticketGroup = pendingGroup
        val callback = pendingAddTicketCallback

        if (ticketGroup != null && callback != null) {
            onAddToBasketClicked(internetConnection, ticketGroup, callback)
        }
    }

}
