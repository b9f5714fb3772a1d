/*
 * Backs the explorer search screen. It holds the search and location subscriptions and gets its
 * service manager through the application component when it is created. The fragment obtains it
 * only through ExplorerSearchPresenterFactory, because the constructor is private.
 * ExplorerSearchView is the callback the fragment implements to receive suggestion rows.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.mvp.BasePresenter;
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState;
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext;

import java.util.List;

public class ExplorerSearchPresenter extends BasePresenter<ExplorerSearchPresenter.ExplorerSearchView, EmptyViewState> {

    /**
     * These use dispose() rather than clear(), so once either method below has run, any
     * subscription added to them later is disposed immediately.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();
    private final CompositeDisposable locationDisposables = new CompositeDisposable();
    TisServiceManager tisServiceManager;

    @Override
    protected void clearDisposables() {
        super.clearDisposables();
        searchDisposables.dispose();
        locationDisposables.dispose();
    }

    @Override
    public void unbindView() {
        super.unbindView();
        searchDisposables.dispose();
        locationDisposables.dispose();
    }

    private static class CombinedSearchResult {}

    /**
     * The application context must be an SCApplication, otherwise the cast fails when the
     * presenter is built.
     */
    private ExplorerSearchPresenter(Context appContext) {
        ((SCApplication)appContext.getApplicationContext()).getAppComponents().inject(this);
    }

    @Override
    protected EmptyViewState createViewState() {
        return new EmptyViewState();
    }

    /**
     * Builds the presenter from the application context held by the base factory.
     */
    public static class ExplorerSearchPresenterFactory extends PresenterFactoryBaseContext<ExplorerSearchPresenter> {

        public ExplorerSearchPresenterFactory(@NonNull Context context) {
            super(context);
        }

        @Override
        public ExplorerSearchPresenter createPresenter() {
            return new ExplorerSearchPresenter(appContext);
        }

        @Override public Class<ExplorerSearchPresenter> getPresenterClass() {
            return ExplorerSearchPresenter.class;
        }
    }

    public interface ExplorerSearchView {
        void setBusSuggestions(final List<SearchRowDescriptor> suggestions, final boolean removeHistory, final boolean showNoResults);
    }
}
