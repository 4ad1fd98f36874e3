package com.zalrilix.android.map;

public abstract class OverlayOptions {
  /**
   * Supplies the overlay's per-tile images, given map x, y and z.
   */
  public abstract ImageFactory getImageFactory();

  /**
   * Get the scale factor of the overlay image.
   */
  public abstract float getScale();

  /**
   * Get the z-order of this overlay.
   */
  public abstract int getOrder();

  public abstract boolean isVisible();

  public abstract boolean isEnabled();

  /**
   * Get the point at which the overlay will be inserted in the underlying map.
   */
  public abstract TileOverlay.InsertionPoint getInsertionPoint();
}
