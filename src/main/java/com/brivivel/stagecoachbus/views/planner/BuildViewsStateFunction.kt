/*
 * Wraps a bound JourneyPlannerPresenter as a four-argument function object. It turns two flags,
 * the recent journeys list and the recent tickets list into a ScPlannerViewsState by calling
 * buildViewsStateFor, while its reflection data names combineScViewsState with that JVM signature.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.model.tickets.RecentTicketModel
import com.brivivel.stagecoachbus.views.planner.recentjourneys.model.RecentJourney
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function4

internal class BuildViewsStateFunction(receiver: Any?) :
    FunctionReferenceImpl(
        4,
        receiver,
        JourneyPlannerPresenter::class.java,
        "combineScViewsState",
        "combineScViewsState(ZLjava/util/List;ZLjava/util/List;)Lcom/brivivel/stagecoachbus/views/planner/JourneyPlannerPresenter\$ScPlannerViewsState;",
        0
    ), Function4<Boolean, List<RecentJourney>, Boolean, List<RecentTicketModel>, Any?> {
    /**
     * The receiver must be a JourneyPlannerPresenter; any other value, null included, makes the
     * cast throw.
     */
    override fun invoke(
        p0: Boolean,
        p1: List<RecentJourney>,
        p2: Boolean,
        p3: List<RecentTicketModel>
    ): JourneyPlannerPresenter.ScPlannerViewsState = JourneyPlannerPresenter.buildViewsStateFor(
        receiver as JourneyPlannerPresenter, p0, p1, p2, p3
    )
}
