package com.brivivel.stagecoachbus.views.common

/**
 * What the journey toolbar shows.
 */
data class ToolbarState(
    val isTitleVisible: Boolean,
    val isBackVisible: Boolean,
    val isSearchVisible: Boolean,
    val isBasketVisible: Boolean,
    val basketCount: Int
)
