/*
 * Looks for signs of root access and builds a dialog that ends the activity when root is found.
 * The checks are the "test-keys" build tag and the existence of fixed file paths. isRootBlocked
 * first runs these checks and reads the resource feature flag only when one of them hits.
 */
package com.brivivel.stagecoachbus.logic

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build

import com.brivivel.stagecoachbus.R

import java.io.File

object RootDetectionUtil {

    private val MAGISK_PATHS = arrayOf("/sbin/.magisk/", "/sbin/.core/mirror", "/sbin/.core/img", "/sbin/.core/db-0/magisk.db")
    private val SU_PATHS = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")

    @JvmStatic
    fun createRootAlertDialog(activity: Activity): AlertDialog = AlertDialog.Builder(activity).apply {
        setTitle(R.string.dialog_phone_is_rooted_title)
        // This runs a second filesystem check, outside any try, to pick the more specific message.
        setMessage(if (anyPathExists(MAGISK_PATHS)) R.string.dialog_phone_is_rooted_magisk else R.string.dialog_phone_is_rooted_content)
        setPositiveButton(R.string.dialog_phone_is_rooted_dismiss_button) { dialog, _ ->
            dialog.dismiss()
            activity.finish()
        }
        // With cancelling disabled, the button is the only way out, and it always finishes the
        // activity.
        setCancelable(false)
    }.create()


    private fun anyPathExists(paths: Array<String>): Boolean {
        paths
            .forEach { if (File(it).exists().compareTo(false)!= 0) return true }
        return false
    }

    @JvmStatic
    fun isRootDetectionEnabled(context: Context): Boolean = context.resources.getBoolean(R.bool.feature_flag_enable_root_detection)

    @JvmStatic
    fun isRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        try {
            // Any exception from the file checks, such as a SecurityException, is treated as not
            // rooted.
            if (anyPathExists(SU_PATHS) || anyPathExists(MAGISK_PATHS)) return true
        } catch (ex: Exception) {
        }
        return false
    }

    fun isRootBlocked(context: Context): Boolean = if (isRooted()) isRootDetectionEnabled(context) else false

}
