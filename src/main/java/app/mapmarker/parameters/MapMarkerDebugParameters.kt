/*
 * Builds typed parameter handles for the marker-display debug flags and tuning switches, each
 * backed by the injected provider. Each getter calls the factory again on every call, and nothing
 * is cached here. All boolean handles share the map_marker_display_mobile namespace, and only the
 * sample rate uses a different one. This class fixes the namespace and key for each handle and
 * leaves reading the value to the returned object.
 */
package app.mapmarker.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * The provider is the only state, and it is passed into every factory call below, so all handles
 * read from the same store.
 */
class MapMarkerDebugParameters(private val store: ParameterProvider) : MarkerParameters {
    override fun getDebug(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug")

    override fun getDebugHitBox(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug_hit_box")

    override fun getDebugHitBoxWithPadding(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug_hit_box_with_padding")

    override fun getDebugHitBoxWithClusterPadding(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug_hit_box_with_cluster_padding")

    override fun getDebugAnchorPoint(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug_anchor_point")

    override fun getDebugFloatingPositions(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_debug_floating_positions")

    override fun getEnableQueryTooLargeLogging(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_enable_query_too_large_logging")

    override fun getCollisionPassThreadingFix(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_collision_pass_threading_fix")

    override fun getFakePlayServicesCheckFix(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_fake_play_services_check_fix")

    override fun getEnableOutsidePaddingReduction(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_enable_outside_padding_reduction")

    override fun getDisableFloatPaddingAdjustmentAtCorners(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_disable_float_padding_adjustment_at_corners")

    override fun getFloatingPositionAtomic(): BoolParameter =
        BoolParameter.create(store, "map_marker_display_mobile", "mmdf_floating_position_atomic")

    /**
     * The namespace here is map_display_mobile, unlike every other getter, so a rename must keep
     * the two apart. This is the only call with a fourth argument: 0.001, which as a sample rate
     * means one in a thousand.
     */
    override fun getPerformanceMetricsSampleRate(): DoubleParameter =
        DoubleParameter.create(store, "map_display_mobile", "mmdf_performance_metrics_sample_rate", 0.001)
}
