package com.zalrilix.android.map;

/**
 * Backend of the map, extending {@link MapCore} with source, tile and glyph access.
 */
interface MapBackend extends MapCore {
  /**
   * Adds a listener for GlyphRange events.
   */
  void addGlyphRangeObserver(GlyphRangeCallback callback);

  /**
   * Adds a raster tile client associated with the given source.
   */
  long addRasterTileSource(long sourceId);

  /**
   * Adds a listener for VectorTile events.
   */
  void addVectorTileObserver(long providerId, VectorTileObserver observer);

  /**
   * Adds a VectorTileProvider client.
   */
  long addVectorTileProvider(long sourceId);

  /**
   * Cancel any outstanding requests for RasterTile load.
   */
  void cancelRasterTileLoad(long sourceId, long tileId);

  /**
   * Cancel any outstanding requests for VectorTile load.
   */
  void cancelVectorTileLoad(long requestId, long providerId);

  /**
   * The long results are handles. The no-op backend returns -1 for each of them.
   */
  long getGlyphRangePbf(String resourceUrl, String stack, int start, int end);
  long getRasterTile(long sourceId, int x, int y, int z);
  long getSource(String resourceUrl, String uid);
  long getSpriteStore();
  long getStyle();
  /**
   * Takes the provider id first, then the request id.
   */
  long getVectorTile(long providerId, long requestId);
  /**
   * Both of these are false for every id on the no-op backend.
   */
  boolean isRasterSource(long sourceId);
  boolean isVectorSource(long sourceId);
  void loadGlyphRange(String fontStack, int start, int end);
  /**
   * Each of the load methods returns a long, and -1 on the no-op backend.
   */
  long loadRasterTile(long sourceId, int x, int y, int z);
  long loadVectorTile(long sourceId, int x, int y, int z);
  /**
   * Matched to removeVectorTileProvider(long sourceId) in the implementations, by position.
   */
  void removeVectorTileProvider(long requestId);
}
