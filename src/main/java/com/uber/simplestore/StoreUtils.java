package com.uber.simplestore;

/**
 * Holds only static helpers and keeps no state of its own.
 */
public final class StoreUtils {

  /**
   * Calls {@link SimpleStore#remove(String)} for every given key, ignoring the results.
   */
  public static void removeAll(final SimpleStore store, final String... keys) {
    for (String key : keys) {
      store.remove(key);
    }
  }
}
