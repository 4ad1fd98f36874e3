/*
 * Pairs keys with values by index into a string map and a long map, then passes both maps with the
 * tag to MapEventReporter.
 */
package com.zalrilix.android.map;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an analytics event from parallel key/value arrays and reports it.
 */
class AnalyticsClientBridge {
  void sendEvent(String tag,
                 String[] sd_key,
                 String[] sd_value,
                 String[] md_key,
                 long[] md_value) {
    Map<String, String> sd = new HashMap<>(sd_key.length);
    Map<String, Long> md = new HashMap<>(md_key.length);
    // A repeated key keeps the value from its last occurrence, and a value array shorter than its
    // key array makes the loop throw.
    for (int i = 0; i < sd_key.length; i++) {
      sd.put(sd_key[i], sd_value[i]);
    }
    for (int i = 0; i < md_key.length; i++) {
      md.put(md_key[i], md_value[i]);
    }
    MapEventReporter.report(AnalyticsEvent.create(tag, sd, md));
  }
}
