/*
 * Reports itself to accessibility services as a Button, so screen readers announce it as one; all
 * other behaviour comes from SCTextView.
 */
package com.brivivel.stagecoachbus.views.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** [SCTextView] set up with button role */
class SCTextViewButtonRole @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SCTextView(context, attrs, defStyle) {

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }
}
