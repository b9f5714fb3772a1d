package com.brivivel.stagecoachbus.views.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views: ViewMap = ViewMap(itemView)

    constructor(binding: ViewBinding) : this(binding.root)

    /**
     * initViews is open and runs inside this constructor, before any subclass property
     * initializers, so overrides must not read subclass fields.
     */
    init {
        registerViews(views)
        initViews(views)
    }

    /**
     * Override this method if there are specific parts of the views that you want to
     * initialize/setup
     */
    protected open fun initViews(views: ViewMap) {
    }

    protected fun registerViews(views: ViewMap) {
    }
}
