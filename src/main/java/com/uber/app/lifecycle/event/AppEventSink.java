/*
 * Marker interface with no methods, implemented by AppEventRelay.
 */
package com.uber.app.lifecycle.event;

public interface AppEventSink {
}
