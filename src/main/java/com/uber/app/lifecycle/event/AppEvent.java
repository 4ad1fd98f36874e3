/*
 * Immutable lifecycle event that holds an AppStatus and a long timestamp; the annotation generates
 * a Gson type adapter for it.
 */
package com.uber.app.lifecycle.event;

@com.ryanharter.auto.value.gson.GenerateTypeAdapter
public abstract class AppEvent {

  public static AppEvent create(final AppStatus aStatus, final long aTimestamp) {
    return new AutoValue_AppEvent(aStatus, aTimestamp);
  }

  public abstract AppStatus getAppStatus();

  public abstract long getTimestamp();
}
