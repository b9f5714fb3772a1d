/*
 * Base for a single tutorial carousel page: a subclass gives a layout id and an analytics event
 * name. This class inflates that layout into the pager's container, and on attach it fills the tag
 * manager through the app's fragment components.
 */
package com.brivivel.stagecoachbus.views.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.views.base.SCActivity
import javax.inject.Inject

abstract class BaseTutorialCarouselFragment : Fragment() {

    @Inject lateinit var brivivelTagManager: BrivivelTagManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(layoutId, container, false)
    }

    protected abstract val layoutId: Int
    /**
     * Read by the hosting tutorial screen, which logs it when this page is selected.
     */
    abstract val eventNameForAnalytics: String


    /**
     * Injection runs here, before any view exists, so brivivelTagManager is set for onCreateView
     * and later callbacks. If the host application is not an SCApplication, nothing is injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val components = getFragmentComponents()
        components?.inject(this)
    }

    /**
     * Returns null unless the activity is an SCActivity and its application an SCApplication;
     * activity components are built first because the fragment components are made from them.
     */
    protected fun getFragmentComponents(): FragmentComponents? {
        val activity = this.activity as? SCActivity ?: return null
        val app = this.activity?.application as? SCApplication ?: return null
        val activityComponents = app.createActivityComponents(activity)
        return app.createFragmentComponents(activityComponents, this)
    }
}
