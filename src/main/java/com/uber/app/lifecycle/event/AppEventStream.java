/*
 * Read side of lifecycle state: a foreground flag plus the event and idling streams.
 */
package com.uber.app.lifecycle.event;

import io.reactivex.Observable;

public interface AppEventStream {

  boolean isForeground();

  Observable<AppEvent> events();

  Observable<AppIdling> inboundEvents();

}
