package com.brivivel.stagecoachbus.views.common.adapter

import android.view.View

/**
 * The row view a [BaseViewHolder] sets up its views from.
 */
class ViewMap(val itemView: View)
