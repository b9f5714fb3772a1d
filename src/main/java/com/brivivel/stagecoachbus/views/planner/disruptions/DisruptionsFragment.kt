/*
 * Screen listing service disruptions for a planned journey. After injection in onCreate,
 * onViewCreated reads the situations held by PlannerCache, keeps only the service-disruption
 * category, orders them and hands the fixed list to a DisruptionsAdapter. The hosting activity
 * drives the toolbar only when it implements JourneyActivityListener, and it is held from onAttach
 * to onDetach.
 */
package com.brivivel.stagecoachbus.views.planner.disruptions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentDisruptionsBinding
import com.brivivel.stagecoachbus.model.itinerary.Situation
import com.brivivel.stagecoachbus.model.itinerary.Situations
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.planner.JourneyActivityListener
import com.brivivel.stagecoachbus.views.planner.PlannerCache
import javax.inject.Inject

class DisruptionsFragment : BaseFragmentWithTopBar(R.layout.fragment_disruptions) {
    @Inject lateinit var plannerCache: PlannerCache

    private val binding by FragmentViewBindingDelegate(this, FragmentDisruptionsBinding::bind)
    private var activityListener: JourneyActivityListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val disruptions = plannerCache.getSituations().getDisruptions().sortSituations()
        val adapter = DisruptionsAdapter(requireContext(), disruptions)

        disruptionsList.layoutManager = LinearLayoutManager(context)
        disruptionsList.adapter = adapter

        // Sends a focus event so accessibility services move to this view when the screen opens.
        accessibilityFocusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        setupToolbar()
    }

    /**
     * A null Situations object or a null list gives an empty list, so the screen shows no rows
     * instead of failing.
     */
    private fun Situations?.getDisruptions(): List<Situation> = this
        ?.situations
        ?.filter { it.category == Situation.SituationCategory.ServiceDisruption }
        ?: emptyList()

    /**
     * Sticky items sort first because false orders before true, and a null sticky counts as not
     * sticky. Within each group, severity ascends. Example: A (sticky null, severity 2), B
     * (sticky, 3) and C (sticky, 1) sort to C, B, A.
     */
    private fun List<Situation>.sortSituations(): List<Situation> = sortedWith(
        compareBy(
            { it.sticky != true },
            { it.severity }
        )
    )

    private fun setupToolbar() {
        activityListener?.setToolbarTitle(title)
        activityListener?.setFavouriteButtonVisibility(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads plannerCache.
        getFragmentComponents().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JourneyActivityListener) {
            activityListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun getTitle(): String = getString(R.string.disruptions_details_title)
}
