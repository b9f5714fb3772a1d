/*
 * Builds the area picker presenter from the application, which the presenter uses for injection,
 * and reports the presenter class to a base factory built on the application context.
 */
package com.brivivel.stagecoachbus.views.picker.area

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class AreaPickerPresenterFactory(private val application: SCApplication)
    : PresenterFactoryBaseContext<AreaPickerPresenter>(application.applicationContext) {

    override fun createPresenter(): AreaPickerPresenter {
        return AreaPickerPresenter(application)
    }

    override fun getPresenterClass(): Class<AreaPickerPresenter> {
        return AreaPickerPresenter::class.java
    }
}
