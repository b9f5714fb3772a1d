/*
 * Creates DateTimePickerPresenter objects for the presenter framework, giving the base class the
 * application context and the presenter class; each createPresenter call builds a new instance
 * that injects its own dependencies.
 */
package com.brivivel.stagecoachbus.views.picker.daytimepicker

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class DateTimePickerPresenterFactory(private val application: SCApplication)
    :PresenterFactoryBaseContext<DateTimePickerPresenter>(application.applicationContext) {

    override fun createPresenter(): DateTimePickerPresenter {
        return DateTimePickerPresenter(application)
    }

    override fun getPresenterClass(): Class<DateTimePickerPresenter> {
        return DateTimePickerPresenter::class.java
    }
}
