/*
 * Declares one source that exposes DtoEventBus values as an RxJava Observable.
 */
package com.uber.analytics.reporter.core;

import io.reactivex.Observable;

public interface EventStreamSource {
  Observable<DtoEventBus> clocks();
}
