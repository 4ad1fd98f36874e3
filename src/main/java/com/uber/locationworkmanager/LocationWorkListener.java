/*
 * Start and stop contract that LocationWorkProviderFactory binds to the foreground work manager.
 */
package com.uber.locationworkmanager;

public interface LocationWorkListener {
    void start();
    void stop();
}
