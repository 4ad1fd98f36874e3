/*
 * Declares the same set of handles as the provider-backed implementation, built through create2
 * with no ParameterProvider argument, so it can be used where no provider instance exists. Each
 * namespace and key string matches its counterpart one for one, so both implementations of
 * MarkerParameters resolve the same names. A key added, renamed or removed in one class needs the
 * same change in the other, or the two paths diverge.
 */
package app.mapmarker.parameters

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * Has no constructor state, so each getter depends only on its literal arguments.
 */
class MapMarkerDebugParametersFallback : MarkerParameters {
    override fun getDebug(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug")

    override fun getDebugHitBox(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug_hit_box")

    override fun getDebugHitBoxWithPadding(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug_hit_box_with_padding")

    override fun getDebugHitBoxWithClusterPadding(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug_hit_box_with_cluster_padding")

    override fun getDebugAnchorPoint(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug_anchor_point")

    override fun getDebugFloatingPositions(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_debug_floating_positions")

    override fun getEnableQueryTooLargeLogging(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_enable_query_too_large_logging")

    override fun getCollisionPassThreadingFix(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_collision_pass_threading_fix")

    override fun getFakePlayServicesCheckFix(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_fake_play_services_check_fix")

    override fun getEnableOutsidePaddingReduction(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_enable_outside_padding_reduction")

    override fun getDisableFloatPaddingAdjustmentAtCorners(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_disable_float_padding_adjustment_at_corners")

    override fun getFloatingPositionAtomic(): BoolParameter =
        BoolParameter.create2("map_marker_display_mobile", "mmdf_floating_position_atomic")

    /**
     * Uses the same map_display_mobile namespace and 0.001 argument as the provider-backed
     * version.
     */
    override fun getPerformanceMetricsSampleRate(): DoubleParameter =
        DoubleParameter.create2("map_display_mobile", "mmdf_performance_metrics_sample_rate", 0.001)
}
