package app.mapmarker2;

import geometry.Bounds;

/**
 * A screen-space shape that markers avoid.
 */
public interface ProjectedGeometry {
  /** Whether a marker with these screen bounds collides with this shape. */
  boolean collides(Bounds bounds);
}
