/*
 * Gives the Context-based presenter factory base a new ExplorePresenter on each createPresenter
 * call and reports ExplorePresenter as the presenter class.
 */
package com.brivivel.stagecoachbus.views.home

import android.content.Context
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext
import com.brivivel.stagecoachbus.views.home.presenter.ExplorePresenter

class ExplorePresenterFactory(context: Context) :
    PresenterFactoryBaseContext<ExplorePresenter>(context) {
    override fun createPresenter(): ExplorePresenter {
        return ExplorePresenter()
    }

    override fun getPresenterClass(): Class<ExplorePresenter> {
        return ExplorePresenter::class.java
    }
}
