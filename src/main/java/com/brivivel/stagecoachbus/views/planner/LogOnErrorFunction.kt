/*
 * Wraps a bound JourneyPlannerPresenter as a one-argument function that passes a Throwable to
 * logOnError, while its reflection data names logError.
 */
package com.brivivel.stagecoachbus.views.planner

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogOnErrorFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        JourneyPlannerPresenter::class.java,
        "logError",
        "logError(Ljava/lang/Throwable;)V",
        0
    ), Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) = JourneyPlannerPresenter.logOnError(
        receiver as JourneyPlannerPresenter,
        p0
    )
}
