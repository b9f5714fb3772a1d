/*
 * Base for use cases that emit an Observable stream. Each execute call builds a fresh Observable
 * from params and subscribes on getSubscribeOnScheduler (io by default). It delivers on
 * getObserveOnScheduler (the Android main thread by default) and adds the resulting Disposable to
 * one shared composite. dispose cancels every run started so far. Subclasses supply
 * buildObservable and may override either scheduler.
 */
package com.brivivel.stagecoachbus.logic.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.observers.DisposableObserver;

public abstract class UseCase<T, Params> {
    /**
     * clear() disposes every tracked subscription but leaves the composite usable, so execute can
     * be called again after dispose or freeDisposable.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Observable<T> buildObservable(Params params);
    protected Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.mainThread();
    }
    protected Scheduler getSubscribeOnScheduler(){
        return Schedulers.io();
    }

    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * The consumer form has no completion callback; stream errors go to the error consumer, and
     * the returned Disposable is tracked for dispose.
     */
    public void executeWithConsumers(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        disposables.add(buildObservable(params).subscribeOn(getSubscribeOnScheduler()).observeOn(getObserveOnScheduler()).subscribe(onNext, error));
    }

    /**
     * subscribeWith returns the observer itself, which is a Disposable, so the observer is what
     * gets added to the composite and cancelled on dispose.
     */
    public void executeWithObserver(DisposableObserver<T> observable, Params params) {
        disposables.add(buildObservable(params).subscribeOn(getSubscribeOnScheduler()).observeOn(getObserveOnScheduler()).subscribeWith(observable));
    }

    public void execute(DisposableObserver<T> observer, Params params) {
        executeWithObserver(observer, params);
    }

    public void execute(Consumer<T> onNext, Consumer<Throwable> error, Params params) {
        executeWithConsumers(onNext, error, params);
    }

    public void freeDisposable() {
        dispose();
    }
}
