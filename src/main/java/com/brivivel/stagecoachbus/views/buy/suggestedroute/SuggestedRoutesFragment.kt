/*
 * Dialog screen that lists the suggested routes received through navigation arguments.
 * onViewCreated sets up the toolbar, builds the adapter and only then fills it. That order matters
 * because showRoutes casts the list's current adapter to SuggestedRoutesAdapter, and the cast
 * fails if no adapter is set yet. Tapping a route that is not already selected sends it back to
 * the previous screen as a navigation result under SUGGESTED_ROUTE_KEY. Every tap closes the
 * dialog.
 */
package com.brivivel.stagecoachbus.views.buy.suggestedroute

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.FragmentSuggestedRoutesBinding
import com.brivivel.stagecoachbus.navigation.TabNavigator
import com.brivivel.stagecoachbus.navigation.setNavigationResult
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment

class SuggestedRoutesFragment : BaseDialogFragment(R.layout.fragment_suggested_routes) {

    private val navArgs: SuggestedRoutesFragmentArgs by navArgs()
    private val navigator by lazy { TabNavigator(this) }
    private val viewBindingDelegate = FragmentViewBindingDelegate(this, FragmentSuggestedRoutesBinding::bind)

    /**
     * Each access reads the binding through the delegate, so it is only usable while the
     * fragment's view exists.
     */
    private val viewBinding: FragmentSuggestedRoutesBinding
        get() = viewBindingDelegate.getValue(this, ::viewBinding)

    companion object {
        // The receiving screen must read its navigation result with this same key to get the
        // chosen route.
        const val SUGGESTED_ROUTE_KEY = "suggestedRouteSelected"
    }

    private fun initSuggestedRoutesRecyclerView() {
        val suggestedRoutesAdapter = SuggestedRoutesAdapter { route ->
            if (!route.isSelected) {
                this@SuggestedRoutesFragment.setNavigationResult(
                    SUGGESTED_ROUTE_KEY,
                    route
                )
            }
            dismiss()
        }.apply {
            setHasStableIds(false)
        }
        viewBinding.routesList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.routesList.adapter = suggestedRoutesAdapter
        viewBinding.routesList.setHasFixedSize(true)
    }

    private fun onBackClick(view: View) {
        navigator.handleBack()
    }

    private fun showRoutes(model: SuggestedRoutesModel?) {
        // When no model was passed, the adapter keeps its empty default list and the screen shows
        // no rows.
        if (model != null) {
            val itineraries = model.routes
            (viewBinding.routesList.adapter as SuggestedRoutesAdapter).items = itineraries
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.backButton.setOnClickListener { onBackClick(it) }
        viewBinding.toolbar.titleText.text = getString(R.string.suggested_routes)
        initSuggestedRoutesRecyclerView()
        showRoutes(navArgs.suggestedRoutes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here, before the dialog is created, for the style to apply to
        // it.
        setStyle(STYLE_NORMAL, 2132017165)
    }
}
