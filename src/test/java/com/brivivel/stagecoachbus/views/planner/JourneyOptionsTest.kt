package com.brivivel.stagecoachbus.views.planner

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.ViewRecorder
import com.brivivel.stagecoachbus.awaitValue
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.setUpDevice
import com.brivivel.stagecoachbus.stop
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerPresenter
import com.brivivel.stagecoachbus.views.picker.passengers.PassengerSelectionPresenter
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import com.brivivel.stubs.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Calendar
import java.util.EnumMap
import java.util.Locale

/**
 * The planner's choices around a journey (jobs 22 to 25): the places searched before and the
 * device's own position, the passengers and the time to arrive by, earlier and later results, and a
 * recent journey planned again; against the replacement server's journey planning.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyOptionsTest {

    private val app: SCApplication = ApplicationProvider.getApplicationContext()
    private val server = ReplacementServer()

    private val gloucesterGreen = stop("340000005GG1", "Gloucester Green", 51.7536, -1.2634)
    private val marbleArch = stop("490000144MA1", "Marble Arch", 51.5131, -0.1599)

    @Before
    fun setUp() {
        setUpDevice(app)
        server.start(ReplacementServer.portOf(app.getString(R.string.sc_root_tis_path)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun boundPlanner(recorder: ViewRecorder) = JourneyPlannerOxfordTubePresenter(app, null).apply {
        bindView(recorder.view<JourneyPlannerOxfordTubeView>(), null)
    }

    /** Plans the journey the repository holds and returns the arguments the planner hands the results screen. */
    private fun plan(planner: JourneyPlannerOxfordTubePresenter, recorder: ViewRecorder): List<Any?> {
        planner.planJourney(true, 0.0, 0.0)
        return awaitValue { recorder.last("searchJourney") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownResults(cacheId: Any?, recorder: ViewRecorder = ViewRecorder()): Pair<JourneyResultListOxfordTubePresenter, List<Itinerary>> {
        val results = JourneyResultListOxfordTubePresenter(app)
        results.bindView(recorder.view<JourneyResultListOxfordTubeView>(), null)
        results.loadItineraries(cacheId as java.io.Serializable)
        return results to awaitValue { recorder.last("showItineraries")?.first() as List<Itinerary>? }
    }

    @Test
    fun aPlaceChosenForTheJourneyIsOfferedAgainAmongTheRecentSearches() {
        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)

        planner.setLocationAccordingDirection(gloucesterGreen, JourneyDirection.FROM)

        @Suppress("UNCHECKED_CAST")
        val rows = awaitValue {
            (recorder.last("setDefaultSuggestionsList")?.first() as List<SearchRowDescriptor>?)
                ?.takeIf { rows -> rows.any { it.scLocation?.stopData?.stopLabel == "340000005GG1" } }
                ?: run { planner.setUpRecentLocations(); null }
        }
        assertEquals(app.getString(R.string.current_location_row_title), rows.first().name)
        assertEquals("Gloucester Green", (recorder.last("setOriginLocation")?.first() as SCLocation).fullText)
    }

    /** The device's geocoder, naming every position by one street (there is no geocoding service here). */
    @Implements(Geocoder::class)
    class HighStreetGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.UK).apply { thoroughfare = "George Street"; postalCode = "OX1 2AU" })
    }

    @Test
    @Config(shadows = [HighStreetGeocoder::class])
    fun aJourneyIsPlannedFromWhereTheDeviceIs() {
        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)

        planner.checkAndSetCurrentLocationIfOriginEmpty(Location("fused").apply { latitude = 51.7538; longitude = -1.2620 })
        planner.setDestinationLocation(marbleArch)
        planner.planJourney(true, 51.7538, -1.2620)

        val handedOn = awaitValue { recorder.last("searchJourney") }
        val origin = handedOn[0] as SCLocation
        assertTrue(origin.isCurrentLocation)
        assertEquals("George Street, OX1 2AU", origin.fullText)
        val first = shownResults(handedOn[5]).second.first()
        assertEquals("340000005GG1", first.legs.first { it.legBoard.stop?.stopLabel != null }.legBoard.stop?.stopLabel)
    }

    @Test
    fun aJourneyForTheChosenPassengersArrivingByTheChosenTimeReachesTheDestinationByThen() {
        PassengerSelectionPresenter(app).saveJourneyPassengers(3, EnumMap<PassengerClass.Code, Int>(PassengerClass.Code::class.java).apply {
            put(PassengerClass.Code.Adult, 2); put(PassengerClass.Code.Child, 1)
        })
        val arriveBy = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.time
        DateTimePickerPresenter(app).saveTravelTime(arriveBy.time, TargetTimeType.Arrive)

        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)
        planner.setOriginalLocation(gloucesterGreen)
        planner.setDestinationLocation(marbleArch)
        val handedOn = plan(planner, recorder)

        val passengers = handedOn[2] as PassengerClassFilters
        assertEquals(2, passengers[PassengerClass.Code.Adult])
        assertEquals(1, passengers[PassengerClass.Code.Child])
        assertEquals(arriveBy, handedOn[3])
        assertEquals(TargetTimeType.Arrive, handedOn[4])
        val itineraries = shownResults(handedOn[5]).second
        assertTrue(itineraries.isNotEmpty())
        assertFalse(itineraries.first().tripEnd!!.after(arriveBy))
    }

    /** The journeys the results list shows from Gloucester Green to Marble Arch, and the list once more of the type are asked for. */
    private fun shownAndMore(type: ItineraryQuery.MoreItinerariesType): Pair<List<Itinerary>, List<Itinerary>> {
        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)
        planner.setOriginalLocation(gloucesterGreen)
        planner.setDestinationLocation(marbleArch)
        val resultsRecorder = ViewRecorder()
        val (results, shown) = shownResults(plan(planner, recorder)[5], resultsRecorder)

        results.fetchMoreItineraries(gloucesterGreen, marbleArch, type)

        @Suppress("UNCHECKED_CAST")
        return shown to awaitValue { resultsRecorder.last("showMoreItineraries")?.first() as List<Itinerary>? }
    }

    @Test
    fun laterResultsFollowTheJourneysShown() {
        val (shown, more) = shownAndMore(ItineraryQuery.MoreItinerariesType.After)

        assertTrue(more.size > shown.size)
        assertEquals(shown.map { it.itineraryId }, more.take(shown.size).map { it.itineraryId })
        assertTrue(more.last().tripStart!!.after(shown.last().tripStart))
    }

    @Test
    fun earlierResultsGoBeforeTheJourneysShown() {
        val (shown, more) = shownAndMore(ItineraryQuery.MoreItinerariesType.Before)

        assertTrue(more.size > shown.size)
        assertEquals(shown.map { it.itineraryId }, more.takeLast(shown.size).map { it.itineraryId })
        assertTrue(more.first().tripStart!!.before(shown.first().tripStart))
    }

    @Test
    fun noJourneyIsHandedOnBetweenStopsNoBusJoins() {
        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)
        planner.setOriginalLocation(stop("340000040OR1", "Oxford Road", 51.823, -1.29))
        planner.setDestinationLocation(marbleArch)

        planner.planJourney(true, 0.0, 0.0)

        awaitValue { recorder.last("showLoading") }
        assertEquals(null, recorder.last("searchJourney"))
    }

    @Test
    fun aRecentJourneyPickedFromTheListIsPlannedAgain() {
        val recorder = ViewRecorder()
        val planner = boundPlanner(recorder)
        planner.setOriginalLocation(gloucesterGreen)
        planner.setDestinationLocation(marbleArch)
        plan(planner, recorder)
        planner.resetJourney()

        val again = ViewRecorder()
        val replanner = boundPlanner(again)
        @Suppress("UNCHECKED_CAST")
        val recent = awaitValue { (again.last("setRecentJourneys")?.first() as List<RecentJourney>?)?.firstOrNull() }
        replanner.selectRecentJourney(recent)
        val handedOn = plan(replanner, again)

        assertEquals("Gloucester Green", (handedOn[0] as SCLocation).fullText)
        assertEquals("Marble Arch", (handedOn[1] as SCLocation).fullText)
        assertTrue(shownResults(handedOn[5]).second.isNotEmpty())
    }
}
