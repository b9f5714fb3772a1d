/*
 * Creates CreateSocialAccountPresenter instances for the presenter factory base, passing in the
 * application so each presenter can inject its dependencies. It also reports the presenter class
 * to the base.
 */
package com.brivivel.stagecoachbus.views.account.socialaccount

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class CreateSocialAccountPresenterFactory(
        val application: SCApplication
) : PresenterFactoryBaseContext<CreateSocialAccountPresenter>(application.applicationContext) {

    override fun createPresenter(): CreateSocialAccountPresenter = CreateSocialAccountPresenter(application)

    override fun getPresenterClass(): Class<CreateSocialAccountPresenter> = CreateSocialAccountPresenter::class.java

}
