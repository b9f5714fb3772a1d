package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.FontUtils

/**
 * Walkthrough bubble: a title, a message and an OK button, with a triangle under the bubble
 * pointing down at the highlighted part of the screen. A tap outside the bubble counts as a tap
 * on the overlay.
 */
class TriangleMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val triangleWidth = 16 * density
    private val triangleHeight = 10 * density
    private val bubbleColor = ContextCompat.getColor(context, R.color.white)
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bubbleColor }
    private val trianglePath = Path()

    private val titleView = SCTextView(context)
    private val messageView = SCTextView(context)
    private val okButton = SCButton(context)
    private val bubble = LinearLayout(context)

    /**
     * 0 puts the triangle at the bubble's left edge, 1 at its right edge.
     */
    private var horizontalBias = 0.5f

    init {
        orientation = VERTICAL
        val padding = (16 * density).toInt()
        val textColor = ContextCompat.getColor(context, R.color.text_black_primary)

        titleView.setTextColor(textColor)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setCustomTypeface(FontUtils.FONT_TYPE_PRIMARY, FontUtils.FONT_STYLE_BOLD)
        messageView.setTextColor(textColor)
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        messageView.setCustomTypeface(FontUtils.FONT_TYPE_PRIMARY, FontUtils.FONT_STYLE_REGULAR)

        bubble.apply {
            orientation = VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(bubbleColor)
                cornerRadius = 8 * density
            }
            // Taps on the bubble stay here and do not reach the overlay listener.
            isClickable = true
            addView(titleView)
            // The message and OK share a row, so the bubble fits above a strip near the top of the screen.
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(okButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = padding / 2
                })
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(bubble, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(padding, 0, padding, 0)
        })
        setPadding(0, 0, 0, triangleHeight.toInt())
    }

    fun setContent(
        title: String,
        message: String,
        okBtnText: String,
        horizontalBias: Float,
        okBtnClick: () -> Unit,
        overlayClick: () -> Unit
    ) {
        titleView.text = title
        messageView.text = message
        okButton.text = okBtnText
        this.horizontalBias = horizontalBias
        okButton.setOnClickListener { okBtnClick() }
        setOnClickListener { overlayClick() }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val left = bubble.left + horizontalBias * (bubble.width - triangleWidth)
        val top = bubble.bottom.toFloat()
        trianglePath.reset()
        trianglePath.moveTo(left, top)
        trianglePath.lineTo(left + triangleWidth, top)
        trianglePath.lineTo(left + triangleWidth / 2, top + triangleHeight)
        trianglePath.close()
        canvas.drawPath(trianglePath, trianglePaint)
    }
}
