/*
 * Tells the base factory how to build EditCardNicknamePresenter from the application and which
 * class it builds; the base receives the application context.
 */
package com.brivivel.stagecoachbus.views.contactless.cards.editnickname

import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class EditCardNicknamePresenterFactory(private val application: SCApplication) :
    PresenterFactoryBaseContext<EditCardNicknamePresenter>(application.applicationContext) {

    /**
     * Each call constructs a new presenter from the application.
     */
    override fun createPresenter() = EditCardNicknamePresenter(application)

    override fun getPresenterClass() = EditCardNicknamePresenter::class.java
}
