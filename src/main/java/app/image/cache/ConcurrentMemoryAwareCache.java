/*
 * Holds bitmaps in memory, bounded by the total of their allocation byte counts. put adds a
 * bitmap's bytes to an atomic counter and appends its key to a FIFO queue; whenever the counter
 * exceeds maxSize, trimToSize polls the oldest keys and evicts them. Eviction order is therefore
 * insertion order, not access order. After listenForMemorySignals has been called, each enabled
 * low-memory signal shrinks the cache by trimRatio of its current size. The map, the key queue and
 * the byte counter are shared by all these paths.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import logging.AppLog;
import memory.MemorySignalProvider;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentMemoryAwareCache implements LoggingConfigComponent {
    /**
     * Running sum of getAllocationByteCount over the bitmaps held in the map. It is adjusted by
     * put, remove and trimToSize.
     */
    private final AtomicInteger sizeBytes = new AtomicInteger();
    private final float trimRatio;
    private final int maxSize;
    private final ConcurrentHashMap<String, Bitmap> bitmaps;
    /**
     * Keys in insertion order; a key that is put twice appears twice. Entries whose bitmap has
     * already left the map are skipped when they are polled.
     */
    private final ConcurrentLinkedQueue<String> keyOrder;
    private final MemorySignalProvider memorySignals;

    public ConcurrentMemoryAwareCache(Context context, MemorySignalProvider signals, float maxMemorySizeRatio, float trimRatio) {
        // Clamps trimRatio into [0, 1] and the memory ratio into [0, 0.15]. For example, a
        // requested memory ratio of 0.3 becomes 0.15.
        this.trimRatio = Math.min(Math.max(trimRatio, 0.0f), 1.0f);
        this.maxSize = computeMaxSize(context, Math.min(Math.max(maxMemorySizeRatio, 0.0f), 0.15f));
        this.bitmaps = new ConcurrentHashMap<>();
        this.keyOrder = new ConcurrentLinkedQueue<>();
        this.memorySignals = signals;
    }

    @Override
    public void listenForMemorySignals(boolean isLowHeapMemoryCacheSignalEnabled, boolean isLowNativeHeapMemoryCacheSignalEnabled) {
        ConcurrentMemoryAwareCache cache = this;
        // distinctUntilChanged runs before the filter, so consecutive repeats of one trim signal
        // trigger a single trim, while a non-trim signal between them lets the next one trim again.
        this.memorySignals.signals().distinctUntilChanged().filter(signal -> isTrimSignal(isLowHeapMemoryCacheSignalEnabled, isLowNativeHeapMemoryCacheSignalEnabled, signal)).subscribe(memorySignal -> cache.onMemorySignal(memorySignal), err -> logSignalError(err));
    }

    private static boolean isTrimSignal(boolean isLowHeapMemoryCacheSignalEnabled, boolean isLowNativeHeapMemoryCacheSignalEnabled, MemorySignalProvider.MemorySignal newMemorySignal) throws Exception {
        // LOW_MEMORY counts as a trim signal only when the heap flag is on, and
        // LOW_NATIVE_MEMORY_HEAP only when the native flag is on. Every other signal is ignored.
        return isLowHeapMemoryCacheSignalEnabled && newMemorySignal == MemorySignalProvider.MemorySignal.LOW_MEMORY || isLowNativeHeapMemoryCacheSignalEnabled && newMemorySignal == MemorySignalProvider.MemorySignal.LOW_NATIVE_MEMORY_HEAP;
    }

    private void onMemorySignal(MemorySignalProvider.MemorySignal newMemorySignal) throws Exception {
        // Both signal kinds trim by the same ratio.
        trimToRatio();
    }

    private static void logSignalError(Throwable err) throws Exception {
        AppLog.tag("ConcurrentMemoryAwareCache").error(err, "Exception in memory signal observable in ConcurrentMemoryAwareCache");
    }

    @Override
    public Bitmap get(String key) {
        // A null key throws instead of returning null; a key that is not present returns null.
        if (key != null) {
            return bitmaps.get(key);
        }
        throw new RuntimeException("key == null");
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new RuntimeException("key == null || bitmap == null");
        }
        // The new bitmap's bytes are added before the map put, and a replaced bitmap's bytes are
        // subtracted afterwards, so the counter briefly counts both.
        sizeBytes.addAndGet(bitmap.getAllocationByteCount());
        Bitmap lastValue = bitmaps.put(key, bitmap);
        keyOrder.add(key);
        if (lastValue != null) {
            sizeBytes.addAndGet(-lastValue.getAllocationByteCount());
        }
        // Runs after every insert. A single bitmap larger than maxSize evicts everything, itself
        // included. For example, with an 8 MiB limit, putting a 10 MiB bitmap leaves the cache
        // empty.
        trimToSize(maxSize);
    }

    @Override
    public final int size() {
        return sizeBytes.get();
    }

    @Override
    public final int getMaxSize() {
        return maxSize;
    }

    @Override
    public final void remove(String key) {
        boolean isDirty = false;
        // A null key throws NullPointerException here.
        int keySize = key.length();
        Iterator<String> it = keyOrder.iterator();
        while (it.hasNext()) {
            String entryKey = it.next();
            Bitmap entryValue = bitmaps.get(entryKey);
            // Drops every entry whose key, up to the first newline, equals the given key.
            int endKeyByte = entryKey.indexOf(10);
            // Keys without a newline never match, because indexOf returns -1, which can never
            // equal a length. For example, remove("a") drops "a\n100x100" but keeps "a" and
            // "ab\n1".
            if (!(entryValue == null || endKeyByte != keySize || !entryKey.substring(0, endKeyByte).equals(key))) {
                it.remove();
                bitmaps.remove(entryKey);
                sizeBytes.addAndGet(-entryValue.getAllocationByteCount());
                isDirty = true;
            }
        }
        if (isDirty) {
            trimToSize(maxSize);
        }
    }

    public void trimToRatio() {
        // The target is the current size times (1 - trimRatio). For example, 20 MiB with a ratio
        // of 0.15 trims down to 17 MiB. A ratio of 0 evicts nothing and a ratio of 1 empties the
        // cache.
        trimToSize((int) (((float) sizeBytes.get()) * (1.0f - trimRatio)));
    }

    private void trimToSize(int maxSize) {
        // The loop stops once the counter is at or below the limit, or when the map is empty. A
        // polled key whose bitmap is already gone is discarded without changing the counter.
        while (this.sizeBytes.get() > maxSize && !this.bitmaps.isEmpty()) {
            // Throws when the counter has gone negative, or when the map emptied while the counter
            // was still non-zero.
            if (this.sizeBytes.get() >= 0 && (!this.bitmaps.isEmpty() || this.sizeBytes.get() == 0)) {
                String key = this.keyOrder.poll();
                if (key != null && this.bitmaps.get(key) != null) {
                    AtomicInteger atomicInteger = this.sizeBytes;
                    atomicInteger.addAndGet(-this.bitmaps.remove(key).getAllocationByteCount());
                }
            } else {
                throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
            }
        }
    }

    private static int computeMaxSize(Context context, float maxMemorySizeRatio) {
        int maxMemory;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            int memoryClass = activityManager.getMemoryClass();
            // When this application-info flag bit is set, the large memory class is used instead
            // of the normal one.
            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                maxMemory = activityManager.getLargeMemoryClass();
            } else {
                maxMemory = memoryClass;
            }
            // The memory class is in megabytes, and the result is truncated to whole megabytes
            // before converting to bytes. For example, class 256 with ratio 0.15 gives 38.4, which
            // truncates to 38, so the limit is 38 × 1048576 = 39845888 bytes.
            return ((int) (((float) maxMemory) * maxMemorySizeRatio)) * 1048576;
        }
        // Without an ActivityManager, construction of the cache fails.
        throw new RuntimeException("ActivityManager is missing!");
    }
}
