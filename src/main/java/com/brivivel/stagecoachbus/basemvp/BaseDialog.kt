package com.brivivel.stagecoachbus.basemvp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents
import com.brivivel.stagecoachbus.views.base.SCActivity

/**
 * Base class for all Dialog screens in the project. Implements lifecycle functionality for an
 * associated presenter, bridging the gap between UI and business components.
 */

abstract class BaseDialog<V : BaseView, P : BasePresenter<V>>(
    contentLayoutId: Int
) : DialogFragment(contentLayoutId) {

    /**
     * Must be assigned by the subclass before onViewCreated runs; attaching or detaching while it
     * is unassigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: P

    /**
     * Makes the dialog window fill the screen with a transparent background before the layout
     * is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        // dialog is null when the fragment is shown embedded rather than as a dialog, so the
        // full-screen transparent window setup is skipped then.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstance)
    }

    /**
     * When the View is being destroyed, detaches the presenter to avoid memory leaks.
     */
    override fun onDestroy() {
        // The presenter is detached before the superclass call, so it drops the view reference
        // before the base teardown runs.
        presenter.detachView()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        // The superclass runs first, and the presenter gets the view only once the layout exists,
        // so presenter calls can reach inflated widgets.
        super.onViewCreated(view, savedInstance)
        //as V because V is a subclass of BaseView
        presenter.attachView(this as V)
    }

    /**
     * A new component is built on every read, so read it once and keep the result. The casts throw
     * ClassCastException if the host is not an SCActivity or the application is not SCApplication.
     */
    protected val fragmentComponents: FragmentComponents
        get() = (requireActivity().application as SCApplication)
            .createFragmentComponents(
                (requireActivity() as SCActivity).activityComponents(),
                this
            )

    // Applies the dialog style without a title
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the window title, and the second argument is the theme resource
        // used instead of the default one.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme)
    }
}
