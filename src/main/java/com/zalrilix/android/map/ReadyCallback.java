/*
 * Callback interface with a single no-argument onReady method.
 */
package com.zalrilix.android.map;

public interface ReadyCallback {
  void onReady();
}
