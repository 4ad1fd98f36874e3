/*
 * Plans CameraUpdateTimeline animations that move the navigation camera to frame a list of
 * positions or to follow a location. Each public builder adds the field padding to the caller's
 * padding and passes it through paddingAdjuster. It then asks projector for a fitting
 * CameraPosition and compares it with projector's current camera to choose start times, durations
 * and curves for each property. computeCameraPosition overrides the fitted zoom, target, tilt and
 * offset depending on how far out the fit is. It also applies the fixed bearing set through
 * setUseFixedBearing and setFixedBearing.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdateTimeline;

import java.util.Arrays;
import java.util.List;

public class CameraTimelinePlanner {

    /**
     * Serves as the on-screen position duration, the bearing and tilt duration, and every duration
     * in buildLocationTimeline.
     */
    private static final int MINIMUM_ANIMATION_MILLIS = 700;

    /**
     * Degrees of turn, as measured by angleDifference, above which buildAnimatedTimeline switches
     * to the decelerate curve.
     */
    private static final int DECELERATION_BEARING_THRESHOLD = 50;

    private NavigationMapWrapper projector;
    private MapPadding padding;
    private MapPaddingCalculator paddingAdjuster;
    private MapSize2 dimensions;

    private boolean useFixedBearing;
    private float fixedBearing;

    public CameraUpdateTimeline buildAnimatedTimeline(float bearing,
            List<UberLatLng> positions,
            MapPadding mapPadding,
            boolean closeZoom,
            int animationMillis) {

        Preconditions.checkNotNull(positions, "Positions");
        Preconditions.checkArgument(!positions.isEmpty(), "Must provide at least one position!");

        Preconditions.checkNotNull(mapPadding, "MapPadding");

        MapPadding combinedPadding = mapPadding.plus(padding);
        MapPadding adjustedPadding = paddingAdjuster.adjust(combinedPadding);

        CameraPosition nextCameraPosition =
                computeCameraPosition(bearing, positions, adjustedPadding, closeZoom);

        final CameraPosition currentCameraPosition = projector.getCameraPosition();

        // One builder is reused for offset, zoom, bearing and tilt; value and duration are set
        // again before each build, while the curve is set once here.
        CameraUpdateTimeline.ValueEvent.Builder builder = CameraUpdateTimeline.ValueEvent.builder();
        // A turn of more than 50 degrees, for example from bearing 10 to 80, takes the decelerate
        // curve and a fixed 700 ms that overrides the caller's animationMillis; the target event
        // still uses the linear curve.
        if (CameraMath.angleDifference(nextCameraPosition.bearing(), currentCameraPosition.bearing())
                > DECELERATION_BEARING_THRESHOLD) {
            builder.curve(AnimationCurves.decelerateCurve);
            animationMillis = 700;
        } else {
            builder.curve(AnimationCurves.linearCurve);
        }

        return CameraUpdateTimeline.builder()
                .offset(builder.value(nextCameraPosition.offset()).duration(animationMillis).build())
                .zoom(builder.value(nextCameraPosition.zoom()).duration(animationMillis).build())
                .bearing(builder.value(nextCameraPosition.bearing()).duration(animationMillis).build())
                .tilt(builder.value(nextCameraPosition.tilt()).duration(animationMillis).build())
                .target(CameraUpdateTimeline.LatLngEvent.builder().value(nextCameraPosition.target())
                        .duration(animationMillis).curve(AnimationCurves.linearCurve).build())
                .build();
    }

    /**
     * Uses the given padding as is, without the field padding or paddingAdjuster, unlike the
     * timeline builders.
     */
    public boolean isOutOfView(final UberLatLng position, final MapPadding mapPadding) {
        Preconditions.checkNotNull(position, "Position");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        return !CameraMath.isInsideVisibleArea(projector.getProjection(), dimensions, mapPadding, position);
    }

    public CameraUpdateTimeline buildTimeline(float bearing,
            final List<UberLatLng> positions,
            final MapPadding mapPadding,
            boolean closeZoom) {
        Preconditions.checkNotNull(positions, "Positions");
        Preconditions.checkArgument(!positions.isEmpty(), "Must provide at least one position!");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        // Times are milliseconds from the start of the timeline; the threshold and ratio apply to
        // the change in meters per pixel.
        final int basePositionStartTime = 0;
        final float cutoffDistanceThreshold = 10000f;
        final float minimumDistanceRatio = 0.3f;

        // Compute camera position for desired map state
        MapPadding combinedPadding = mapPadding.plus(padding);
        MapPadding adjustedPadding = paddingAdjuster.adjust(combinedPadding);

        CameraPosition nextPosition =
                computeCameraPosition(bearing, positions, adjustedPadding, closeZoom);

        // Compute how much the meters per pixel will change
        final CameraPosition currentPosition = projector.getCameraPosition();
        float distanceDelta = CameraMath.metersPerPixelDelta(nextPosition, currentPosition);

        // Check whether the new target is already on screen
        boolean isOriginInside =
                CameraMath.isInsideVisibleArea(projector.getProjection(), dimensions, adjustedPadding,
                        nextPosition.target());

        int positionAnimationTime;
        if (isOriginInside) {
            positionAnimationTime = MINIMUM_ANIMATION_MILLIS;
        } else {
            // Target is off screen, use a longer animation.
            positionAnimationTime = 1100;
        }

        // Zoom and offset start after a share of the position animation time
        int basePositionAnimationMillis = (int) Math.max(basePositionStartTime
                + positionAnimationTime * (nextPosition.offset() > -0.5f ? 0.35f : 0.32f), 0f);

        // For an on-screen target with an offset above -0.5, the share is 0.35 of 700, or 245, and
        // the position end is 945. The bearing end is then 245, so bearing starts at 0 and tilt at
        // max(-55, 245) = 245. An offset of exactly -0.5 takes the 0.32 share but not the
        // large-offset branch.
        final int positionEndTime = basePositionAnimationMillis + positionAnimationTime;
        int bearingEndTime = positionEndTime - MINIMUM_ANIMATION_MILLIS;

        int bearingStartTime = Math.max(bearingEndTime - 250, 0);

        int tiltStartTime =
                Math.max(bearingEndTime - 300, basePositionAnimationMillis);

        int zoomStartTime;
        int offsetAnimationTime;
        int offsetStartTime = basePositionAnimationMillis;

        // For a large offset, scale the offset animation by how much the meters per pixel change
        if (nextPosition.offset() < -0.5f) {
            // Equals the base delay plus 350, for example 352 + 350 = 702 for an off-screen target
            // (1100 ms, share 0.32).
            int extendedAnimationTime =
                    positionEndTime - basePositionStartTime + 350 - positionAnimationTime;

            // Deltas below 3000 meters per pixel give a ratio under 0.3 and are zeroed, so the
            // offset then starts at 0 and lasts the plain position time.
            double distanceRatio = distanceDelta / cutoffDistanceThreshold;
            if (distanceRatio < minimumDistanceRatio) {
                distanceRatio = 0;
            }
            zoomStartTime = offsetStartTime;
            // A delta of 5000 gives a ratio of 0.5: off screen, the offset lasts 1100 + 351 = 1451
            // ms and starts at 176 while zoom starts at 352. A ratio of 1 or more caps these at
            // 1100 + 702 and 352.
            offsetAnimationTime = (int) (positionAnimationTime
                    + Math.min(extendedAnimationTime * distanceRatio, extendedAnimationTime));
            offsetStartTime = (int) (basePositionStartTime
                    + Math.min(distanceRatio * zoomStartTime, zoomStartTime));
        } else {
            // Small offsets start offset and zoom together after the base delay and run for the
            // position time.
            zoomStartTime = offsetStartTime;
            offsetAnimationTime = positionAnimationTime;
        }

        return CameraUpdateTimeline.builder()
                .offset(CameraUpdateTimeline.ValueEvent.builder().startTime(offsetStartTime)
                        .duration(offsetAnimationTime).curve(AnimationCurves.easeInOutCurve)
                        .value(nextPosition.offset()).build())
                .zoom(CameraUpdateTimeline.ValueEvent.builder().startTime(zoomStartTime)
                        .duration(positionAnimationTime)
                        .curve(AnimationCurves.easeInOutCurve).value(nextPosition.zoom()).build())
                .bearing(CameraUpdateTimeline.ValueEvent.builder().startTime(bearingStartTime)
                        .duration(MINIMUM_ANIMATION_MILLIS).curve(AnimationCurves.easeInOutCurve)
                        .value(nextPosition.bearing()).build())
                .tilt(CameraUpdateTimeline.ValueEvent.builder().startTime(tiltStartTime)
                        .duration(MINIMUM_ANIMATION_MILLIS).curve(AnimationCurves.easeInOutCurve)
                        .value(nextPosition.tilt()).build())
                .target(CameraUpdateTimeline.LatLngEvent.builder().startTime(basePositionStartTime)
                        .duration(positionAnimationTime)
                        .curve(AnimationCurves.easeInOutCurve).value(nextPosition.target()).build())
                .build();
    }

    /**
     * Fits both the current camera target and the new location at the location's bearing, then
     * moves the target onto the location while keeping the fitted zoom, bearing, tilt and offset.
     * The fixed bearing and the zoom rules of computeCameraPosition are not applied here.
     */
    public CameraUpdateTimeline buildLocationTimeline(final UberLocation location, final
    MapPadding mapPadding) {
        Preconditions.checkNotNull(location, "Location");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        final MapPadding combinedPadding = mapPadding.plus(padding);
        final MapPadding adjustedPadding = paddingAdjuster.adjust(combinedPadding);

        final List<UberLatLng> zoomInteresets = Arrays
                .asList(projector.getCameraPosition().target(), location.getUberLatLng());
        final CameraPosition cameraPosition =
                projector.cameraPositionForPadding(zoomInteresets, location.getBearing(),
                        adjustedPadding);

        CameraPosition nextPosition = cameraPosition.toBuilder()
                .setTarget(location.getUberLatLng())
                .build();

        final CameraUpdateTimeline.ValueEvent.Builder valueBuilder = CameraUpdateTimeline.ValueEvent.builder()
                .curve(AnimationCurves.easeInOutCurve);
        // Offset, zoom, bearing and tilt run 700 ms from the default start, while the target
        // starts 100 ms later and ends at 800.
        return CameraUpdateTimeline.builder()
                .offset(valueBuilder.value(nextPosition.offset())
                        .duration(MINIMUM_ANIMATION_MILLIS)
                        .build())
                .zoom(valueBuilder.value(nextPosition.zoom())
                        .duration(MINIMUM_ANIMATION_MILLIS)
                        .build())
                .bearing(valueBuilder.value(nextPosition.bearing())
                        .duration(MINIMUM_ANIMATION_MILLIS)
                        .build())
                .tilt(valueBuilder.value(nextPosition.tilt())
                        .duration(MINIMUM_ANIMATION_MILLIS)
                        .build())
                .target(CameraUpdateTimeline.LatLngEvent.builder().value(nextPosition.target())
                        .startTime(100)
                        .duration(MINIMUM_ANIMATION_MILLIS)
                        .curve(AnimationCurves.easeInOutCurve)
                        .build())
                .build();
    }

    /**
     * The stored bearing replaces the caller's only while setUseFixedBearing(true) is in effect.
     */
    public void setFixedBearing(float fixedBearing) {
        this.fixedBearing = fixedBearing;
    }

    public float getFixedBearing() {
        return fixedBearing;
    }

    public void setUseFixedBearing(boolean useFixedBearing) {
        this.useFixedBearing = useFixedBearing;
    }

    /**
     * Both callers reject an empty list, so the first branch handles exactly one position;
     * branches depend on the fitted camera's meters per pixel at its own latitude.
     */
    private CameraPosition computeCameraPosition(float bearing, List<UberLatLng> positions,
            MapPadding adjustedPadding, boolean closeZoom) {
        final CameraPosition position =
                projector.cameraPositionForPadding(positions, resolveBearing(bearing), adjustedPadding);

        CameraPosition.CameraPositionBuilder builder = position.toBuilder();

        final double latitude = position.target().getLatitude();

        final double metersPerPixel = CameraMath.metersPerPixel(latitude, position.zoom());

        // Height is at least 1, so the offset divisions below never divide by zero.
        final float height = Math.max(dimensions.getHeight2(), 1);
        final float maximumMetersPerPixel = 1075f;
        final float defaultMetersPerPixel = 460f;
        final float closeMetersPerPixel = 230f;
        final float longRouteMetersPerPixel = 250f;

        // The zoom gives 460 m/px, about 16.41 at the equator, whatever zoom the fit returned.
        if (positions.size() <= 1) {
            // Single position: use a fixed zoom level.
            builder.setZoom(CameraMath.zoomForMetersPerPixel(latitude, defaultMetersPerPixel));
            return builder.build();
        } else if (metersPerPixel > longRouteMetersPerPixel) {
            // Zoomed far out: clamp the zoom, center on the first position and offset the
            // camera according to the bottom padding.
            float centerKeylineRatio = 0.5f;

            // Negative while the bottom padding is under half the height: height 2000 and bottom
            // 400 give -(1000 - 400) / 1000 = -0.6, which also sends buildTimeline into its
            // large-offset branch. A zero bottom padding gives -1.
            float fullOffset = -(height * centerKeylineRatio - adjustedPadding.bottom) / (height *
                    centerKeylineRatio);

            float offset = Math.min(Math.max(fullOffset, -1f), 1f);
            // Keeps meters per pixel between 460 and 1075, and tilts the camera to 45 degrees.
            builder.setZoom(CameraMath.clampedZoom(position, defaultMetersPerPixel, maximumMetersPerPixel));
            builder.setTarget(positions.get(0));
            builder.setTilt(45f);
            builder.setOffset(offset);

            return builder.build();
        } else {
            // Otherwise pick the zoom based on closeZoom and offset by the top padding.
            if (closeZoom) {
                // This branch runs only at 250 m/px or less, so raising to at least 230 leaves the
                // result between 230 and 250 m/px.
                builder.setZoom(CameraMath.clampedZoom(position, closeMetersPerPixel,
                        maximumMetersPerPixel));
            } else {
                builder.setZoom(
                        CameraMath.zoomForMetersPerPixel(latitude, defaultMetersPerPixel));
            }
            // Shifts by half the top padding's share of the height: top 300 on height 2000 gives
            // -0.075; tilt is flattened to 0.
            builder.setOffset((float) adjustedPadding.top / height * -0.5f);
            builder.setTilt(0);
            return builder.build();
        }
    }

    /**
     * Ignores the caller's bearing whenever useFixedBearing is set.
     */
    private float resolveBearing(float bearing) {
        return useFixedBearing ? fixedBearing : bearing;
    }
}
