/*
 * Wraps a bound JourneyPlannerPresenter as a one-argument function that hands a
 * ScPlannerViewsState to renderPlannerState, while its reflection data names presentScPlannerViews
 * with that JVM signature.
 */
package com.brivivel.stagecoachbus.views.planner

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderPlannerStateFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        JourneyPlannerPresenter::class.java,
        "presentScPlannerViews",
        "presentScPlannerViews(Lcom/brivivel/stagecoachbus/views/planner/JourneyPlannerPresenter\$ScPlannerViewsState;)V",
        0
    ), Function1<JourneyPlannerPresenter.ScPlannerViewsState, Any?> {
    /**
     * Needs a JourneyPlannerPresenter receiver; the cast throws for any other value.
     */
    override fun invoke(p0: JourneyPlannerPresenter.ScPlannerViewsState) = JourneyPlannerPresenter.renderPlannerState(
        receiver as JourneyPlannerPresenter,
        p0
    )
}
