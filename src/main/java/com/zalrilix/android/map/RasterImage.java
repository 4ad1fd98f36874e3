/*
 * Abstract image of width, height and byte data; create builds a TileValue from those three
 * values.
 */
package com.zalrilix.android.map;

public abstract class RasterImage {
  public static RasterImage create(int width, int height,
      byte[] bytes) {
    return new TileValue(width, height, bytes);
  }

  public abstract int getWidth();
  public abstract int getHeight();
  public abstract byte[] getData();
}
