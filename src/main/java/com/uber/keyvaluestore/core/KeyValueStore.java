package com.uber.keyvaluestore.core;

import io.reactivex.Observable;

/**
 * Interface where key value pairs go to be saved, deleted and read. The generics on {@link
 * #get(StoreKey)} spare the caller a cast.
 */
@Deprecated
public interface KeyValueStore {

  KeyValueStore NO_OP =
      new KeyValueStore() {
        @Override
        public Observable<StoreEvent> observeChanges() {
          return Observable.empty();
        }

        @Override
        public <T> T get(StoreKey key) {
          return null;
        }

        @Override
        public void put(StoreKey key, Object object) {}

        @Override
        public boolean clear() {
          // Returns false, so FileBasedKeyValueStore treats clearing a memory-only store as a
          // failure.
          return false;
        }

        @Override
        public boolean contains(StoreKey key) {
          return false;
        }

        @Override
        public boolean delete(StoreKey key) {
          return false;
        }
      };

  /**
   * Get an item stored under the key
   *
   * @param key key of the item
   * @param <T> type of item to return
   * @return Item from the store
   */
  <T> T get(StoreKey key);

  /**
   * Stores an item under the key
   *
   * @param key key of the item
   * @param entry the item to store
   */
  void put(StoreKey key, Object entry);

  /** Removes all items from the key value store. */
  boolean clear();

  /** Streams the events that occurred in the store */
  Observable<StoreEvent> observeChanges();

  /** Check if a store has this entry */
  boolean contains(StoreKey key);

  /** Removes a single key from the store */
  boolean delete(StoreKey key);
}
