package com.brivivel.stagecoachbus.views.tutorial

import androidx.fragment.app.Fragment

/**
 * Supplies the pages of the tutorial carousel, in page order.
 */
interface ITutorialCarousel {

    val pageFragments: List<Fragment>
}
