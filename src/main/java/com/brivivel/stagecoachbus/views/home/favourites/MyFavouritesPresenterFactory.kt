/*
 * Gives the shared presenter factory a way to build a MyFavouritesPresenter and the class it
 * builds, and hands the application context to the base.
 */
package com.brivivel.stagecoachbus.views.home.favourites

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class MyFavouritesPresenterFactory(private val application: SCApplication) :
  PresenterFactoryBaseContext<MyFavouritesPresenter>(application.applicationContext) {

  override fun createPresenter(): MyFavouritesPresenter {
    // Each call returns a new presenter built from the application.
    return MyFavouritesPresenter(application)
  }

  override fun getPresenterClass(): Class<MyFavouritesPresenter> {
    return MyFavouritesPresenter::class.java
  }
}
