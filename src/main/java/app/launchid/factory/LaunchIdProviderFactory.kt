/*
 * Chooses the launch-id text source: an EmptyTextSource when the kill-switch flag is on, otherwise
 * a LaunchIdListener wired to the reporter identifiers, the lifecycle provider and the application
 * context.
 */
package app.launchid.factory

import android.content.Context
import app.di.LaunchIdParameters
import lifecycle.AppLifecycleProvider
import app.reporter.ReporterIdentifiers
import app.launchid.EmptyTextSource
import app.launchid.LaunchIdListener
import app.text2.TextSource

object LaunchIdProviderFactory {
    @JvmStatic
    fun create(
        uuidSourceProvider: ReporterIdentifiers,
        appLifecycleProvider: AppLifecycleProvider,
        context: Context,
        launchIdParameters: LaunchIdParameters,
    ): TextSource {
        // cachedValue is read once per create call, so a later change to the flag does not affect
        // a source already returned.
        val featureDisabled = launchIdParameters.launchIdKillSwitch().cachedValue
        return if (featureDisabled) {
            EmptyTextSource()
        } else {
            // The application context is passed so the listener does not keep a shorter-lived
            // context such as an Activity.
            LaunchIdListener(
                uuidSourceProvider,
                appLifecycleProvider,
                context.applicationContext)
        }
    }
}
