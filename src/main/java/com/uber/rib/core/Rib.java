/*
 * Holds the one process-wide configuration that recovered framework errors and warnings go to;
 * setConfiguration replaces it for every later getConfiguration call.
 */
package com.uber.rib.core;

import logging.Logger;

/** The app-wide settings of the screen framework. */
public final class Rib {

  /**
   * Volatile, so a replacement set on one thread is seen by others; the default logs through
   * Logger.
   */
  private static volatile Configuration configuration = new Configuration() {
    @Override
    public void handleNonFatalError(String errorMessage, Throwable throwable) {
      Logger.error(throwable, errorMessage);
    }

    @Override
    public void handleNonFatalWarning(String warningMessage, Throwable throwable) {
      Logger.warn(throwable, warningMessage);
    }
  };

  private Rib() {}

  public static void setConfiguration(Configuration configuration) {
    Rib.configuration = configuration;
  }

  public static Configuration getConfiguration() {
    return configuration;
  }

  /** Receives the problems the framework recovers from. */
  public interface Configuration {

    void handleNonFatalError(String errorMessage, Throwable throwable);

    /**
     * Router.detachChild calls this with a null throwable.
     */
    void handleNonFatalWarning(String warningMessage, Throwable throwable);
  }
}
