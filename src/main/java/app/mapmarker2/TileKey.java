/*
 * Identifies a quadtree tile by column, row and zoom, with the viewport split into 2^zoom equal
 * strips along each axis. parent gives the covering tile one level up, and equals/hashCode over
 * all three values let keys serve in maps and sets.
 */
package app.mapmarker2;

import geometry.Bounds;
import geometry.Point2;

class TileKey {
	private final int column;
	private final int row;
	private final int zoom;

	TileKey(Point2 point, int zoom, Bounds bounds) {
		// Tile width is viewport width / 2^zoom: zoom 2 and width 400 give 100, so a point 250
		// right of the left edge lands in column 2. Negative offsets clamp to 0, and a zoom below
		// 0 still uses one tile.
		double max = Math.max(1.0d, Math.pow(2.0d, (double) zoom));
		double width = bounds.getWidth();
		double height = bounds.getHeight();
		this.column = (int) Math.max(0.0d, Math.floor((point.getX() - bounds.getBottomLeft().getX()) / (width / max)));
		this.row = (int) Math.max(0.0d, Math.floor((point.getY() - bounds.getTopLeft().getY()) / (height / max)));
		this.zoom = zoom;
	}

	TileKey(int column, int row, int zoom) {
		this.column = column;
		this.row = row;
		this.zoom = zoom;
	}

	TileKey parent() {
		if (this.zoom == 0) {
			return null;
		}
		double columnValue = (double) this.column;
		Double.isNaN(columnValue);
		// Halving with floor turns (5, 3, 4) into (2, 1, 3).
		int parentColumn = (int) Math.floor(columnValue / 2.0d);
		double rowValue = (double) this.row;
		Double.isNaN(rowValue);
		return new TileKey(parentColumn, (int) Math.floor(rowValue / 2.0d), this.zoom - 1);
	}

	int getColumn() {
		return this.column;
	}

	int getRow() {
		return this.row;
	}

	int getZoom() {
		return this.zoom;
	}

	@Override
	public String toString() {
		return this.column + " " + this.row + " " + this.zoom;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		TileKey tileKey = (TileKey) obj;
		if (this.column == tileKey.column && this.row == tileKey.row && this.zoom == tileKey.zoom) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return com.google.common.base.Objects.hashCode(Integer.valueOf(this.column), Integer.valueOf(this.row), Integer.valueOf(this.zoom));
	}
}
