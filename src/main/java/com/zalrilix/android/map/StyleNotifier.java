/*
 * Posts style-ready callbacks to the main looper and holds the listener weakly. A queued callback
 * is dropped if close ran first on the main thread or the listener has been collected, which
 * matches SpriteAtlasNotifier.
 */
package com.zalrilix.android.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Dispatches Style callbacks to a {@link StyleListener} on the main thread.
 */
class StyleNotifier implements AutoCloseable {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private boolean closed = false;

  @Override
  public void close() {
    MainThread.check();
    closed = true;
  }

  void postStyleReady(String path, StyleListener listener) {
    final WeakReference<StyleListener> ref = new WeakReference<>(listener);
    mainHandler.post(() -> dispatchStyleReady(ref, path));
  }

  private void dispatchStyleReady(WeakReference<StyleListener> ref, String path) {
    if (!closed) {
      StyleListener listener = ref.get();
      if (listener != null) {
        listener.onStyleReady(path);
      }
    }
  }
}
