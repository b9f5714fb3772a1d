/*
 * Switches NFC reader mode and foreground dispatch on and off for an activity and recognises
 * tag-discovered intents. A null adapter makes enable and disable no-ops, and adapter exceptions
 * are swallowed.
 */
package com.brivivel.stagecoachbus.logic

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag

import androidx.appcompat.app.AppCompatActivity

class AppNfcManager(private val nfcAdapter: NfcAdapter?) {

    companion object {
        private fun onTagDiscovered(tag: Tag) {
        }
    }

    private fun createPendingIntent(activity: AppCompatActivity): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // refresh it. Android 12 and later require a mutability flag such as FLAG_MUTABLE.
        val intent = PendingIntent.getActivity(
            activity,
            0,
            Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return intent
    }

    /**
     * Undoes both modes set by enableNfc; the adapter needs a foreground activity, and any
     * exception is ignored.
     */
    fun disableNfc(activity: Activity) {
        try {
            nfcAdapter?.disableReaderMode(activity);
            nfcAdapter?.disableForegroundDispatch(activity);
        } catch (e: Exception) {
            // do nothing
        }
    }

    fun enableNfc(activity: AppCompatActivity) {
        try {
            // Reader mode polls only NFC-A tags and skips the NDEF check, passing each tag to the
            // companion callback.
            nfcAdapter?.enableReaderMode(
                activity, { tag ->
                    AppNfcManager.onTagDiscovered(tag) }, NfcAdapter.FLAG_READER_NFC_A or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null
            )
            // Null filters and tech lists make foreground dispatch deliver every discovered tag to
            // this activity as ACTION_TAG_DISCOVERED, which isTagDiscoveredIntent tests for.
            nfcAdapter?.enableForegroundDispatch(
                activity,
                createPendingIntent(activity),
                null,
                null
            );
        } catch (e: Exception) {
            // do nothing
        }
    }

    fun isTagDiscoveredIntent(intent: Intent): Boolean {
        return NfcAdapter.ACTION_TAG_DISCOVERED == intent.action
    }
}
