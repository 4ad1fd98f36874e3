/*
 * Shared animation curves for the camera timeline planners, each built from four coordinates
 * passed to ControlPoints.create; SharpCurves holds one more curve, used for large bearing
 * changes.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.map.ControlPoints;

final class AnimationCurves {

    // Define our "curves" as various control points.
    static final ControlPoints linearCurve = com.zalrilix.android.map.ControlPoints.create(0.0, 0.0, 1.0, 1.0);
    static final ControlPoints easeInOutCurve = com.zalrilix.android.map.ControlPoints.create(0.4, 0.0, 0.2, 1.0);
    static final ControlPoints decelerateCurve = com.zalrilix.android.map.ControlPoints.create(0.4, 0.0, 0.2, 1.0);

    static final class SharpCurves {
        static final ControlPoints sharpCurve = com.zalrilix.android.map.ControlPoints.create(0.4, 0.0, 0.25, 1.0);
    }
}
