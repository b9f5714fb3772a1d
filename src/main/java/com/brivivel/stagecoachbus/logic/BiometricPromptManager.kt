package com.brivivel.stagecoachbus.logic

import android.content.Intent
import android.provider.Settings

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brivivel.core.model.preferences.CustomerAccountPrefs
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope

import timber.log.Timber

/**
 * Fingerprint sign-in: whether the device can use it, whether the customer turned it on, and the
 * prompt that replays the last-used email and password once the fingerprint is accepted.
 */
@ApplicationScope
class BiometricPromptManager(
        private val application: SCApplication,
        private val customerAccountPrefs: CustomerAccountPrefs,
        private val notificationAuditEventManager: NotificationAuditEventManager,
        @Suppress("UNUSED_PARAMETER") tagManager: BrivivelTagManager
) {

    private val biometricManager = BiometricManager.from(application)

    /**
     * The device has a usable sensor, whether or not a fingerprint is enrolled.
     */
    fun isBiometricPromptHardwareAvailable(): Boolean =
            when (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
                else -> false
            }

    /**
     * A fingerprint is enrolled and can be asked for now.
     */
    fun isBiometricPromptAvailable(): Boolean =
            biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricPromptEnabled(): Boolean = customerAccountPrefs.fingerprintScannerEnabled().get()

    fun setBiometricPromptEnabled(enabled: Boolean) {
        customerAccountPrefs.fingerprintScannerEnabled().put(enabled)
        if (enabled) {
            notificationAuditEventManager.addMobileDeviceAuthenticationSetupEvent()
        }
    }

    fun hasSavedCredentials(): Boolean =
            !customerAccountPrefs.lastUsedEmail().get().isNullOrEmpty() &&
                    !customerAccountPrefs.lastUsedPassword().get().isNullOrEmpty()

    /**
     * onAuthenticated runs on the main thread once a fingerprint is accepted; the acceptance is
     * recorded as a device authentication audit event.
     */
    fun createBiometricPrompt(fragment: Fragment, tag: String, onAuthenticated: () -> Unit): BiometricPrompt =
            BiometricPrompt(fragment, ContextCompat.getMainExecutor(application), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    notificationAuditEventManager.addMobileDeviceAuthenticationEvent()
                    onAuthenticated()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Timber.tag(tag).d("Biometric authentication error %d: %s", errorCode, errString)
                }
            })

    /**
     * Shows the prompt when asked for (the fingerprint button).
     */
    fun authenticate(fragment: Fragment, prompt: BiometricPrompt) {
        prompt.authenticate(promptInfo())
    }

    /**
     * Shows the prompt on its own only when fingerprint sign-in is on, usable and has credentials
     * to replay.
     */
    fun tryAuthenticate(prompt: BiometricPrompt) {
        if (isBiometricPromptEnabled() && isBiometricPromptAvailable() && hasSavedCredentials()) {
            prompt.authenticate(promptInfo())
        }
    }

    /**
     * Starts the password-prompt period again after the fingerprint stood in for the password.
     */
    fun resetBiometrics() {
        customerAccountPrefs.passwordPromptTimestamp().put(System.currentTimeMillis())
    }

    /**
     * Opens the system security settings, where a fingerprint is enrolled.
     */
    fun openSecuritySettings(fragment: Fragment) {
        fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    private fun promptInfo(): BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                    .setTitle(application.getString(R.string.screen_log_in_title))
                    .setNegativeButtonText(application.getString(R.string.cancel))
                    .setAllowedAuthenticators(BIOMETRIC_WEAK)
                    .build()
}
