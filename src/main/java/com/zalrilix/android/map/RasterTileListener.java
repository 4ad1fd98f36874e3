/*
 * Relays raster tile outcomes for one source into the native map view. Each callback first
 * resolves the backend and the map view from weak references and returns if either has been
 * collected. It then maps the request id to a native tile id through TileIdMapper. Unless that id
 * is -1, it injects the backend's tile value on success, or 0 on failure.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

public class RasterTileListener implements RasterTileObserver {
  private final long sourceId;
  private final String sourceName;
  private final TileIdMapper tileIdMapper;
  /**
   * Held weakly, so this listener keeps neither the backend nor the view reachable.
   */
  private final WeakReference<MapBackend> backendRef;
  private final WeakReference<NativeMapView> mapViewRef;

  RasterTileListener(long sourceId, String sourceName, TileIdMapper tileIdMapper, MapBackend backend,
      NativeMapView mapView) {
    this.sourceId = sourceId;
    this.sourceName = sourceName;
    this.tileIdMapper = tileIdMapper;
    this.backendRef = new WeakReference<>(backend);
    this.mapViewRef = new WeakReference<>(mapView);
  }

  @Override
  public void onTileReady(long requestId, int x, int y, int z) {
    MapBackend backend = backendRef.get();
    if (backend == null) {
      return;
    }
    NativeMapView mapView = mapViewRef.get();
    if (mapView == null) {
      return;
    }
    long nativeTileId = tileIdMapper.getNativeTileId(requestId);
    if (nativeTileId != -1) {
      // The tile is fetched by source and x, y, z, not by request id.
      long tileValue = backend.getRasterTile(sourceId, x, y, z);
      mapView.injectRasterTile(sourceName, nativeTileId, tileValue);
    }
  }

  @Override
  public void onTileFailed(long requestId) {
    MapBackend backend = backendRef.get();
    if (backend == null) {
      return;
    }
    NativeMapView mapView = mapViewRef.get();
    if (mapView == null) {
      return;
    }
    long nativeTileId = tileIdMapper.getNativeTileId(requestId);
    if (nativeTileId != -1) {
      // The same native tile id receives 0 in place of a backend tile value, so the view gets an
      // answer for the failed request.
      mapView.injectRasterTile(sourceName, nativeTileId, 0 /* tileValue */);
    }
  }
}
