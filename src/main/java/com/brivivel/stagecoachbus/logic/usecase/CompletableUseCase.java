package com.brivivel.stagecoachbus.logic.usecase;

import reactive.Completable;

import reactiveandroid.AndroidSchedulers;

import observers.CompletableObserver;

import schedulers.Schedulers;

public abstract class CompletableUseCase<Params> {
    private CompletableObserver disposable;

    protected abstract Completable buildCompletable(Params params);


    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Only the most recent observer is kept, so dispose() after two execute calls stops just the
     * second one.
     */
    public void execute(CompletableObserver completable, Params params) {
        disposable = completable;
        buildCompletable(params).x(Schedulers.c()).p(AndroidSchedulers.a()).b(completable);
    }
}
