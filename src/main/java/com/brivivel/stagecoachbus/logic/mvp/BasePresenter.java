/*
 * Keeps presenter state in a ViewModel so it outlives view recreation. Hosts call bindView on
 * start and unbindView on stop. Actions passed to runWhenBound while no view is bound are queued,
 * and they run in order at the next bind, after onFirstBind or onRebind. viewDisposables is
 * cleared on each unbind, while disposables is disposed only when the ViewModel is cleared.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModel;

import com.brivivel.core.utils.CrashlyticsLogger;

import java.util.LinkedList;
import java.util.Queue;

@Deprecated
public abstract class BasePresenter<V, VS extends ViewState> extends ViewModel {

    /**
     * Stays true until the first bindView, so hasBeenBound is false only for a presenter that has
     * never been shown.
     */
    private boolean firstBindPending = true;
    protected V view;
    protected VS viewState;
    private Queue<Viewing<V>> pendingViewings = new LinkedList<>();

    protected CompositeDisposable disposables = new CompositeDisposable();
    protected CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * These two fields point at the same instances as disposables and viewDisposables, so adding
     * through either name of a pair lands in one container.
     */
    protected CompositeDisposable compositeDisposable = disposables;
    protected CompositeDisposable compositeDisposableOnUnbind = viewDisposables;

    @Override
    protected void onCleared() {
        super.onCleared();
        clearDisposables();
    }

    public VS getViewStateToSave() {
        return viewState;
    }

    public void bindView(V view, VS viewState) {
        if (this.view != null) {
            CrashlyticsLogger.logException("Concurrent view bind! Unexpected, second instance of view occurred before first one unbind.", new RuntimeException());
        }
        this.view = view;
        // A null state, as on a first start with nothing saved, is replaced by a fresh one from
        // createViewState.
        this.viewState = viewState != null ? viewState : createViewState();
        if (firstBindPending) {
            firstBindPending = false;
            onFirstBind(this.viewState);
        } else {
            onRebind(this.viewState);
        }

        while (!pendingViewings.isEmpty()) {
            runWhenBound(pendingViewings.poll());
        }
    }

    protected abstract VS createViewState();

    protected void clearDisposables() {
        // After dispose, anything added to this container is disposed at once rather than kept.
        disposables.dispose();
    }

    protected void onFirstBind(VS viewState) {
        //override me if you want
    }

    protected void onRebind(VS viewState) {
        //override me if you want
    }

    public void onPresenterReused() {
        //called for presenters that already had view bound before and reuse was requested (for example after screen rotated).
    }

    protected void runWhenBound(Viewing<V> viewing) {
        //run viewing action when view is bound or buffer it when view unbind.
        if (view != null) {
            viewing.apply(view);
        } else {
            pendingViewings.add(viewing);
        }
    }

    public void unbindView() {
        view = null;
        if (viewDisposables != null) {
            viewDisposables.clear();
        }
    }

    public boolean hasBeenBound() {
        return !firstBindPending;
    }
}
