/*
 * Hosts the area picker screen. On creation it sets up the toolbar with an up arrow and asks its
 * presenter to load operator codes. When the presenter calls back with the area map, it places a
 * top-level picker fragment in the container. The presenter comes from a factory built on the
 * application object. AreaPickerFragment ends the screen by setting the activity result and
 * finishing it.
 */
package com.brivivel.stagecoachbus.views.picker.area

import android.os.Bundle
import android.view.MenuItem
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityAreaPickerBinding
import com.brivivel.stagecoachbus.logic.mvp.BasePresenterActivity
import com.brivivel.stagecoachbus.logic.mvp.EmptyViewState
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactory
import com.brivivel.stagecoachbus.utils.ActionBarUtils
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.FragmentHelper

class AreaPickerActivity :
    BasePresenterActivity<AreaPickerPresenter, AreaPickerView, EmptyViewState>(
        R.layout.activity_area_picker
    ),
    AreaPickerView {

    private val binding by ActivityViewBindingDelegate(ActivityAreaPickerBinding::inflate)

    /**
     * Each call swaps in a new top-level fragment; the outer keys and their inner maps are passed
     * unchanged to it.
     */
    override fun showAreas(areas: HashMap<String, HashMap<String,String>>) {
        FragmentHelper.showFragment(
            AreaTopLevelPickerFragment.newInstance(areas),
            R.id.container,
            supportFragmentManager
        )
    }

    override fun getPresenterFactory(): PresenterFactory<AreaPickerPresenter> {
        val application = application as SCApplication
        return AreaPickerPresenterFactory(application)
    }

    override fun onPresenterReady(presenter: AreaPickerPresenter) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so anything the base class does during creation
        // already sees the injected members.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        ActionBarUtils.setUpActionBar(
            this,
            supportActionBar,
            getString(R.string.area_picker_screen_title),
            true
        )
        setContentView(binding.root)

        // Loading starts here rather than in onPresenterReady, which is empty, so the presenter
        // must already be available once super.onCreate has returned.
        presenter.loadOpcoCodes()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed to back navigation; every other item falls through to
        // the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stores this screen's fully qualified class name in the application's lastActivity each
        // time the screen pauses.
        SCApplication.getInstance().lastActivity = AreaPickerActivity::class.java.name
    }

    override fun trackScreen(message: String) {
        super.trackScreen(message)
    }

    companion object
}
