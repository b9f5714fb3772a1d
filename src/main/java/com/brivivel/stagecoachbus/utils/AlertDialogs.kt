package com.brivivel.stagecoachbus.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows simple alert dialogs.
 */
object AlertDialogs {

    /**
     * A dialog with the message and an OK button that closes it.
     */
    @JvmStatic
    fun showAlert(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
