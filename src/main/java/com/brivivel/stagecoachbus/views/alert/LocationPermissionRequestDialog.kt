/*
 * Shows a location request alert whose main action opens a system settings screen: either the
 * app's location permission settings or the device location source settings. The choice is made
 * once, when showPermissionDialog runs, from whether the permission is currently held, and is
 * captured by the click listener. The context given to the constructor supplies the strings, the
 * permission check and the settings launch.
 */
package com.brivivel.stagecoachbus.views.alert

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.utils.Utils
import com.brivivel.stagecoachbus.utils.startPermissionLocationSettingsActivity
import com.brivivel.stagecoachbus.utils.startSourceLocationSettingsActivity
import com.brivivel.stagecoachbus.views.common.BlueErrorWithAltActionAlertFragment

class LocationPermissionRequestDialog(
    private val context: Context
) {

    private fun openLocationSettings(isPermissionDialog: Boolean, context: Context, v: View) {
        if (isPermissionDialog) {
            context.startPermissionLocationSettingsActivity()
        } else {
            context.startSourceLocationSettingsActivity()
        }
    }

    fun showPermissionDialog(fm: FragmentManager) {
        // True when the permission is missing. It is evaluated before the dialog is shown, so a
        // permission change while the dialog is open doesn't alter which screen opens.
        val isPermissionDialog = !Utils.hasLocationStatePermission(context)

        val dialog = BlueErrorWithAltActionAlertFragment.newInstance(
            context.getString(
                R.string.location_request_dialog_title
            ),
            context.getString(
                R.string.location_request_dialog_description
            ),
            context.getString(R.string.location_request_dialog_action),
            context.getString(R.string.common_not_now)
        )

        // Only the main action gets a listener here; no listener is set for the second button.
        dialog.mainListener = View.OnClickListener {
            openLocationSettings(
                isPermissionDialog = isPermissionDialog,
                context,
                it
            )
        }
        // Shown under the alert fragment's TAG, so it can be looked up in fm by that tag.
        dialog.show(fm, BlueErrorWithAltActionAlertFragment.TAG)
    }
}
