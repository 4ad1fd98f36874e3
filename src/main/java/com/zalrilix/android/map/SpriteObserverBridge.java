/*
 * Relays sprite atlas ready, packaged-ready and failed events to a SpriteAtlasNotifier's post
 * methods, together with a listener that is held only weakly.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

class SpriteObserverBridge implements SpriteAtlasListener {

    private final SpriteAtlasNotifier delegate;
    /**
     * Weak so the bridge does not keep the listener reachable; after it is collected, get() yields
     * null and each post call receives null as the listener.
     */
    private final WeakReference<SpriteAtlasListener> observer;

    SpriteObserverBridge(final SpriteAtlasNotifier delegate,
                         final SpriteAtlasListener observer) {
        this.delegate = delegate;
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public void onSpriteAtlasReady(final String errMsg) {
        delegate.postSpriteAtlasReady(errMsg, observer.get());
    }

    @Override
    public void onPackagedSpriteAtlasReady(final String despAtlas) {
        delegate.postPackagedSpriteAtlasReady(despAtlas, observer.get());
    }

    @Override
    public void onSpriteAtlasFailed(final String errMsg) {
        delegate.postSpriteAtlasFailed(errMsg, observer.get());
    }
}
