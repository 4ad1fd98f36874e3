package com.zalrilix.android.map;

interface StyleListener {
  /**
   * StyleNotifier calls this on the main thread with the style path.
   */
  void onStyleReady(String name);
}
