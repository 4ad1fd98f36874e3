package app.mapmarker.parameters

import app.parameters2.ParameterProvider

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * Read-only set of marker parameters. Instances come from the static helpers below.
 */
interface MarkerParameters {
    val debug: BoolParameter
    val debugHitBox: BoolParameter
    val debugHitBoxWithPadding: BoolParameter
    val debugHitBoxWithClusterPadding: BoolParameter
    val debugAnchorPoint: BoolParameter
    val debugFloatingPositions: BoolParameter
    val enableQueryTooLargeLogging: BoolParameter
    val collisionPassThreadingFix: BoolParameter
    val fakePlayServicesCheckFix: BoolParameter
    val enableOutsidePaddingReduction: BoolParameter
    val disableFloatPaddingAdjustmentAtCorners: BoolParameter
    val floatingPositionAtomic: BoolParameter

    val performanceMetricsSampleRate: DoubleParameter

    companion object {
        /**
         * Creates a new parameter creator from the given provider.
         */
        @JvmStatic
        fun create(parameterProvider: ParameterProvider): MarkerParameters =
            MarkerParametersFactory.create(parameterProvider)

        @JvmStatic
        fun createDefault(): MarkerParameters = MarkerParametersFactory.createDefault()
    }
}
