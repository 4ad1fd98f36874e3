/*
 * Supplies a StreamSource whose stream is always empty. createStream returns a lambda yielding
 * Observable.empty(), which completes at once without emitting any item.
 */
package com.uber.reporter;

import galnetec.StreamSource;
import io.reactivex.Observable;

public interface EmptyStreamModule {
  /**
   * Shared holder that EmptyStreamProvider reads.
   */
  EmptyStreamHolder holder = EmptyStreamHolder.INSTANCE;

  public static final class EmptyStreamHolder {
    static final EmptyStreamHolder INSTANCE;

    static {
      INSTANCE = new EmptyStreamHolder();
    }

    private EmptyStreamHolder() {
    }

    private static final Observable<Object> emptyObservable() {
      Observable<Object> empty = Observable.empty();
      return empty;
    }

    public final StreamSource createStream() {
      return () -> emptyObservable();
    }
  }
}
