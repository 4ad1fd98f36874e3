/*
 * Single-method callback that receives a FirebaseEvent.
 */
package com.zalrilix.analytics.core;

public interface AnalyticsListener {
    void onEvent(FirebaseEvent event);
}
