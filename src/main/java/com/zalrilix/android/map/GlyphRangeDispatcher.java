/*
 * Posts glyph range success and failure notifications to the main looper and delivers them there
 * to a callback held only by a weak reference, so a pending post never keeps the callback alive.
 * After close() has set the flag, deliveries still queued are dropped, and a callback that has
 * been garbage-collected is skipped without error. The notify methods do no thread check; close()
 * runs MainThread.check() first.
 */
package com.zalrilix.android.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A thin, immortal dispatcher that reads from a weak reference to a GlyphRangeCallback.
 */
class GlyphRangeDispatcher implements AutoCloseable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean closed = false;

    /**
     * After calling close(), any pending operation's callbacks will be cancelled.
     */
    @Override
    public void close() {
        MainThread.check();
        closed = true;
    }

    void notifyGlyphRangeReady(
            String fontStack, String fontName, int rangeStart, int rangeEnd,
            GlyphRangeCallback callback) {
        // The weak reference is taken at post time, so the callback is reached only if something
        // else still holds it strongly when the message runs.
        final WeakReference<GlyphRangeCallback> callbackRef = new WeakReference<>(callback);
        handler.post(() ->
                deliverGlyphRangeReady(callbackRef, fontStack, fontName, rangeStart, rangeEnd));
    }

    private void deliverGlyphRangeReady(
            WeakReference<GlyphRangeCallback> callbackRef, String fontStack, String fontName,
            int rangeStart, int rangeEnd) {
        if (!closed) {
            GlyphRangeCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onGlyphRangeReady(fontStack, fontName, rangeStart, rangeEnd);
            }
        }
    }

    void notifyGlyphRangeFailed(
            String fontStack, String fontName, int rangeStart, int rangeEnd,
            GlyphRangeCallback callback) {
        final WeakReference<GlyphRangeCallback> callbackRef = new WeakReference<>(callback);
        handler.post(() ->
                deliverGlyphRangeFailed(callbackRef, fontStack, fontName, rangeStart, rangeEnd));
    }

    private void deliverGlyphRangeFailed(
            WeakReference<GlyphRangeCallback> callbackRef, String fontStack, String fontName,
            int rangeStart, int rangeEnd) {
        // Same two checks as the ready path: the closed flag first, then the cleared reference.
        if (!closed) {
            GlyphRangeCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onGlyphRangeFailed(fontStack, fontName, rangeStart, rangeEnd);
            }
        }
    }
}
