package com.zalrilix.android.map;

/**
 * Adapter to allow swapping out implementations of {@link MapBackend}. Each call is forwarded to
 * {@link #active}. On {@link #close()}, {@link #active} is closed and replaced by
 * {@link #inactive}.
 */
class SwappableMapBackend implements MapBackend {

  /**
   * Not final because close replaces it; inactive is the backend that takes its place.
   */
  private MapBackend active;
  private final MapBackend inactive;

  SwappableMapBackend(MapBackend active, MapBackend inactive) {
    this.active = active;
    this.inactive = inactive;
  }

  /**
   * Like every method here, this checks the main thread before touching active, so the field is
   * read and swapped only from that thread.
   */
  @Override
  public void pause() {
    MainThread.check();
    active.pause();
  }

  @Override
  public void resume() {
    MainThread.check();
    active.resume();
  }

  @Override
  public void addStyleObserver(StyleListener listener) {
    MainThread.check();
    active.addStyleObserver(listener);
  }

  @Override
  public void addSpriteObserver(SpriteAtlasListener listener) {
    MainThread.check();
    active.addSpriteObserver(listener);
  }

  @Override
  public void addManifestObserver(ManifestObserver listener) {
    MainThread.check();
    active.addManifestObserver(listener);
  }

  @Override
  public long addRasterTileSource(long sourceId) {
    MainThread.check();
    // The handle comes from whichever backend is active; after close, a NoopMapBackend as wired by
    // MapCoreFactory returns -1.
    return active.addRasterTileSource(sourceId);
  }

  @Override
  public void removeRasterTileClient(long requestId) {
    MainThread.check();
    active.removeRasterTileClient(requestId);
  }

  @Override
  public void addRasterTileObserver(long sourceId, RasterTileObserver listener) {
    MainThread.check();
    active.addRasterTileObserver(sourceId, listener);
  }

  @Override
  public void loadStyleWithUrl(String url) {
    MainThread.check();
    active.loadStyleWithUrl(url);
  }

  @Override
  public void close() {
    MainThread.check();
    // The old backend is closed before the swap, so if its close throws, active still points at
    // it.
    active.close();
    // A second close then calls inactive.close(); for a NoopMapBackend that does only the thread
    // check.
    active = inactive;
  }

  @Override
  public long getStyle() {
    MainThread.check();
    return active.getStyle();
  }

  @Override
  public long getSpriteStore() {
    MainThread.check();
    return active.getSpriteStore();
  }

  /**
   * Arguments pass through in their given order; MapBackend declares them as resourceUrl then uid,
   * whatever they are called here.
   */
  @Override
  public long getSource(String type, String url) {
    MainThread.check();
    return active.getSource(type, url);
  }

  @Override
  public boolean isVectorSource(long source) {
    MainThread.check();
    return active.isVectorSource(source);
  }

  @Override
  public boolean isRasterSource(long source) {
    MainThread.check();
    return active.isRasterSource(source);
  }

  @Override
  public void cancelRasterTileLoad(long sourceId, long tileId) {
    MainThread.check();
    active.cancelRasterTileLoad(sourceId, tileId);
  }

  @Override
  public long loadRasterTile(long sourceId, int x, int y, int z) {
    MainThread.check();
    return active.loadRasterTile(sourceId, x, y, z);
  }

  @Override
  public long getRasterTile(long sourceId, int x, int y, int z) {
    MainThread.check();
    return active.getRasterTile(sourceId, x, y, z);
  }

  @Override
  public void addGlyphRangeObserver(GlyphRangeCallback listener) {
    MainThread.check();
    active.addGlyphRangeObserver(listener);
  }

  @Override
  public void loadGlyphRange(String name, int start, int end) {
    MainThread.check();
    active.loadGlyphRange(name, start, end);
  }

  /**
   * Forwarded positionally, so the first two arguments reach the backend as resourceUrl and stack.
   */
  @Override
  public long getGlyphRangePbf(String name, String url, int start, int end) {
    MainThread.check();
    return active.getGlyphRangePbf(name, url, start, end);
  }

  @Override
  public long addVectorTileProvider(long sourceId) {
    MainThread.check();
    return active.addVectorTileProvider(sourceId);
  }

  @Override
  public void removeVectorTileProvider(long sourceId) {
    MainThread.check();
    active.removeVectorTileProvider(sourceId);
  }

  @Override
  public void addVectorTileObserver(long sourceId, VectorTileObserver listener) {
    MainThread.check();
    active.addVectorTileObserver(sourceId, listener);
  }

  @Override
  public long loadVectorTile(long sourceId, int x, int y, int z) {
    MainThread.check();
    return active.loadVectorTile(sourceId, x, y, z);
  }

  @Override
  public void cancelVectorTileLoad(long sourceId, long tileId) {
    MainThread.check();
    active.cancelVectorTileLoad(sourceId, tileId);
  }

  /**
   * The second argument goes through unchanged as the interface's requestId.
   */
  @Override
  public long getVectorTile(long sourceId, long x) {
    MainThread.check();
    return active.getVectorTile(sourceId, x);
  }
}
