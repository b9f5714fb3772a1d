/*
 * Build-wide constants: a fixed flag for the OT variant, a version-label builder, and two values
 * read from app resources when the object is first accessed.
 */
package com.brivivel.stagecoachbus.utils

import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication

object BuildUtils {

    const val IS_OXFORD_TUBE_APP = true

    @JvmStatic
    fun getAppVersion(expression: String): String{
        var appName = ""
        if(IS_OXFORD_TUBE_APP) appName = "OT"
        return appName + expression + "4.37.0.608"
    }

    @JvmField
    val RETAIL_OPERATION : String = SCApplication.instance.getString(R.string.api_retail_operation)
    @JvmField
    val MAX_PASSENGERS_QUANTITY : Int = SCApplication.instance.resources.getInteger(R.integer.max_passengers_quantity)
}
