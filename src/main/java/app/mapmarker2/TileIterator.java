/*
 * Enumerates the tile keys covering a rectangle at one zoom. It maps the rectangle's four corners
 * to tiles, adds every column/row pair between the extremes it tracked, and hands the keys out one
 * at a time through next, which returns null once they are exhausted.
 */
package app.mapmarker2;

import geometry.Bounds;
import geometry.Point2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class TileIterator {
	private final Iterator<TileKey> tiles;

	TileIterator(Bounds bounds, int zoom, Bounds viewport) throws EventDebugFormatter {
		Set<TileKey> hashSet = new HashSet<>();
		int minColumn = Integer.MAX_VALUE;
		int minRow = Integer.MAX_VALUE;
		int maxColumn = 0;
		int maxRow = 0;
		for (Point2 point : new Point2[]{bounds.getTopLeft(), bounds.getTopRight(), bounds.getBottomLeft(), bounds.getBottomRight()}) {
			TileKey tileKey = new TileKey(point, zoom, viewport);
			hashSet.add(tileKey);
			if (minColumn > tileKey.getColumn()) {
				minColumn = tileKey.getColumn();
			} else if (maxColumn < tileKey.getColumn()) {
				maxColumn = tileKey.getColumn();
			}
			if (minRow > tileKey.getRow()) {
				minRow = tileKey.getRow();
			} else if (maxRow < tileKey.getRow()) {
				maxRow = tileKey.getRow();
			}
		}
		// Refuse to enumerate more than 20 tiles along either axis.
		if (maxColumn - minColumn > 20 || maxRow - minRow > 20) {
			throw new EventDebugFormatter();
		}
		for (int column = minColumn; column <= maxColumn; column++) {
			for (int row = minRow; row <= maxRow; row++) {
				hashSet.add(new TileKey(column, row, zoom));
			}
		}
		// The HashSet merges duplicates between corner tiles and grid tiles, so the iteration
		// order is unspecified.
		tiles = hashSet.iterator();
	}

	TileKey next() {
		if (tiles.hasNext()) {
			return tiles.next();
		}
		return null;
	}
}
