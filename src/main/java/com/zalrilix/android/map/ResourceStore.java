package com.zalrilix.android.map;

/**
 * A store of resources keyed by their url.
 */
public interface ResourceStore {
  /**
   * Return whether the store is open.
   */
  boolean isOpen();

  /**
   * Update a resource in this store. Accepts the resource url and its associated value.
   */
  boolean putResource(String url, byte[] resource);

  /**
   * Get a resource from this store.
   */
  byte[] getResource(String url);

  /**
   * Find out if the specified key is in the store
   *
   * @param url The resource url
   */
  boolean containsResource(String url);
}
