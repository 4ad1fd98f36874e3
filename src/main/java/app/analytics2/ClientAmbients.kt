/*
 * Composition locals for the four clients, created with staticCompositionLocalOf. Analytics,
 * experiments and logging default to their no-op objects, so reading them needs no provider. The
 * image client has no default, so reading it without a provider throws.
 */
package app.analytics2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val analyticsAmbient: ProvidableCompositionLocal<AnalyticsClient> =
    staticCompositionLocalOf { AnalyticsClient.NoOpAnalyticsClient }

val experimentAmbient: ProvidableCompositionLocal<ExperimentClient> =
    staticCompositionLocalOf { ExperimentClient.NoOpExperimentClient }

val imageAmbient: ProvidableCompositionLocal<ImageClient> =
    staticCompositionLocalOf { error("No Image Loader Provided") }

val loggerAmbient: ProvidableCompositionLocal<LoggerClient> =
    staticCompositionLocalOf { LoggerClient.NoOpLoggerClient }
