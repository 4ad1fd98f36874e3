/*
 * Plans camera timelines that frame a list of positions while keeping them clear of corner
 * padding. Each public builder first narrows the positions with CameraFitter when corner padding
 * is given. It then fits a camera through projector, using the field padding added to the caller's
 * and passed through paddingAdjuster, and forces 230 m/px when one position remains. Every variant
 * passes the final zoom through zoomAtLeast with 230, so no timeline zooms in past that level. The
 * variants differ in timing: a fixed 600 ms move, a staged transition that depends on whether the
 * zoom goes out or in, or a linear move over a duration the caller gives.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdateTimeline;
import com.zalrilix.android.map.ControlPoints;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.CornerPadding;
import com.zalrilix.android.map.padding.EdgePadding;

import java.util.List;

import map.padding.CameraFitter;
import logging.Logger;

public class CornerPaddingTimelinePlanner {

    private MapPadding padding;
    private NavigationMapWrapper projector;
    private MapPaddingCalculator paddingAdjuster;
    private MapSize2 dimensions;

    /**
     * All five events share 600 ms and ease-in-out from the default start, and the offset goes to
     * 0 whatever the fitted offset.
     */
    public CameraUpdateTimeline buildCornerTimeline(float bearing,
            final List<UberLatLng> positions,
            final MapPadding mapPadding,
            final List<CornerPadding> zoomCornerPadding) {
        Preconditions.checkNotNull(positions, "Positions");
        Preconditions.checkArgument(!positions.isEmpty(), "Must provide at least one position!");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        final List<UberLatLng> filteredPositions =
                filterPositions(bearing, positions, mapPadding, zoomCornerPadding);
        final MapPadding mapPaddingWithResources = paddingAdjuster.adjust(mapPadding.plus(padding));
        final CameraPosition newPosition = computeTargetPosition(mapPaddingWithResources, filteredPositions, bearing);
        final int duration = 600;

        // The shared builder keeps duration and curve, and each build below only swaps in a new
        // value.
        final CameraUpdateTimeline.ValueEvent.Builder valueBuilder = CameraUpdateTimeline.ValueEvent.builder()
                .duration(duration)
                .curve(AnimationCurves.easeInOutCurve);
        return CameraUpdateTimeline.builder()
                .offset(valueBuilder.value(0f).build())
                .zoom(valueBuilder.value(CameraMath.zoomAtLeast(newPosition, 230f)).build())
                .bearing(valueBuilder.value(newPosition.bearing()).build())
                .tilt(valueBuilder.value(newPosition.tilt()).build())
                .target(CameraUpdateTimeline.LatLngEvent.builder().value(newPosition.target()).duration(duration).curve(AnimationCurves.easeInOutCurve).build())
                .build();

    }

    /**
     * Plans from projector's current camera, so the same inputs can give different timings
     * depending on where the camera is when this is called.
     */
    public CameraUpdateTimeline buildValidatedTimeline(float bearing,
            final List<UberLatLng> positions,
            final MapPadding mapPadding,
            final List<CornerPadding> zoomCornerPadding) {
        Preconditions.checkNotNull(positions, "Positions");
        Preconditions.checkArgument(!positions.isEmpty(), "Must provide at least one position!");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        final List<UberLatLng> filteredPositions =
                filterPositions(bearing, positions, mapPadding, zoomCornerPadding);
        final MapPadding adjustedPadding = paddingAdjuster.adjust(mapPadding.plus(padding));

        final CameraPosition originCameraPosition = projector.getCameraPosition();
        final CameraPosition newCameraPosition = computeTargetPosition(adjustedPadding, filteredPositions, bearing);
        // Only an exact zero is logged; the timeline is still built from that position.
        if (newCameraPosition.zoom() == 0) {
            Logger.forKey(ZoomErrorType.ZOOM_LEVEL_NEGATIVE)
                    .log("newCameraPosition zoom is zero."
                            + " Positions size: " + positions.size()
                            + ", MapPadding-top: " + adjustedPadding.top
                            + ", MapPadding-right: " + adjustedPadding.right
                            + ", MapPadding-bottom: " + adjustedPadding.bottom
                            + ", MapPadding-left: " + adjustedPadding.left
                            + ", Bearing: " + bearing);
        }
        return buildTransitionTimeline(adjustedPadding, originCameraPosition,
                newCameraPosition);
    }

    /**
     * A positive delta means more meters per pixel, that is, zooming out. The zoom lasts the delta
     * divided by 30, kept within 700 to 1200 ms: a change of 300 m/px gives 700, 30000 gives 1000,
     * and 36000 or more gives 1200.
     */
    private CameraUpdateTimeline buildTransitionTimeline(final MapPadding adjustedPadding,
            final CameraPosition originCameraPosition, final CameraPosition newCameraPosition) {
        double originMetersPerPixel = CameraMath
                .metersPerPixel(originCameraPosition.target().getLatitude(), originCameraPosition.zoom());
        // The zoom may be lowered by the 230 m/px floor, and newMetersPerPixel is measured at that
        // lowered zoom, so the delta matches the zoom actually animated to.
        final float zoom = CameraMath.zoomAtLeast(newCameraPosition, 230f);
        final UberLatLng target = newCameraPosition.target();
        final float newMetersPerPixel = CameraMath
                .metersPerPixel(target.getLatitude(), zoom);
        final double distanceDelta = newMetersPerPixel - originMetersPerPixel;
        final int defaultDuration = 700;

        int zoomAnimationMillis = (int) Math
                .min(Math.max(Math.abs(distanceDelta) / 30d, 700d), 1200d);

        int positionStartTime = 0;
        int positionAnimationTime;
        int zoomStartTime;
        // Zooming out, the zoom starts at once and the move follows after 32% of it: 1000 ms of
        // zoom puts the target at 320 for max(680, 700) = 700 ms. A delta of exactly zero also
        // takes this branch.
        if (distanceDelta >= 0.0) { // zooming out
            positionStartTime = (int) (zoomAnimationMillis * 0.32f);
            positionAnimationTime = Math.max(zoomAnimationMillis - positionStartTime,
                    defaultDuration);
            zoomStartTime = 0;
        } else { // zooming in
            // Zooming in, the move starts at 0 and lasts 700 ms if the target is already inside
            // the padded view, or 1200 if not; zoom then starts after 32%, at 224 or 384.
            if (CameraMath.isInsideVisibleArea(projector.getProjection(), dimensions, adjustedPadding,
                    target)) {
                positionAnimationTime = defaultDuration;
            } else {
                positionAnimationTime = 1200;
            }
            zoomStartTime = (int) Math.max(positionAnimationTime * 0.32f, 0f);
        }

        final CameraUpdateTimeline.Builder transitionBuilder = CameraUpdateTimeline.builder();
        transitionBuilder
                .zoom(CameraUpdateTimeline.ValueEvent.builder().value(zoom)
                        .curve(AnimationCurves.easeInOutCurve)
                        .startTime(zoomStartTime)
                        .duration(zoomAnimationMillis).build())
                .target(CameraUpdateTimeline.LatLngEvent.builder().value(target)
                        .curve(AnimationCurves.easeInOutCurve).startTime(positionStartTime)
                        .duration(positionAnimationTime).build());
        // Bearing follows the position start and tilt the zoom start, both lasting 700 ms.
        transitionBuilder.bearing(CameraUpdateTimeline.ValueEvent.builder().value(newCameraPosition.bearing())
                .curve(AnimationCurves.easeInOutCurve).startTime(positionStartTime).duration(defaultDuration).build());
        transitionBuilder.tilt(CameraUpdateTimeline.ValueEvent.builder().value(newCameraPosition.tilt())
                .curve(AnimationCurves.easeInOutCurve).duration(defaultDuration).startTime(zoomStartTime).build());
        // The offset always animates to 0, with the same start and length as the target move.
        transitionBuilder.offset(CameraUpdateTimeline.ValueEvent.builder().value(0f)
                .curve(AnimationCurves.easeInOutCurve).startTime(positionStartTime).duration(positionAnimationTime).build());
        return transitionBuilder.build();
    }

    /**
     * Uses the caller's duration for every event except bearing, which is capped at 600 ms, so a
     * 1000 ms step turns the bearing in 600.
     */
    public CameraUpdateTimeline buildSteppedTimeline(float bearing,
            final List<UberLatLng> positions,
            final MapPadding mapPadding,
            final List<CornerPadding> zoomCornerPadding,
            int duration) {
        Preconditions.checkNotNull(positions, "Positions");
        Preconditions.checkArgument(!positions.isEmpty(), "Must provide at least one position!");
        Preconditions.checkNotNull(mapPadding, "MapPadding");

        final List<UberLatLng> filteredPositions =
                filterPositions(bearing, positions, mapPadding, zoomCornerPadding);
        final MapPadding adjustedPadding = paddingAdjuster.adjust(mapPadding.plus(padding));

        return buildStepTimeline(projector.getCameraPosition(),
                computeTargetPosition(adjustedPadding, filteredPositions, bearing), duration);
    }

    private CameraUpdateTimeline buildStepTimeline(final CameraPosition originCameraPosition,
            final CameraPosition newCameraPosition, int duration) {

        // Decide the bearing animation curve to use.
        final float bearingDifference =
                CameraMath.angleDifference(newCameraPosition.bearing(), originCameraPosition.bearing());
        final ControlPoints bearingCurve;
        // Turns of more than 50 degrees use the sharp curve, and smaller turns use the linear
        // curve.
        if (bearingDifference > 50f) {
            bearingCurve = AnimationCurves.SharpCurves.sharpCurve;
        } else {
            bearingCurve = AnimationCurves.linearCurve;
        }

        // Build timeline.
        return CameraUpdateTimeline.builder()
                .zoom(CameraUpdateTimeline.ValueEvent.builder()
                        .value(CameraMath.zoomAtLeast(newCameraPosition, 230f))
                        .curve(AnimationCurves.linearCurve)
                        .duration(duration)
                        .build())
                .target(CameraUpdateTimeline.LatLngEvent.builder()
                        .value(newCameraPosition.target())
                        .curve(AnimationCurves.linearCurve)
                        .duration(duration)
                        .build())
                .bearing(CameraUpdateTimeline.ValueEvent.builder()
                        .value(newCameraPosition.bearing())
                        .curve(bearingCurve)
                        .duration(Math.min(600, duration))
                        .build())
                .tilt(CameraUpdateTimeline.ValueEvent.builder()
                        .value(newCameraPosition.tilt())
                        .curve(AnimationCurves.linearCurve)
                        .duration(duration)
                        .build())
                .offset(CameraUpdateTimeline.ValueEvent.builder()
                        .value(newCameraPosition.offset())
                        .curve(AnimationCurves.linearCurve)
                        .duration(duration)
                        .build())
                .build();
    }

    /**
     * A single remaining position gets the zoom for 230 m/px at that position's own latitude
     * rather than the fitted target's.
     */
    private CameraPosition computeTargetPosition(final MapPadding mapPaddingWithResources,
            final List<UberLatLng> filteredPositions,
            float bearing) {
        CameraPosition cameraPositionForPadding =
                projector.cameraPositionForPadding(filteredPositions,
                        bearing, mapPaddingWithResources);
        if (filteredPositions.size() == 1) {
            final UberLatLng location = filteredPositions.get(0);
            cameraPositionForPadding = cameraPositionForPadding.toBuilder()
                    .setZoom(CameraMath.zoomForMetersPerPixel(location.getLatitude(), 230f))
                    .build();
        }
        return cameraPositionForPadding;
    }

    /**
     * zoomCornerPadding must not be null. Corner fitting uses the caller's padding before the
     * field padding and paddingAdjuster are applied, and an empty fit falls back to the full list.
     */
    private List<UberLatLng> filterPositions(float bearing, final List<UberLatLng> positions,
            final MapPadding mapPadding, final List<CornerPadding> zoomCornerPadding) {
        if (zoomCornerPadding.isEmpty()) {
            return positions;
        } else {
            final List<UberLatLng> fit = CameraFitter
                    .fitPointsWithPadding(positions,
                            new EdgePadding(
                                    mapPadding.left, mapPadding.top,
                                    mapPadding.right,
                                    mapPadding.bottom), zoomCornerPadding, bearing,
                            new Size(dimensions.getWidth2(), dimensions.getHeight2()));
            return fit.isEmpty() ? positions : fit;
        }
    }
}
