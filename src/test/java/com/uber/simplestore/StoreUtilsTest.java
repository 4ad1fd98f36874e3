/*
 * Checks that StoreUtils.removeAll calls remove once per given key. The SimpleStore stub's other
 * methods return completed futures, and its remove only records the key and completes at once.
 */
package com.uber.simplestore;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StoreUtilsTest {

  @Test
  public void removeAllRemovesEveryKey() {
    List<String> removed = new ArrayList<>();
    SimpleStore store = new SimpleStore() {
      @Override public ListenableFuture<String> getString(String key) { return Futures.immediateFuture(""); }
      @Override public ListenableFuture<String> putString(String key, String value) { return Futures.immediateFuture(value); }
      @Override public ListenableFuture<byte[]> getBytes(String key) { return Futures.immediateFuture(new byte[0]); }
      @Override public ListenableFuture<byte[]> putBytes(String key, byte[] data) { return Futures.immediateFuture(data); }
      @Override public ListenableFuture<Void> remove(String key) {
        removed.add(key);
        return Futures.immediateFuture(null);
      }
      @Override public void close() {}
    };

    StoreUtils.removeAll(store, "token", "session");

    // List equality depends on order, so this also requires the keys to be removed in the order
    // they were passed.
    assertEquals(List.of("token", "session"), removed);
  }
}
