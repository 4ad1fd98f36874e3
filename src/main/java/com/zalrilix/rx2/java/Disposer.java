package com.zalrilix.rx2.java;

import io.reactivex.disposables.Disposable;

/**
 * Disposes subscriptions that may not have been made yet.
 */
public final class Disposer {

    private Disposer() {
    }

    /**
     * Disposes every given subscription; null entries are skipped.
     */
    public static void dispose(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
