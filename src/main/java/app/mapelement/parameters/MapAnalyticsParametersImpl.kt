/*
 * Builds each lifecycle logging flag from the given provider using a fixed namespace and key pair.
 */
package app.mapelement.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

internal class MapAnalyticsParametersImpl(
    private val cachedParameters: ParameterProvider
) : MapAnalyticsParameters {

    /**
     * A new BoolParameter is created on each call; MapElementAnalyticsLogger reads its cached
     * value once through a lazy.
     */
    override fun mmdfMetricsMarkerLifecycleOptions(): BoolParameter =
        BoolParameter.create(
            cachedParameters,
            "airports_and_venues_mobile",
            "mmdf_metrics_marker_lifecycle_options"
        )

    /**
     * Decides whether the logger falls back to only TAPPED and VISIBLE instead of all lifecycles.
     */
    override fun standardMarkerLifecycleEvents(): BoolParameter =
        BoolParameter.create(
            cachedParameters,
            "map_marker_display_mobile",
            "enable_standard_marker_lifecycle_events"
        )
}
