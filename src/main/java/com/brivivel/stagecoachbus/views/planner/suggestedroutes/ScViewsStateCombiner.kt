/*
 * Wraps the presenter's combineScViewsState as a function of two Booleans, turning search-panel
 * and result-list visibility into one ScPlannerViewsState.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

internal class ScViewsStateCombiner(private val presenter: JourneySuggestionPresenter<*>) : (Boolean, Boolean) -> JourneySuggestionContract.ScPlannerViewsState {
    override fun invoke(isSearchPanelDisplayed: Boolean, isResultListDisplayed: Boolean): JourneySuggestionContract.ScPlannerViewsState {
        return presenter.combineScViewsState(isSearchPanelDisplayed, isResultListDisplayed)
    }
}
