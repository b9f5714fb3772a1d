/*
 * Implements RxSchedulerProvider by handing out the stock RxJava and RxAndroid schedulers; it
 * holds no state.
 */
package com.brivivel.stagecoachbus.utils.reactive;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The real Rx schedulers; ui() is the Android main thread.
 */
public class DefaultSchedulerProvider implements RxSchedulerProvider {

    /**
     * The empty injectable constructor lets the dependency injector build it.
     */
    @Inject
    public DefaultSchedulerProvider() {
    }

    @NotNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NotNull
    @Override
    public Scheduler new_() {
        // Each unit of work gets a fresh thread.
        return Schedulers.newThread();
    }

    @NotNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NotNull
    @Override
    public Scheduler trampoline() {
        // Runs work on the calling thread, queued after any work already running there.
        return Schedulers.trampoline();
    }

    @NotNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
