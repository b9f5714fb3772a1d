/*
 * Adapts a PublishSubject into a plain Boolean callback, forwarding each invoked value as an
 * onNext emission.
 */
package com.brivivel.stagecoachbus.views.planner

import io.reactivex.subjects.PublishSubject

internal class OnNextBooleanConsumer(
    private val subject: PublishSubject<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        subject.onNext(value)
    }
}
