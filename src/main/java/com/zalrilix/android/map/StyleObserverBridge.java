/*
 * Relays style-ready events to a StyleNotifier's postStyleReady along with a weakly held
 * StyleListener, which arrives as null once it has been collected.
 */
package com.zalrilix.android.map;

import java.lang.ref.WeakReference;

class StyleObserverBridge implements StyleListener {

    private final StyleNotifier delegate;
    private final WeakReference<StyleListener> observer;

    StyleObserverBridge(final StyleNotifier delegate,
                        final StyleListener observer) {
        this.delegate = delegate;
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public void onStyleReady(final String errMsg) {
        delegate.postStyleReady(errMsg, observer.get());
    }
}
