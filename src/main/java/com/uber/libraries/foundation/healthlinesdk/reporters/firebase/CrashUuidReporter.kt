package com.uber.libraries.foundation.healthlinesdk.reporters.firebase

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrilix.healthline.crash_reporting.core.report.required.model.ICrashReport
import crash.CrashProcessor

/**
 * Tags Crashlytics with the UUID of each crash reported by the crash processor.
 */
object CrashUuidReporter {
    private const val LAST_CRASH_UUID_KEY = "last_crash_uuid"

    /**
     * Register the callback for the crash processor.
     */
    fun register() {
        // Passes onCrash as a function reference; each call to register adds it again.
        CrashProcessor.addUncaughtExceptionListener(::onCrash)
    }

    /**
     * Callback invoked by the crash processor for crashes.
     */
    private fun onCrash(context: Context, thread: Thread, throwable: Throwable, crashUuid: String, report: ICrashReport?) {
        FirebaseCrashlytics.getInstance().apply {
            // Each crash overwrites this key, while the log line keeps every UUID.
            setCustomKey(LAST_CRASH_UUID_KEY, crashUuid)
            log("Healthline Crash: $crashUuid")
        }
    }
}
