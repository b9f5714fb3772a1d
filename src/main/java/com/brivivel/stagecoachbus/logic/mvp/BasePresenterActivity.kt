package com.brivivel.stagecoachbus.logic.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.brivivel.stagecoachbus.views.base.SCActivity
import org.parceler.Parcels

/**
 * Base activity that represents View in MVP pattern and can be bound to a [BasePresenter]
 * for notifying it about events and handling state.
 */
@Deprecated("")
abstract class BasePresenterActivity<P : BasePresenter<V, VS>, V : Any, VS : ViewState> : SCActivity {

    constructor() : super()
    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    private var savedState: VS? = null

    abstract fun onPresenterReady(presenter: P)

    abstract fun getPresenterFactory(): PresenterFactory<P>

    @Suppress("UNCHECKED_CAST")
    private val presenterViewModel: P by lazy {
        // Keyed by the presenter class, so a recreated activity gets back the same presenter
        // instance instead of a new one.
        getPresenterFactory().let { ViewModelProvider(this, it)[it.getPresenterClass()] }
    }

    val presenter: P
        get() {
            return presenterViewModel
        }

    /**
     * Unchecked because V is erased: the cast cannot fail here, so a subclass that does not
     * implement V fails only when the presenter uses the view.
     */
    @Suppress("UNCHECKED_CAST")
    private val presenterView: V
        get() = this as V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            savedState = Parcels.unwrap(it.getParcelable(ARG_SAVED_STATE))
        }

        // A presenter that reports it has been bound is also told it is reused; every presenter
        // gets bindView with this activity.
        if (presenterViewModel.hasBeenBound()) {
            presenterViewModel.onPresenterReused()
        }
        presenterViewModel.bindView(presenterView, savedState)
        onPresenterReady(presenterViewModel)
    }

    override fun onDestroy() {
        // Read before unbindView, while the view is still bound.
        savedState = presenterViewModel.viewStateToSave
        presenterViewModel.unbindView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedState = presenterViewModel.viewStateToSave
        // With no captured state nothing is written, and reading the key back later gives null.
        savedState?.let {
            outState.putParcelable(ARG_SAVED_STATE, Parcels.wrap(it))
        }
    }

    companion object {
        private const val ARG_SAVED_STATE = "savedStateFromPresenter"
    }
}
