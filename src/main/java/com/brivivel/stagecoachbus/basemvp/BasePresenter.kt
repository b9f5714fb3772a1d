package com.brivivel.stagecoachbus.basemvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base class for a presenter, providing basic functionality like attaching and detaching a View.
 * Holds the presenter's subscriptions so they can be disposed of when the View is detached.
 */

abstract class BasePresenter<V : BaseView> {

    /**
     * Null before attachView and after detachView, so presenter code must null-check it before
     * use.
     */
    protected var view: V? = null

    /**
     * Created once per presenter and never reassigned, so every subscription added through
     * addDisposable lands in the same container.
     */
    protected val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Attach the View to the presenter when the View starts working.
     * @param view { BaseView } The implemented View
     */
    open fun attachView(view: V) {
        // A second attach replaces the previous view without detaching it.
        this.view = view
    }

    protected fun addDisposable(disposable: Disposable): Boolean = this.disposable.add(disposable)


    /**
     * Detach the View from the presenter when the View as well as all it's resources have been
     * destroyed. The operation is critical and must be called to prevent any memory leaks.
     */
    open fun detachView() {
        view = null
        disposable.clear()
    }

}
