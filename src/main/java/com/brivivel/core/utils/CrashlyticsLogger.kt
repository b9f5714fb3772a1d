package com.brivivel.core.utils

import android.util.Pair
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

class CrashlyticsLogger {
    companion object {
        // Returns null rather than throwing if Crashlytics isn't initialised.
        private val crashlytics: FirebaseCrashlytics?
            get() = try {
                Firebase.crashlytics
            } catch (_: IllegalStateException) {
                null
            }

        // Tags by the class at the top of the exception's stack trace,
        // falling back to the exception's simple class name.
        private fun topFrameClassName(exception: Throwable): String =
            exception.stackTrace.firstOrNull()?.className ?: exception.javaClass.simpleName

        @JvmStatic
        fun logException(message: String, exception: Throwable) {
            // The local log is always written, even when Crashlytics is unavailable.
            Timber.tag(topFrameClassName(exception)).e(exception, message)
            crashlytics?.run {
                log(message)
                recordException(exception)
            }
        }

        /**
         * Like [logException], but also sets the supplied custom keys on Crashlytics
         * before recording.
         */
        fun logExceptionWithKeys(
            message: String,
            exception: Throwable,
            customKeys: List<Pair<String, String>>,
        ) {
            Timber.tag(topFrameClassName(exception)).e(exception, message)
            // Keys are set before recordException so they are present when this report is
            // captured.
            crashlytics?.run {
                log(message)
                customKeys.forEach { setCustomKey(it.first, it.second) }
                recordException(exception)
            }
        }

        @JvmStatic
        fun logThrowable(exception: Throwable) {
            // Logged locally at debug level, not error. A Throwable with no message leaves an
            // empty Crashlytics log line.
            Timber.tag(topFrameClassName(exception)).d(exception)
            crashlytics?.run {
                log(exception.message ?: "")
                recordException(exception)
            }
        }

        @JvmStatic
        fun logMessage(message: String) {
            // Adds a breadcrumb only. No report is recorded.
            Timber.i(message)
            crashlytics?.run {
                log(message)
            }
        }

        /**
         * Records a non-fatal error that has no underlying [Throwable], as a synthetic
         * exception described by [exceptionName] and [message], after setting the
         * supplied custom keys.
         */
        @JvmStatic
        fun logNonFatalError(
            exceptionName: String,
            message: String,
            customKeys: List<Pair<String, String>>,
        ) {
            // Nothing is logged locally here, so without Crashlytics this call has no effect at
            // all.
            crashlytics?.run {
                customKeys.forEach { setCustomKey(it.first, it.second) }
                recordException(object : Exception(message) {
                    // Overridden as a non-null String so the report always carries the given text.
                    override val message: String = message

                    // An anonymous subclass has no useful class name, so toString supplies
                    // exceptionName instead, e.g. "PaymentFailed : timeout".
                    override fun toString(): String = "$exceptionName : $message"
                })
            }
        }
    }
}
