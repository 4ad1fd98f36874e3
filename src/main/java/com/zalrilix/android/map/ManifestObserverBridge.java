/*
 * Passes each source-ready event to the wrapped RunnableQueue along with the observer. The
 * observer is held only weakly, so once it has been collected the queue receives null in its
 * place.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

class ManifestObserverBridge implements ManifestObserver {
    private final RunnableQueue mDelegate;
    private final WeakReference<ManifestObserver> observer;

    ManifestObserverBridge(RunnableQueue delegate, ManifestObserver observer) {
        mDelegate = delegate;
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public void onSourceReady(String sourceId, String uri) {
        mDelegate.onSourceReady(sourceId, uri, this.observer.get());
    }
}
