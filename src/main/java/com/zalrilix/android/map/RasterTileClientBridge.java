/*
 * Forwards tile load and cancel requests to a RasterTileDelegate, pairing each load with a
 * callback object that records the handle and tile id it was issued for. A static native method
 * accepts a handle and tile id together with tile coordinates and the tile's bytes.
 */
package com.zalrilix.android.map;

class RasterTileClientBridge {

    private final RasterTileDelegate rasterTileDelegate;


    /**
     * Holds the handle and tileId of one loadTile call, so a result delivered through this
     * callback can be matched to that request.
     */
    private class TileCallbackAdapter implements RasterTileCallback {

        private final long handle;
        private final long tileId;

        TileCallbackAdapter(final long handle, final long tileId) {
            this.handle = handle;
            this.tileId = tileId;
        }

    }

    RasterTileClientBridge(final RasterTileDelegate rasterTileDelegate) {
        this.rasterTileDelegate = rasterTileDelegate;
    }

    void loadTile(final long handle, final long tileId, final int zoom, final int y, final int x) {
        // A new callback is created for every load, so concurrent requests never share handle or
        // tileId state.
        rasterTileDelegate.loadTile(zoom, y, x, tileId, new TileCallbackAdapter(handle, tileId));
    }

    void cancel(final long tileId) {
        rasterTileDelegate.cancelTile(tileId);
    }

    @SuppressWarnings("UnusedDeclaration")
    private static native void nativeOnTileReady(long handle,
                                                 long tileId,
                                                 int x,
                                                 int y,
                                                 byte[] bytes);

}
