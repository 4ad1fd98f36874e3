/*
 * Declares the map marker tuning flags as accessors returning boolean parameters, plus one double
 * sample rate. Two static entry points hand construction to MarkerParametersFactory: create builds
 * from a ParameterProvider, and createDefault builds with no provider at all.
 */
package app.mapmarker.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

public interface MarkerParameters  {
    BoolParameter getDebug();
    BoolParameter getDebugHitBox();
    BoolParameter getDebugHitBoxWithPadding();
    BoolParameter getDebugHitBoxWithClusterPadding();
    BoolParameter getDebugAnchorPoint();
    BoolParameter getDebugFloatingPositions();
    BoolParameter getEnableQueryTooLargeLogging();
    BoolParameter getCollisionPassThreadingFix();
    BoolParameter getFakePlayServicesCheckFix();
    BoolParameter getEnableOutsidePaddingReduction();
    BoolParameter getDisableFloatPaddingAdjustmentAtCorners();
    BoolParameter getFloatingPositionAtomic();

    DoubleParameter getPerformanceMetricsSampleRate();

    /**
     * Creates a new parameter creator from the given provider.
     */
    static MarkerParameters create(ParameterProvider parameterProvider) {
        // Gives the same result as calling MarkerParametersFactory.create directly.
        return MarkerParametersFactory.create(parameterProvider);
    }

    static MarkerParameters createDefault() {
        return MarkerParametersFactory.createDefault();
    }
}
