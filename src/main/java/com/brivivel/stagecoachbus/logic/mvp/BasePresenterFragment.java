/*
 * Binds the presenter to this fragment between onStart and onStop, and carries its view state
 * across recreation through the saved bundle, under the same key the dialog host uses.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;

import org.parceler.Parcels;

/**
 * Fragment host for a presenter from ViewModelProvider; mirrors BasePresenterDialog, but sets up
 * the presenter in onActivityCreated after the superclass.
 */
@Deprecated
public abstract class BasePresenterFragment<P extends BasePresenter<V, VS>, V, VS extends ViewState> extends BaseFragmentWithTopBar {

    private VS savedViewState;
    protected P presenter;

    public BasePresenterFragment() {
        super();
    }

    public BasePresenterFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Obtained after super.onActivityCreated, so onPresenterReady runs once the activity
        // exists; the same instance comes back for as long as this fragment's ViewModel store
        // survives.
        presenter = obtainPresenter();

        if (presenter.hasBeenBound()) {
            presenter.onPresenterReused();
        }

        onPresenterReady(presenter);

        if (savedInstanceState != null) {
            // Held until onStart; a missing key leaves the previous value in place.
            savedViewState = Parcels.unwrap(savedInstanceState.getParcelable("savedStateFromPresenter"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a state captured in onStop is saved.
        if (savedViewState != null) {
            outState.putParcelable("savedStateFromPresenter", Parcels.wrap(savedViewState));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With nothing saved or captured, savedViewState is null and the presenter creates a fresh
        // state.
        presenter.bindView(getPresenterView(), savedViewState);
    }

    @Override
    public void onStop() {
        // Captured before unbindView, because onSaveInstanceState can run after onStop and needs
        // this value.
        savedViewState = presenter.getViewStateToSave();
        presenter.unbindView();
        super.onStop();
    }

    protected abstract void onPresenterReady(P presenter);

    @NonNull
    protected abstract PresenterFactory<P> getPresenterFactory();

    @NonNull
    protected V getPresenterView() {
        // The fragment itself is the view unless this is overridden, so it must implement V.
        return (V) this;
    }

    private P obtainPresenter() {
        P presenter;

        PresenterFactory<P> presenterFactory = getPresenterFactory();
        presenter = new ViewModelProvider(this, presenterFactory).get(presenterFactory.getPresenterClass());

        return presenter;
    }
}
