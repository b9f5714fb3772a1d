/*
 * Shows a list of recent journeys, grouped under date headers, and lets the user delete one or
 * pick one to plan. onCreate injects dependencies, binds the layout, wires the toolbar and the
 * list, and then subscribes to the recent-journeys stream. Each emitted list goes to the adapter,
 * which calls back into onJourneyDeleted or onJourneySelected. Selecting a journey writes both of
 * its endpoints to the repository and closes the screen.
 */
package com.brivivel.stagecoachbus.views.planner.recentjourneys

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityRecentJourneyPickerBinding
import com.brivivel.stagecoachbus.logic.JourneyRepository
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.common.addDividers
import com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter.JourneyHistoryDateAggregator
import com.brivivel.stagecoachbus.views.planner.recentjourneys.adapter.RecentJourneysAdapter
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecentJourneyPickerActivity : SCActivity(),
    RecentJourneysAdapter.RecentJourneysListener {

    @Inject
    lateinit var getRecentJourneyUseCase: GetRecentJourneysUseCase

    @Inject
    lateinit var removeRecentJourneyUseCase: RemoveRecentJourneyUseCase

    @Inject
    lateinit var journeyRepository: JourneyRepository

    private val bindingDelegate = ActivityViewBindingDelegate { ActivityRecentJourneyPickerBinding.inflate(it) }
    private val binding by bindingDelegate

    /**
     * Each journey gets the first header whose daysOffset is at least its age in days, and
     * anything past 6 days gets the older header. For example, a journey 3 days old lands under
     * last week, and one 10 days old falls to older.
     */
    private val dateAggregator = JourneyHistoryDateAggregator(
        listOf(
            JourneyHistoryDateAggregator.TimeRangedHeader(0, R.string.journeyhistory_today),
            JourneyHistoryDateAggregator.TimeRangedHeader(6, R.string.journeyhistory_lastweek)
        ),
        R.string.journeyhistory_older
    )

    private val adapter = RecentJourneysAdapter(this, dateAggregator)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before everything else, so the lateinit use cases and repository are set
        // before subscribeRecentJourneys or a callback reads them.
        getActivityComponents().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        subscribeRecentJourneys()
    }

    private fun setupRecyclerView() = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        addDividers()
        // Inside apply, a bare adapter means the RecyclerView's own property, so the activity
        // field has to be qualified; the RecyclerView gets the adapter object that
        // RecentJourneysAdapter exposes.
        adapter = this@RecentJourneyPickerActivity.adapter.adapter
    }

    private fun setupToolbar() = binding.toolbar.backButton.setOnClickListener { onBackPressed() }.also {
        binding.toolbar.titleText.setText(R.string.menu_yourJourneys_recentLocations)
    }

    /**
     * Lists are observed on the main thread because they go straight into the adapter, and the
     * subscription is kept in disposables.
     */
    private fun subscribeRecentJourneys() = getRecentJourneyUseCase.getRecentJourneys(50)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { adapter.submitList(it) }
        .apply { disposables.add(this) }

    override fun onJourneyDeleted(journeyId: Int) {
        // Removal runs on the io scheduler, and its completion is not observed here.
        removeRecentJourneyUseCase.removeRecentJourney(journeyId)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onJourneySelected(recentJourney: RecentJourney) {
        // Origin and destination are both set before finish closes the picker.
        journeyRepository.apply {
            setOriginLocation(recentJourney.locationFrom)
            setDestinationLocation(recentJourney.locationTo)
        }.also { finish() }
    }
}
