/*
 * Builds the concrete clients and bundles them into one ComposeDependencies value, which
 * UberAmbientsProvider hands to the composition locals. Each create method wraps its argument in
 * an implementation and holds no state, so callers may build each client independently and then
 * pass all four to createClients. createImageClient returns ImageLoaderProvider, which must
 * therefore satisfy ImageClient.
 */
package app.analytics2

import app.analytics.client.AnalyticsClient as StandardAnalytics
import app.image.ImageLoaderProvider
import coil.ImageLoader
import app.parameters2.ParameterProvider
import com.zalrilix.analytics.core.AnalyticsTracker

object ClientsProvider {

    fun createAnalyticsClient(
        presidioAnalytics: AnalyticsTracker,
        standardAnalytics: StandardAnalytics
    ): AnalyticsClient {
        return AnalyticsClientImpl(
            presidioAnalytics,
            standardAnalytics
        )
    }

    fun createExperimentClient(
        cachedParameters: ParameterProvider
    ): ExperimentClient {
        return ExperimentClientImpl(cachedParameters)
    }

    fun createLoggerClient(): LoggerClient {
        return LoggerClientImpl()
    }

    fun createImageClient(imageLoader: ImageLoader): ImageClient {
        return ImageLoaderProvider(imageLoader)
    }

    fun createClients(
        analyticsClient: AnalyticsClient,
        experimentClient: ExperimentClient,
        imageClient: ImageClient,
        loggerClient: LoggerClient
    ): ComposeDependencies {
        return ProvidedClients(
            analyticsClient,
            experimentClient,
            imageClient,
            loggerClient
        )
    }

    /**
     * Immutable holder for the four clients. Because it is private, callers see it only as
     * ComposeDependencies.
     */
    private class ProvidedClients(
        override val analyticsClient: AnalyticsClient,
        override val experimentClient: ExperimentClient,
        override val imageClient: ImageClient,
        override val loggerClient: LoggerClient
    ) : ComposeDependencies

}
