/*
 * Event bus over a serialized PublishSubject: posts from several threads reach subscribers one at
 * a time, and a subscriber sees only events posted after it subscribed.
 */
package com.brivivel.stagecoachbus.utils.reactive;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private final Subject<Object> bus;
    private Scheduler observeOnScheduler;

    public RxBus(){
        observeOnScheduler = AndroidSchedulers.mainThread();
        bus = PublishSubject.create().toSerialized();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * Affects only later subscriptions; existing ones keep the scheduler they were created with,
     * which is the main thread by default.
     */
    public void setObserveOnScheduler(Scheduler scheduler) {
        observeOnScheduler = scheduler;
    }

    public Disposable subscribe(@NonNull Consumer onNext) {
        return bus.observeOn(observeOnScheduler).subscribe(onNext);
    }
}
