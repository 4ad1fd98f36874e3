/*
 * Keeps a map puck in step with location fixes, GPS signal strength and camera mode. The first
 * location update creates the puck and logs a puck impression, and later updates move it. Each of
 * the three inputs then rebuilds the puck style, but refreshStyle does nothing until both a puck
 * and a camera mode exist. puckFactory, featureFlags, analytics and context are read without null
 * checks, so they must be in place before the first location update.
 */
package com.zalrilix.android.nav;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationPuckImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationPuckImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationPuckImpressionPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsImpressionEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsPuckImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationLowGpsPuckImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType;
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.ui.core.ThemeUtils;

import app.navigation.SignalStrength2;
import com.zalrilix.presidio.freight.R;

class NavPuckController {
    /**
     * Only UNAVAILABLE changes the style; any other value, including null, leaves the normal
     * colors.
     */
    private SignalStrength2 gpsStatus;

    private NavigationMapWrapper puckFactory;

    private Context context;

    /**
     * Last low-GPS state reported to analytics; starting false means a normal first refresh logs
     * nothing.
     */
    private boolean lowGpsShown;
    PuckWrapper puckWrapper;
    /**
     * Stays null until setRouteStatus is called, and refreshStyle is skipped while it is null.
     */
    NavigationCamera.CameraMode routeStatus;

    private NavigationParameters featureFlags;
    private com.zalrilix.analytics.core.AnalyticsTracker analytics;

    private NavigationSurfaceType surfaceType;
    /**
     * Selects which impression payload logNavexImpression sends.
     */
    private boolean hasSurfaceType;

    public void setGpsStatus(
            SignalStrength2 gpsStatus) {
        this.gpsStatus = gpsStatus;
        refreshStyle();
    }

    void setRouteStatus(NavigationCamera.CameraMode routeStatus) {
        this.routeStatus = routeStatus;
        refreshStyle();
    }

    void onLocationUpdate(UberLocation uberLocation) {
        updatePuck(uberLocation);
        refreshStyle();
    }

    void removePuck() {
        // After removal the field is nulled, so the next location update creates a new puck and
        // logs another impression.
        PuckWrapper puck = puckWrapper;
        if (puck != null) {
            puck.remove();
            puckWrapper = null;
        }
    }

    private void updatePuck(UberLocation uberLocation) {
        // The creating call passes the bearing to setRadius. Only the combined flag is set on the
        // initial style; the full style arrives from the refreshStyle that onLocationUpdate runs
        // next.
        if (puckWrapper == null) {
            PuckOptions.Builder puckOptionsBuilder = PuckOptions.builder()
                    .setLocation(uberLocation.getUberLatLng())
                    .setRadius(uberLocation.getBearing());
            if (featureFlags.combinedPuckEnabled().getCachedValue()) {
                puckOptionsBuilder.setStyle(PuckStyleOptions.builder()
                        .setCombined(true).build());
            }
            puckWrapper = puckFactory.createPuck(puckOptionsBuilder.build(), context);
            logNavexImpression();
        } else {
            // An existing puck is moved in place, and its style is left to refreshStyle.
            puckWrapper.setPosition(uberLocation.getUberLatLng());
            puckWrapper.setBearing(uberLocation.getBearing());
        }
    }

    private void refreshStyle() {
        // Both are required: a missing puck or camera mode skips the whole restyle, including
        // low-GPS tracking.
        if (puckWrapper != null && routeStatus != null) {
            final PuckStyleOptions.Builder puckStyleOptionsBuilder = PuckStyleOptions.builder();
            // Holds a color resource id, not a color, and is resolved only in the non-combined
            // unavailable-GPS branch, where it becomes the circle color.
            int lowGpsArrowWallColor;
            if (NavigationCamera.CameraMode.isNotVehicleFollowing(routeStatus)) {
                puckStyleOptionsBuilder.setAppearance(PuckStyleOptions.PuckAppearance.PUCK_2D);
                lowGpsArrowWallColor = R.color.ub__nav_low_gps_puck_2d_circle_color;
            } else {
                puckStyleOptionsBuilder.setAppearance(PuckStyleOptions.PuckAppearance.PUCK_3D);
                lowGpsArrowWallColor = R.color.ub__nav_low_gps_puck_3d_circle_color;
            }
            // Combined mode replaces the colors with theme attributes and, through the boxed
            // radii, sets non-null radius overrides that PuckStyler applies over its defaults.
            if (featureFlags.combinedPuckEnabled().getCachedValue()) {
                puckStyleOptionsBuilder.setCombined(true);
                int contentPrimary = ThemeUtils.resolveAttr(context, R.attr.contentPrimary).getColor();
                int backgroundPrimary = ThemeUtils.resolveAttr(context, R.attr.backgroundPrimary).getColor();
                int contentTertiary = ThemeUtils.resolveAttr(context, R.attr.contentTertiary).getColor();
                puckStyleOptionsBuilder.setArrowColor(contentPrimary);
                puckStyleOptionsBuilder.setArrowWallColor(contentPrimary);
                puckStyleOptionsBuilder.setCircleColor(backgroundPrimary);
                puckStyleOptionsBuilder.setCircleStrokeColor(contentPrimary);
                if (NavigationCamera.CameraMode.isNotVehicleFollowing(routeStatus)) {
                    puckStyleOptionsBuilder.setCircleRadius(Integer.valueOf(context.getResources()
                            .getDimensionPixelSize(R.dimen.ub__nav_combined_puck_2d_circle_radius)));
                    puckStyleOptionsBuilder.setArrowRadius(Integer.valueOf(context.getResources()
                            .getDimensionPixelSize(R.dimen.ub__nav_combined_puck_2d_arrow_radius)));
                } else {
                    puckStyleOptionsBuilder.setCircleRadius(Integer.valueOf(context.getResources()
                            .getDimensionPixelSize(R.dimen.ub__nav_combined_puck_3d_circle_radius)));
                    puckStyleOptionsBuilder.setArrowRadius(Integer.valueOf(context.getResources()
                            .getDimensionPixelSize(R.dimen.ub__nav_combined_puck_3d_arrow_radius)));
                }
                puckStyleOptionsBuilder.setArrowEdgeColor(contentTertiary);
            }

            // Runs after the combined block, so these colors replace the ones set there. In
            // combined mode the arrow wall keeps contentPrimary.
            if (gpsStatus == SignalStrength2.UNAVAILABLE) {
                if (featureFlags.combinedPuckEnabled().getCachedValue()) {
                    final int backgroundDisabled = ThemeUtils.resolveAttr(context, R.attr.backgroundStateDisabled).getColor();
                    final int contentDisabled = ThemeUtils.resolveAttr(context, R.attr.contentStateDisabled).getColor();
                    puckStyleOptionsBuilder.setArrowColor(contentDisabled);
                    puckStyleOptionsBuilder.setCircleColor(backgroundDisabled);
                    puckStyleOptionsBuilder.setCircleStrokeColor(contentDisabled);
                } else {
                    puckStyleOptionsBuilder.setArrowColor(ContextCompat.getColor(context, R.color.ub__nav_low_gps_puck_arrow_color));
                    puckStyleOptionsBuilder.setArrowWallColor(ContextCompat.getColor(context, R.color.ub__nav_low_gps_puck_arrow_wall_color));
                    puckStyleOptionsBuilder.setCircleColor(ContextCompat.getColor(context, lowGpsArrowWallColor));
                }
            }

            final PuckStyleOptions puckStyleOptions = puckStyleOptionsBuilder
                    .build();

            // Low GPS is inferred from the built style, not from gpsStatus: it is true exactly
            // when the arrow color equals the ub__nav_low_gps_puck_arrow_color value.
            final boolean showingLowGps = isArrowColor(puckStyleOptions);
            // Logs only transitions. For example, normal, unavailable, unavailable, normal logs
            // true and then false, two events in all.
            if (lowGpsShown != showingLowGps) {
                logLowGpsImpression(showingLowGps);
                lowGpsShown = showingLowGps;
            }
            // PuckWrapper restyles only when these options differ from the ones it last stored.
            puckWrapper.setStyle(puckStyleOptions);
        }
    }

    private void logLowGpsImpression(boolean showingLowGps) {
        analytics.track(new NavigationLowGpsPuckImpressionEvent(
                NavigationLowGpsPuckImpressionEnum.ID_FCEF89AC_D298,
                AnalyticsEventType.IMPRESSION,
                new NavigationLowGpsImpressionEventPayload(showingLowGps)));
    }

    private void logNavexImpression() {
        // The same event is sent either with the surface type or with an empty payload.
        if (hasSurfaceType) {
            analytics.track(new NavexNavigationPuckImpressionEvent(
                    NavexNavigationPuckImpressionEnum.ID_F7808300_D112,
                    AnalyticsEventType.IMPRESSION,
                    new NavexNavigationPuckImpressionPayload(surfaceType)));
        } else {
            analytics.track(new NavexNavigationPuckImpressionEvent(
                    NavexNavigationPuckImpressionEnum.ID_F7808300_D112,
                    AnalyticsEventType.IMPRESSION,
                    new NavexNavigationPuckImpressionPayload()));
        }
    }

    /**
     * A null style counts as not low-GPS.
     */
    private boolean isArrowColor(PuckStyleOptions puckStyleOptions) {
        if (puckStyleOptions == null) {
            return false;
        }
        return puckStyleOptions.getArrowColor() == ContextCompat.getColor(context, R.color.ub__nav_low_gps_puck_arrow_color);
    }
}
