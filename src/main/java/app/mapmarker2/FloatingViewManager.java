/*
 * Supplies the FLOATING positioning mode to MarkerViewManager: a marker's point is an offset that
 * its view model provider computes from the holder's current floating position and the provider's
 * spacing for that holder, and that provider is also the placement source.
 */
package app.mapmarker2;

import app.mapelement.analytics.MapElementAnalyticsLogger;
import com.zalrilix.map_marker_ui.FloatingPosition;
import geometry.Point2;

public class FloatingViewManager extends MarkerViewManager<MarkerViewHolder> {
	FloatingViewManager(MarkerViewHolderContainer container, MarkerIcons icons, MapElementAnalyticsLogger logger) {
		super(container, icons, logger);
	}

	@Override
	MarkerPositionMode getType() {
		return MarkerPositionMode.FLOATING;
	}

	@Override
	Point2 resolveBounds(MapMarker mapMarker) {
		PositionCalculator positionProvider = mapMarker.getViewModelProvider();
		if (positionProvider == null) {
			return MarkerDisplayViewHolderProvider.NULL_POINT;
		}
		MarkerDisplayViewModel viewHolder = mapMarker.getViewHolder();
		FloatingPosition position = viewHolder.getPosition();
		// Until a floating position has been chosen for the holder there is nothing to offset
		// from.
		if (position == null) {
			return MarkerDisplayViewHolderProvider.NULL_POINT;
		}
		Point2 computeOffset = positionProvider.computeOffset(viewHolder, position, positionProvider.getSpacing(mapMarker.getViewHolder()));
		// A null offset is mapped to NULL_POINT, so this method never returns null.
		return computeOffset == null ? MarkerDisplayViewHolderProvider.NULL_POINT : computeOffset;
	}

	@Override
	ViewHolderPool getPlacementSource(MapMarker mapMarker) {
		return mapMarker.getViewModelProvider();
	}

	@Override
	String getManagerName() {
		return "map_marker_display_floating_view_manager";
	}
}
