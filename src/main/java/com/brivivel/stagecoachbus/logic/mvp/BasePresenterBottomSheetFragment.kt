/*
 * Binds a bottom sheet dialog fragment, which acts as the view, to a presenter obtained through
 * ViewModelProvider, and ties that binding to the fragment's view lifecycle. The view is bound in
 * onViewCreated with any state restored from the bundle. It is unbound in onStop after its state
 * is captured, and bound again in onStart when the last stop unbound it. onPresenterReady runs
 * once the activity is created, after a reused presenter has been notified. Subclasses supply the
 * presenter factory and must implement V themselves, because the fragment casts itself to V.
 */
package com.brivivel.stagecoachbus.logic.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.parceler.Parcels

/**
 * Base [BottomSheetDialogFragment] that implements MVP pattern and can be bound to a [BasePresenter]
 * for notifying it about events and handling state.
 */
@Deprecated("")
abstract class BasePresenterBottomSheetFragment<P : BasePresenter<V, VS>, V : Any, VS : ViewState> :
    BottomSheetDialogFragment {

    constructor() : super()

    constructor(@LayoutRes layoutResId: Int) : super() {
        this.layoutId = layoutResId
    }

    private var layoutId: Int = 0
    private var savedState: VS? = null
    /**
     * True between onStop and the next bind, so onStart rebinds only after a stop and not on the
     * first start.
     */
    private var unboundInStop: Boolean = false

    protected abstract fun onPresenterReady(presenter: P)

    protected abstract fun getPresenterFactory(): PresenterFactory<P>

    @Suppress("UNCHECKED_CAST")
    private val presenterViewModel: P by lazy {
        getPresenterFactory().let { ViewModelProvider(this, it)[it.getPresenterClass()] }
    }

    val presenter: P
        get() {
            return presenterViewModel
        }

    @Suppress("UNCHECKED_CAST")
    private val presenterView: V
        get() = this as V

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (presenterViewModel.hasBeenBound()) {
            presenterViewModel.onPresenterReused()
        }
        onPresenterReady(presenterViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout id of 0, as left by the no-argument constructor, inflates nothing and returns
        // null.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            savedState = Parcels.unwrap(it.getParcelable(ARG_SAVED_STATE))
        }
        unboundInStop = false
        presenterViewModel.bindView(presenterView, savedState)
    }

    override fun onStart() {
        super.onStart()
        if (unboundInStop && view != null) {
            unboundInStop = false
            presenterViewModel.bindView(presenterView, savedState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the state last captured in onStop or restored in onViewCreated; nothing is
        // written while it is null.
        savedState?.let {
            outState.putParcelable(ARG_SAVED_STATE, Parcels.wrap(it))
        }
    }

    override fun onStop() {
        savedState = presenterViewModel.viewStateToSave
        presenterViewModel.unbindView()
        unboundInStop = true
        super.onStop()
    }

    companion object {
        private const val ARG_SAVED_STATE = "savedStateFromPresenter"
    }
}
