package com.uber.simplestore;

import java.io.Closeable;

import ls.m_2;

/**
 * A store for strings or byte arrays addressed by key.
 */
public interface SimpleStore extends Closeable {

  /**
   * Get a string key from the store.
   *
   * @param key the key to get.
   */
  public m_2<String> getString(String key);

  /**
   * Insert/update a string key in the store.
   *
   * @param key   the key to update.
   * @param value the value to update to.
   */
  public m_2<String> putString(String key, String value);

  /**
   * Get a byte array key from the store.
   *
   * @param key the key to get.
   */
  public m_2<byte[]> getBytes(String key);

  /**
   * Insert/update a byte array key in the store.
   *
   * @param key  the key to update.
   * @param data the value to update to.
   */
  public m_2<byte[]> putBytes(String key, byte[] data);

  /**
   * Remove a key from the store.
   */
  public m_2<Void> remove(String key);

  /**
   * Closes the store.
   */
  @Override
  public void close();
}
