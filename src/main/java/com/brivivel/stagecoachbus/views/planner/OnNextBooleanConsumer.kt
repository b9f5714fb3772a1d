package com.brivivel.stagecoachbus.views.planner

import io.reactivex.subjects.a_2

/**
 * Every value goes straight to the subject's onNext, repeats included.
 */
internal class OnNextBooleanConsumer(
    private val subject: a_2<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        subject.onNext(value)
    }
}
