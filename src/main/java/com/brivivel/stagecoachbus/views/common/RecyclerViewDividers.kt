/*
 * Adds a vertical divider drawn with R.drawable.divider_vertical to this RecyclerView and returns
 * the decoration for later removal; each call adds one more.
 */
package com.brivivel.stagecoachbus.views.common

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brivivel.stagecoachbus.R

fun RecyclerView.addDividers(): DividerItemDecoration {
    return DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        .also {
            it.setDrawable(resources.getDrawable(R.drawable.divider_vertical, context.theme))
            addItemDecoration(it)
        }
}
