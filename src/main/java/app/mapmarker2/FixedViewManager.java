/*
 * Supplies the FIXED positioning mode to MarkerViewManager: a marker's point is the anchor that
 * its view holder provider reports for its view holder, and that same provider serves as the
 * placement source.
 */
package app.mapmarker2;

import app.mapelement.analytics.MapElementAnalyticsLogger;
import geometry.Point2;

public class FixedViewManager extends MarkerViewManager<MarkerViewHolder> {
	FixedViewManager(MarkerViewHolderContainer markerViewHolderContainer, MarkerIcons markerIcons, MapElementAnalyticsLogger analyticsLogger) {
		super(markerViewHolderContainer, markerIcons, analyticsLogger);
	}

	@Override
	MarkerPositionMode getType() {
		return MarkerPositionMode.FIXED;
	}

	@Override
	Point2 resolveBounds(MapMarker mapMarker) {
		MarkerDisplayViewHolderProvider viewHolderProvider = mapMarker.getViewHolderProvider();
		// A marker without a view holder provider has no anchor, so the shared NULL_POINT is
		// returned instead of null.
		if (viewHolderProvider == null) {
			return MarkerDisplayViewHolderProvider.NULL_POINT;
		}
		return viewHolderProvider.getAnchorPoint(mapMarker.getViewHolder());
	}

	@Override
	ViewHolderPool getPlacementSource(MapMarker mapMarker) {
		return mapMarker.getViewHolderProvider();
	}

	@Override
	String getManagerName() {
		return "map_marker_display_fixed_view_manager";
	}
}
