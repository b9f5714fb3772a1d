/*
 * Shows the layout for when no contactless cards are linked, inflating it directly into this
 * ConstraintLayout, and forwards taps on its action button to btnClickListener.
 */
package com.brivivel.stagecoachbus.views.contactless

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.brivivel.stagecoachbus.databinding.ViewNoLinkedContactlessCardsBinding

class NoLinkedContactlessCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNoLinkedContactlessCardsBinding = ViewNoLinkedContactlessCardsBinding.inflate(LayoutInflater.from(context), this)
    var btnClickListener: (() -> Unit)? = null

    init {
        // The listener is read at tap time, so it can be set or replaced after construction; while
        // it is null, taps do nothing.
        binding.actionButton.setOnClickListener {
            btnClickListener?.invoke()
        }
    }
}
