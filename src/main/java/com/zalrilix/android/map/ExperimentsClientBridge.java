/*
 * Passes experiment parameter lookups straight to a MapOptions instance. Unlike ExperimentsBridge,
 * stringParameter returns getString's result as is, with no fallback to the default when it
 * returns null.
 */
package com.zalrilix.android.map;

class ExperimentsClientBridge {

  private final MapOptions parameters;

  ExperimentsClientBridge(MapOptions options) {
    parameters = options;
  }

  String stringParameter(String key, String defaultValue) {
    return parameters.getString(key, defaultValue);
  }

  double doubleParameter(String key, double defaultValue) {
    return parameters.getDouble(key, defaultValue);
  }

  int intParameter(String key, int defaultValue) {
    return parameters.getInt(key, defaultValue);
  }

  boolean booleanParameter(String key) {
    return parameters.getBoolean(key);
  }
}
