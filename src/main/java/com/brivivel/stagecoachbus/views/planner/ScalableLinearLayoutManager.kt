/*
 * LinearLayoutManager that sizes each child along its scroll axis to a fraction of the
 * RecyclerView's inner space. All three layout-params factories pass their result through
 * applyScale. applyScale sets the width for horizontal orientation or the height for vertical, and
 * leaves the other dimension as the parent class made it.
 */
package com.brivivel.stagecoachbus.views.planner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScalableLinearLayoutManager : LinearLayoutManager {

    // Should be float between 0.0f and 1.0f
    var ratio = 1f
        set(newRatio) {
            // Values outside the range fall back to full size, so 1.5f or -0.2f both become 1f.
            field = if (newRatio in 0.0f..1.0f) newRatio else 1f
        }

    @JvmOverloads
    constructor(
        context: Context,
        orientation: Int = VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    private val spaceHorizontal: Int
        private get() = width - paddingStart - paddingEnd
    private val spaceVertical: Int
        private get() = height - paddingTop - paddingBottom

    private fun applyScale(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: width 1000 with 20 padding on each side and ratio 0.8 gives (960 ×
            // 0.8).toInt() = 768 px, and the cast truncates any fraction.
            HORIZONTAL -> params.width = (spaceHorizontal * (ratio)).toInt()
            VERTICAL -> params.height = (spaceVertical * (ratio)).toInt()
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyScale(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return applyScale(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return applyScale(super.generateLayoutParams(lp))
    }
}
