package com.zalrilix.android.map;

/**
 * Lifecycle and listener registration for the map. Both backends in this package call
 * MainThread.check() first in every method. After close() through SwappableMapBackend, every call
 * goes to the no-op backend instead of the closed one.
 */
interface MapCore extends AutoCloseable {

  /**
   * Note that this must be called on the main thread
   */
  void pause();

  /**
   * Note that this must be called on the main thread
   */
  void resume();

  /**
   * Adds a listener for Style events.
   *
   * @param listener The Style change event listener.
   */
  void addStyleObserver(StyleListener listener);

  /**
   * Adds a listener for Sprite events.
   *
   * @param listener The SpriteAtlas change event listener.
   */
  void addSpriteObserver(SpriteAtlasListener listener);

  /**
   * Adds a listener for Manifest events.
   *
   * @param listener The ManifestObserver change listener.
   */
  void addManifestObserver(ManifestObserver listener);

  /**
   * Adds a listener for raster tile events of the specified sourceId.
   *
   * @param sourceId Handle to a specific raster source.
   * @param listener The {@link RasterTileObserver} listener.
   */
  void addRasterTileObserver(long sourceId, RasterTileObserver listener);

  /**
   * Removes a raster tile client.
   *
   * @param requestId Raster layer identifier.
   */
  void removeRasterTileClient(long requestId);

  /**
   * Set the style of this map from the URL of a style definition.
   *
   * @param url The URL of the map style definition.
   */
  void loadStyleWithUrl(String url);

  /**
   * Closes the map and releases resources.
   */
  @Override
  void close();
}
