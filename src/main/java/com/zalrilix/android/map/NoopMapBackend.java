/*
 * Implements every MapBackend operation as a no-op whose only step is the main thread check.
 * Methods returning a handle give -1, and both source type checks give false. SwappableMapBackend
 * swaps this class in after close, so callers then get these fixed results instead of reaching the
 * closed backend. close itself does nothing beyond the check, so repeated calls change nothing.
 */
package com.zalrilix.android.map;

/**
 * Backend that does nothing; swapped in once the active backend has been closed.
 */
class NoopMapBackend implements MapBackend {

  @Override
  public void pause() {
    // Each method keeps the thread check, so callers face the same thread rule before and after
    // the swap.
    MainThread.check();
  }

  @Override
  public void resume() {
    MainThread.check();
  }

  @Override
  public void addStyleObserver(StyleListener listener) {
    MainThread.check();
  }

  @Override
  public void addSpriteObserver(SpriteAtlasListener listener) {
    MainThread.check();
  }

  @Override
  public void addManifestObserver(ManifestObserver listener) {
    MainThread.check();
  }

  @Override
  public void addRasterTileObserver(long requestId, RasterTileObserver observer) {
    MainThread.check();
  }

  @Override
  public long addRasterTileSource(long sourceId) {
    MainThread.check();
    // -1 stands in for a client id here, as it does for every other handle-returning method in
    // this class.
    return -1;
  }

  @Override
  public void removeRasterTileClient(long requestId) {
    MainThread.check();
  }

  @Override
  public long addVectorTileProvider(long sourceId) {
    MainThread.check();
    return -1;
  }

  @Override
  public void addVectorTileObserver(long requestId, VectorTileObserver listener) {
    MainThread.check();
  }

  @Override
  public void removeVectorTileProvider(long requestId) {
    MainThread.check();
  }

  @Override
  public long loadVectorTile(long requestId, int x, int y, int z) {
    MainThread.check();
    return -1;
  }

  @Override
  public void cancelVectorTileLoad(long requestId, long tileId) {
    MainThread.check();
  }

  @Override
  public long getVectorTile(long requestId, long tileId) {
    MainThread.check();
    return -1;
  }

  @Override
  public void close() {
    // Nothing is released, because this backend holds no state.
    MainThread.check();
  }

  @Override
  public void loadStyleWithUrl(String url) {
    MainThread.check();
  }

  @Override
  public long getStyle() {
    MainThread.check();
    return -1;
  }

  @Override
  public long getSpriteStore() {
    MainThread.check();
    return -1;
  }

  @Override
  public long getSource(String id, String resourceUrl) {
    MainThread.check();
    return -1;
  }

  @Override
  public boolean isVectorSource(long source) {
    MainThread.check();
    // Both type checks return false, so a caller that branches on source type takes neither the
    // vector path nor the raster path.
    return false;
  }

  @Override
  public boolean isRasterSource(long source) {
    MainThread.check();
    return false;
  }

  @Override
  public long getRasterTile(long sourceId, int x, int y, int z) {
    MainThread.check();
    return -1;
  }

  @Override
  public long loadRasterTile(long sourceId, int x, int y, int z) {
    MainThread.check();
    return -1;
  }

  @Override
  public void cancelRasterTileLoad(long requestId, long tileId) {
    MainThread.check();
  }

  @Override
  public void addGlyphRangeObserver(GlyphRangeCallback listener) {
    MainThread.check();
  }

  @Override
  public void loadGlyphRange(String fontStack, int start, int end) {
    MainThread.check();
  }

  @Override
  public long getGlyphRangePbf(String resourceUrl, String stack, int start, int end) {
    MainThread.check();
    return -1;
  }
}
