package com.brivivel.stagecoachbus.basemvp

/**
 * The view a [BasePresenter] is attached to.
 */
interface BaseView
