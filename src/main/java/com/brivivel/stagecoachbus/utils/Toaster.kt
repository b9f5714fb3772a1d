package com.brivivel.stagecoachbus.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows plain toasts: [show] a short one, [showMessage] a long one.
 */
object Toaster {

    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
