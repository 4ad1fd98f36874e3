/*
 * Adapts a GlyphRangeDispatcher to the GlyphRangeCallback interface. Each ready or failed
 * notification is passed to the dispatcher along with the observer this bridge was made for, which
 * is held only weakly.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

class GlyphRangeObserverBridge implements GlyphRangeCallback
{

    // Members

    private final GlyphRangeDispatcher delegate;
    /**
     * Weak, so the bridge does not keep the observer reachable; once it is collected, get()
     * returns null and the dispatcher is passed null.
     */
    private final WeakReference<GlyphRangeCallback> observer;

    // Constructors

    GlyphRangeObserverBridge(GlyphRangeDispatcher delegate, GlyphRangeCallback observer)
    {
        this.delegate = delegate;
        this.observer = new WeakReference<>(observer);
    }

    // GlyphRangeCallback implementation

    @Override
    public void onGlyphRangeReady(String fontStack, String url, int firstCodePoint, int lastCodePoint)
    {
        // The observer is read again on each call, so the callback may receive null if the
        // observer has been collected.
        delegate.notifyGlyphRangeReady(fontStack, url, firstCodePoint, lastCodePoint, observer.get());
    }

    @Override
    public void onGlyphRangeFailed(String fontStack, String url, int firstCodePoint, int lastCodePoint)
    {
        delegate.notifyGlyphRangeFailed(fontStack, url, firstCodePoint, lastCodePoint, observer.get());
    }
}
