package com.brivivel.stagecoachbus.utils

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps screens that show card or ticket details out of screenshots and the recent-apps preview.
 */
class SecurityUtils {

    fun secureWindow(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun unsecureWindow(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
