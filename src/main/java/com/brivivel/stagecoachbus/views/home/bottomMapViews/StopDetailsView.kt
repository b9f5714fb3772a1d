/*
 * Shows a bus stop's departures in a map panel: setStopDetails builds one row per event and one
 * filter chip per distinct bus name, then tells the OnBusClickListener which buses are on show.
 * Chip taps go through onFilterItemClick, which changes chip selection in filterAdapter, hides or
 * shows rows by matching each row's tag to a bus name, and mirrors every change to the listener.
 * The favourite toggle updates its two buttons at once, then runs FavouritesManager work on the io
 * scheduler and handles the result on the main thread. Subscriptions live in disposables, which
 * exists only between onAttachedToWindow and onDetachedFromWindow, so favourite calls need the
 * view to be attached.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews

import io.reactivex.Observable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.model.filter.BusFilterItem
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.views.busstop.detail.BusStopDetailsTimesSingleRowView
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle

import java.util.Date
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hosts views inflated from bus_list_layout; callers must call setStopDetails before the show-all
 * or filter paths report buses, because those paths read currentStop with a non-null assertion.
 */
class StopDetailsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    // Holds the stop last passed to setStopDetails; the favourite, journey planner and event-click
    // paths read it.
    var currentStop: StopUIModel? = null

    // Gets the current stop's geo code, name and stop label when the journey planner view is
    // tapped.
    private var nextArrivalsListener: Function3<com.brivivel.stagecoachbus.model.common.GeoCode?, String?, String?, Unit>? = null

    private var busClickListener: OnBusClickListener? = null

    var favouritesManager: FavouritesManager? = null
    // Created on attach and cleared on detach; stays null until the first attach.
    private var disposables: CompositeDisposable? = null

    var isFavourite: Boolean = false

    // Each chip tap is routed to onFilterItemClick, which reads the chip's isSelected flag as it
    // stands when the callback runs.
    private val filterAdapter: BusFilterAdapter = BusFilterAdapter {
        onFilterItemClick(it)
    }

    private val titleView: SCTextView
    private val journeyPlannerView: SCTextViewWithCustomLinkStyle
    private val showAllButton: ImageView
    private val ticketButton: View

    // Each child row carries its bus name as its tag, and the select, deselect and show/hide
    // helpers match on that tag.
    private val busContainer: LinearLayout
    private val emptyView: View
    private val loadingView: View
    private val placeholderView: View

    private val filterList: RecyclerView

    var btn_favourite_selected: ImageButton? = null
    var btn_favourite_unselected: ImageButton? = null
    lateinit var btnFav: FrameLayout
    lateinit var closeBtn: ImageView

    // Receives the filter state as a stream of calls: onAllCleared, then one onBusSelected per bus
    // now shown, or one onBusDeselected for a single bus taken out.
    interface OnBusClickListener {
        fun onAllCleared()
        fun onBusSelected(busName: String?)
        fun onBusDeselected(busName: String)
        fun onEventClicked(
            currentStop: StopUIModel?,
            busWithEvents: BusWithEventsUIModel,
            tripId: String?,
            timeToDisplay: Date?
        )
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.bus_list_layout, this, true)

        titleView = findViewById(R.id.stopName)
        journeyPlannerView = findViewById(R.id.journeyPlanner)
        showAllButton = findViewById(R.id.show_all)
        showAllButton.setOnClickListener {
            onShowAllClick(it)
        }
        ticketButton = findViewById(R.id.ticket_button)
        busContainer = findViewById(R.id.bus_list_all)
        emptyView = findViewById(R.id.bus_list_empty)
        loadingView = findViewById(R.id.bus_list_loading)
        placeholderView = findViewById(R.id.placeholderViewContainer)
        filterList = findViewById(R.id.filter_list)

        filterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        filterList.adapter = filterAdapter
        // Turns off nested scrolling so the horizontal chip list does not take part in the
        // enclosing scroll.
        ViewCompat.setNestedScrollingEnabled(filterList, false)

        btn_favourite_selected = findViewById(R.id.favouriteSelectedButton)
        btn_favourite_unselected = findViewById(R.id.favouriteUnselectedButton)

        btnFav = findViewById<FrameLayout>(R.id.favouriteButton)
        btnFav.setOnClickListener { view ->
            onFavouriteClick(view)
        }
        if (isFavourite) {
            visibility = View.GONE
            visibility = View.VISIBLE
        }
        closeBtn = findViewById(R.id.close)

        journeyPlannerView.setOnClickListener {
            onJourneyPlannerClick(it)
        }
    }

    // Hides every row and the show-all button, then reports that no bus is selected.
    private fun hideAllBuses() {
        for (i in 0 until busContainer.childCount) {
            val singleRowView = busContainer.getChildAt(i)
            singleRowView.visibility = View.GONE
        }
        showAllButton.visibility = View.GONE
        busClickListener?.onAllCleared()
    }

    // Hides only rows tagged with busName that are visible now, and shows the show-all button if
    // any row was hidden; the listener is told of the deselection even when no row matched.
    private fun deselectBus(busName: String) {
        for (i in 0 until busContainer.childCount) {
            val singleRowView = busContainer.getChildAt(i)
            if (singleRowView?.tag == busName && singleRowView.visibility == View.VISIBLE) {
                singleRowView.visibility = View.GONE
                showAllButton.visibility = View.VISIBLE
            }
        }
        busClickListener?.onBusDeselected(busName)
    }

    // Sets isSelected on chips equal to the given chip and leaves the rest as they are, then
    // pushes the same list back so the adapter redraws.
    private fun markSelected(chip: BusFilterItem) {
        val items = filterAdapter.data
        items.forEach {
            if (it == chip) {
                it.isSelected = true
            }
        }
        filterAdapter.setData(items)
    }

    // Sends onAllCleared, then onBusSelected once for each entry in currentStop.busWithEvents, so
    // it also names entries that got no row, and a bus with several entries is named more than
    // once.
    private fun notifyAllBuses() {
        busClickListener?.let { listener ->
            listener.onAllCleared()
            currentStop!!.busWithEvents.forEach {
                listener.onBusSelected(it.busName)
            }
        }
    }

    private fun showAllBuses() {
        for (i in 0 until busContainer.childCount) {
            val singleRowView = busContainer.getChildAt(i)
            singleRowView.visibility = View.VISIBLE
        }
        notifyAllBuses()
    }

    // Makes rows for busName visible, then checks whether any row is still hidden; for example,
    // with rows A, B, C where only C is hidden, selecting C sets allVisible to true and hides the
    // show-all button.
    private fun selectBus(busName: String) {
        var allVisible =true
        for (i in 0 until busContainer.childCount) {
            val singleRowView = busContainer.getChildAt(i)
            if (singleRowView?.tag == busName && singleRowView.visibility == View.GONE) {
                singleRowView.visibility = View.VISIBLE
            }
            if (singleRowView?.visibility == View.GONE) {
                allVisible = false
            }
        }
        showAllButton.visibility = if (allVisible) View.GONE else View.VISIBLE
        busClickListener?.onBusSelected(busName)
    }

    // Any exception from building or showing the toast is ignored, so a failed message never
    // interrupts the favourite flow.
    private fun showMessage(messageId: Int) {
        try {
            Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    private fun onShowAllClick(view: View) {
        resetFilter()
    }

    // Takes the visible selected-star button as the current state: visible means the stop is a
    // favourite, so the tap removes it; otherwise the tap adds it.
    private fun onFavouriteClick(view: View) {
        if (btn_favourite_selected?.visibility == View.VISIBLE) {
            deleteFavourite()
        } else {
            addFavourite()
        }
    }

    private fun onJourneyPlannerClick(view: View) {
        currentStop?.apply {
            Timber.d("Open journey planner for $geoCode $name $stopLabel")
            nextArrivalsListener?.invoke(this.geoCode, this.name, this.stopLabel)
        }
    }

    private fun setFavouriteButtonSelectedState(selected: Boolean) {
        btn_favourite_selected?.visibility = if (selected) View.VISIBLE else View.GONE
        btn_favourite_unselected?.visibility = if (!selected) View.VISIBLE else View.GONE
    }

    // If the chip is selected, its rows are shown. If no chip is selected, all rows come back. If
    // the chip is unselected but every other chip is still selected, the view switches to that
    // chip alone. In any other case, only its rows are hidden. For example, with A and C selected
    // and B not, the third case runs: all chips are cleared, all rows hidden, then only B is
    // marked and shown.
    private fun onFilterItemClick(chip: BusFilterItem) {
        if (chip.isSelected) {
            selectBus(chip.busName)
        } else if (noneSelected()) {
            resetFilter()
        } else if (isOnlySelection(chip)) {
            setAllSelected(false)
            hideAllBuses()
            markSelected(chip)
            selectBus(chip.busName)
        } else {
            deselectBus(chip.busName)
        }
    }

    private fun setAllSelected(selected: Boolean) {
        val items = filterAdapter.data
        items.forEach { it.isSelected = selected }
        filterAdapter.setData(items)
    }

    // Returns true for an empty chip list as well.
    private fun noneSelected(): Boolean {
        val items = filterAdapter.data
        items.forEach {
            if (it.isSelected) {
                return false
            }
        }
        return true
    }

    // Returns true when every chip other than the given one is selected; the given chip's own
    // state is not checked, and a one-chip list always returns true.
    private fun isOnlySelection(chip: BusFilterItem): Boolean {
        val items = filterAdapter.data
        items.forEach {
            if (!it.isSelected && it != chip) {
                return false
            }
        }
        return true
    }

    // Flips the star buttons before the delete finishes, and leaves them flipped on failure; only
    // a toast reports the error.
    fun deleteFavourite() {
        if (currentStop != null) {
            btn_favourite_unselected?.visibility = View.VISIBLE
            btn_favourite_selected?.visibility = View.GONE

            // The disposables assertion means this must run while the view is attached.
            disposables!!.add(
                favouritesManager!!
                    .deleteFavouriteStop(currentStop!!.stopLabel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ success ->
                        if (success) {
                            showMessage(R.string.delete_favourite_stop_toast_message)
                        }
                    }, { throwable ->
                        CrashlyticsLogger.logThrowable(throwable)
                        showMessage(R.string.favourite_stop_toast_error_message)
                    })
            )
        } else {
            showMessage(R.string.favourite_stop_toast_error_message)
        }
    }

    // Swaps the journey planner link for the placeholder and the row container.
    fun showBusList() {
        placeholderView.visible()
        journeyPlannerView.gone()
        busContainer?.visible()
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    // Hides the chips along with showing the spinner, and setStopDetails shows them again.
    fun showLoading() {
        filterList.visibility = View.GONE
        loadingView?.visibility = View.VISIBLE
    }

    fun showJourneyPlanner() {
        placeholderView.gone()
        journeyPlannerView.visible()
        busContainer?.gone()
    }

    // Removes the rows but keeps the chip data, so the filter list stays hidden until
    // setStopDetails runs.
    fun showEmptyState() {
        filterList.visibility = View.GONE
        busContainer?.removeAllViews()
        emptyView?.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A fresh container for each attach, since the one cleared on detach would be dropped when
        // it is replaced.
        disposables = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        // Clearing disposes pending favourite work, so their result callbacks do not run after
        // detach.
        disposables!!.clear()

        super.onDetachedFromWindow()
    }

    // Like deleteFavourite, it flips the buttons at once and needs the view attached, but with no
    // current stop it does nothing and shows no error.
    fun addFavourite() {
        if (currentStop != null) {
            btn_favourite_unselected?.visibility = View.GONE
            btn_favourite_selected?.visibility = View.VISIBLE
            disposables!!.add(
                favouritesManager!!
                    .addFavouriteLocation(currentStop!!.geoCode, currentStop!!.name, currentStop!!.stopLabel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ success ->
                        if (success) {
                            showMessage(R.string.favourite_stop_toast_message)
                        }
                    }, { throwable ->
                        CrashlyticsLogger.logThrowable(throwable)
                        showMessage(R.string.favourite_stop_toast_error_message)
                    })
            )
        }
    }

    // Before the first attach, disposables is null and the favourite-state load is skipped, though
    // the manager is still stored.
    fun setFavouriteManager(favouritesManager: FavouritesManager) {
        this.favouritesManager = favouritesManager

        // Shows the favourite state of the current stop once the stored favourites are loaded
        disposables?.add(
            Observable.fromCallable { favouritesManager.favouriteStops }
                .map { favouriteStops -> favouriteStops.any { it.busStop.stopLabel == currentStop?.stopLabel } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setFavouriteButtonSelectedState(it) },
                    {}
                )
        )
    }

    fun setOnBusClickLister(listener: OnBusClickListener?) {
        this.busClickListener = listener
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        closeBtn.setOnClickListener(listener)
    }

    fun setOnSeeNextArrivalsClickLister(listener: Function3<com.brivivel.stagecoachbus.model.common.GeoCode?, String?, String?, Unit>) {
        nextArrivalsListener = listener
    }

    fun setOnTicketClickListener(listener: OnClickListener?) {
        findViewById<View>(R.id.ticket_button).setOnClickListener(listener)
    }

    // Shows the chips and hides the spinner first, so a new stop always leaves the loading state.
    fun setStopDetails(stop: StopUIModel) {
        loadingView?.visibility = View.GONE
        filterList.visibility = View.VISIBLE

        currentStop = stop
        titleView.text = stop.name

        // A stop with no buses clears rows and chips, reports no selection, and switches to the
        // journey planner.
        if (stop.busWithEvents.isEmpty()) {
            busContainer?.removeAllViews()
            filterAdapter.setData(mutableListOf<BusFilterItem>())
            busClickListener?.onAllCleared()
            showJourneyPlanner()
        } else {
            val chips = mutableListOf<BusFilterItem>()

            busContainer?.removeAllViews()
            stop.busWithEvents.forEach {
                // Only rows of the XOATUBE services are listed
                if (it.service.serviceId == "XOATUBE.O" || it.service.serviceId == "XOATUBE.I") {
                    // Adds one row per event, so a bus with three upcoming events gets three rows
                    // sharing one tag, and filtering hides or shows all three together.
                    it.events.forEach { event ->
                        val busStopDetailsTimesSingleRowView = BusStopDetailsTimesSingleRowView.create(context)
                        busStopDetailsTimesSingleRowView.setData(it, event)
                        busStopDetailsTimesSingleRowView.isFocusable = true
                        val busName = it.busName
                        busStopDetailsTimesSingleRowView.tag = busName
                        // The handler captures this loop's event, so each row reports its own trip
                        // id and display time; currentStop is read when the row is clicked, not
                        // when it is built.
                        busStopDetailsTimesSingleRowView.setOnBusStopDetailsSingleRowClicked { busWithEventsUIModel ->
                            if (busWithEventsUIModel != null) {

                                busClickListener?.onEventClicked(
                                    currentStop,
                                    busWithEventsUIModel,
                                    event.tripId?.toString(),
                                    event.timeToDisplay
                                )
                            }
                        }
                        // busName must be non-null here, and chips are deduplicated by equality,
                        // so two rows for bus 7 yield one chip.
                        val chip = BusFilterItem(busName!!)
                        if (!chips.contains(chip)) {
                            chips.add(chip)
                        }
                        busContainer?.addView(busStopDetailsTimesSingleRowView)
                    }
                }
            }

            // New chips go in through setData, and notifyAllBuses then reports buses from the
            // whole busWithEvents list, including entries that were not given rows.
            filterAdapter.setData(chips)

            notifyAllBuses()
        }
    }

    fun setTitle(text: String?) {
        titleView.text = text
    }

    // Selects all chips, shows all rows and reports every bus, so after a reset the panel and the
    // listener both show the full list.
    private fun resetFilter() {
        setAllSelected(true)
        showAllBuses()
        showAllButton.visibility = View.GONE
    }

    // Reports the current selection again from chip state, not row visibility: onAllCleared, then
    // one onBusSelected per selected chip in list order.
    fun notifySelectedBuses() {
        busClickListener?.onAllCleared()
        filterAdapter.data.forEach {
            if (it.isSelected) {
                busClickListener?.onBusSelected(it.busName)
            }
        }
    }
}
