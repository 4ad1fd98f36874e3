/*
 * Relays tile-ready and tile-failed events to a RasterTileDelegate's post methods, passing along
 * an observer that is held only weakly.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

public class RasterTileObserverBridge implements RasterTileObserver {

    private final RasterTileDelegate delegate;
    /**
     * Held weakly so this bridge does not keep the observer alive; once it is collected, get()
     * returns null and the delegate receives null.
     */
    private final WeakReference<RasterTileObserver> observer;

    public RasterTileObserverBridge(RasterTileDelegate delegate, RasterTileObserver observer) {
        this.delegate = delegate;
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public void onTileReady(long tileId, int zoom, int y, int x) {
        delegate.postTileReady(tileId, zoom, y, x, observer.get());
    }

    @Override
    public void onTileFailed(long tileId) {
        delegate.postTileFailed(tileId, observer.get());
    }
}
