/*
 * Base for use cases that produce a single result or an error through a Single. Every execute
 * variant builds a fresh Single from params, subscribes on getSubscribeOnScheduler (io by default)
 * and delivers on getObserveOnScheduler (the Android main thread by default). Each resulting
 * Disposable is added to one shared composite, which dispose clears. Subclasses supply
 * buildUseCaseObservable and may override either scheduler. Some subclasses call another use
 * case's buildUseCaseObservable directly to chain it inside their own run.
 */
package com.brivivel.stagecoachbus.logic.usecase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class UseCaseSingle<T, Params> {
    private CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Single<T> buildUseCaseObservable(Params params);

    protected Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.mainThread();
    }

    protected Scheduler getSubscribeOnScheduler() {
        return Schedulers.io();
    }

    /**
     * clear() cancels all tracked runs but keeps the composite reusable for later execute calls.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * doOnSubscribe sits above subscribeOn, so preStep runs when subscription reaches the source
     * on the subscribe scheduler (io by default), not on the caller's thread, and before any
     * result is delivered.
     */
    public void executeWithPreStep(Consumer<T> onNext, Action preStep,
                                   Consumer<Throwable> error, Params params) {
        disposables.add(buildUseCaseObservable(params).doOnSubscribe(d -> preStep.run()).subscribeOn(getSubscribeOnScheduler())
            .observeOn(getObserveOnScheduler()).subscribe(onNext, error));
    }

    public void executeWithConsumers(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        disposables.add(buildUseCaseObservable(params).subscribeOn(getSubscribeOnScheduler()).observeOn(getObserveOnScheduler()).subscribe(onNext, error));
    }

    /**
     * Takes the observer without a type argument, so the compiler does not check it against T; the
     * observer itself is the Disposable tracked for dispose.
     */
    public void executeWithObserver(DisposableSingleObserver observable, Params params) {
        disposables.add(buildUseCaseObservable(params).subscribeOn(getSubscribeOnScheduler()).observeOn(getObserveOnScheduler()).subscribeWith(observable));
    }

    public void execute(DisposableSingleObserver<T> observer, Params params) {
        executeWithObserver(observer, params);
    }

    public void execute(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        executeWithConsumers(onNext, error, params);
    }

    public void freeDisposable() {
        dispose();
    }
}
