package com.uber.app.lifecycle.event;

import io.reactivex.Observable;

/**
 * Relays app lifecycle events and allows querying the current state of the application.
 */
public class AppEventRelay implements AppEventSink, AppEventStream {

  private final pa.c_2<AppIdling> inboundRelay;
  private final pa.b_2<AppEvent> eventRelay;

  public AppEventRelay() {
    this.inboundRelay = pa.c_2.a();
    this.eventRelay = pa.b_2.a();
  }

  @Override
  public boolean isForeground() {
    // Returns null until the first event is published, and that counts as not foreground.
    AppEvent event = eventRelay.c();
    return event != null && AppStatus.FOREGROUND.equals(event.getAppStatus());
  }

  @Override
  public Observable<AppEvent> events() {
    // hide() hands out a plain Observable, so subscribers cannot push events.
    return eventRelay.hide();
  }

  @Override
  public Observable<AppIdling> inboundEvents() {
    return inboundRelay.hide();
  }

  public void publish(final AppEvent appEvent) {
    // Logs before accept, so the log line comes before any subscriber reacts.
    axv.d_2.b("ur_app_status").b("App stepped into %s status", appEvent.getAppStatus());
    eventRelay.accept(appEvent);
  }

  public void publishInbound(final AppIdling aAppIdling) {
    inboundRelay.accept(aAppIdling);
  }
}
