/*
 * Spatial index that puts map markers into quadtree tiles over a fixed viewport so that markers
 * near a screen region are found by tile lookup. insert records each marker's lat/lng and zoom
 * range and registers the marker in one tile per zoom level of that range. remove replays the same
 * tile walk, and update is remove followed by insert. The methods touching the maps are
 * synchronized on the instance, so update's nested calls run under one lock.
 */
package app.mapmarker2;

import ranges.Range2;
import com.zalrilix.android.location.UberLatLng;
import core.model.Pair2;
import projection.LatLngProjector;
import geometry.Bounds;
import logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class QuadTreeIndex {
	private final int maxZoom;
	private final LatLngProjector projection;
	private final Bounds viewport;
	/**
	 * Remembers the lat/lng and zoom range each marker was inserted with, so removal walks the
	 * same tiles even if the marker has since moved.
	 */
	private final Map<MapMarker, Pair2<UberLatLng, Range2<Double>>> markerBounds = new HashMap<>();
	private final Map<TileKey, MarkerRegistry2> nodes = new HashMap<>();

	QuadTreeIndex(Bounds bounds, int zoomLimit, LatLngProjector latLngProjector) {
		viewport = bounds;
		maxZoom = zoomLimit;
		projection = latLngProjector;
	}

	synchronized boolean isEmpty() {
		return nodes.isEmpty();
	}

	/**
	 * Returns the union of markers in every tile that TileIterator yields for the bounds at this
	 * zoom; TileIterator's exception propagates when the bounds span too many tiles.
	 */
	synchronized Set<MapMarker> queryMarkers(Bounds bounds, int zoom) throws EventDebugFormatter {
		Set hashSet = new HashSet();
		TileIterator tileIterator = new TileIterator(bounds, zoom, viewport);
		while (true) {
			TileKey next = tileIterator.next();
			if (next != null) {
				MarkerRegistry2 registry = nodes.get(next);
				if (registry != null) {
					hashSet.addAll(registry.getMarkers());
				}
			} else {
				return hashSet;
			}
		}
	}

	synchronized void insert(MapMarker mapMarker, UberLatLng uberLatLng, Range2<Double> range) {
		markerBounds.put(mapMarker, new Pair2(uberLatLng, range));
		Range2<Integer> zoomRange = zoomRange(range);
		// The walk starts at the upper zoom clamped to maxZoom and always registers at least one
		// tile, even when the integer range is empty; for example, [3.0, 3.0] gives lower 3 and
		// upper 2.
		TileKey tileKey = tileKeyFor(uberLatLng, zoomRange.getUpper());
		// Register the marker in its tile at the upper zoom and every parent tile down to the lower zoom.
		while (tileKey != null) {
			MarkerRegistry2 registry = nodes.get(tileKey);
			if (registry == null) {
				registry = new MarkerRegistry2();
				nodes.put(tileKey, registry);
			}
			registry.add(mapMarker);
			tileKey = tileKey.getZoom() > zoomRange.getLower().intValue() ? tileKey.parent() : null;
		}
	}

	synchronized boolean remove(MapMarker mapMarker) {
		UberLatLng latLng;
		Range2<Integer> zoomRange;
		Pair2<UberLatLng, Range2<Double>> remove = markerBounds.remove(mapMarker);
		if (remove != null) {
			latLng = remove.getFirst();
			zoomRange = zoomRange(remove.getSecond());
		} else {
			Logger.tag("IndexedQuadTree").warn("Unable to find initial lat/lng/zoomRange for map marker");
			// Without a recorded entry, the marker's current lat/lng and zoom range drive the tile
			// walk instead.
			latLng = mapMarker.getLatLng();
			zoomRange = zoomRange(mapMarker.getZoomRange());
		}
		TileKey tileKey = tileKeyFor(latLng, zoomRange.getUpper());
		boolean found = false;
		while (tileKey != null) {
			MarkerRegistry2 registry = nodes.get(tileKey);
			if (registry != null) {
				found = true;
				if (registry.remove(mapMarker)) {
					nodes.remove(tileKey);
				}
			}
			tileKey = tileKey.getZoom() > zoomRange.getLower().intValue() ? tileKey.parent() : null;
		}
		if (!found) {
			Logger.tag("IndexedQuadTree").warn("Marker not found to remove.");
		}
		return found;
	}

	synchronized void update(MapMarker mapMarker, UberLatLng uberLatLng, Range2<Double> range) {
		// A marker that was not found is not reinserted.
		if (remove(mapMarker)) {
			insert(mapMarker, uberLatLng, range);
		}
	}

	private int clampZoom(int zoom) {
		return Math.min(zoom, maxZoom);
	}

	private Range2<Integer> zoomRange(Range2<Double> range) {
		// Converts a fractional zoom range into inclusive integer levels: [3.5, 7.0] gives 3..6
		// and [3.5, 7.2] gives 3..7, since the upper bound is ceiled and then reduced by one.
		return Range2.of((int) Math.floor(range.getLower().doubleValue()), (int) Math.ceil(range.getUpper().doubleValue()) - 1);
	}

	private TileKey tileKeyFor(UberLatLng uberLatLng, Integer zoom) {
		return new TileKey(projection.project(uberLatLng), clampZoom(zoom.intValue()), viewport);
	}
}
