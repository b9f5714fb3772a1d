/*
 * Interface supplying RxJava schedulers by role, each declared non-null: I/O, new thread,
 * computation, trampoline and UI.
 */
package com.brivivel.stagecoachbus.utils.reactive;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;

public interface RxSchedulerProvider {
    @NotNull
    Scheduler io();

    @NotNull
    Scheduler new_();

    @NotNull
    Scheduler computation();

    @NotNull
    Scheduler trampoline();

    @NotNull
    Scheduler ui();
}
