/*
 * Holds lifecycle state in two relays. A BehaviorRelay replays the latest AppEvent to each new
 * subscriber and backs isForeground. A PublishRelay passes AppIdling values only to subscribers
 * present at the time.
 */
package com.uber.app.lifecycle.event;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import logging.Logger;

/**
 * Relays app lifecycle events and allows querying the current state of the application.
 */
public class AppEventRelay implements AppEventSink, AppEventStream {

  private final PublishRelay<AppIdling> inboundRelay;
  private final BehaviorRelay<AppEvent> eventRelay;

  public AppEventRelay() {
    this.inboundRelay = PublishRelay.create();
    this.eventRelay = BehaviorRelay.create();
  }

  @Override
  public boolean isForeground() {
    AppEvent event = eventRelay.getValue();
    // Before the first publish the relay holds no value, so this returns false instead of failing.
    return event != null && AppStatus.FOREGROUND.equals(event.getAppStatus());
  }

  @Override
  public Observable<AppEvent> events() {
    // hide stops subscribers from casting the stream back to a relay and pushing values into it.
    return eventRelay.hide();
  }

  @Override
  public Observable<AppIdling> inboundEvents() {
    return inboundRelay.hide();
  }

  public void publish(final AppEvent appEvent) {
    Logger.forTag("ur_app_status").debug("App stepped into %s status", appEvent.getAppStatus());
    eventRelay.accept(appEvent);
  }

  public void publishInbound(final AppIdling aAppIdling) {
    inboundRelay.accept(aAppIdling);
  }
}
