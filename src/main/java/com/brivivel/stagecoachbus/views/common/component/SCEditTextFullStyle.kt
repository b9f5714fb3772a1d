/*
 * Builds an edit text that takes its font and an optional character filter from XML attributes.
 * The two constructors that receive attributes call applyAttributes, which sets the typeface and,
 * unless the attribute is false, adds an AllowedCharsTextWatcher through ViewUtils. The
 * context-only constructor skips all of this. Accessibility services see the view as a plain
 * EditText.
 */
package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.FontUtils
import com.brivivel.stagecoachbus.utils.ViewUtils
import com.brivivel.stagecoachbus.views.validation.AllowedCharsTextWatcher

class SCEditTextFullStyle : AppCompatEditText {

    /**
     * Without attributes no font or character watcher is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        applyAttributes(context, attrs, defStyle)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return EditText::class.java.name
    }

    private fun addAllowedCharsWatcher() {
        ViewUtils.addAllowedCharsTextWatcher(
            this,
            AllowedCharsTextWatcher(this)
        )
    }

    /**
     * Apply the default font attribute specified in the **XML** layout to the view.
     *
     * @param attrs the attribute set passed from the XML inflater
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {

        // Layout previews skip font loading and the watcher.
        if (!isInEditMode()) {
            typeface = FontUtils.getFontFromAttr(context, attrs, defStyle, 0)

            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SCEditTextFullStyle
            )

            // The watcher is added by default; only an explicit false leaves it out.
            val accentMapping = typedArray.getBoolean(
                0,
                true
            )

            if (accentMapping) {
                addAllowedCharsWatcher()
            }

            typedArray.recycle()


        }
    }
}
