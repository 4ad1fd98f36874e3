/*
 * Queues sprite atlas callbacks onto the main looper, so listeners run on the main thread. Each
 * post method wraps the listener weakly and posts a runnable. When that runnable runs, its
 * dispatch method skips the call if close has run or the listener has been collected. close and
 * every dispatch run on the main thread, so a runnable queued before close but run after it is
 * dropped.
 */
package com.zalrilix.android.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Dispatches SpriteAtlas callbacks to a {@link SpriteAtlasListener} on the main thread.
 */
class SpriteAtlasNotifier implements AutoCloseable {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Written only by close and read only by dispatches, all of them on the main thread, so the
   * field needs no synchronization.
   */
  private boolean closed = false;

  @Override
  public void close() {
    MainThread.check();
    closed = true;
  }

  void postSpriteAtlasReady(String identifier, SpriteAtlasListener listener) {
    // The weak wrap happens before posting, so a queued message does not keep the listener
    // reachable until it runs.
    final WeakReference<SpriteAtlasListener> ref = new WeakReference<>(listener);
    mainHandler.post(() -> dispatchSpriteAtlasReady(ref, identifier));
  }

  private void dispatchSpriteAtlasReady(WeakReference<SpriteAtlasListener> ref, String id) {
    if (!closed) {
      SpriteAtlasListener listener = ref.get();
      if (listener != null) {
        listener.onSpriteAtlasReady(id);
      }
    }
  }

  void postPackagedSpriteAtlasReady(String path, SpriteAtlasListener listener) {
    final WeakReference<SpriteAtlasListener> ref = new WeakReference<>(listener);
    mainHandler.post(() -> dispatchPackagedSpriteAtlasReady(ref, path));
  }

  private void dispatchPackagedSpriteAtlasReady(
      WeakReference<SpriteAtlasListener> ref, String path) {
    if (!closed) {
      SpriteAtlasListener listener = ref.get();
      if (listener != null) {
        listener.onPackagedSpriteAtlasReady(path);
      }
    }
  }

  void postSpriteAtlasFailed(String reason, SpriteAtlasListener listener) {
    final WeakReference<SpriteAtlasListener> ref = new WeakReference<>(listener);
    mainHandler.post(() -> dispatchSpriteAtlasFailed(ref, reason));
  }

  private void dispatchSpriteAtlasFailed(WeakReference<SpriteAtlasListener> ref, String reason) {
    if (!closed) {
      SpriteAtlasListener listener = ref.get();
      if (listener != null) {
        listener.onSpriteAtlasFailed(reason);
      }
    }
  }
}
