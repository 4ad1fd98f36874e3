package com.zalrilix.android.map;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates and wires MapCore implementations.
 */
class MapCoreFactory {

  /**
   * Creates a MapCore.
   *
   * @param mapConfig {@link MapConfig} of the map.
   * @param byteStorage {@link ByteStorage} to be used for caching, etc.
   * @param options {@link MapOptions} used to configure internal behaviors.
   * @param environment {@link Environment2} of the map.
   * @param pixelRatio Used map density.
   * @param context {@link Context}.
   * @return The map core.
   */
  static MapBackend create(
      MapConfig mapConfig,
      ByteStorage byteStorage,
      MapOptions options,
      Environment2 environment,
      float pixelRatio,
      Context context) {

    // These notifiers and dispatchers are created per call and handed only to the native backend.
    final StyleNotifier styleObserver = new StyleNotifier();
    final SpriteAtlasNotifier spriteObserver = new SpriteAtlasNotifier();
    final RunnableQueue runnableQueue = new RunnableQueue();
    final GlyphRangeDispatcher glyphRangeCallback = new GlyphRangeDispatcher();

    final NetworkAdapter networkAdapter = new NetworkAdapter(mapConfig);
    final AsyncByteStore byteStore = new AsyncByteStore(byteStorage);
    final EnvironmentAdapter environmentAdapter = new EnvironmentAdapter(environment);

    // Pool of two worker threads, passed to the native backend.
    ExecutorService executor = Executors.newFixedThreadPool(2);
    MapBackend mapboxBackend = new UBMMapNativeImpl(
        byteStore,
        networkAdapter,
        styleObserver,
        spriteObserver,
        runnableQueue,
        glyphRangeCallback,
        environmentAdapter,
        options,
        executor,
        pixelRatio,
        context);

    // The no-op backend takes over after close(). Handle getters then return -1, and the source
    // type checks return false.
    final MapBackend noopBackend = new NoopMapBackend();

    // The caller sees only the wrapper, so closing it swaps in the no-op backend instead of
    // leaving a closed native one reachable.
    return new SwappableMapBackend(mapboxBackend, noopBackend);
  }
}
