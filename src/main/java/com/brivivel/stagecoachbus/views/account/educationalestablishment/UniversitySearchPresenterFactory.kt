/*
 * Supplies the presenter framework with UniversitySearchPresenter instances built from the
 * application object, handing the application context to the base factory and reporting the
 * presenter class it produces.
 */
package com.brivivel.stagecoachbus.views.account.educationalestablishment

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class UniversitySearchPresenterFactory(
    private val application: SCApplication
) : PresenterFactoryBaseContext<UniversitySearchPresenter>(application.applicationContext) {
    override fun createPresenter(): UniversitySearchPresenter =
        UniversitySearchPresenter(application)

    override fun getPresenterClass(): Class<UniversitySearchPresenter> =
        UniversitySearchPresenter::class.java
}
