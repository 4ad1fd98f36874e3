package com.uber.reporter;

import com.uber.reporter.model.internal.Message;

import io.reactivex.Observable;

/**
 * The messages that pass through the reporter, as they are queued.
 */
public interface MessageStream {

    Observable<Message> messages();

    /**
     * A stream that never emits, for reporters that publish nothing.
     */
    final class EmptyMessageStream implements MessageStream {
        private static final EmptyMessageStream INSTANCE = new EmptyMessageStream();

        private EmptyMessageStream() {}

        public static EmptyMessageStream instance() {
            return INSTANCE;
        }

        @Override
        public Observable<Message> messages() {
            return Observable.never();
        }
    }
}
