package com.uber.simplestore;

import java.io.Closeable;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A store for strings or byte arrays addressed by key.
 */
public interface SimpleStore extends Closeable {

  /**
   * Get a string key from the store.
   *
   * @param key the key to get.
   */
  public ListenableFuture<String> getString(String key);

  /**
   * Insert/update a string key in the store.
   *
   * @param key   the key to update.
   * @param value the value to update to.
   */
  public ListenableFuture<String> putString(String key, String value);

  /**
   * Get a byte array key from the store.
   *
   * @param key the key to get.
   */
  public ListenableFuture<byte[]> getBytes(String key);

  /**
   * Insert/update a byte array key in the store.
   *
   * @param key  the key to update.
   * @param data the value to update to.
   */
  public ListenableFuture<byte[]> putBytes(String key, byte[] data);

  /**
   * Remove a key from the store.
   */
  public ListenableFuture<Void> remove(String key);

  /**
   * Closes the store.
   */
  @Override
  public void close();
}
