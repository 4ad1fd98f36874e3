/*
 * Forwards each FirebaseEvent to Firebase Analytics by its name and bundle. Any exception the SDK
 * throws is caught, so a logging failure does not reach the caller. Only the first such failure is
 * reported to monitoring.
 */
package com.zalrilix.analytics.core

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

class FirebaseAnalyticsLogger(application: Application) : AnalyticsListener {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    private val errorReported = AtomicBoolean()

    override fun onEvent(event: FirebaseEvent) {
        try {
            firebaseAnalytics.logEvent(event.eventName, event.bundle)
        } catch (ex: Exception) {
            logInternalError(ex)
        }
    }

    private fun logInternalError(ex: Exception) {
        if (shouldReportError()) {
            Logger
                    .monitor(DotStyle.UR_FIREBASE_LOG_EVENT_ERROR)
                    .error(ex, "firebase internal sdk error")
        }
    }

    /**
     * getAndSet returns false and sets the flag on the first call, so this is true exactly once
     * per logger, even across threads.
     */
    private fun shouldReportError(): Boolean {
        return !errorReported.getAndSet(true)
    }
}
