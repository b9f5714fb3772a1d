package com.brivivel.stagecoachbus.basemvp

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents
import com.brivivel.stagecoachbus.views.base.SCActivity

/**
 * Base class for all content screens in the project. Implements lifecycle functionality for an
 * associated presenter, bridging the gap between UI and business components.
 */
abstract class BaseFragment<V : BaseView, P : BasePresenter<V>>(contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    /**
     * Must be assigned by the subclass before onViewCreated runs, or attach and detach throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: P

    /**
     * When the View is being destroyed, detaches the presenter to avoid memory leaks.
     */
    override fun onDestroyView() {
        // The presenter is detached before the superclass call, so it lets go of the view first.
        presenter.detachView()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        //as V because V is a subclass of BaseView
        presenter.attachView(this as V)
    }

    /**
     * A new component is built on every read. The casts fail if the host is not an SCActivity or
     * the application is not SCApplication.
     */
    protected val fragmentComponents: FragmentComponents
        get() = (requireActivity().application as SCApplication)
            .createFragmentComponents(
                (requireActivity() as SCActivity).activityComponents(),
                this
            )


}
