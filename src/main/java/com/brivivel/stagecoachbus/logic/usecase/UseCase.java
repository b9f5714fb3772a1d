package com.brivivel.stagecoachbus.logic.usecase;

import reactive.Observable;
import reactive.Scheduler;

import disposables.CompositeDisposable;

import reactiveandroid.AndroidSchedulers;

import schedulers.Schedulers;

import functions.Consumer;

import observers.Observer;

/**
 * Every execute call adds its subscription to one shared composite, so dispose() ends all pending
 * streams of this use case together.
 */
public abstract class UseCase<T, Params> {
    private CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Observable<T> buildObservable(Params params);
    /**
     * Subclasses may override either scheduler, and both execute methods use whatever they return.
     */
    protected Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.a();
    }
    protected Scheduler getSubscribeOnScheduler(){
        return Schedulers.c();
    }

    public void dispose() {
        if (disposables != null) {
            disposables.e();
        }
    }

    public void executeWithConsumers(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        disposables.b(buildObservable(params).w0(getSubscribeOnScheduler()).f0(getObserveOnScheduler()).s0(onNext, error));
    }

    public void executeWithObserver(Observer<T> observable, Params params) {
        disposables.b(buildObservable(params).w0(getSubscribeOnScheduler()).f0(getObserveOnScheduler()).x0(observable));
    }
}
