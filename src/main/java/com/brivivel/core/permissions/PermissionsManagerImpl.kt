/*
 * Works out which of the app's declared permissions still need a runtime grant and asks for them.
 * requestPermissions gets its list from getMissingPermissions, which walks the permissions
 * declared in the package info. It keeps only those that are not yet granted and that
 * isPermissionToGrant accepts.
 */
package com.brivivel.core.permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsManagerImpl : PermissionsManager {
    override fun getMissingPermissions(activity: Activity): List<String> {
        val result = mutableListOf<String>()
        val info = activity.packageManager.getPackageInfo(
            activity.packageName, PackageManager.GET_PERMISSIONS
        )

        // Filtering by isPermissionToGrant drops declared permissions this class never asks for,
        // so one of those is not returned even when it is denied.
        info.requestedPermissions.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                if (isPermissionToGrant(it)) {
                    result.add(it)
                }
            }
        }

        return result
    }

    override fun isPermissionToGrant(permission: String): Boolean {
        // From API 33 onwards only the two location permissions count, while below it the two
        // storage permissions are requested as well.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (permission) {
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION,
                -> true
                else -> false
            }
        } else {
            when (permission) {
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
                -> true
                else -> false
            }
        }
    }

    /**
     * The missing list is rebuilt on every call, so grants made since an earlier request are left
     * out.
     */
    override fun requestPermissions(activity: Activity, requestCode: Int) = ActivityCompat.requestPermissions(
        activity,
        getMissingPermissions(activity).toTypedArray(),
        requestCode
    )
}
