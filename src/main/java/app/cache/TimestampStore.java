/*
 * Declares an asynchronous timestamp lookup by string key, a variant that also takes a ttlSecs
 * value, a clear operation, and a shared DEFAULT marker instance.
 */
package app.cache;

import com.google.common.util.concurrent.ListenableFuture;

public interface TimestampStore {

  final class Defaults {
    static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
  }

  Defaults DEFAULT = Defaults.INSTANCE;

  void clear();

  ListenableFuture<Long> fetchTimestampByKey(String key);

  ListenableFuture<Long> fetchTimestamp(long ttlSecs, String key);
}
