package com.zalrilix.android.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A thin, immortal loader that reads from a weak reference to a MapBackend.
 */
class WeakGlyphRangeLoader implements AutoCloseable {
    private final WeakReference<MapBackend> loaderRef;
    /**
     * Requests are handed to the main looper, so the backend is called there and never on the
     * caller's thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean closed = false;

    WeakGlyphRangeLoader(MapBackend loader) {
        loaderRef = new WeakReference<>(loader);
    }

    /**
     * After calling close(), any pending operation's callbacks will be cancelled.
     */
    @Override
    public void close() {
        MainThread.check();
        closed = true;
    }

    void loadGlyphRange(String fontStack, int start, int end) {
        handler.post(() -> deliverGlyphRange(fontStack, start, end));
    }

    private void deliverGlyphRange(String fontStack, int start, int end) {
        // The request is dropped silently if the loader was closed or the backend was collected
        // before the post ran.
        if (!closed) {
            MapBackend backend = loaderRef.get();
            if (backend != null) {
                backend.loadGlyphRange(fontStack, start, end);
            }
        }
    }
}
