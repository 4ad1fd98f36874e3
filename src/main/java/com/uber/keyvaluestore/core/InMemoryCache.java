/*
 * Holds values in a ConcurrentHashMap of entries, orders them in a doubly linked LRU list whose
 * head is the least recently used entry, and tracks byte sizes separately. put records only the
 * value; the size arrives later through updateSize, which adds to currentSize and evicts from the
 * LRU head while the total exceeds maxSize. get moves the entry to the tail and converts plain
 * collections to the Guava immutable type the key expects. Errors and warnings are pushed to a
 * serialized PublishSubject. As ComponentCallbacks2 it clears or halves itself when Android
 * reports memory pressure.
 */
package com.uber.keyvaluestore.core;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import app.feature.flags.FeatureFlags;

import com.squareup.moshi.Types;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * A memory store bounded by the maximum number of bytes it may hold. Writes are always allowed (even
 * if they exceed the size of the store); when reported sizes exceed the bound, the least recently
 * used values are evicted.
 */
@Deprecated
public class InMemoryCache implements ComponentCallbacks2, MemoryCache {

  /**
   * Upper bound in bytes on the reported sizes. A negative value given to the constructor becomes
   * 0.
   */
  private final int maxSize;
  private final FeatureFlags flags;

  private final Map<StoreKey, CacheEntry> entries = new ConcurrentHashMap<>();
  /**
   * Last size reported per key. Its sum is kept in currentSize, and keys without a reported size
   * count as zero.
   */
  private final Map<StoreKey, Long> sizes = new ConcurrentHashMap<>();
  private final AtomicLong currentSize = new AtomicLong(0);

  private final LruList lru = new LruList();

  /**
   * Serialized, so onNext from several threads cannot interleave.
   */
  private final Subject<StoreEvent> changes = PublishSubject.<StoreEvent>create().toSerialized();

  /**
   * Set once registerSizeListener has run. Without it trimTo cannot rely on sizes and clears
   * everything instead.
   */
  private final AtomicBoolean sizeListenerRegistered = new AtomicBoolean(false);

  /**
   * @deprecated use {@link #create(Context)}
   */
  @Deprecated
  public static InMemoryCache createUnbounded() {
    return new InMemoryCache(Integer.MAX_VALUE);
  }

  /**
   * Generate a new MemoryCache with an adaptive max size based on device and system memory
   * constraints
   *
   * @param context the context to resolve size scale
   * @return the new cache
   */
  public static InMemoryCache create(Context context) {
    return create(context, InMemoryCache::scaleSize);
  }

  private static Integer scaleSize(Integer memorySize, Boolean isLowMemory) {
    // For example, a memory class of 256 gives 268,435,456 bytes, which divided by 8 is a 32 MiB
    // cache, or 16 MiB with the divisor of 16 on low-memory devices.
    int scaleFactor = isLowMemory ? 16 : 8;
    return memorySize / scaleFactor;
  }

  /**
   * @see #create(Context)
   */
  public static InMemoryCache create(
      Context context, Function2<Integer, Boolean, Integer> sizeFunction) {
    int memSize;
    boolean lowMemory;

    ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager == null) {
      // Without an ActivityManager the JVM heap limit is used and the device is treated as low on
      // memory. The int cast truncates heap limits larger than Integer.MAX_VALUE.
      memSize = (int) (Runtime.getRuntime().maxMemory());
      lowMemory = true;
    } else {
      int memoryClass = manager.getMemoryClass();
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      manager.getMemoryInfo(memoryInfo);

      memSize = memoryClass * 1024 * 1024;
      lowMemory = manager.isLowRamDevice() || memoryInfo.lowMemory;
    }

    int maxSize = sizeFunction.invoke(memSize, lowMemory);
    // The size function may not ask for more than the measured memory. For example, returning
    // memSize * 2 throws.
    if (maxSize > memSize) {
      throw new IllegalStateException(
          "Cannot have a cache size larger than available memory! Available - "
              + memSize
              + "B, requested "
              + maxSize
              + "B. IsLowMemory - "
              + lowMemory);
    }

    InMemoryCache cache = new InMemoryCache(maxSize);
    // Registering lets onTrimMemory and onLowMemory shrink this cache.
    context.registerComponentCallbacks(cache);
    return cache;
  }

  public InMemoryCache(int maxSize) {
    this(maxSize, null);
  }

  public InMemoryCache(int maxSize, FeatureFlags featureFlags) {
    this.maxSize = maxSize < 0 ? 0 : maxSize;
    this.flags = featureFlags == null ? FeatureFlags.INSTANCE : featureFlags;
  }

  @Override
  public synchronized boolean clear() {
    entries.clear();
    sizes.clear();
    lru.clear();
    currentSize.set(0);
    return true;
  }

  @Override
  public Observable<StoreEvent> observeChanges() {
    // Subscribers get events on the computation scheduler, not on the thread that raised them.
    return changes.observeOn(Schedulers.computation());
  }

  @Override
  public boolean contains(StoreKey key) {
    return entries.containsKey(key);
  }

  @Override
  public synchronized boolean delete(StoreKey key) {
    synchronized (key) {
      CacheEntry entry = entries.remove(key);
      if (entry != null) {
        lru.remove(entry);
      }
    }
    // The size is removed outside the key lock. The return value reflects only whether a size had
    // been reported.
    Long removed = sizes.remove(key);
    if (removed == null) {
      return false;
    } else {
      currentSize.addAndGet(-removed);
      return true;
    }
  }

  @Override
  public synchronized void put(StoreKey key, Object value) {
    synchronized (key) {
      // Overwriting moves the existing entry to the tail and keeps its size record until
      // updateSize reports a new one.
      CacheEntry entry = entries.get(key);
      if (entry == null) {
        entry = new CacheEntry(key, value);
        entries.put(key, entry);
      } else {
        lru.remove(entry);
        entry.value = value;
      }

      lru.add(entry);
    }
  }

  @Override
  public <T> T get(StoreKey key) {
    Object value;

    synchronized (key) {
      CacheEntry entry = entries.get(key);
      if (entry == null) {
        return null;
      }

      // update lru
      lru.remove(entry);
      lru.add(entry);

      value = entry.value;
    }

    // Convert plain collections to the immutable type the key expects.
    Class clazz = Types.getRawType(key.type());
    // A plain collection is copied into the immutable type when the key asks for one. For example,
    // an ArrayList read through an ImmutableList key returns ImmutableList.copyOf. Other
    // mismatches publish an error and return null.
    if (!clazz.isAssignableFrom(value.getClass())) {
      if (clazz.equals(ImmutableList.class)) {
        value = ImmutableList.copyOf(((List) value));
      } else if (clazz.equals(ImmutableSet.class)) {
        value = ImmutableSet.copyOf(((Set) value));
      } else if (clazz.equals(ImmutableMap.class)) {
        value = ImmutableMap.copyOf(((Map<?, ?>) value));
      } else {
        changes.onNext(
            new StoreEvent(
                new StoreException(
                    "Type mismatch: Trying to read "
                        + value.getClass().getSimpleName()
                        + " as "
                        + clazz.getSimpleName(),
                    key),
                StoreEvent.Severity.ERROR,
                null,
                key));
        return null;
      }
    }

    try {
      return (T) Types.getRawType(key.type()).cast(value);
    } catch (ClassCastException e) {
      changes.onNext(new StoreEvent(e, StoreEvent.Severity.ERROR, null, key));
      return null;
    }
  }

  @Override
  public void registerSizeListener() {
    // A second registration only publishes a WARN event and otherwise has no effect.
    if (!sizeListenerRegistered.compareAndSet(false, true)) {
      changes.onNext(
          new StoreEvent(
              new IllegalStateException("Cannot connect size update listener more than once!"),
              StoreEvent.Severity.WARN,
              null,
              null));
    }
  }

  @Override
  public synchronized void updateSize(StoreKey key, long size) {
    Long previousSize = sizes.get(key);
    // The stored total moves by the difference. For example, a key reported at 100 and then 150
    // adds 50, while a first report adds the whole size.
    long rebase = previousSize == null ? size : (size - previousSize);
    sizes.put(key, size);

    currentSize.addAndGet(rebase);
    // Evicts least-recently-used keys until the total fits. The new entry may itself be evicted if
    // it alone exceeds maxSize.
    while (currentSize.get() > maxSize && !lru.isEmpty()) {
      StoreKey eldest = lru.eldestKey();
      if (eldest != null) {
        delete(eldest);
      }
    }
  }

  @Override
  public final void onTrimMemory(int level) {
    // Clear all once in the background; halve the cache while running low on memory.
    if (level >= TRIM_MEMORY_BACKGROUND) {
      clear();
    } else if (level <= TRIM_MEMORY_RUNNING_CRITICAL) {
      // Levels between these two bounds leave the cache unchanged.
      trimTo(currentSize.get() / 2);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public final void onLowMemory() {
    clear();
  }

  public final synchronized void trimTo(long size) {
    // Without size reports currentSize stays 0, so trimming by size would remove nothing. The
    // cache is cleared instead.
    if (!sizeListenerRegistered.get()) {
      clear();
      return;
    }

    while (currentSize.get() > size) {
      // Trims from the head, the least recently used entry. The loop stops when the list is empty
      // even if the total is still above size.
      CacheEntry entry = lru.head;
      if (entry == null) {
        break;
      }
      delete(entry.key);
    }
  }

  /** Node of the LRU list, holding a cached value and its key. */
  private static class CacheEntry {
    private StoreKey key;
    private Object value;

    private CacheEntry prev = null;
    private CacheEntry next = null;

    private CacheEntry(StoreKey key, Object value) {
      this.key = key;
      this.value = value;
    }
  }

  /**
   * Its own monitor guards the links. Callers also hold the key lock when they move an entry.
   */
  private static class LruList {
    private CacheEntry head = null;
    private CacheEntry tail = null;

    private synchronized void remove(CacheEntry entry) {
      boolean stitched = false;

      if (entry.prev != null) {
        entry.prev.next = entry.next;
        stitched = true;
      } else {
        head = entry.next;
      }

      if (entry.next != null) {
        entry.next.prev = entry.prev;
        stitched = true;
      } else {
        tail = entry.prev;
      }

      // Reached when the entry had neither neighbour, meaning it was the only node, so the list
      // becomes empty.
      if (!stitched) {
        head = null;
        tail = null;
      }

      entry.prev = null;
      entry.next = null;
    }

    private synchronized StoreKey eldestKey() {
      return head == null ? null : head.key;
    }

    private synchronized void add(CacheEntry newEntry) {
      // An empty list makes the new entry both head and tail. Otherwise it is appended after the
      // tail as most recently used.
      if (tail == null) {
        head = newEntry;
        tail = newEntry;
        return;
      }

      tail.next = newEntry;
      newEntry.prev = tail;
      tail = newEntry;
    }

    private synchronized void clear() {
      head = null;
      tail = null;
    }

    private synchronized boolean isEmpty() {
      return head == null;
    }
  }
}
