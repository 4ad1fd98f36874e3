/*
 * Builds the map markers for job waypoints and picks their colors and anchor shapes. Three fixed
 * color sets are built once. The selected and unselected sets differ only in title color. The
 * reload set, used for NUMBER_OF_RELOADS coordinates, draws icon, badge, border and shadow in
 * iconPrimary instead of iconInverse. anchorStyleFor maps a coordinate's first task to an anchor
 * shape, markerColorsFor picks a color set from type and selection, and createMarker combines
 * labels, anchor and colors into a MapMarker.
 */
package com.zalrilix.freight.jobdetails;

import app.marker.fixed.FixedMarkerParams;
import app.mapmarker2.MapMarker;

import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypointTask;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinate;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinateType;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.map_marker_ui.AnchorStyle;
import com.zalrilix.map_marker_ui.FixedMapMarkerColorConfiguration;
import com.zalrilix.map_marker_ui.MarkerSize;
import com.zalrilix.map_marker_ui.NeedleStyle;
import com.zalrilix.map_marker_ui.ThemeColor;

import com.zalrilix.presidio.freight.R;

class WaypointMarkers {

    static final FixedMapMarkerColorConfiguration selectedMarkerColors =
            FixedMapMarkerColorConfiguration
                    .defaultBuilder()
                    .setTitleColor(ThemeColor.ofAttr(R.attr.bgValuePrimary))
                    .setIconColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBadgeColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBorderColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setShadowColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBackgroundColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .build();

    static final FixedMapMarkerColorConfiguration unselectedMarkerColors =
            FixedMapMarkerColorConfiguration
                    .defaultBuilder()
                    .setTitleColor(ThemeColor.ofAttr(R.attr.iconPrimary))
                    .setIconColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBadgeColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBorderColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setShadowColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .setBackgroundColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .build();
    static final FixedMapMarkerColorConfiguration reloadMarkerColors =
            FixedMapMarkerColorConfiguration
                    .defaultBuilder()
                    .setTitleColor(ThemeColor.ofAttr(R.attr.bgTier2Primary))
                    .setIconColor(ThemeColor.ofAttr(R.attr.iconPrimary))
                    .setBadgeColor(ThemeColor.ofAttr(R.attr.iconPrimary))
                    .setBorderColor(ThemeColor.ofAttr(R.attr.iconPrimary))
                    .setShadowColor(ThemeColor.ofAttr(R.attr.iconPrimary))
                    .setBackgroundColor(ThemeColor.ofAttr(R.attr.iconInverse))
                    .build();

    /**
     * Only the first task decides the shape, so the coordinate needs at least one task, and that
     * task must be a JobSummaryWaypointTask or the cast fails.
     */
    static AnchorStyle anchorStyleFor(WaypointCoordinate coordinate) {

        final WaypointTaskType taskType =
                ((JobSummaryWaypointTask) coordinate.tasks().get(0)).type();

        // Pickups get a circle, drop-offs get a square, and any other task type gets no anchor.
        switch (taskType) {
            case TRAILER_PICKUP:
            case PURCHASE_ORDER_PICKUP:
                return AnchorStyle.CIRCLE;
            case TRAILER_DROPOFF:
            case PURCHASE_ORDER_DROPOFF:
                return AnchorStyle.SQUARE;
            default:
                return AnchorStyle.OFF;

        }
    }

    static FixedMapMarkerColorConfiguration markerColorsFor(WaypointCoordinateType type,
                                                            boolean isSelected) {
        // A null type skips the switch and falls back to the selection colors.
        if (type == null) {
            return isSelected ? selectedMarkerColors : unselectedMarkerColors;
        }

        switch (type) {
            // The reload type wins over selection: a selected reload coordinate still gets
            // reloadMarkerColors.
            case NUMBER_OF_RELOADS:
                return reloadMarkerColors;
            default:
                return isSelected ? selectedMarkerColors : unselectedMarkerColors;

        }
    }

    static MapMarker createMarker(WaypointCoordinate coordinate, int zIndex) {
        // Every marker built here starts with the selected colors; the unselected set is not
        // applied in this method.
        final FixedMarkerParams markerParams = new FixedMarkerParams()
                .setSize(MarkerSize.MEDIUM)
                .setColorConfiguration(selectedMarkerColors)
                .setTitle(coordinate.jobLabel())
                .setSubtitle(coordinate.waypointLabel())
                .setAnchorStyle(anchorStyleFor(coordinate))
                .setNeedleStyle(NeedleStyle.MEDIUM);

        // Only reload coordinates switch colors, which gives the same result as markerColorsFor
        // with isSelected true.
        if (coordinate.waypointCoordinateType() != null
                && coordinate.waypointCoordinateType() == WaypointCoordinateType.NUMBER_OF_RELOADS) {
            markerParams.setColorConfiguration(reloadMarkerColors);
        }

        // The caller's zIndex sets this marker's stacking order against other markers.
        return MapMarker.builderFromHolder(new UberLatLng(coordinate.latitude(),
                coordinate.longitude()), markerParams)
                .setZIndex(zIndex)
                .build();
    }
}
