package com.zalrilix.android.map;

/**
 * Receives the map's failed assertions (MapAssert), registered by the map view's factories.
 */
public interface AssertionClient {
  void report(String tag, String message, Throwable t);
}
