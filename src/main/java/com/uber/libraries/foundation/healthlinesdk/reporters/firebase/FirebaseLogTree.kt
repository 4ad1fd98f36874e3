/*
 * Forwards each log call to the default FirebaseApp's Crashlytics, when available: any attached
 * throwable is recorded as an exception first, then the message is logged.
 */
package com.uber.libraries.foundation.healthlinesdk.reporters.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger

internal class FirebaseLogTree : Logger.CrashLogTreeListener() {
    override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
        FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)?.let {
            e?.run {
                it.recordException(this)
            }

            it.log(message)
        }
    }
}
