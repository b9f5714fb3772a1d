/*
 * Base for use cases whose result is a Completable. A subclass builds the Completable from params,
 * execute subscribes it on the io scheduler and delivers the outcome to the given observer on the
 * Android main thread, and dispose cancels that run.
 */
package com.brivivel.stagecoachbus.logic.usecase;

import io.reactivex.Completable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DisposableCompletableObserver;

import io.reactivex.schedulers.Schedulers;

public abstract class CompletableUseCase<Params> {
    /**
     * Only the observer from the latest execute is kept, so dispose cancels that one run;
     * observers passed to earlier execute calls are no longer reachable from here.
     */
    private DisposableCompletableObserver disposable;

    protected abstract Completable buildUseCaseCompletable(Params params);


    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void freeDisposable() {
        dispose();
    }

    public void execute(DisposableCompletableObserver completable, Params params) {
        disposable = completable;
        buildUseCaseCompletable(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(completable);
    }
}
