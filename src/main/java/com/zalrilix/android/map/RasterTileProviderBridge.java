/*
 * Passes tile load and cancel calls straight to a TileIdMapper; loadTile returns whatever id that
 * mapper assigns.
 */
package com.zalrilix.android.map;

class RasterTileProviderBridge {

    private final TileIdMapper delegate;

    RasterTileProviderBridge(final TileIdMapper provider) {
        this.delegate = provider;
    }

    long loadTile(final int zoom, final int y, final int x) {
        return delegate.loadTile(zoom, y, x);
    }

    void cancelTile(final long tileId) {
        delegate.cancelTile(tileId);
    }

}
