/*
 * Adds a nullable area code to the planner location field; it starts as null and nothing here
 * assigns it.
 */
package com.brivivel.stagecoachbus.views.picker.area

import android.content.Context
import android.util.AttributeSet
import com.brivivel.stagecoachbus.views.planner.PlannerLocationField

class AreaPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : PlannerLocationField(context, attrs, defStyleAttr, defStyleRes) {
    var areaCode: String? = null
}
