package com.uber.keyvaluestore.core;

/**
 * A key value store held in memory, in front of a disk store. It can be told the size of each
 * entry, so that it can evict the least recently used ones.
 */
@Deprecated
public interface MemoryCache extends KeyValueStore {

  /** Starts taking entry sizes through updateSize; only the first call connects. */
  void registerSizeListener();

  void updateSize(StoreKey key, long size);
}
