/*
 * Shows one bus route as a vertical list of stops, with a status banner, a last-updated line and
 * earlier/later controls, all driven by a presenter. A route model arrives through setTimetable
 * and is cached here. It is sent to the presenter straight away, or later from onPresenterReady if
 * the presenter does not exist yet. The presenter answers through the view callbacks such as
 * showRoute, setRefreshing and showError. showRoute fills the adapter and smooth-scrolls so the
 * next stop snaps to the top. The header text and the last-updated timer start at most once per
 * instance, from setTimetable or onResume, whichever first runs with a model while attached.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ScreenBusRouteTimelineBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterFragment
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.model.itinerary.Status
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.isVisible
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel
import com.brivivel.stagecoachbus.views.home.ExploreFragment
import java.util.Locale

class BusRouteTimelineFragment :
    BasePresenterFragment<BusRouteTimelinePresenter, BusRouteTimelineView, BusTimelineViewState>(R.layout.screen_bus_route_timeline),
    BusRouteTimelineView {

    companion object {
        /**
         * Takes no arguments; the route is supplied afterwards through setTimetable.
         */
        fun create(): BusRouteTimelineFragment {
            return BusRouteTimelineFragment()
        }
    }

    private val viewBinding: ScreenBusRouteTimelineBinding by
        FragmentViewBindingDelegate(this, ScreenBusRouteTimelineBinding::bind)

    /**
     * Created in onViewCreated; the ?. calls elsewhere do nothing while it is still null.
     */
    private var adapter: BusTimelineAdapter? = null
    /**
     * Assigned in onViewCreated. scrollToNextStop only reaches it when the adapter returned a
     * position, and the adapter is created in the same place.
     */
    private lateinit var smoothScroller: LinearSmoothScroller

    /**
     * Last model passed to setTimetable. It is replayed to the presenter in onPresenterReady, used
     * for the header in onResume, changed in place by showRouteDetails and read by trackBusClick.
     */
    private var busRouteModel: BusRouteUIModel? = null
    /**
     * Taken from the most recent showRoute; scrollToNextStop does nothing while this is null.
     */
    private var nextStopId: String? = null
    /**
     * Becomes true the first time showHeaderTitle gets a non-null route and is never reset, so the
     * timer header is bound only once per fragment instance.
     */
    private var headerBound: Boolean = false
    /**
     * Row count from the last showRoute, 0 when routeRows is null; it decides between the list
     * layout and the empty layout.
     */
    private var routeRowCount: Int = 0

    /**
     * Indicates whether the timetable needs to be reloaded. It is set when a new timetable is passed
     * and cleared when earlier or later buses are requested.
     */
    val isTimetableRefreshNeeded: Boolean
        get() = timetableRefreshNeeded
    /**
     * Starts true, so a new fragment counts as needing a load before any earlier/later request
     * clears it.
     */
    private var timetableRefreshNeeded: Boolean = true

    // region Fragment and its lifecycle callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SNAP_TO_START lines the target row up with the top edge of the list. The same scroller
        // is reused for every scroll, with only targetPosition changing.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // Adapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.busTripView.layoutManager = layoutManager
        // Row taps go to onRowClicked, which hands the row to the parent ExploreFragment if there
        // is one.
        adapter = BusTimelineAdapter(
            onItemClick = ::onRowClicked,
        )
        viewBinding.busTripView.adapter = adapter

        // Navigation buttons click listeners
        viewBinding.earlierBtn.setOnClickListener(::onEarlierClicked)
        viewBinding.laterBtn.setOnClickListener(::onLaterClicked)
    }

    override fun onDestroyView() {
        // Detaches the layout manager and adapter before the view is torn down. The adapter field
        // still holds the old instance until onViewCreated replaces it.
        viewBinding.busTripView.layoutManager = null
        viewBinding.busTripView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Removes the status text's link listener whenever the fragment leaves the resumed state.
        viewBinding.tvStatus.setOnLinkClickListener(null)
    }

    override fun getPresenterFactory(): PresenterFactory<BusRouteTimelinePresenter> {
        // The factory gets the application context rather than the activity itself.
        return BusRouteTimelinePresenterFactory(requireActivity().applicationContext)
    }

    /**
     * setTimetable can run before the presenter exists, and then its presenter?.updateRouteModel
     * call is skipped. The cached model is replayed here instead, and nothing happens if no model
     * was set.
     */
    override fun onPresenterReady(presenter: BusRouteTimelinePresenter) {
        // Pass the stored bus route model to the presenter once it is ready
        busRouteModel?.let(presenter::updateRouteModel)
    }

    override fun onResume() {
        super.onResume()

        // Show the header if it has not been shown yet
        if (!headerBound) {
            // Covers setTimetable calls made while not added: the model was stored but the header
            // was skipped, so it is bound on the first resume that has a model.
            busRouteModel?.let(::showHeaderTitle)
        }
    }

    private fun setupToolbar() {
    }

    // endregion

    // region UI

    fun updateStatusBanner(busRouteUIModel: BusRouteUIModel) {
        // Banners are chosen in priority order: cancelled service, then altered route, then the
        // delay or category status. For example, a cancelled service that is also altered shows
        // only the cancelled banner.
        if (busRouteUIModel.service != null && busRouteUIModel.service!!.isCancelled) {
            viewBinding.statusLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bus_status_cancelled
                )
            )
            viewBinding.textViewStatusMessage.text =
                getString(R.string.all_operating_status_message_cancelled)
            viewBinding.statusLayout.visible()
        } else if (busRouteUIModel.isAltered) {
            viewBinding.statusLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bus_status_altered
                )
            )
            // The altered banner uses a separate message when at least one stop on the route is
            // cancelled.
            viewBinding.textViewStatusMessage.text =
                if (busRouteUIModel.containsCancelledStops()) getString(R.string.all_operating_status_message_altered_cancelled) else getString(
                    R.string.all_operating_status_message_altered
                )
            viewBinding.textViewStatusMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            viewBinding.statusLayout.visible()
        } else {
            // HIGH, MEDIUM and LOW map to red, orange and dark delay banners, and EDUCATION and
            // BUSINESS map to their own colours. Any other status, or no status, hides the banner.
            if (busRouteUIModel.status != null) {
                if (busRouteUIModel.status == Status.HIGH) {
                    viewBinding.statusLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.delayedRed
                        )
                    )
                    viewBinding.textViewStatusMessage.text =
                        resources.getText(R.string.numbers_status_expected_delays)
                    viewBinding.statusLayout.visibility = View.VISIBLE
                } else if (busRouteUIModel.status == Status.MEDIUM) {
                    viewBinding.statusLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.delayedOrange
                        )
                    )
                    viewBinding.textViewStatusMessage.text =
                        resources.getText(R.string.numbers_status_possible_delays)
                    viewBinding.statusLayout.visibility = View.VISIBLE
                } else if (busRouteUIModel.status == Status.LOW) {
                    viewBinding.statusLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dayPackColorDark
                        )
                    )
                    viewBinding.textViewStatusMessage.text =
                        resources.getText(R.string.numbers_status_minimal_delays)
                    viewBinding.statusLayout.visibility = View.VISIBLE
                } else if (busRouteUIModel.status == Status.EDUCATION) {
                    viewBinding.statusLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.scPurpleEducation
                        )
                    )
                    viewBinding.textViewStatusMessage.text =
                        resources.getText(R.string.all_education_message)
                    viewBinding.statusLayout.visibility = View.VISIBLE
                } else if (busRouteUIModel.status == Status.BUSINESS) {
                    viewBinding.statusLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.scBlueBusiness
                        )
                    )
                    viewBinding.textViewStatusMessage.text =
                        resources.getText(R.string.all_business_message)
                    viewBinding.statusLayout.visibility = View.VISIBLE
                } else {
                    viewBinding.statusLayout.gone()
                }
            } else {
                viewBinding.statusLayout.gone()
            }
        }
    }

    /**
     * Marks a refresh as needed and caches the model, which may be null. A null model leaves
     * headerBound false, because showHeaderTitle ignores null, so a later non-null model can still
     * bind the header.
     */
    fun setTimetable(model: BusRouteUIModel?) {
        timetableRefreshNeeded = true
        busRouteModel = model
        presenter?.updateRouteModel(model)
        if (!headerBound && isAdded) {
            showHeaderTitle(model)
        }
    }

    override fun setControlsVisible(
        earlierVisible: Boolean,
        laterVisible: Boolean
    ) {
    }

    /**
     * Shows the no-live-tracking alert when isMatchingStopId is false and hides it otherwise; no
     * progress UI changes here.
     */
    override fun setLoading(isMatchingStopId: Boolean) {
        if (!isMatchingStopId) {
            viewBinding.locationAlertText.visible()
            viewBinding.locationAlertText.setText(R.string.no_live_tracking_for_this_stop)
        } else {
            viewBinding.locationAlertText.gone()
        }
    }

    /**
     * Shows the formatted last-updated time and wires both the time text and the info button to
     * toggle the explanation, then logs the time through the presenter.
     */
    override fun showError(time: String) {
        viewBinding.lastUpdateTimeView.text =
            getString(R.string.last_updated, time)
        viewBinding.lastUpdateTimeView.visible()
        viewBinding.lastUpdateTimeView.setOnClickListener(::onLastUpdateTimeClicked)
        viewBinding.btnLastUpdateExplanation.setOnClickListener(::onLastUpdateExplanationClicked)

        presenter.logBusLastTracked(time)
    }

    override fun clearTimeline() {
        setRefreshing(false)
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both branches hide the navigation buttons; only the progress panel follows the flag.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) {
            hideLoading()
        } else {
            showProgressPanel()
        }
    }

    override fun hideLastUpdateTime() {
        viewBinding.lastUpdateTimeView.gone()
        viewBinding.lastUpdateTimeExplanationView.gone()
    }

    /**
     * Re-runs the scroll using the nextStopId stored by the last showRoute.
     */
    override fun showEmpty() {
        scrollToNextStop()
    }

    /**
     * Refers to the fragment's own visibility. The last-update time is fetched only while the
     * fragment is visible, and otherwise the presenter's timer is stopped.
     */
    override fun showMessage(date: String, time: String?) {
        if (isVisible) {
            presenter.fetchBusLastUpdateTime(date, time)
        } else {
            presenter.stopLastUpdatedTimer()
        }
    }

    /**
     * For example, 12 route rows give routeRowCount 12: the list is shown, refresh is enabled, the
     * last-update banner is hidden and the view scrolls to the next stop. With null rows the count
     * is 0, so the list and earlier/later buttons are hidden and the banner is shown.
     */
    override fun showRoute(busRouteUIModel: BusRouteUIModel) {
        nextStopId = busRouteUIModel.nextStopId
        routeRowCount = busRouteUIModel.routeRows?.size ?: 0

        updateStatusBanner(busRouteUIModel)

        if (routeRowCount > 0) {
            viewBinding.navigationBtns.gone()
            viewBinding.busTripView.visible()
            updateToolbarState(true)

            adapter?.isServiceAltered = busRouteUIModel.isAltered
            adapter?.items = busRouteUIModel.routeRows.orEmpty()

            // Scroll to the next stop
            scrollToNextStop()

            presenter?.onPresenterReused()
        } else {
            viewBinding.earlierBtn.gone()
            viewBinding.laterBtn.gone()
            viewBinding.busTripView.gone()
            updateToolbarState(false)
        }
    }

    override fun onRefreshClick() {
    }

    override fun hideRouteDetails() {
        setControlsVisible(earlierVisible = false, laterVisible = true)
    }

    /**
     * Copies only the timetable fields from results into the cached model, keeping its service and
     * status, then sends the updated model to the presenter. Nothing happens when no model is
     * cached.
     */
    override fun showRouteDetails(results: BusRouteUIModel) {
        with(busRouteModel) {
            if (this != null) {
                routeRows = results.routeRows
                lastUpdateTime = results.lastUpdateTime
                selectedTimetableColumnId = results.selectedTimetableColumnId

                hasEarlierTimetable = results.hasEarlierTimetable
                hasLaterTimetable = results.hasLaterTimetable

                presenter?.updateRouteModel(this)
            }
        }
    }

    /**
     * The refresh button is visible exactly when a timetable is available, and the last-update
     * banner takes the opposite state.
     */
    private fun updateToolbarState(isTimetableAvailable: Boolean) {
        when {
            isTimetableAvailable -> toolbar?.setRefreshVisible(true)
            isTimetableAvailable.not() -> toolbar?.setRefreshVisible(false)
        }
        viewBinding.lastUpdateBanner.visibility = if (isTimetableAvailable) View.GONE else View.VISIBLE
    }

    /**
     * Sets headerBound before building the message, which is made from operator code, service
     * number, upper-cased direction name and service id. The message and the trip id then start
     * the presenter's last-updated timer.
     */
    private fun showHeaderTitle(route: BusRouteUIModel?) {
        if (route != null) {
            headerBound = true

            val statusMessage = getString(
                R.string.last_known_location_format,
                route.service?.operatorCode,
                route.service?.serviceNumber,
                route.service?.direction?.name?.uppercase(Locale.getDefault()),
                route.service?.serviceId
            )
            presenter.startLastUpdatedTimer(statusMessage, route.serviceData?.tripId)
        }
    }

    // endregion

    // region Event handlers

    private fun onRowClicked(model: BusRouteRowUIModel) {
        openRouteInExplore(model)
    }

    private fun onEarlierClicked(view: View) {
        loadAdjacentTimetable(earlier = true)
    }

    private fun onLaterClicked(view: View) {
        loadAdjacentTimetable(earlier = false)
    }

    private fun onLastUpdateTimeClicked(view: View) {
        toggleLastUpdateExplanation()
    }

    private fun onLastUpdateExplanationClicked(view: View) {
        toggleLastUpdateExplanation()
    }

    /**
     * The icon is chosen after the visibility flip, so it reflects the new state: a cancel icon
     * while the explanation shows, an info icon while it is hidden.
     */
    private fun toggleLastUpdateExplanation() {
        // switch visibility
        with(viewBinding.lastUpdateTimeExplanationView) {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // change icon
        with(viewBinding.btnLastUpdateExplanation) {
            setImageResource(if (viewBinding.lastUpdateTimeExplanationView.isVisible) R.drawable.ic_cancel_circle else R.drawable.ic_info_circle)
        }

        presenter.logBusLastTrackedTap()
    }

    // endregion

    private fun loadAdjacentTimetable(earlier: Boolean) {
        // Track usage
        trackBusClick(earlier)

        // Earlier or later buses were requested, so reset the flag
        timetableRefreshNeeded = false

        // Perform request
        presenter?.loadTimetable(earlier)
    }

    /**
     * Missing service number or operator code become empty strings. direction uses toString() on a
     * nullable value, so a missing direction is sent as the text "null".
     */
    private fun trackBusClick(earlier: Boolean) {
        val bundle = bundleOf(
            "serviceNumber" to (busRouteModel?.service?.serviceNumber ?: ""),
            "operatorCode" to (busRouteModel?.service?.operatorCode ?: ""),
            "direction" to busRouteModel?.service?.direction.toString()
        )
        // The earlier flag alone decides which of the two event names is logged.
        val event = if (earlier) "earlier_bus_clicked" else "later_bus_clicked"
        tagManager.logEventWithData(event, bundle)
    }

    /**
     * Acts only when the parent fragment is an ExploreFragment; otherwise the row tap has no
     * effect.
     */
    private fun openRouteInExplore(model: BusRouteRowUIModel) {
        (parentFragment as? ExploreFragment)?.showTimetableStop(model)
    }

    /**
     * The adapter dims the rows before the stop and returns that stop's position, and that row
     * then snaps to the top. No scroll happens when nextStopId, the adapter or the returned
     * position is null.
     */
    private fun scrollToNextStop() {
        nextStopId?.let { stopId ->
            val scrollTargetPosition = adapter?.dimItemsBeforeStop(stopId)

            scrollTargetPosition?.let { position ->
                smoothScroller.targetPosition = position
                viewBinding.busTripView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * Hides the navigation buttons along with the progress panel, matching showProgressPanel.
     */
    private fun hideLoading() {
        viewBinding.navigationBtns.gone()
        viewBinding.progressPanel.gone()
    }

    private fun showProgressPanel() {
        viewBinding.navigationBtns.gone()
        viewBinding.progressPanel.visible()
    }
}
