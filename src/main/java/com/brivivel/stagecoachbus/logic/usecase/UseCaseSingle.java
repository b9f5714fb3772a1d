package com.brivivel.stagecoachbus.logic.usecase;

import reactive.Scheduler;
import reactive.Single;

import disposables.CompositeDisposable;

import reactiveandroid.AndroidSchedulers;

import schedulers.Schedulers;

import functions.Consumer;
import functions.Function;

import observers.GooglePayPaymentCallback;

/**
 * Every execute call adds its subscription to one shared composite, so dispose() ends all of this
 * use case's pending work at once.
 */
public abstract class UseCaseSingle<T, Params> {
    private CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Single<T> buildSingle(Params params);

    protected Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.a();
    }

    protected Scheduler getSubscribeOnScheduler() {
        return Schedulers.c();
    }

    public void dispose() {
        if (disposables != null) {
            disposables.e();
        }
    }

    /**
     * preStep is chained onto the built single before both scheduler calls, so it is part of the
     * subscribed work and sits ahead of the switch to getObserveOnScheduler().
     */
    public void executeWithPreStep(Consumer<T> onNext, Function preStep,
                                   Consumer<Throwable> error, Params params) {
        disposables.b(buildSingle(params).h(preStep).J(getSubscribeOnScheduler())
            .x(getObserveOnScheduler()).H(onNext, error));
    }

    public void executeWithConsumers(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        disposables.b(buildSingle(params).J(getSubscribeOnScheduler()).x(getObserveOnScheduler()).H(onNext, error));
    }

    public void executeWithObserver(GooglePayPaymentCallback observable, Params params) {
        disposables.b(buildSingle(params).J(getSubscribeOnScheduler()).x(getObserveOnScheduler()).K(observable));
    }
}
