package com.brivivel.stagecoachbus.views.common.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ViewHolder using a view binding to contain its views.
 */

abstract class BaseViewBindingViewHolder<B : ViewBinding>(var binding: B) : RecyclerView.ViewHolder(binding.root)
