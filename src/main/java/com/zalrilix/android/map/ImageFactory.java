/*
 * Produces a raster image per x, y, z; EMPTY has width and height -1 and no bytes.
 */
package com.zalrilix.android.map;

public interface ImageFactory {
  RasterImage EMPTY = RasterImage.create(-1, -1, new byte[0]);

  RasterImage createImage(int mapX, int mapY, int mapZ);
}
