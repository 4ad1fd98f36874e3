/*
 * Declares one no-argument callback, layoutEvents, for implementing types.
 */
package com.zalrilix.ui.core;

public interface LayoutEventSource {
    void layoutEvents();
}
