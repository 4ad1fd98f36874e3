package com.zalrilix.android.map;

import android.os.Looper;

/**
 * Checks the thread the map's calls come on: the map and its overlays are used from the main
 * thread, the byte store's disk work from another.
 */
final class MainThread {

  private MainThread() {}

  static void check() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread.");
    }
  }

  static void checkNotMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main thread.");
    }
  }
}
