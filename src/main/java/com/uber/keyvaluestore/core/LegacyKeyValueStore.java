/*
 * Puts are overloaded by value type. The async reads return a Single, carrying an Optional for the
 * string and generic reads, or a value with a caller-given default for the int, long and boolean
 * reads.
 */
package com.uber.keyvaluestore.core;

import com.google.common.base.Optional;

import io.reactivex.Single;

/** The app's key-value store: typed values under {@link StoreKey}s, read at once or async. */
public interface LegacyKeyValueStore {

  void delete(StoreKey key);

  void put(StoreKey key, String entry);

  void put(StoreKey key, int entry);

  void put(StoreKey key, long entry);

  void put(StoreKey key, boolean entry);

  /**
   * Overload resolution picks the String, int, long or boolean form for those argument types; any
   * other value comes here.
   */
  void put(StoreKey key, Object item);

  Single<Optional<String>> getStringAsync(StoreKey key);

  Single<Integer> getIntAsync(StoreKey key, int orDefault);

  Single<Long> getLongAsync(StoreKey key, long orDefault);

  Single<Boolean> getBooleanAsync(StoreKey key, boolean orDefault);

  <T> Single<Optional<T>> getAsync(StoreKey key);

  String getString(StoreKey key);

  boolean getBoolean(StoreKey key, boolean orDefault);

  <T> T get(StoreKey key);
}
