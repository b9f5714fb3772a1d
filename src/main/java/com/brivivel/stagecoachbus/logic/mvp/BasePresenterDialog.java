/*
 * Hosts a BasePresenter inside a dialog fragment. The presenter comes from a ViewModelProvider
 * scoped to this fragment, so a recreated dialog gets the same instance back. The view is bound in
 * onStart and unbound in onStop. The view state captured at stop is parcelled into the saved
 * bundle and handed back on the next bind.
 */
package com.brivivel.stagecoachbus.logic.mvp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.components.ActivityComponents;
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.base.SCActivity;

import org.parceler.Parcels;

@Deprecated
public abstract class BasePresenterDialog<P extends BasePresenter<V, VS>, V, VS extends ViewState> extends BaseDialogFragment {

    private VS savedViewState;
    protected P presenter;

    public BasePresenterDialog() {
        super();
    }

    public BasePresenterDialog(int layoutId) {
        super(layoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If this owner already holds the presenter, ViewModelProvider returns it without calling
        // the factory, and hasBeenBound then tells a reused presenter from a new one.
        presenter = obtainPresenter();

        if (presenter.hasBeenBound()) {
            presenter.onPresenterReused();
        }

        onPresenterReady(presenter);

        // Restored state is kept until onStart binds; it is not handed to the presenter here.
        if (savedInstanceState != null) {
            savedViewState = Parcels.unwrap(savedInstanceState.getParcelable("savedStateFromPresenter"));
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written until onStop has captured a state, so a dialog that never reached onStop
        // saves no key.
        if (savedViewState != null) {
            outState.putParcelable("savedStateFromPresenter", Parcels.wrap(savedViewState));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a first start savedViewState is null, so bindView builds a new state; after a stop or
        // a restore it holds the captured state.
        presenter.bindView(getPresenterView(), savedViewState);
    }

    @Override
    public void onStop() {
        // State is captured before unbinding so that a later onSaveInstanceState can write it out.
        savedViewState = presenter.getViewStateToSave();
        presenter.unbindView();
        super.onStop();
    }

    protected abstract void onPresenterReady(P presenter);

    @NonNull
    protected abstract PresenterFactory<P> getPresenterFactory();

    @NonNull
    protected V getPresenterView() {
        // The cast is unchecked: a subclass must implement V or override this method, otherwise
        // the failure only shows where the presenter uses the view.
        return (V) this;
    }

    private P obtainPresenter() {
        P presenter;

        PresenterFactory<P> presenterFactory = getPresenterFactory();
        presenter = new ViewModelProvider(this, presenterFactory).get(presenterFactory.getPresenterClass());

        return presenter;
    }

    public ActivityComponents getActivityComponents() {
        if (getActivity() == null) {
            return null;
        }
        // Returns null before the dialog is attached; otherwise the host activity must be an
        // SCActivity or the cast throws.
        return ((SCActivity) getActivity()).getActivityComponents();
    }

    protected FragmentComponents getFragmentComponents2() {
        return ((SCApplication) getActivity().getApplication()).createFragmentComponents(getActivityComponents(), this);
    }
}
