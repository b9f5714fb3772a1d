/*
 * Reacts to a walkthrough result by its integer second value, ignoring the string first value.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import kotlin.Pair

internal class ActiveTicketWalkthroughResultHandler(private val ticketsFragment: MyTicketsFragment): (Pair<String, Int>) -> Unit {
    override fun invoke(result: Pair<String, Int>) {
        // Codes -1 and 0 both report the step as done to the presenter; any other code does
        // nothing.
        when (result.second) {
            -1 -> {
                val presenter = (ticketsFragment.getPresenter() as MyTicketsPresenter)
                presenter.onWalkthroughStepDone()
            }
            0 -> {
                val presenter = (ticketsFragment.getPresenter() as MyTicketsPresenter)
                presenter.onWalkthroughStepDone()
            }
        }
    }
}
