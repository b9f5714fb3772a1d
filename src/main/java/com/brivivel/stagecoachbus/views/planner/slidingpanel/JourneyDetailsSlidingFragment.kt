/*
 * Shows the details of a planned journey. onCreate injects dependencies, gets the view model and,
 * if the arguments hold an Itinerary, asks it to load the journey; setItinerary can also load one
 * later. Once the view exists, the fragment observes the journey and disruption LiveData, and each
 * new journey rebinds the names, changes, trip time, walking totals and a CO2 figure built from
 * bus and coach distance. Leg callbacks open a stop or service screen in TabActivity on a cleared
 * task, and facilities go to an optional FacilitiesDisplayer. viewModel is lateinit, so nothing
 * may load a journey before onCreate has run.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ViewTripDetailsBinding
import com.brivivel.stagecoachbus.logic.CO2SavingsCalculator
import com.brivivel.stagecoachbus.logic.location.LocationLiveData
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Facility
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.navigation.JourneyNavigator
import com.brivivel.stagecoachbus.utils.formatHHmmRounded
import com.brivivel.stagecoachbus.utils.visible
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.alert.ButtonSetAlertView
import com.brivivel.stagecoachbus.views.alert.LocationEnabledCondition
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.core.model.journey.Journey
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyDetails
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.TransportMode
import com.brivivel.stagecoachbus.views.core.mvvm.ViewModelFactory
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.planner.FacilitiesExpandedView.FacilitiesDisplayer
import com.brivivel.stagecoachbus.views.planner.PlannerCache
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class JourneyDetailsSlidingFragment : BaseFragmentWithTopBar(R.layout.view_trip_details), TripLegListView.TripLegListListener {

    /**
     * The injected fields are filled by getFragmentComponents().inject(this) in onCreate, so
     * reading them any earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var locationLiveData: LocationLiveData
    @Inject
    lateinit var plannerCache: PlannerCache

    private val binding by FragmentViewBindingDelegate(this, ViewTripDetailsBinding::bind)
    /**
     * Lazy, so the navigator is built on first use, which is the first disruptions click.
     */
    private val navigator by lazy { JourneyNavigator(this) }
    private val co2SavingsCalculator = CO2SavingsCalculator()

    /**
     * Assigned in onCreate; loadArguments and setItinerary both call into it.
     */
    private lateinit var viewModel: JourneyDetailsSlidingViewModel
    /**
     * Nullable: while it is null, showFacilities quietly drops the data.
     */
    private var displayer: FacilitiesDisplayer? = null

    fun setDisplayer(displayer: FacilitiesDisplayer?) {
        this.displayer = displayer
    }

    private fun displayJourney(journey: Journey) {
        // Positional destructuring follows Journey's component order, so reordering Journey's
        // properties would silently remap these names.
        val (journeyDetails, paymentDetails, journeyLegs) = journey

        bindJourneyDetails(journeyDetails)

        binding.t.setData(journeyLegs)
        showWalkingTotals(journeyLegs)

        // only bus & coach legs count towards CO2 savings
        val coachOrBusLegs = journeyLegs
            .filter { journeyLeg ->
                journeyLeg.transportMode == TransportMode.BUS
                        || journeyLeg.transportMode == TransportMode.COACH
            }

        // For example, a 3 km bus leg, a 12 km coach leg and a walk leg sum to 15. With no bus or
        // coach legs the sum is 0.
        val distanceKm = coachOrBusLegs
            .map { journeyLeg -> journeyLeg.legPathTotalDistance }
            .sum()

        // The savings card is made visible even when the distance is 0.
        showCo2SavingsForDistance(distanceKm)
    }

    private fun bindJourneyDetails(details: JourneyDetails) {
        binding.apply {
            k.text = details.locationFromName
            k.contentDescription = "From ${details.locationFromName}"

            h.text = details.locationToName
            h.contentDescription = "To ${details.locationToName}"

            // For example, 0 gives the without_changes text and 2 gives the plural form for 2.
            c.text = getChangesText(details.numberOfChanges)

            u.text = formatHHmmRounded(details.totalTripMillis)
            u.contentDescription = "Trip time ${formatHHmmRounded(details.totalTripMillis)}"
        }
    }

    /**
     * The UK locale fixes the grouping, so 12345 becomes "12,345" whatever the device locale; a
     * new NumberFormat is built on each call.
     */
    private fun formatNumber(value: Int) = NumberFormat.getInstance(Locale.UK).format(value)

    private fun getChangesText(numberOfChanges: Int): CharSequence {
        // Zero gets its own string because English quantity strings have no "zero" form, so
        // getQuantityString would pick "other" for 0.
        return if (numberOfChanges == 0) {
            resources.getString(R.string.without_changes)
        }
        else {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            resources.getQuantityString(R.plurals.with_changes, numberOfChanges, numberOfChanges)
        }
    }

    private fun loadArguments() {
        // With no arguments, or no Itinerary under KEY_ITINERARY, nothing loads. If the itinerary
        // is present, the hard casts make a missing location throw.
        arguments?.let {
            val itinerary = it.getSerializable(KEY_ITINERARY) as? Itinerary ?: return
            viewModel.loadJourney(
                itinerary,
                it.getSerializable(KEY_LOCATION_FROM) as SCLocation,
                it.getSerializable(KEY_LOCATION_TO) as SCLocation,
                plannerCache
            )
        }
    }

    private fun handleDisruptions(visible: Boolean) {
        binding.i.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
            // The listener is set only on show. Hiding leaves it attached, but a GONE view
            // receives no clicks.
            if (visible) setOnClickListener { navigator.navigateToDisruptions2() }
        }
    }

    private fun showCo2Savings(co2SavingsKg: Int) {
        binding.d.visibility = View.VISIBLE
        // The kilograms go through formatNumber, so large figures get UK grouping.
        binding.e.text = getString(R.string.co2_saving_warm_wires, formatNumber(co2SavingsKg))
    }

    /**
     * Arrival alerts can be set only while location is on; otherwise the button opens the location
     * settings.
     */
    private fun setUpArrivalAlertButton(button: ButtonSetAlertView) {
        button.setUp(object : ButtonSetAlertView.AlertButtonListener {
            override fun getButtonText() = getString(R.string.alert_is_on)

            override fun onAlertToggled(enable: Boolean) {
                // The view model changes first, then the button redraws for the new state.
                viewModel.setArrivalAlerts(enable)
                button.setUpUIWhenAlertSet(enable)
            }
        }, LocationEnabledCondition(requireContext(), locationLiveData))
        // Starts the button in the view model's stored alert state rather than the default.
        button.setUpUIWhenAlertSet(viewModel.isArrivalAlertSet())
    }

    private fun showCo2SavingsForDistance(distanceKm: Int) {
        // The calculator turns whole kilometres into whole kilograms.
        showCo2Savings(co2SavingsCalculator.calculateSavings(distanceKm))
    }

    private fun showWalkingTotals(journeyLegs: List<JourneyLeg>) {
        val walkingLegs = journeyLegs
            .filter { leg -> leg.transportMode == TransportMode.WALK }

        val totalSteps = walkingLegs
            .map { leg -> leg.stepsCount }
            .sum()

        val totalWalkingTime = walkingLegs
            .map { leg -> leg.walkingTimeInMin }
            .sum()

        // Both totals must be positive. A walk leg with 800 steps and 0 minutes still hides the
        // row.
        if (totalSteps > 0 && totalWalkingTime > 0) {
            binding.q.visibility = View.VISIBLE
            // The minutes pick the plural form through toInt. For example, 7 minutes and 1234
            // steps fill the format with 7 and "1,234".
            binding.r.text = resources.getQuantityString(R.plurals.total_walking, totalWalkingTime.toInt(), totalWalkingTime, formatNumber(totalSteps))
        }
        else {
            // hide total walking view
            binding.q.visibility = View.GONE
        }
    }

    override fun onLegAction(journeyLeg: JourneyLeg) {
        // Legs with no matching service do nothing.
        val service = viewModel.getServiceForLeg(journeyLeg) ?: return
        startActivity(TabActivity.createServiceIntent(requireContext(), service).apply {
            // NEW_TASK together with CLEAR_TASK clears the existing task before TabActivity
            // starts.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    /**
     * A long press opens the boarding stop, while onLegSelected opens the alighting stop of
     * the same leg.
     */
    override fun onLegLongPressed(journeyLeg: JourneyLeg) {
        // Builds the Stop from the leg's boarding fields: departure station, geocode and board
        // label.
        val stop = Stop()
        stop.name = journeyLeg.departStation
        stop.geoCode = journeyLeg.departGeoCode
        stop.stopLabel = journeyLeg.boardStopLabel
        startActivity(TabActivity.createStopIntent(requireContext(), 6001, stop).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    fun showStatusBanner(@StringRes text: Int, @ColorRes color: Int, show: Boolean) {
        binding.run {
            // show only toggles v. The text, the colour and p's visibility are set on every call,
            // even when show is false.
            v.visibility = if (show) View.VISIBLE else View.GONE

            m.setText(text)
            p.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
            p.visible()
        }
    }

    override fun showFacilities(facilities: List<Facility>?, platformWidth: Int, platformHeight: Int) {
        displayer?.onFacilitiesChanged(facilities, platformWidth, platformHeight)
    }

    fun showStatusBannerWithTextSize(@StringRes text: Int, @ColorRes color: Int, show: Boolean, textSize: Float) {
        showStatusBanner(text, color, show)
        // Set after showStatusBanner so this size wins. TextView.textSize takes the value in sp.
        binding.m.textSize = textSize
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. LiveData
        // sends the latest value again when a new view is created.
        viewModel.journey.observe(viewLifecycleOwner, ::displayJourney)
        viewModel.tripDisruptionsAvailable.observe(viewLifecycleOwner, ::handleDisruptions)
        binding.t.setListener(this)
        // The type parameter of findViewById is inferred as ButtonSetAlertView from the parameter.
        setUpArrivalAlertButton(view.findViewById(R.id.setAlertButton))
        // Discard the restored state
        savedInstanceState?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, which reads viewModelFactory.
        getFragmentComponents().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(JourneyDetailsSlidingViewModel::class.java)
        // Runs after viewModel is assigned, because loadArguments calls into it.
        loadArguments()
    }

    override fun onLegSelected(destination: JourneyLeg) {
        // Mirrors onLegLongPressed, but uses the leg's arrival station, geocode and alight label.
        val stop = Stop()
        stop.name = destination.arrivesStation
        stop.geoCode = destination.arrivesGeoCode
        stop.stopLabel = destination.alightStopLabel
        val intent = TabActivity.createStopIntent(requireContext(), 6001, stop)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun setItinerary(itinerary: Itinerary, displayer: FacilitiesDisplayer?, locationFrom: SCLocation, locationTo: SCLocation) {
        // Needs onCreate to have run; the displayer passed here replaces any earlier one, null
        // included.
        viewModel.loadJourney(itinerary, locationFrom, locationTo, plannerCache)
        this.displayer = displayer
    }

    companion object {
        private const val KEY_ITINERARY = "itinerary"
        private const val KEY_LOCATION_FROM = "locationFrom"
        private const val KEY_LOCATION_TO = "locationTo"

        /**
         * A null itinerary is stored as is. loadArguments then returns early, so the fragment
         * stays empty until setItinerary is called.
         */
        fun newInstance(itinerary: Itinerary?, locationFrom: SCLocation, locationTo: SCLocation): JourneyDetailsSlidingFragment {
            val fragment = JourneyDetailsSlidingFragment()

            fragment.arguments = Bundle().apply {
                putSerializable(KEY_ITINERARY, itinerary)
                putSerializable(KEY_LOCATION_FROM, locationFrom)
                putSerializable(KEY_LOCATION_TO, locationTo)
            }

            return fragment
        }
    }
}
