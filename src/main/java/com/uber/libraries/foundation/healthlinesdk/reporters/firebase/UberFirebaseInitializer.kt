/*
 * Startup initializer that builds the default FirebaseApp from options in the build's resources,
 * then connects Crashlytics to app logging and to crash-UUID reporting. create delegates to
 * initializeFirebase, which throws IllegalStateException when no configuration is found. A failure
 * to register the crash listener is reported to monitoring and does not stop startup or the return
 * of the FirebaseApp.
 */
package com.uber.libraries.foundation.healthlinesdk.reporters.firebase

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import logging.Logger
import monitoring.MonitoringLogger

public class UberFirebaseInitializer : Initializer<Any> {
    companion object {
        private const val TAG = "UberFirebase"
    }

    override fun create(context: Context): Any {
        return initializeFirebase(context)
    }

    fun initializeFirebase(ctx: Context): FirebaseApp {
        // Make sure the build carries a Firebase configuration
        val options = checkNotNull(FirebaseOptions.fromResource(ctx)) { "Missing firebase configuration in this build's resources." }

        val firebaseApp = FirebaseApp.initializeApp(ctx, options)

        Log.i(TAG, "FirebaseApp initialization successful")

        Logger.addTree(FirebaseLogTree())

        try { CrashUuidReporter.register() } catch (e: Exception) {
            MonitoringLogger.forKey("firebaseCrashReporter_monitoring").error(e, "Failed to add addUncaughtExceptionListener to CrashProcessor")
        }

        return firebaseApp
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
