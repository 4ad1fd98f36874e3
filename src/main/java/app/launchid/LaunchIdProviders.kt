/*
 * Builds the launch id TextSource and its LaunchIdParameters. The result of
 * createLaunchIdParameters is the launchIdParameters that createLaunchId takes. createLaunchId
 * passes the application context, not the Application itself, to LaunchIdProviderFactory.
 */
package app.launchid

import android.app.Application
import app.di.LaunchIdParameters
import app.launchid.factory.LaunchIdProviderFactory
import app.parameters2.ParameterProvider
import app.reporter.ReporterIdentifiers
import app.text2.TextSource
import lifecycle.AppLifecycleProvider

/** Provides the launch id text source and its parameters. */
object LaunchIdProviders {
    /** @return a [TextSource] */
    fun createLaunchId(
        uuidSourceProvider: ReporterIdentifiers,
        appLifecycleProvider: AppLifecycleProvider,
        application: Application,
        launchIdParameters: LaunchIdParameters
    ): TextSource =
        LaunchIdProviderFactory.create(
            uuidSourceProvider,
            appLifecycleProvider,
            application.applicationContext,
            launchIdParameters
        )

    /** @return a [LaunchIdParameters] */
    @JvmName("createLaunchIdParameters")
    fun createLaunchIdParameters(cachedParameters: ParameterProvider): LaunchIdParameters {
        // Delegates to the LaunchIdParameters companion factory; cachedParameters is passed
        // through without being read here.
        return LaunchIdParameters.Factory.create(
            cachedParameters
        )
    }
}
