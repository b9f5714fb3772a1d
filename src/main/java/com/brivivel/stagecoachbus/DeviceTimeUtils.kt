/*
 * Shows a warning dialog when a logged-in user's device clock is flagged as wrong, with a button
 * that opens the system date settings.
 */
package com.brivivel.stagecoachbus

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.views.home.mytickets.ActivationErrorArgs
import com.brivivel.stagecoachbus.views.home.mytickets.QRTicketActivationUnsuccessfulFragment

object DeviceTimeUtils {

    fun showDeviceTimeIncorrectDialogIfNeeded(activity: Activity, secureUserInfoManager: SecureUserInfoManager) {
        // All four conditions must hold: the user is logged in, SecureUserInfoManager flags the
        // clock as wrong, the activity is an AppCompatActivity with a fragment manager, and no
        // dialog is already shown under this tag. The last condition stops repeated calls from
        // stacking copies.
        if (secureUserInfoManager.isLoggedIn() &&
            !secureUserInfoManager.isDeviceTimeCorrect() &&
            activity is AppCompatActivity &&
            activity.supportFragmentManager.findFragmentByTag("QRTicketActivationUnsuccessfulFragment") == null
        ) {
            // The args hide retry and show the settings button, which matches the listener below,
            // where only onSettingsRequested does anything.
            val dialog = QRTicketActivationUnsuccessfulFragment.newInstance(
                ActivationErrorArgs
                    .builder()
                    .hideHeader(true)
                    .whiteBackButton(true)
                    .showRetry(false)
                    .textHeader(activity.getString(R.string.tickets_your_device_settings_are_incorrect))
                    .showGoToSettings(true)
                    .iconSource(R.drawable.ic_unable_to_validate)
                    .build()
            )
            dialog.setActivationUnsuccessfulListener(object : QRTicketActivationUnsuccessfulFragment.ActivationUnsuccessfulListener {
                override fun onSettingsRequested() {
                    val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                    activity.startActivity(intent)
                }

                override fun onRetryRequested() {
                }
            })
            // This tag must match the one looked up above, or the duplicate check never finds the
            // shown dialog.
            dialog.show(activity.supportFragmentManager, "QRTicketActivationUnsuccessfulFragment")
        }
    }

}
