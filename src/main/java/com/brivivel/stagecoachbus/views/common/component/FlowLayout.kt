/*
 * onMeasure and onLayout walk the children with the same row-breaking rule, skip GONE children,
 * and count margins into each child's size, so they must change together. onMeasure sums rows to
 * size the view; onLayout places each child at its measured size. The layout params overrides make
 * every child carry this class's LayoutParams, which both walks cast to.
 */
package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and starts a new row when the next child does not fit in
 * the width left. Child margins are kept.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // UNSPECIFIED sets no limit, so all children stay on one row; otherwise the limit is the
        // spec width minus horizontal padding.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Zero used width lets each child measure against the full width; margins and padding
            // are taken off the spec.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val params = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            // rowWidth > 0 keeps a child wider than the limit on a row of its own instead of
            // leaving an empty row. Example: limit 100, children 60 and 50: 60 + 50 = 110 > 100,
            // so 50 starts row two and usedWidth becomes 60.
            if (rowWidth > 0 && rowWidth + childWidth > maxWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                usedHeight += rowHeight
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        // The last row is not closed in the loop, so its width and height are added here with the
        // padding; with no visible children only the padding remains.
        usedWidth = maxOf(usedWidth, rowWidth) + paddingLeft + paddingRight
        usedHeight += rowHeight + paddingTop + paddingBottom

        // resolveSize takes the EXACTLY size as given and caps the wanted size at an AT_MOST size.
        setMeasuredDimension(
            resolveSize(usedWidth, widthMeasureSpec),
            resolveSize(usedHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            // Same break as in onMeasure: x > paddingLeft plays the part of rowWidth > 0, and x +
            // childWidth > right matches rowWidth + childWidth > maxWidth.
            if (x > paddingLeft && x + childWidth > right) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            val left = x + params.leftMargin
            val top = y + params.topMargin
            // The child sits inside its margins at its measured size; x then moves on by the width
            // with margins.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
    }

    /**
     * Other params fail this check, so ViewGroup converts them through generateLayoutParams and
     * the casts in measure and layout hold.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    /**
     * Margins are copied when the source has them; otherwise they start at zero.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p)

    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
