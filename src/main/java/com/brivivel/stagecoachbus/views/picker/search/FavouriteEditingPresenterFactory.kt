/*
 * Supplies FavouriteEditingPresenter objects to PresenterFactoryBaseContext: each createPresenter
 * call builds a fresh presenter from the SCApplication, while the base class receives only the
 * application context.
 */
package com.brivivel.stagecoachbus.views.picker.search

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class FavouriteEditingPresenterFactory(
        private val application: SCApplication
) : PresenterFactoryBaseContext<FavouriteEditingPresenter>(application.applicationContext) {

    override fun createPresenter(): FavouriteEditingPresenter {
        return FavouriteEditingPresenter(application)
    }

    override fun getPresenterClass(): Class<FavouriteEditingPresenter> {
        return FavouriteEditingPresenter::class.java
    }
}
