/*
 * A function object that binds an inflated view to FragmentMyTicketsBinding, for callers that take
 * a (View) -> binding function.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import android.view.View
import com.brivivel.stagecoachbus.databinding.FragmentMyTicketsBinding

internal object MyTicketsBindingFunction: (View) -> FragmentMyTicketsBinding {
    override fun invoke(view: View): FragmentMyTicketsBinding = FragmentMyTicketsBinding.bind(view)
}
