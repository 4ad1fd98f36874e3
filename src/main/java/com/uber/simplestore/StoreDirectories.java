package com.uber.simplestore;

import java.io.File;

/**
 * Provides access to directories used by a SimpleStore.
 */
public interface StoreDirectories {

  /**
   * Gets the data directory.
   */
  File getDataDir();

  /**
   * Gets the cache directory.
   */
  File getCacheDir();
}
